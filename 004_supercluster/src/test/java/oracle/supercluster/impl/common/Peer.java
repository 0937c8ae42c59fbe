/*
 * Test peer on the tier bus. Its daemon thread answers every state request with a fixed body and
 * collects the members that join, which tests read under the set's lock. waitFor polls a condition
 * for tests that watch state changed on other threads.
 */
package oracle.supercluster.impl.common;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import oracle.eons.BaseNotification;
import oracle.eons.LogicalAddress;
import oracle.eons.MembershipDeltaNotification;
import oracle.eons.ONS;
import oracle.eons.ONSFactory;
import oracle.eons.StateGetNotification;
import oracle.eons.Subscriber;
import oracle.eons.TierDiscoveryInfo;

/**
 * A plain member of the stand-in bus that answers state requests with a given state and records
 * the members that join.
 */
class Peer implements Runnable
{
    final ONS m_ons;
    final Set<LogicalAddress> m_members = new LinkedHashSet<LogicalAddress>();
    private final Subscriber m_subscriber;
    private final byte[] m_state;

    Peer(String tierId, String state)
    {
        m_ons = ONSFactory.createONSRuntime(new TierDiscoveryInfo(tierId), new ONS.TierName("peer"));
        m_subscriber = m_ons.createSubscriber("", "", "", new HashMap<String, String>());
        // ISO-8859-1 is the charset the tests use for published bodies, so the "key=value" text
        // goes out byte for byte.
        m_state = state.getBytes(StandardCharsets.ISO_8859_1);
        Thread thread = new Thread(this, "peer");
        // Daemon, so a peer left blocked in receive does not keep the JVM from exiting.
        thread.setDaemon(true);
        thread.start();
    }

    public void run()
    {
        // Blocks on each receive; the loop ends only when receive gives null.
        for (BaseNotification n; (n = m_subscriber.receive(true)) != null; )
            if (n instanceof StateGetNotification)
                m_subscriber.returnState(m_state);
            else if (n instanceof MembershipDeltaNotification)
                synchronized (m_members)
                {
                    // Guarded by m_members, the lock SCClientLeaveTest takes when copying the set;
                    // LinkedHashSet keeps the join order.
                    m_members.addAll(((MembershipDeltaNotification) n).getMembersAdded());
                }
    }

    /** Polls the condition for up to 5 s. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException
    {
        // At most 500 tries 10 ms apart, so about 5 s.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++)
            Thread.sleep(10);
        // Rechecked so a condition that turns true during the last wait still counts.
        return condition.getAsBoolean();
    }
}
