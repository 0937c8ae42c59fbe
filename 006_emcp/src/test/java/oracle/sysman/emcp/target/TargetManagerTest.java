/*
 * Checks how TargetManager's -updateTargets rewrites sysman/emd/targets.xml under an EM home built
 * in a temporary folder. Results are read back through listTargets. Before each test, a file with
 * one ASM instance and one database target is written, and the system properties are cloned to be
 * set back after. In the cases shown, the ASM target changes only for its own SID with a new home.
 * Database targets take a new home and keep the port and service name they were not given.
 */
package oracle.sysman.emcp.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TargetManagerTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private Properties saved;
	private String emHome;

	@Before
	public void targetsXml() throws Exception
	{
		// The whole property set is cloned and set back in restore, so properties set by the calls
		// under test don't reach other tests.
		saved = (Properties) System.getProperties().clone();
		File emd = tmp.newFolder("sysman", "emd");
		// The folder root is the EM home, and targets.xml is placed under its sysman/emd.
		emHome = tmp.getRoot().getPath();
		// The ASM target's OracleHome is a real folder, asm_old, whose path later checks compare
		// against.
		Files.write(new File(emd, "targets.xml").toPath(), ("<Targets>\n"
				+ "  <Target TYPE=\"osm_instance\" NAME=\"+ASM_db1\">\n"
				+ "    <Property NAME=\"SID\" VALUE=\"+ASM\"/>\n"
				+ "    <Property NAME=\"OracleHome\" VALUE=\"" + tmp.newFolder("asm_old") + "\"/>\n"
				+ "    <Property NAME=\"Port\" VALUE=\"1521\"/>\n"
				+ "  </Target>\n"
				+ "  <Target TYPE=\"oracle_database\" NAME=\"orcl\">\n"
				+ "    <Property NAME=\"SID\" VALUE=\"orcl\"/>\n"
				+ "    <Property NAME=\"Port\" VALUE=\"1521\"/>\n"
				+ "  </Target>\n"
				+ "</Targets>\n").getBytes("UTF-8"));
	}

	@After
	public void restore()
	{
		System.setProperties(saved);
	}

	private TargetInstance target(String type)
	{
		// The first target of the type, with emHome passed in both path positions.
		return TargetManager.listTargets(type, emHome, emHome)[0];
	}

	@Test
	public void updatesTheAsmTargetOnlyForANewHome() throws Exception
	{
		// The starting home is read from the file, so the later checks compare against exactly
		// what was written.
		String oldHome = target("osm_instance").getProperty("OracleHome");
		// a new port alone does not update the target
		assertFalse(TargetManager.statusMain(new String[] { "-updateTargets", "asm", "-EM_HOME", emHome,
				"-ASM_SID", "+ASM", "-ASM_OH", oldHome, "-ASM_PORT", "1522" }));
		assertEquals("1521", target("osm_instance").getProperty("Port"));
		// nor does a new home of another ASM instance
		String newHome = tmp.newFolder("asm_new").getPath();
		// +ASM2 matches no target in the file, so the new home is not applied and the call returns
		// false.
		assertFalse(TargetManager.statusMain(new String[] { "-updateTargets", "asm", "-EM_HOME", emHome,
				"-ASM_SID", "+ASM2", "-ASM_OH", newHome }));
		assertEquals(oldHome, target("osm_instance").getProperty("OracleHome"));

		// a new home takes the new port along; the other targets stay
		assertTrue(TargetManager.statusMain(new String[] { "-updateTargets", "asm", "-EM_HOME", emHome,
				"-ASM_SID", "+ASM", "-ASM_OH", newHome, "-ASM_PORT", "1522" }));
		// One call changed OracleHome and Port together. SID stays +ASM, and the database target
		// keeps 1521.
		TargetInstance asm = target("osm_instance");
		assertEquals(newHome, asm.getProperty("OracleHome"));
		assertEquals("1522", asm.getProperty("Port"));
		assertEquals("+ASM", asm.getProperty("SID"));
		assertEquals("1521", target("oracle_database").getProperty("Port"));
	}

	@Test
	public void asmUpdateLeavesTheDbTargetsAlone() throws Exception
	{
		// the assistant passes the database values along with every component
		String newHome = tmp.newFolder("asm_new").getPath();
		// -SID_LIST and -DB_OH come along with the asm component, yet the orcl target still gets
		// no OracleHome property.
		assertTrue(TargetManager.statusMain(new String[] { "-updateTargets", "asm", "-EM_HOME", emHome,
				"-ASM_SID", "+ASM", "-ASM_OH", newHome, "-SID_LIST", "orcl", "-DB_OH", newHome }));
		assertEquals(null, target("oracle_database").getProperty("OracleHome"));
	}

	@Test
	public void dbTargetsKeepThePortAndServiceNotGiven() throws Exception
	{
		// as the deinstall's undo of a database upgrade calls it: a new home, no port, no service
		Files.write(new File(emHome, "sysman/emd/targets.xml").toPath(), ("<Targets>\n"
				+ "  <Target TYPE=\"oracle_database\" NAME=\"orcl\">\n"
				+ "    <Property NAME=\"SID\" VALUE=\"orcl\"/>\n"
				+ "    <Property NAME=\"Port\" VALUE=\"1521\"/>\n"
				+ "  </Target>\n"
				+ "  <Target TYPE=\"rac_database\" NAME=\"racdb\">\n"
				+ "    <Property NAME=\"SID\" VALUE=\"racdb1\"/>\n"
				+ "    <Property NAME=\"Port\" VALUE=\"1526\"/>\n"
				+ "    <Property NAME=\"ServiceName\" VALUE=\"racdb.example.com\"/>\n"
				+ "  </Target>\n"
				+ "</Targets>\n").getBytes("UTF-8"));
		String newHome = tmp.newFolder("db_new").getPath();
		// Two comma-separated SIDs, orcl for the single-instance target and racdb1 for the cluster
		// one, with only a new home and no port or service.
		assertTrue(TargetManager.statusMain(new String[] { "-updateTargets", "db", "-EM_HOME", emHome,
				"-SID_LIST", "orcl,racdb1", "-DB_OH", newHome }));
		TargetInstance db = target("oracle_database");
		assertEquals(newHome, db.getProperty("OracleHome"));
		// Port and ServiceName were not on the command line, so both targets keep their values
		// from the file.
		assertEquals("1521", db.getProperty("Port"));
		TargetInstance rac = target("rac_database");
		assertEquals(newHome, rac.getProperty("OracleHome"));
		assertEquals("1526", rac.getProperty("Port"));
		assertEquals("racdb.example.com", rac.getProperty("ServiceName"));
	}
}
