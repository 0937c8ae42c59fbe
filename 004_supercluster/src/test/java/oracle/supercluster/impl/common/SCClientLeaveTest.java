package oracle.supercluster.impl.common;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import oracle.eons.LogicalAddress;
import oracle.eons.ONS;
import oracle.eons.TierDiscoveryInfo;
import oracle.supercluster.common.SCClient;
import oracle.supercluster.common.Version;
import org.junit.Test;

/** The client is one per JVM; surefire gives each test class its own. */
public class SCClientLeaveTest
{
    @Test
    public void leaveGroupClearsState() throws Exception
    {
        Peer peer = new Peer("tier1", "tier1=true\n");
        final SCClient client = SCFactoryImpl.createClient(new TierDiscoveryInfo("tier1"),
                new ONS.TierName("client"), new Version("1.0"));
        try
        {
            // the state arrives before createClient returns, and the client thread applies it
            assertTrue(Peer.waitFor(() -> client.getState("tier1")));
            // no peer is left to give the state back on rejoining
            peer.m_ons.shutdown();
            List<LogicalAddress> members;
            synchronized (peer.m_members)
            {
                // The copy is made under the same lock that Peer's thread holds while adding
                // members.
                members = new ArrayList<LogicalAddress>(peer.m_members);
            }
            // After the peer's own address is removed, the remaining member is the client.
            members.remove(peer.m_ons.getAddress());
            // Evicting the client should make it drop its state, so the tier reads down.
            ONS.evict(members.get(0));
            assertTrue(Peer.waitFor(() -> !client.getState("tier1")));
        }
        finally
        {
            client.stop();
        }
    }
}
