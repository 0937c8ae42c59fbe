// Stands in for the assistants' common library: a failure reading or writing the instance entries.
package oracle.sysman.assistants.util;

public class InstanceAccessException extends Exception
{
  public InstanceAccessException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
