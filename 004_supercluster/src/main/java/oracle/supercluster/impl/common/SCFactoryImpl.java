package oracle.supercluster.impl.common;

import java.net.InetAddress;

import oracle.eons.ONS;
import oracle.eons.TierDiscoveryInfo;
import oracle.supercluster.common.DiscoveryServerException;
import oracle.supercluster.common.SCClient;
import oracle.supercluster.common.SCDiscoveryServer;
import oracle.supercluster.common.SuperClusterException;
import oracle.supercluster.common.Version;

/**
 * Public entry to the per-process super-cluster client and discovery server.
 */
public class SCFactoryImpl
{
    /**
     * Creates the client, or returns the existing one; see SCClientImpl.createInstance.
     */
    public static SCClient createClient(TierDiscoveryInfo htierInfo, ONS.TierName tierName, Version version)
        throws SuperClusterException
    {
        // The single instance lives in SCClientImpl, so tests that need a fresh client must run in
        // their own JVM.
        return SCClientImpl.createInstance(htierInfo, tierName, version);
    }

    /**
     * Returns null until createClient has run.
     */
    public static SCClient getClient()
        throws SuperClusterException
    {
        // Callers must check for null before use.
        return SCClientImpl.getInstance();
    }

    /**
     * Creates the discovery server, or returns the existing one; see SCDiscoveryServerImpl.createInstance.
     */
    public static SCDiscoveryServer createDiscoveryServer(InetAddress bindAddr, int port)
        throws DiscoveryServerException
    {
        // As with the client, SCDiscoveryServerImpl holds the single server. A freshly created one
        // reports status() false until start() is called.
        return SCDiscoveryServerImpl.createInstance(bindAddr, port);
    }

    /**
     * Returns null until createDiscoveryServer has run.
     */
    public static SCDiscoveryServer getDiscoveryServer()
        throws DiscoveryServerException
    {
        return SCDiscoveryServerImpl.getInstance();
    }
}
