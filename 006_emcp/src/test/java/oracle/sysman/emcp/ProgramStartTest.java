/*
 * Calls the methods behind several command-line programs inside this JVM and captures what they
 * print through printed. This lets each test check both the returned status and the output text.
 * The home is copied once for the class, and ORACLE_HOME is restored after it. The programs
 * checked are the assistant's help, version and silent start, EMConfig's host lookup and
 * CentralAgentDeconfig's agent line.
 */
package oracle.sysman.emcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.util.concurrent.Callable;

import oracle.sysman.emcp.deconfig.CentralAgentDeconfig;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandIn;

/** The programs started from the command line, through the methods their mains run, on a copy of the stand-in home. */
public class ProgramStartTest
{
  @ClassRule
  public static TemporaryFolder s_folder = new TemporaryFolder();
  private static String s_home;

  @BeforeClass
  public static void copyHome() throws IOException
  {
    s_home = TestHome.copy(s_folder).toString();
  }

  @AfterClass
  public static void restoreHome()
  {
    TestHome.restore();
  }

  /** Runs the call with System.out caught; returns the result followed by what was printed. */
  private static Object[] printed(Callable<?> call) throws Exception
  {
    PrintStream saved = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The stream autoflushes and writes UTF-8, and the buffer is decoded with the same charset, so
    // the text is complete when read.
    System.setOut(new PrintStream(out, true, "UTF-8"));
    try
    {
      Object result = call.call();
      return new Object[] { result, out.toString("UTF-8") };
    }
    finally
    {
      // Put back even when the call throws, or later output would go into this buffer.
      System.setOut(saved);
    }
  }

  @Test
  public void assistantHelpAndVersionEndWithStatusOne() throws Exception
  {
    Object[] help = printed(() -> EMConfigAssistant.statusMain(new String[] { "-help" }));
    assertEquals(1, help[0]);
    assertTrue((String) help[1], ((String) help[1]).contains("-config dbcontrol db"));
    Object[] version = printed(() -> EMConfigAssistant.statusMain(new String[] { "-version" }));
    assertEquals(1, version[0]);
    assertTrue((String) version[1], ((String) version[1]).contains("Version 11.2.0.3.0"));
  }

  @Test
  public void assistantFailsOnAnInvalidOracleHomeInSilentMode() throws Exception
  {
    // ORACLE_HOME given as a flag points to a folder under the copied home that does not exist.
    String[] args = { "-config", "dbcontrol", "db", "-silent", "-ORACLE_HOME", s_home + "/missing" };
    assertEquals(1, printed(() -> EMConfigAssistant.statusMain(args))[0]);
  }

  @Test
  public void emConfigPrintsTheHostNameOfANode() throws Exception
  {
    Object[] run = printed(() -> { EMConfig.main(new String[] { "-h", StandIn.localNode() }); return null; });
    String address = InetAddress.getLocalHost().getHostAddress();
    // The expected value is the local address resolved back to a name. The output is trimmed of
    // its line end before comparing.
    assertEquals(InetAddress.getByName(address).getHostName(), ((String) run[1]).trim());
  }

  @Test
  public void centralAgentDeconfigPrintsTheParsedAgentLine() throws Exception
  {
    Object[] run = printed(() -> { CentralAgentDeconfig.main(new String[0]); return null; });
    // The line comes from the copied home's files: an agent home path, a colon, then a number.
    assertEquals("/private/oracle/product/10.2.0/EMHomes1/agent10g:12903821093", ((String) run[1]).trim());
  }
}
