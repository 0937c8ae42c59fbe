// Stands in for the cluster layer's Windows services and registry on nodes; every node is this machine.
package oracle.ops.mgmt.cluster;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClusterWindows
{
  public ClusterWindows() throws ClusterException
  {
  }

  public ClusterWindows(int version) throws ClusterException
  {
  }

  /** Runs the command here; false when it fails. */
  private static boolean run(String... cmd) throws ClusterException
  {
    return output(cmd) != null;
  }

  /** Runs the command here; its output, or null when it fails. */
  private static String output(String... cmd) throws ClusterException
  {
    try
    {
      Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      for (int c; (c = p.getInputStream().read()) >= 0; )
        out.write(c);
      return p.waitFor() == 0 ? out.toString() : null;
    }
    catch (Exception e)
    {
      throw new ClusterException(e.toString());
    }
  }

  /** mode: the service's start type, 2 automatic, 3 on demand, 4 disabled. */
  public boolean createServiceOnNode(String service, String exe, int mode, String node) throws ClusterException
  {
    return run("sc", "create", service, "binPath=", exe, "start=", mode == 2 ? "auto" : mode == 4 ? "disabled" : "demand");
  }

  public boolean startServiceOnNode(String service, String node) throws ClusterException
  {
    return run("sc", "start", service);
  }

  public boolean deleteServiceOnNode(String service, String node) throws ClusterException
  {
    return run("sc", "delete", service);
  }

  /** Makes service depend on the services (and on none other). */
  public void createServiceDepOnNode(String service, String[] services, String node) throws ClusterException
  {
    run("sc", "config", service, "depend=", String.join("/", services));
  }

  /** Drops the service's dependencies: the stand-in makes none but those of createServiceDepOnNode. */
  public void removeServiceDepOnNode(String service, String[] services, String node) throws ClusterException
  {
    run("sc", "config", service, "depend=", "/");
  }

  public void createRegKeyOnNode(String key, String subKey, String node) throws ClusterException
  {
    run("reg", "add", key + "\\" + subKey, "/f");
  }

  public void setRegValueOnNode(String key, String value, String data, String node) throws ClusterException
  {
    run("reg", "add", key, "/v", value, "/t", "REG_SZ", "/d", data, "/f");
  }

  public void setRegValueOnNode(String key, String value, Integer data, String node) throws ClusterException
  {
    run("reg", "add", key, "/v", value, "/t", "REG_DWORD", "/d", data.toString(), "/f");
  }

  /** The string data of the value, or null. */
  public String getRegStringDataOnNode(String key, String value, String node) throws ClusterException
  {
    String out = output("reg", "query", key, "/v", value);
    Matcher m = Pattern.compile("REG_\\w+\\s+(.*)").matcher(out == null ? "" : out);
    return m.find() ? m.group(1).trim() : null;
  }

  /** The names of the key's subkeys, or null when the key cannot be read. */
  public String[] getRegSubKey(String key, String node) throws ClusterException
  {
    String out = output("reg", "query", key);
    if (out == null)
      return null;
    List<String> subKeys = new ArrayList<String>();
    for (String line : out.split("\\r?\\n"))
      if (line.trim().toUpperCase().startsWith(key.toUpperCase() + "\\"))
        subKeys.add(line.trim().substring(key.length() + 1));
    return subKeys.toArray(new String[subKeys.size()]);
  }

  public boolean stopServiceOnNode(String service, String node) throws ClusterException
  {
    return run("sc", "stop", service);
  }

  public void stopServiceOnNodes(String service, String[] nodes) throws ClusterException
  {
    for (String node : nodes)
      stopServiceOnNode(service, node);
  }

  public void deleteRegKeyOnNode(String hive, String subKey, String node) throws ClusterException
  {
    run("reg", "delete", hive + "\\" + subKey, "/f");
  }

  public void deleteRegKeyOnNodes(String hive, String subKey, String[] nodes)
    throws ClusterException
  {
    for (String node : nodes)
      deleteRegKeyOnNode(hive, subKey, node);
  }
}
