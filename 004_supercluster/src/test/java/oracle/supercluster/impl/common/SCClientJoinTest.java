package oracle.supercluster.impl.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import oracle.eons.BaseNotification;
import oracle.eons.ONS;
import oracle.eons.ONSFactory;
import oracle.eons.StateSetNotification;
import oracle.eons.Subscriber;
import oracle.eons.TierDiscoveryInfo;
import oracle.supercluster.common.SCClient;
import oracle.supercluster.common.Version;
import org.junit.Test;

/** The client is one per JVM; surefire gives each test class its own. */
public class SCClientJoinTest
{
    /** Joining gets a peer's state, a message changes it, and a newcomer gets it from the client. */
    @Test
    public void stateReplicatesThroughTheTier() throws Exception
    {
        // The peer joins first, so it is the member that answers the client's state request.
        Peer peer = new Peer("tier1", "tier1=true\ntier1/db=false\n");
        final SCClient client = SCFactoryImpl.createClient(new TierDiscoveryInfo("tier1"),
                new ONS.TierName("client"), new Version("1.0"));
        ONS newcomer = null;
        try
        {
            // the state arrives before createClient returns, and the client thread applies it
            assertTrue(Peer.waitFor(() -> client.getState("tier1")));
            // The peer's snapshot had "tier1/db=false", so the service reads down while the tier
            // reads up.
            assertFalse(client.getState("tier1", "db"));

            // The message carries entries in the same key=value form, and the client merges them
            // into its state.
            peer.m_ons.publish("tier1/db=true\n".getBytes(StandardCharsets.ISO_8859_1));
            assertTrue(Peer.waitFor(() -> client.getState("tier1", "db")));

            // with the peer gone, the client is the one to answer
            peer.m_ons.shutdown();
            // The newcomer's state request can now be answered only by the client, which proves
            // the client holds the replicated state.
            newcomer = ONSFactory.createONSRuntime(new TierDiscoveryInfo("tier1"), new ONS.TierName("newcomer"));
            Subscriber subscriber = newcomer.createSubscriber("", "", "", new HashMap<String, String>());
            assertTrue(subscriber.getState(5000));
            BaseNotification n;
            // Notifications that arrive first, such as membership changes, are skipped.
            while (!((n = subscriber.receive(true)) instanceof StateSetNotification))
                ;
            assertEquals("true", ONSFactory.generateBodyBlock(n.getArgBytes()).getProperty("tier1/db"));
        }
        finally
        {
            client.stop();
            peer.m_ons.shutdown();
            if (newcomer != null)
                newcomer.shutdown();
        }
    }
}
