// Stands in for the agent's target installer: lists, adds, modifies and deletes targets in <state>/sysman/emd/targets.xml.
package oracle.sysman.emd.targetIntg.agent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AgentTargetInstaller
{
  private static final String EMD = "sysman" + File.separator + "emd";
  private File m_home = null;

  public AgentTargetInstaller()
  {
  }

  /** Takes the home whose targets this installer manages. */
  public void getIntegrationMethods(File oracleHome)
  {
    m_home = oracleHome;
  }

  /** The state folder: the one given, else system property EMHOME, else the home. */
  private File stateDir(String oh, String stateDir)
  {
    if (stateDir == null || stateDir.length() == 0)
      stateDir = System.getProperty("EMHOME");
    if (stateDir == null || stateDir.length() == 0)
      return oh != null ? new File(oh) : m_home;
    return new File(stateDir);
  }

  private File targetsXml(String oh, String stateDir)
  {
    return new File(stateDir(oh, stateDir), EMD + File.separator + "targets.xml");
  }

  private static Document read(File file) throws Exception
  {
    if (!file.isFile())
      throw new IOException("No targets file " + file);
    return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
  }

  private static void write(Document doc, File file) throws Exception
  {
    strip(doc.getDocumentElement());
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
    doc.setXmlStandalone(true);
    t.transform(new DOMSource(doc), new StreamResult(file));
  }

  /** Drops the whitespace-only text under a node, so rewriting re-indents cleanly. */
  private static void strip(Node node)
  {
    for (Node c = node.getFirstChild(); c != null; )
    {
      Node next = c.getNextSibling();
      if (c.getNodeType() == Node.TEXT_NODE && c.getNodeValue().trim().length() == 0)
        node.removeChild(c);
      else
        strip(c);
      c = next;
    }
  }

  /** The Target element of that type and name, or null. */
  private static Element find(Document doc, String type, String name)
  {
    NodeList nodes = doc.getDocumentElement().getElementsByTagName("Target");
    for (int i = 0; i < nodes.getLength(); i++)
    {
      Element e = (Element) nodes.item(i);
      if (e.getAttribute("TYPE").equals(type) && e.getAttribute("NAME").equals(name))
        return e;
    }
    return null;
  }

  /** The targets of the type (null = all), in file order. */
  public TargetInstance[] listTargets(String type, boolean hideEncrypted, String oh, String stateDir)
    throws Exception
  {
    Document doc = read(targetsXml(oh, stateDir));
    NodeList nodes = doc.getDocumentElement().getElementsByTagName("Target");
    List<TargetInstance> list = new ArrayList<TargetInstance>();
    for (int i = 0; i < nodes.getLength(); i++)
    {
      Element e = (Element) nodes.item(i);
      if (type == null || type.equals(e.getAttribute("TYPE")))
        list.add(TargetInstance.fromElement(e, hideEncrypted));
    }
    return list.toArray(new TargetInstance[list.size()]);
  }

  public void deleteTarget(String type, String name, String oh, String stateDir)
    throws TargetDeletionException, IOException
  {
    File file = targetsXml(oh, stateDir);
    try
    {
      Document doc = read(file);
      Element e = find(doc, type, name);
      if (e == null)
        throw new TargetDeletionException("Target " + type + ":" + name + " not found in " + file);
      e.getParentNode().removeChild(e);
      write(doc, file);
    }
    catch (TargetDeletionException | IOException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new IOException(e);
    }
  }

  /** Replaces the target of the same type and name with the one given. */
  public void modifyTarget(TargetInstance target, String oh, String emState)
    throws TargetModificationException
  {
    File file = targetsXml(oh, emState);
    try
    {
      Document doc = read(file);
      Element e = find(doc, target.getType(), target.getName());
      if (e == null)
        throw new TargetModificationException("Target " + target.getType() + ":" + target.getName()
                                              + " not found in " + file);
      e.getParentNode().replaceChild(target.toElement(doc), e);
      write(doc, file);
    }
    catch (TargetModificationException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new TargetModificationException(e.toString());
    }
  }

  /** Adds the target; one of the same type and name is replaced only when forced. */
  public void addTarget(TargetInstance target, String oh, String emState, boolean force)
    throws TargetAdditionException
  {
    File file = targetsXml(oh, emState);
    try
    {
      Document doc;
      if (file.isFile())
        doc = read(file);
      else
      {
        doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        doc.appendChild(doc.createElement("Targets"));
        file.getParentFile().mkdirs();
      }
      Element e = find(doc, target.getType(), target.getName());
      if (e != null && !force)
        throw new TargetAdditionException("Target " + target.getType() + ":" + target.getName()
                                          + " already exists in " + file);
      if (e != null)
        e.getParentNode().replaceChild(target.toElement(doc), e);
      else
        doc.getDocumentElement().appendChild(target.toElement(doc));
      write(doc, file);
    }
    catch (TargetAdditionException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new TargetAdditionException(e.toString());
    }
  }

  /** REPOSITORY_URL of <state>/sysman/config/emd.properties, or null. */
  public String getRepositoryURL(String oh, String emState)
  {
    File file = new File(stateDir(oh, emState), "sysman" + File.separator + "config" + File.separator + "emd.properties");
    Properties props = new Properties();
    try
    {
      InputStream in = new FileInputStream(file);
      try
      {
        props.load(in);
      }
      finally
      {
        in.close();
      }
    }
    catch (IOException e)
    {
      return null;
    }
    return props.getProperty("REPOSITORY_URL");
  }

  public String getLocalHost()
  {
    try
    {
      return InetAddress.getLocalHost().getCanonicalHostName();
    }
    catch (IOException e)
    {
      return "localhost";
    }
  }

  /** The agent state folders listed ("state|flag|uid" lines) in <state>/sysman/emd/centralagents.lst. */
  public String[] getCentralAgentHomes(String oh, String emState) throws IOException
  {
    File file = new File(stateDir(oh, emState), EMD + File.separator + "centralagents.lst");
    List<String> homes = new ArrayList<String>();
    if (!file.isFile())
      return new String[0];
    BufferedReader br = new BufferedReader(new FileReader(file));
    try
    {
      String line;
      while ((line = br.readLine()) != null)
      {
        line = line.trim();
        if (line.length() > 0 && !line.startsWith("#"))
          homes.add(line.split("\\|")[0]);
      }
    }
    finally
    {
      br.close();
    }
    return homes.toArray(new String[homes.size()]);
  }

  /** The home of an agent state folder: the folder itself when it holds bin/, else its parent. */
  public static String getOHFromAgentState(String agentState)
  {
    File state = new File(agentState);
    if (new File(state, "bin").isDirectory() || state.getParentFile() == null)
      return agentState;
    return state.getParent();
  }

  /** The state folder of an agent home: <home>/<host> when there, else the home. */
  public static String getAgentState(String agentHome)
  {
    String host;
    try
    {
      host = InetAddress.getLocalHost().getHostName();
    }
    catch (IOException e)
    {
      host = "localhost";
    }
    int dot = host.indexOf('.');
    File state = new File(agentHome, dot > 0 ? host.substring(0, dot) : host);
    return state.isDirectory() ? state.getPath() : agentHome;
  }
}
