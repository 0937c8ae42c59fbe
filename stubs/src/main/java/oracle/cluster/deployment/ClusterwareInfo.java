// Stands in for the clusterware query library, over the stand-in cluster of standin.StandIn and the installer inventory.
package oracle.cluster.deployment;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.cluster.install.InstallException;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import standin.StandIn;

public class ClusterwareInfo
{
  public ClusterwareInfo()
  {
  }

  /**
   * The stand-in clusterware runs from StandIn.crsHome() on StandIn.nodes(): true when crsHome
   * is that folder and nodeName (short or qualified) is one of the nodes or names this machine.
   */
  public boolean isCRSRunning(String crsHome, String nodeName)
  {
    String standIn = StandIn.crsHome();
    if (crsHome == null || standIn == null || nodeName == null)
      return false;
    if (!new File(crsHome).getAbsoluteFile().toPath().normalize()
        .equals(new File(standIn).getAbsoluteFile().toPath().normalize()))
      return false;
    String shortName = nodeName.indexOf('.') > 0 ? nodeName.substring(0, nodeName.indexOf('.'))
                                                 : nodeName;
    for (String node : StandIn.nodes())
      if (node.equalsIgnoreCase(shortName))
        return true;
    try
    {
      InetAddress local = InetAddress.getLocalHost();
      return nodeName.equalsIgnoreCase(local.getCanonicalHostName()) ||
        shortName.equalsIgnoreCase(local.getHostName());
    }
    catch (Exception e)
    {
      return false;
    }
  }

  /** Whether the inventory at ouiLoc (its folder or its ContentsXML) holds a clusterware home. */
  public boolean isHAInstalled(String ouiLoc) throws InstallException
  {
    return getHAHome(ouiLoc) != null;
  }

  /** The clusterware home of the inventory at ouiLoc: its HOME with CRS="true" not removed, or null. */
  public String getHAHome(String ouiLoc) throws InstallException
  {
    File inventory = new File(ouiLoc, "inventory.xml");
    if (!inventory.isFile())
      inventory = new File(ouiLoc, "ContentsXML" + File.separator + "inventory.xml");
    try
    {
      NodeList homes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(inventory)
        .getElementsByTagName("HOME");
      for (int i = 0; i < homes.getLength(); i++)
      {
        Element home = (Element) homes.item(i);
        if ("true".equalsIgnoreCase(home.getAttribute("CRS")) && !"T".equalsIgnoreCase(home.getAttribute("REMOVED")))
        {
          // a relative LOC is taken against the inventory folder (oraInventory)
          File loc = new File(home.getAttribute("LOC"));
          return (loc.isAbsolute() ? loc : new File(inventory.getParentFile().getParentFile(), loc.getPath()))
            .getCanonicalPath();
        }
      }
      return null;
    }
    catch (Exception e)
    {
      throw new InstallException("PRCI-1001", inventory, e);
    }
  }

  /** The cluster's name: the home's stub/cluster/name, else the first node's followed by -cluster. */
  public String getClusterName(String haHome) throws InstallException
  {
    if (haHome == null)
      throw new InstallException("PRCI-1002");
    File file = new File(haHome, "stub/cluster/name");
    try
    {
      return file.isFile() ? new String(Files.readAllBytes(file.toPath()), "UTF-8").trim()
                           : StandIn.nodes().get(0) + "-cluster";
    }
    catch (Exception e)
    {
      throw new InstallException("PRCI-1001", file, e);
    }
  }
}
