// Stands in for the agent's target installer error: a target could not be deleted in targets.xml.
package oracle.sysman.emd.targetIntg.agent;

public class TargetDeletionException extends Exception
{
  public TargetDeletionException(String message)
  {
    super(message);
  }
}
