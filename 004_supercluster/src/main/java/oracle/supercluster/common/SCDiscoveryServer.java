package oracle.supercluster.common;

import java.net.InetAddress;

/**
 * The per-process discovery server that tier members find each other through.
 */
public interface SCDiscoveryServer
{
    InetAddress address()
        throws DiscoveryServerException;

    int port()
        throws DiscoveryServerException;

    void start()
        throws DiscoveryServerException;

    /**
     * False after creation and after stop(), true between start() and stop(), as the server test
     * checks.
     */
    boolean status()
        throws DiscoveryServerException;

    void stop()
        throws DiscoveryServerException;
}
