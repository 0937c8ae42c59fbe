// Stands in for the assistants' common library: the listener of a cluster database's home.
package oracle.sysman.assistants.util;

import java.util.Map;

import standin.StandIn;

public class CommonUtils
{
  /**
   * The {port, name} of the listener serving the nodes: LISTENER_<first node> or LISTENER or the
   * first one, in the home's listener.ora, else the clusterware home's; null when there is none.
   */
  public static String[] getListenerProperties(String oracleHome, String[] nodeNames, ClusterDatabaseUtils cdb)
  {
    Map<String, String[]> listeners = NetworkUtils.getListeners(oracleHome);
    if (listeners.isEmpty())
      listeners = NetworkUtils.getListeners(StandIn.crsHome());
    String[] names = {nodeNames != null && nodeNames.length > 0 ? "LISTENER_" + nodeNames[0].toUpperCase() : "",
                      "LISTENER"};
    for (String name : names)
      if (listeners.containsKey(name))
        return new String[] {listeners.get(name)[1], name};
    for (Map.Entry<String, String[]> listener : listeners.entrySet())
      return new String[] {listener.getValue()[1], listener.getKey()};
    return null;
  }
}
