// Stands in for the assistants' common library: Windows services and registry (Windows only; nothing to act on here).
package oracle.sysman.assistants.util;

public class OsUtilsWindows extends OsUtilsBase
{
  public boolean isServiceExists(String service)
  {
    return false;
  }

  public boolean startService(String service)
  {
    return false;
  }

  public boolean stopService(String service)
  {
    return false;
  }

  public boolean isServiceStarted(String service)
  {
    return false;
  }

  public boolean isServiceStopped(String service)
  {
    return !isServiceExists(service);
  }

  public boolean addRegistryEntry(String key, String name, String value)
  {
    return false;
  }

  public String getOracleHomeKey(String oracleHome)
  {
    return null;
  }

  void deleteServices(String sid)
  {
  }
}
