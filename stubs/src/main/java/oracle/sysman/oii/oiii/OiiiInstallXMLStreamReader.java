// Stands in for the installer's reader of inventory.xml and comps.xml (through the JDK's DOM).
package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class OiiiInstallXMLStreamReader
{
  private static final OiiiInstallXMLStreamReader s_reader = new OiiiInstallXMLStreamReader();

  public static OiiiInstallXMLStreamReader getReader()
  {
    return s_reader;
  }

  private Element parse(InputStream in) throws IOException
  {
    try
    {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
        .getDocumentElement();
    }
    catch (IOException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new IOException(e.getMessage(), e);
    }
  }

  /** path made absolute (relative paths against base, when given) and normalized. */
  static String normalize(File base, String path)
  {
    File file = new File(path);
    if (!file.isAbsolute() && base != null)
      file = new File(base, path);
    return file.getAbsoluteFile().toPath().normalize().toString();
  }

  private static Vector<Element> children(Element parent, String listTag, String tag)
  {
    Vector<Element> result = new Vector<Element>();
    NodeList lists = parent.getElementsByTagName(listTag);
    for (int l = 0; l < lists.getLength(); l++)
    {
      NodeList items = ((Element) lists.item(l)).getElementsByTagName(tag);
      for (int i = 0; i < items.getLength(); i++)
        result.add((Element) items.item(i));
    }
    return result;
  }

  /**
   * The HOME entries of an inventory.xml. A relative LOC is taken against invDir, the folder of
   * the inventory (its ContentsXML's parent), so that a copied inventory stays valid.
   */
  Vector<OiiiOracleHomeInfo> readHomes(InputStream in, File invDir) throws IOException
  {
    Vector<OiiiOracleHomeInfo> homes = new Vector<OiiiOracleHomeInfo>();
    for (Element home : children(parse(in), "HOME_LIST", "HOME"))
    {
      OiiiOracleHomeInfo info = new OiiiOracleHomeInfo(
        normalize(invDir, home.getAttribute("LOC")), Integer.parseInt(home.getAttribute("IDX")),
        "T".equalsIgnoreCase(home.getAttribute("REMOVED")),
        "true".equalsIgnoreCase(home.getAttribute("CRS")));
      for (Element node : children(home, "NODE_LIST", "NODE"))
        info.addNode(node.getAttribute("NAME"));
      for (Element prop : children(home, "PROPERTY_LIST", "PROPERTY"))
        info.setProperty(prop.getAttribute("NAME"), prop.getAttribute("VAL"));
      homes.add(info);
    }
    return homes;
  }

  /** The components of a comps.xml: the top-level list (TL_LIST) or all (COMP_LIST). */
  Vector<OiiiInstallCompInvEntry> readComps(InputStream in, boolean topLevel) throws IOException
  {
    Vector<OiiiInstallCompInvEntry> comps = new Vector<OiiiInstallCompInvEntry>();
    Element root = parse(in);
    for (Element comp : topLevel ? children(root, "TL_LIST", "COMP_REF")
                                 : children(root, "COMP_LIST", "COMP"))
      comps.add(new OiiiInstallCompInvEntry(comp.getAttribute("NAME"), comp.getAttribute("VER")));
    return comps;
  }
}
