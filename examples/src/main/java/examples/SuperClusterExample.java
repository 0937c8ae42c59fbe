package examples;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import oracle.eons.BaseNotification;
import oracle.eons.ONS;
import oracle.eons.ONSFactory;
import oracle.eons.StateGetNotification;
import oracle.eons.Subscriber;
import oracle.eons.TierDiscoveryInfo;
import oracle.supercluster.common.SCClient;
import oracle.supercluster.common.SCDiscoveryServer;
import oracle.supercluster.common.Version;
import oracle.supercluster.impl.common.SCFactoryImpl;

/**
 * A discovery server on loopback and two members of tier "tier1" in one JVM. The client is one
 * per process, so the first member is a plain runtime of the notification bus that answers state
 * requests; the second, the client, gets its state, and a message then changes it.
 */
public class SuperClusterExample
{
    public static void main(String[] args) throws Exception
    {
        // Port 0 lets the system pick a free port.
        SCDiscoveryServer server = SCFactoryImpl.createDiscoveryServer(InetAddress.getLoopbackAddress(), 0);
        server.start();
        System.out.println("discovery server on " + server.address().getHostAddress() + " running: " + server.status());

        TierDiscoveryInfo tier = new TierDiscoveryInfo("tier1");
        ONS first = ONSFactory.createONSRuntime(tier, new ONS.TierName("first"));
        final Subscriber firstSubscriber = first.createSubscriber("", "", "", new HashMap<String, String>());
        Thread answering = new Thread("first")
        {
            public void run()
            {
                // receive(true) blocks, so the loop ends only when receive returns null.
                for (BaseNotification n; (n = firstSubscriber.receive(true)) != null; )
                    if (n instanceof StateGetNotification)
                        firstSubscriber.returnState("tier1=true\ntier1/db=false\n".getBytes(StandardCharsets.ISO_8859_1));
            }
        };
        // As a daemon, the thread blocked in receive does not keep the JVM alive after main
        // returns.
        answering.setDaemon(true);
        answering.start();

        SCClient second = SCFactoryImpl.createClient(tier, new ONS.TierName("second"), new Version("1.0"));
        // Waits until the client reflects the first member's answer: tier1 up, db down.
        waitFor(second, true, false);
        System.out.println("state got: tier1 up " + second.getState("tier1") + ", tier1/db up " + second.getState("tier1", "db"));

        // Only the db line is published, so tier1 keeps the state it already had.
        first.publish("tier1/db=true\n".getBytes(StandardCharsets.ISO_8859_1));
        waitFor(second, true, true);
        System.out.println("after message: tier1 up " + second.getState("tier1") + ", tier1/db up " + second.getState("tier1", "db"));

        // Stopped in reverse order of start.
        second.stop();
        first.shutdown();
        server.stop();
        System.out.println("stopped; discovery server running: " + server.status());
    }

    /** The client applies state and messages on its own thread: wait up to 5 s for them. */
    private static void waitFor(SCClient client, boolean tier, boolean db) throws InterruptedException
    {
        // 500 tries of 10 ms make the 5 s. On timeout it returns without failing, and the printed
        // states show what arrived.
        for (int i = 0; i < 500 && (client.getState("tier1") != tier || client.getState("tier1", "db") != db); i++)
            Thread.sleep(10);
    }
}
