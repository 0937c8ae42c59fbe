// Stands in for the agent's target installer error: a target could not be modified in targets.xml.
package oracle.sysman.emd.targetIntg.agent;

public class TargetModificationException extends Exception
{
  public TargetModificationException(String message)
  {
    super(message);
  }
}
