// Stands in for the assistants' common library: its message bundle.
package oracle.sysman.assistants.util;

import java.util.ResourceBundle;

public class UtilResource
{
  private static final UtilResource s_instance = new UtilResource();

  public static UtilResource getUtilResource()
  {
    return s_instance;
  }

  public ResourceBundle getMessageResource()
  {
    return ResourceBundle.getBundle("oracle.sysman.assistants.util.MessageList");
  }
}
