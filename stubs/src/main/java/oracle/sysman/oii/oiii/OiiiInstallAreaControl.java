// Stands in for the installer's access to the central inventory named by an oraInst.loc.
package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class OiiiInstallAreaControl
{
  private final File m_invDir;
  private final OiiiInstallInventory m_inventory;

  private OiiiInstallAreaControl(File invDir) throws IOException
  {
    m_invDir = invDir;
    m_inventory = new OiiiInstallInventory(invDir);
  }

  /**
   * The inventory that the oraInst.loc at ptrLoc names (inventory_loc, a relative one taken
   * against the oraInst.loc's folder), read now; throws when it has no inventory.xml.
   */
  public static OiiiInstallAreaControl open(String ptrLoc)
    throws IOException, OiiiInventoryDoesNotExistException
  {
    File ptr = new File(ptrLoc);
    if (!ptr.isFile())
      throw new OiiiInventoryDoesNotExistException("no inventory pointer " + ptrLoc);
    Properties props = new Properties();
    InputStream in = new FileInputStream(ptr);
    try
    {
      props.load(in);
    }
    finally
    {
      in.close();
    }
    String loc = props.getProperty("inventory_loc");
    if (loc == null || loc.trim().length() == 0)
      throw new OiiiInventoryDoesNotExistException("no inventory_loc in " + ptrLoc);
    File invDir = new File(OiiiInstallXMLStreamReader.normalize(
      ptr.getAbsoluteFile().getParentFile(), loc.trim()));
    if (!OiiiInstallInventory.inventoryFile(invDir).isFile())
      throw new OiiiInventoryDoesNotExistException("no inventory in " + invDir);
    return new OiiiInstallAreaControl(invDir);
  }

  public String getInventoryFileLoc()
  {
    return OiiiInstallInventory.inventoryFile(m_invDir).getPath();
  }

  public OiiiInstallInventory getInstallInventory()
  {
    return m_inventory;
  }
}
