// Stands in for the clusterware installation library's failure.
package oracle.cluster.install;

import oracle.cluster.resources.MsgException;

public class InstallException extends MsgException
{
  public InstallException(String msgId, Object... args)
  {
    super(msgId, args);
  }
}
