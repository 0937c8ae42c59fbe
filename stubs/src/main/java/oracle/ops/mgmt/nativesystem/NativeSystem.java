// Stands in for the native system layer: the OS kind.
package oracle.ops.mgmt.nativesystem;

import java.io.File;

public class NativeSystem
{
  public boolean isUnixSystem()
  {
    return File.separatorChar == '/';
  }
}
