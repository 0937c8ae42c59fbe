// Stands in for the clusterware's resource ACL, e.g. owner:root:rwx,pgrp::r-x,other::r--,user:grid:r-x.
package oracle.cluster.impl.crs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ResourcePermissionsImpl
{
  /** "kind:who" to its permissions, e.g. "user:grid" to "r-x". */
  private final Map<String, String> m_entries = new LinkedHashMap<String, String>();

  ResourcePermissionsImpl(String acl)
  {
    for (String entry : acl.split(","))
      if (entry.lastIndexOf(':') > 0)
        m_entries.put(entry.substring(0, entry.lastIndexOf(':')), entry.substring(entry.lastIndexOf(':') + 1));
  }

  public List<String> getUsers()
  {
    List<String> users = new ArrayList<String>();
    for (String key : m_entries.keySet())
      if (key.startsWith(ResourceType.ACL.USER + ":"))
        users.add(key.substring(key.indexOf(':') + 1));
    return users;
  }

  /** Gives who these permissions; none drops the entry. */
  public void setPerm(ResourceType.ACL kind, String who, ResourceType.ACL_PERM... perms)
  {
    String key = kind + ":" + who;
    if (perms.length == 0)
    {
      m_entries.remove(key);
      return;
    }
    char[] bits = "---".toCharArray();
    for (ResourceType.ACL_PERM perm : perms)
      bits[perm.ordinal()] = perm.toString().charAt(0);
    m_entries.put(key, new String(bits));
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, String> e : m_entries.entrySet())
      sb.append(sb.length() > 0 ? "," : "").append(e.getKey()).append(':').append(e.getValue());
    return sb.toString();
  }
}
