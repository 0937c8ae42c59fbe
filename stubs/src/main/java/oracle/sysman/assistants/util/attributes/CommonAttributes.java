// Stands in for the assistants' common library: the database creation assistant's attributes of the database it configures.
package oracle.sysman.assistants.util.attributes;

import java.io.File;
import java.util.Properties;

import oracle.sysman.assistants.util.ClusterDatabaseUtils;

import standin.StandIn;

/**
 * The host fills the attributes with setAttribute, by the getter's name less get/is (SID,
 * OracleHome, DBUniqueName, OPS, ...); passwords as Password.&lt;USER&gt;.
 */
public class CommonAttributes
{
  public static final String FILE_SEPARATOR = File.separator;
  public static final String SYSDBA_USER_NAME = "SYS";
  public static final String SYSMAN_USER_NAME = "SYSMAN";
  public static final String DBSNMP_USER_NAME = "DBSNMP";
  public static final String ASMSNMP_USER_NAME = "ASMSNMP";

  private final Properties m_values = new Properties();
  private String m_completionMessage;

  public void setAttribute(String name, String value)
  {
    m_values.setProperty(name, value);
  }

  public String getAttribute(String name)
  {
    return m_values.getProperty(name);
  }

  public java.util.Set<String> getAttributeNames()
  {
    return m_values.stringPropertyNames();
  }

  private boolean flag(String name)
  {
    return Boolean.parseBoolean(m_values.getProperty(name));
  }

  public String getSID() { return getAttribute("SID"); }
  public String getOracleHome() { return getAttribute("OracleHome"); }
  public String getPassword(String user) { return getAttribute("Password." + user.toUpperCase()); }
  public String getDBUniqueName() { return getAttribute("DBUniqueName"); }
  public String getDBServiceName() { return getAttribute("DBServiceName"); }
  public String getASMSNMPPassword() { return getPassword(ASMSNMP_USER_NAME); }
  public String getASMPort() { return getAttribute("ASMPort"); }
  public String getEmailAddress() { return getAttribute("EmailAddress"); }
  public String getSMTPServer() { return getAttribute("SMTPServer"); }
  public String getBackupUserName() { return getAttribute("BackupUserName"); }
  public String getBackupPassword() { return getAttribute("BackupPassword"); }
  public String getEMAgentHome() { return getAttribute("EMAgentHome"); }
  public String getSourceOracleHome() { return getAttribute("SourceOracleHome"); }
  public int getBackupHour() { return Integer.parseInt(m_values.getProperty("BackupHour", "2")); }
  public int getBackupMinute() { return Integer.parseInt(m_values.getProperty("BackupMinute", "0")); }
  public boolean isOPS() { return flag("OPS"); }
  public boolean isOldEMConfigured() { return flag("OldEMConfigured"); }
  public boolean isEMSwitchEnabled() { return flag("EMSwitchEnabled"); }
  public boolean isEMCentralMode() { return flag("EMCentralMode"); }
  public boolean isEmailNotificationSelected() { return flag("EmailNotificationSelected"); }
  public boolean isAutomaticBackupSelected() { return flag("AutomaticBackupSelected"); }
  public boolean isRemoveDBControl() { return flag("RemoveDBControl"); }

  /** The cluster database's attributes: its resource, the stand-in cluster's nodes and the instance changed. */
  public CommonOPSAttributes getOPSAttributes()
  {
    return new CommonOPSAttributes(new ClusterDatabaseUtils(getDBUniqueName()),
                                   StandIn.nodes().toArray(new String[0]),
                                   getAttribute("ModifiedInstanceName"), getAttribute("ModifiedNodeName"));
  }

  public void setEMCompletionMessage(String message)
  {
    m_completionMessage = message;
  }

  public String getEMCompletionMessage()
  {
    return m_completionMessage;
  }
}
