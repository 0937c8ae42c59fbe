/*
 * Creates a discovery server bound to the loopback address with port 0, and checks that status is
 * false before start, true after it, and false again after stop.
 */
package oracle.supercluster.impl.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;

import oracle.supercluster.common.SCDiscoveryServer;
import org.junit.Test;

public class SCDiscoveryServerImplTest
{
    @Test
    public void startReportsStatusAndStops() throws Exception
    {
        SCDiscoveryServer server = SCFactoryImpl.createDiscoveryServer(InetAddress.getLoopbackAddress(), 0);
        assertFalse(server.status());
        server.start();
        assertTrue(server.status());
        server.stop();
        assertFalse(server.status());
    }
}
