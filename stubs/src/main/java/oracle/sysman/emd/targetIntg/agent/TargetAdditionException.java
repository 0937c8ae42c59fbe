// Stands in for the agent's target installer error: a target could not be added in targets.xml.
package oracle.sysman.emd.targetIntg.agent;

public class TargetAdditionException extends Exception
{
  public TargetAdditionException(String message)
  {
    super(message);
  }
}
