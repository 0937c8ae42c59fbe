// Stands in for the assistants' common library: a listener's resource ora.<listener>.lsnr in the stand-in clusterware's files.
package oracle.sysman.assistants.util.hasi;

import java.io.File;

import standin.StandIn;

public class HAListenerUtils
{
  private final String m_listener;

  public HAListenerUtils(String listener)
  {
    m_listener = listener;
  }

  /** Whether the clusterware has the listener registered. */
  public boolean exists()
  {
    return new File(StandIn.crsHome(), "stub/crs/ora." + m_listener + ".lsnr.properties").isFile();
  }
}
