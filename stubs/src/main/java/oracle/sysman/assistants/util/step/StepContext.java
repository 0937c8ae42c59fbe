// Stands in for the assistants' common library: the context of a database creation assistant's step.
package oracle.sysman.assistants.util.step;

import java.io.File;

import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.CommonAttributes;

/**
 * The step's values are attributes of its CommonAttributes: ListenersToUpdate (comma separated;
 * default the home's listeners), LoggingFolder, HARegistrationRequired, Upgrade, StorageType (1 =
 * ASM), and EMParam.&lt;NAME&gt; for the additional management parameters.
 */
public class StepContext
{
  private final CommonAttributes m_attributes;
  private final int m_operation;

  public StepContext(CommonAttributes attributes, int operation)
  {
    m_attributes = attributes;
    m_operation = operation;
  }

  public CommonAttributes getCommonAttributes() { return m_attributes; }
  public int getContextOperation() { return m_operation; }
  public String getOracleHome() { return m_attributes.getOracleHome(); }
  public NetworkUtils getNetworkUtil() { return new NetworkUtils(getOracleHome()); }
  public ClusterUtils getClusterUtils() { return ClusterUtils.getInstance(); }
  public boolean isHARegistrationRequired() { return Boolean.parseBoolean(m_attributes.getAttribute("HARegistrationRequired")); }
  public boolean isUpgrade() { return Boolean.parseBoolean(m_attributes.getAttribute("Upgrade")); }

  public int getStorageType()
  {
    String type = m_attributes.getAttribute("StorageType");
    return type == null ? 0 : Integer.parseInt(type);
  }

  public String[] getListenersToUpdate()
  {
    String listeners = m_attributes.getAttribute("ListenersToUpdate");
    if (listeners == null)
      return NetworkUtils.getListeners(getOracleHome()).keySet().toArray(new String[0]);
    return listeners.length() == 0 ? new String[0] : listeners.split("\\s*,\\s*");
  }

  /** The step's log folder: given, else the base folder's cfgtoollogs/dbca. */
  public String getLoggingFolder()
  {
    String folder = m_attributes.getAttribute("LoggingFolder");
    if (folder == null)
      folder = OsUtilsBase.getOsUtils().getOracleBase(getOracleHome()) + File.separator + "cfgtoollogs"
               + File.separator + "dbca";
    new File(folder).mkdirs();
    return folder;
  }

  /** Hands the additional management parameters (EMParam.<NAME>) to the configuration's parameters. */
  public void setAdditionaEMParameters()
  {
    try
    {
      java.lang.reflect.Method setParam = Class.forName("oracle.sysman.emcp.ParamsManager")
        .getMethod("setParam", String.class, String.class);
      for (String name : new java.util.TreeSet<String>(m_attributes.getAttributeNames()))
        if (name.startsWith("EMParam."))
          setParam.invoke(null, name.substring(8), m_attributes.getAttribute(name));
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
