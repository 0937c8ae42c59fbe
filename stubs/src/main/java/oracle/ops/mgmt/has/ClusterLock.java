// Stands in for a clusterware (CSS) lock: a lock file under <clusterware home>/stub/cluster/locks.
package oracle.ops.mgmt.has;

import java.io.File;
import java.io.IOException;

import standin.StandIn;

public class ClusterLock
{
  public void acquire(String key) throws ClusterLockException
  {
    File lock = file(key);
    lock.getParentFile().mkdirs();
    try
    {
      if (!lock.createNewFile())
        throw new ClusterLockException("Lock " + key + " is held");
    }
    catch (IOException e)
    {
      throw new ClusterLockException("Cannot take lock " + key + ": " + e.getMessage());
    }
  }

  public void release(String key) throws ClusterLockException
  {
    if (!file(key).delete())
      throw new ClusterLockException("Lock " + key + " is not held");
  }

  private static File file(String key)
  {
    return new File(StandIn.crsHome(), "stub/cluster/locks/" + key);
  }
}
