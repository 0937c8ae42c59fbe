/*
 * Each test writes small XML or properties files into a fresh temporary folder, calls one FileUtil
 * edit on them and reads the file back as UTF-8 text to check the result. The tests cover
 * rewriting a port attribute, copying an element and an attribute from one XML file to another,
 * replacing markers in a properties file, and leaving a malformed file untouched.
 */
package oracle.sysman.emcp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Writes the text as UTF-8 under the test's temporary root and returns the full path. A second
	 * call with the same name overwrites the file.
	 */
	private String write(String name, String text) throws Exception
	{
		File file = new File(tmp.getRoot(), name);
		Files.write(file.toPath(), text.getBytes("UTF-8"));
		return file.getPath();
	}

	private static String read(String file) throws Exception
	{
		return new String(Files.readAllBytes(new File(file).toPath()), "UTF-8");
	}

	@Test
	public void editsThePortsOfAnXmlFile() throws Exception
	{
		// The DOCTYPE line is part of the input so that the test can later check it survives the
		// rewrite.
		String site = write("http-web-site.xml", "<?xml version=\"1.0\"?>\n"
				+ "<!DOCTYPE web-site PUBLIC \"-//site//DTD\" \"http://localhost.invalid/web-site.dtd\">\n"
				+ "<web-site port=\"5500\" display-name=\"console\">\n"
				+ "  <default-web-app application=\"em\" name=\"em\"/>\n"
				+ "</web-site>\n");

		// Reads the attribute value back as text, both before the edit and after it.
		assertEquals("5500", new PortManager().findUsedPortsFromXML(site, "web-site", "port"));
		assertTrue(FileUtil.modifyPortValuesInXML(site, "web-site", "port", "1158"));
		// an attribute the element lacks is not added
		assertTrue(FileUtil.modifyPortValuesInXML(site, "web-site", "ssl-port", "1159"));

		String text = read(site);
		assertTrue(text, text.contains("web-site.dtd"));
		// The ssl-port call succeeded but added nothing, and no file with the .emca.util.tmp
		// suffix is left beside the edited file.
		assertFalse(text, text.contains("ssl-port"));
		assertEquals("1158", new PortManager().findUsedPortsFromXML(site, "web-site", "port"));
		assertFalse(new File(site + ".emca.util.tmp").exists());
	}

	@Test
	public void copiesANodeIntoAnotherXmlFile() throws Exception
	{
		// In dst, the old ssl-config is replaced as a whole. Its sibling x and the port 2 of
		// web-site stay as they were.
		String src = write("src.xml", "<web-site port=\"1\"><ssl-config keystore=\"k\" password=\"p\"/></web-site>");
		String dst = write("dst.xml", "<web-site port=\"2\" secure=\"false\"><ssl-config keystore=\"old\"/><x/></web-site>");

		assertTrue(FileUtil.copyNodeFromXml(src, dst, "web-site", "ssl-config"));
		// Only the secure attribute is copied, from a third file, so it changes from false to true
		// while port keeps 2.
		assertTrue(FileUtil.copyAttributeFromXml(write("sec.xml", "<web-site secure=\"true\"/>"), dst, "web-site", "secure"));

		// Runs of whitespace are collapsed so the checks do not depend on how the rewritten file
		// is indented.
		String text = read(dst).replaceAll("\\s+", " ");
		assertTrue(text, text.contains("<web-site port=\"2\" secure=\"true\">"));
		assertTrue(text, text.contains("<ssl-config keystore=\"k\" password=\"p\"/>"));
		assertFalse(text, text.contains("old"));
		assertTrue(text, text.contains("<x/>"));
	}

	@Test
	public void replacesAMarkerWithAValueHoldingADollarSign() throws Exception
	{
		String file = write("emd.properties", "REPOSITORY_PWD=%PWD%\nEMD_URL=http://localhost:3938/emd/main\n");
		java.util.Map markers = new java.util.HashMap();
		// The value holds $1, which a regular-expression replacement would read as a group
		// reference. The expected text shows it is written literally.
		markers.put("%PWD%", "pa$1wd");

		assertTrue(FileUtil.replaceMarkers(file, markers));
		assertEquals("REPOSITORY_PWD=pa$1wd\nEMD_URL=http://localhost:3938/emd/main\n", read(file));
	}

	@Test
	public void failsOnAFileThatIsNoXml() throws Exception
	{
		// The root element is never closed, so the edit reports false and the file keeps its
		// bytes.
		String file = write("broken.xml", "<web-site port=\"1\">");
		assertFalse(FileUtil.modifyPortValuesInXML(file, "web-site", "port", "2"));
		assertEquals("<web-site port=\"1\">", read(file));
	}
}
