// Stands in for the cluster command layer's command run on a node.
package oracle.ops.mgmt.command;

public abstract class Command
{
  protected CommandResult m_result = null;

  /** Runs the command; true when it succeeded. */
  public abstract boolean execute();

  public CommandResult getCommandResult()
  {
    return m_result;
  }
}
