// Stands in for the failure to read a database or version configuration.
package oracle.ops.mgmt.database;

public class ConfigurationException extends Exception
{
  public ConfigurationException(String message)
  {
    super(message);
  }
}
