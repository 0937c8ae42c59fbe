package oracle.supercluster.impl.common;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.eons.BaseNotification;
import oracle.eons.LeaveGroupNotification;
import oracle.eons.LogicalAddress;
import oracle.eons.MembershipDeltaNotification;
import oracle.eons.MessageNotification;
import oracle.eons.ONS;
import oracle.eons.ONSFactory;
import oracle.eons.StateGetNotification;
import oracle.eons.StateSetNotification;
import oracle.eons.Subscriber;
import oracle.eons.TierDiscoveryInfo;
import oracle.supercluster.common.SCClient;
import oracle.supercluster.common.SuperClusterException;
import oracle.supercluster.common.Version;

/**
 * One per process, created lazily by createInstance; holds the ONS runtime, the replicated state
 * and a daemon thread that applies incoming notifications to that state.
 */
public class SCClientImpl implements SCClient
{
    private  static SCClientImpl s_instance; 

    private String          m_subscription;
    private String          m_interest;
    private String          m_component;
    
    private StateImpl                   m_stateImpl;

    /**
     * Insertion-ordered set of live members, kept up by membership deltas; duplicates in an added
     * list collapse to one entry.
     */
    private LinkedHashSet<LogicalAddress> m_memberList;
    
    private ONS             m_ons;
    private MessageProcessor m_messageProcessor;
    private Thread          m_messageProcessorThread;
    private Version         m_version;
    
    private static Logger s_logger = Logger.getLogger("oracle.supercluster");
    
    private SCClientImpl(TierDiscoveryInfo htierInfo, ONS.TierName tierName, Version version, 
            String subscription, String interest, String component)
        throws SuperClusterException
    {
        m_ons = ONSFactory.createONSRuntime(htierInfo,tierName);
        m_subscription = subscription;
        m_interest = interest;
        m_component = component;
        m_version = version;
        // The state object must exist before the MessageProcessor is built, because its
        // constructor subscribes and may clear this state.
        m_stateImpl = new StateImpl(m_version);

        m_memberList = new LinkedHashSet<LogicalAddress>();
        
        m_messageProcessor = new MessageProcessor();
        // Building the processor subscribes and waits up to 30 seconds for state, so the
        // constructor blocks until then.
        m_messageProcessorThread = new Thread(m_messageProcessor,"SCClient");
        // Daemon so this receive loop never keeps the JVM alive on its own.
        m_messageProcessorThread.setDaemon(true);
        m_messageProcessorThread.start();
    }

    /**
     * Static factory method. It creates a client object instance and returns it. In case
     * an instances client instance already exists for this process, it returns the same
     * instance.
     * @param htierInfo               - Horizontal tier discovery information
     * @param tierName                - Tier name
     * @param version                 - Specifies the application version
     * @return the client instance
     * @throws SuperClusterException
     */
    static synchronized SCClientImpl createInstance(TierDiscoveryInfo htierInfo, ONS.TierName tierName,Version version) 
        throws SuperClusterException
    {
        // Each default can be replaced by a system property of the same key; note the interest key
        // is upper case.
        return createInstance(htierInfo, tierName,version, 
                System.getProperty("subscription","(\"eventType=/ORACLE/SUPERCLUSTER/STATEEVENT\")"),
                System.getProperty("INTEREST", getDefaultInterest()),
                System.getProperty("component", "/ORACLE/SUPERCLUSTER/CLIENT"));
    }

    /**
     * Static factory method. It creates a client object instance and returns it. In case
     * an instances client instance already exists for this process, it returns the same
     * instance.
     * @param htierInfo               - Horizontal tier discovery information
     * @param tierName                - Tier name
     * @param version                 - Specifies the application version
     * @param subscription            - MessageProcessor's subscription 
     * @param interest                - MessageProcessor's interest
     * @param component               - MessageProcessor's component
     * @return the client instance
     * @throws SuperClusterException
     */
    static synchronized SCClientImpl createInstance(TierDiscoveryInfo htierInfo, ONS.TierName tierName, Version version,
            String subscription, String interest, String component)
        throws SuperClusterException
    {
        // Later calls return the first instance unchanged, so their arguments are ignored.
        if (null == s_instance)
        {
            s_logger.info("Creating new instance");
            s_instance = new SCClientImpl(htierInfo, tierName, version, subscription,interest, component);
        }
        else
            s_logger.info("Returning existing instance:" + s_instance);

        return s_instance;
    }

    /**
     * Returns null until createInstance has run.
     */
    static SCClientImpl getInstance()
        throws SuperClusterException
    {
        s_logger.info("Returning existing instance=" + s_instance);
        return s_instance;
    }

    private static String getDefaultInterest()
    {
        return "(\"SCInterest=SCClient\")";
    }

    private class MessageProcessor implements Runnable
    {
        private Subscriber          m_subscriber;
        /**
         * Messages are dropped until the state is known, either from a state-set notification or
         * because none existed at subscription time.
         */
        private boolean             m_gotState = false;
        
        MessageProcessor()
        {
            m_subscriber = initialize();
        }

        public void run() 
        {
            boolean done = false;

            while (!done)
            {
                // Blocking receive; a null result means the subscriber was closed, which ends the
                // loop.
                BaseNotification notification = m_subscriber.receive(true);
                if (null == notification)
                {
                    // Subscriber got closed
                    done = true;
                    s_logger.info("Subscriber closed already, notification=" + notification);
                    continue;
                }

                if (notification instanceof MembershipDeltaNotification)
                {
                    MembershipDeltaNotification deltaMsg = (MembershipDeltaNotification) notification;
                    List<LogicalAddress> mbrList = deltaMsg.getMembersAdded();
                    // Additions are applied before removals, so an address in both lists ends up
                    // absent.
                    if (mbrList.size() > 0)
                        m_memberList.addAll(mbrList);
                    mbrList = deltaMsg.getMembersRemoved();
                    for (LogicalAddress mbr : mbrList)
                        m_memberList.remove(mbr);
                }

                else if (notification instanceof StateGetNotification)
                {
                    StateGetNotification stateGetNotification = (StateGetNotification)notification;
                    // Replies to a peer's state request with the whole state for this tier.
                    byte[] bodyBytes = m_stateImpl.getState(m_ons.getHorizontalTierInfo().getTierId());
                    // Add a state object that represents the entire state
                    // This is what we should return on a get
                    m_subscriber.returnState(bodyBytes);
                }
                else if (notification instanceof StateSetNotification)
                {
                    StateSetNotification stateSetNotification = (StateSetNotification) notification;
                    // Replaces the local state with the snapshot sent by a peer, after which
                    // queued messages can be applied.
                    m_stateImpl.setInitialState(ONSFactory.generateBodyBlock(stateSetNotification.getArgBytes()));
                    m_gotState = true;
                }

                else if (notification instanceof MessageNotification)
                {
                    if (m_gotState == true)
                    {
                        MessageNotification msgNotification = (MessageNotification) notification;
                        m_stateImpl.process(msgNotification);
                        // FIXME: WHAT ABOUT ADDITIONAL STUFF TO INVOKE PROCESS ?
                    }
                }
                else if (notification instanceof LeaveGroupNotification)
                {
                    // On leaving the group the state is discarded and a fresh subscriber rejoins;
                    // m_gotState is reset first so initialize can set it again if no peer holds
                    // state.
                    m_subscriber.close();
                    // Cleanup state object
                    m_stateImpl.clearState(m_ons.getHorizontalTierInfo().getTierId());
                    m_gotState = false;
                    // Create a new subscriber
                    m_subscriber = initialize();
                    // The notification belonged to the closed subscriber, so it is not
                    // relinquished to the new one.
                    notification = null;
                }

                // Every other notification, including ignored messages, is handed back to its
                // subscriber.
                if (null != notification)
                    m_subscriber.relinquish(notification);
            }

            m_subscriber.close();
        }

        public void stop()
        {
            m_subscriber.close();
        }

        private Subscriber initialize()
        {
            Map<String, String> props = new HashMap<String, String>();
            props.put("SCInterest", "SCClient");

            s_logger.info("props=" + props.toString());
            Subscriber subscriber = m_ons.createSubscriber(m_subscription,m_component,m_interest, props);
            // Waits up to 30000 ms for state; false means no peer answered, so this member starts
            // from empty state and may process messages at once.
            boolean stateExists = subscriber.getState(30000);
            if (!stateExists)
            {
                m_stateImpl.clearState();
                m_gotState = true;
            }

            return subscriber;
        }
    } /* MessageProcessor */

    /**
     * Closes the subscriber that's listening for state events and shuts down the ONS runtime.
     */
    public void stop()
    {
        // Closing the subscriber makes the blocking receive return null, which ends the processor
        // loop before the runtime is shut down.
        m_messageProcessor.stop();
        if (m_messageProcessorThread.isAlive())
            m_messageProcessorThread.interrupt();
        m_ons.shutdown();
    }

    /**
     * Whether the replicated state this client keeps marks the tier as up.
     */
    public boolean getState(String tierName)
    {
        return m_stateImpl.isUp(tierName, null);
    }

    /**
     * Whether the replicated state this client keeps marks the service of the tier as up.
     */
    public boolean getState(String tierName, String serviceName)
    {
        return m_stateImpl.isUp(tierName, serviceName);
    }           
}
