package oracle.supercluster.impl.common;

import java.net.InetAddress;
import java.util.logging.Logger;

import oracle.eons.DiscoveryServer;
import oracle.eons.ONSFactory;
import oracle.supercluster.common.DiscoveryServerException;
import oracle.supercluster.common.SCDiscoveryServer;

/**
 * One discovery server per process, wrapping an ONS DiscoveryServer bound to the given address and
 * port.
 */
public class SCDiscoveryServerImpl implements SCDiscoveryServer
{
    private int m_port;
    private InetAddress m_address;
    private DiscoveryServer m_ds;
    private static SCDiscoveryServerImpl s_instance;

    private static Logger s_logger = Logger.getLogger("oracle.supercluster");

    private SCDiscoveryServerImpl(InetAddress bindAddr,int port) 
    {
        m_address = bindAddr;
        m_port    = port;
        // Only created here; the server does not run until start is called.
        m_ds = ONSFactory.createDiscoveryServer(bindAddr.getHostAddress(), port);
    }

    /**
     * Static factory method. It creates a discovery server object instance and returns it. In case
     * an instances discovery instance already exists within this process, it returns the same
     * instance.
     * @param bindAddr                - Host address to bind to
     * @param port                    - Port number to be used by the server.
     * @return the discovery server instance
     * @throws DiscoveryServerException
     */
    static synchronized SCDiscoveryServer createInstance(InetAddress bindAddr,int port)
        throws DiscoveryServerException
    {
        // Later calls return the first instance and ignore their address and port, even if they
        // differ.
        if (null == s_instance)
        {
            s_logger.info("Creating new instance");
            s_instance = new SCDiscoveryServerImpl(bindAddr,port);
        }
        else
            s_logger.info("Returning existing instance:" + s_instance);

        return s_instance;
    }
    
    /**
     * Returns null until createInstance has run.
     */
    static SCDiscoveryServer getInstance()
        throws DiscoveryServerException
    {
        s_logger.info("Returning existing instance=" + s_instance);
        return s_instance;
    }
 
    /**
     * Reports the address and port passed at creation, not read back from the running server.
     */
    public InetAddress address()
        throws DiscoveryServerException
    {
        return m_address;
    }

    public int port()
        throws DiscoveryServerException
    {
        return m_port;
    }

    public void start() 
        throws DiscoveryServerException
    {
        m_ds.launch();  
    }

    public boolean status()
        throws DiscoveryServerException
    {
        return m_ds.isRunning();
    }

    public void stop() 
        throws DiscoveryServerException
    {
        m_ds.shutdown();
    }

}
