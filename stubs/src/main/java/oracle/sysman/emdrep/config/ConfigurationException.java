// Stands in for the repository configuration's error: the configuration upload failed.
package oracle.sysman.emdrep.config;

public class ConfigurationException extends Exception
{
  public ConfigurationException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
