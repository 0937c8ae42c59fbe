/*
 * Checks how ListenerTargetDiscovery picks a listener from a listener.ora by port. Each test
 * writes the file into a fresh folder and passes that folder's path to getListenerTarget. Among
 * entries on the port, the cases here prefer the one on the extra address after the host, then one
 * on the host, then the first. With no match an EMConfigException is thrown.
 */
package oracle.sysman.emcp.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import oracle.sysman.emcp.exception.EMConfigException;
import oracle.sysman.emcp.target.ListenerTargetDiscovery.ListenerTarget;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ListenerTargetDiscoveryTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String tnsAdmin(String listenerOra) throws Exception
	{
		// The rule gives each test a new TemporaryFolder, so the fixed name network never clashes.
		File dir = tmp.newFolder("network");
		Files.write(new File(dir, "listener.ora").toPath(), listenerOra.getBytes("UTF-8"));
		return dir.getPath();
	}

	@Test
	public void findsTheListenerOnThePort() throws Exception
	{
		String dir = tnsAdmin("# listeners of this home\n"
				+ "LISTENER =\n"
				+ "  (DESCRIPTION_LIST =\n"
				+ "    (DESCRIPTION =\n"
				+ "      (ADDRESS = (PROTOCOL = IPC)(KEY = EXTPROC1521))\n"
				+ "      (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1521))\n"
				+ "    )\n"
				+ "  )\n"
				+ "SID_LIST_LISTENER = (SID_LIST = (SID_DESC = (SID_NAME = orcl)))\n"
				+ "LSNR2 =\n"
				+ "  (ADDRESS_LIST = (ADDRESS = (PROTOCOL = tcp)(HOST = localhost)(PORT = 1522)))\n");

		// Only LSNR2 is on 1522, written with lower-case tcp. The comment line, the IPC address
		// and SID_LIST_LISTENER don't count as listeners. The target name joins listener and host:
		// LSNR2_localhost.
		ListenerTarget target = ListenerTargetDiscovery.getListenerTarget("1522", dir, "/oh", "localhost");
		assertEquals("LSNR2", target.getListenerName());
		assertEquals("1522", target.getListenerPort());
		assertEquals("LSNR2_localhost", target.getTargetName());
	}

	@Test
	public void prefersTheListenerOnTheHostOverTheFirstOnThePort() throws Exception
	{
		String dir = tnsAdmin("OTHER = (ADDRESS = (PROTOCOL = TCP)(HOST = elsewhere.invalid)(PORT = 1521))\n"
				+ "LISTENER = (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1521))\n");

		// Both entries use 1521. LISTENER wins because its HOST equals the host passed in, even
		// though OTHER is listed first.
		assertEquals("LISTENER",
				ListenerTargetDiscovery.getListenerTarget("1521", dir, "/oh", "localhost").getListenerName());
		// with no listener on the host, the first one on the port is taken
		assertEquals("OTHER",
				ListenerTargetDiscovery.getListenerTarget("1521", dir, "/oh", "nohost.invalid").getListenerName());
	}

	@Test
	public void prefersTheListenerOnTheVipOverAnEarlierOneOnTheHost() throws Exception
	{
		String dir = tnsAdmin("LISTENER = (ADDRESS = (PROTOCOL = TCP)(HOST = 127.0.0.3)(PORT = 1521))\n"
				+ "LISTENER_VIP = (ADDRESS = (PROTOCOL = TCP)(HOST = 127.0.0.2)(PORT = 1521))\n");

		assertEquals("LISTENER_VIP",
				ListenerTargetDiscovery.getListenerTarget("1521", dir, "/oh", "127.0.0.3", "127.0.0.2").getListenerName());
	}

	@Test
	public void failsWhenNoListenerIsOnThePort() throws Exception
	{
		String dir = tnsAdmin("LISTENER = (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1521))\n");
		try
		{
			// No address uses port 1600, so the call must throw before fail() is reached.
			ListenerTargetDiscovery.getListenerTarget("1600", dir, "/oh", "localhost");
			fail();
		}
		catch (EMConfigException e)
		{
			assertTrue(e.getMessage(), e.getMessage().contains("NoListener"));
		}
	}
}
