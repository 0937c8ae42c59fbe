// Stands in for the cluster API's failure of a software module operation.
package oracle.cluster.common;

import oracle.cluster.resources.MsgException;

public class SoftwareModuleException extends MsgException
{
  public SoftwareModuleException(Throwable cause)
  {
    super(cause);
  }

  public SoftwareModuleException(String msgId, Object... args)
  {
    super(msgId, args);
  }

  public SoftwareModuleException(String msgId, Throwable cause, Object... args)
  {
    super(msgId, cause, args);
  }
}
