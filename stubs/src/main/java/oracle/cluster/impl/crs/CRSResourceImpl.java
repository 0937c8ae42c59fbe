// Stands in for the clusterware's resource: attributes, per-node state and ACL kept in its file; start and stop follow its hard dependencies.
package oracle.cluster.impl.crs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.ops.mgmt.nodeapps.NodeException;
import standin.StandIn;

public class CRSResourceImpl extends CRSEntity implements CRSResource
{
  private final String m_name;

  CRSResourceImpl(String name)
  {
    super(CRSFactoryImpl.file("", name));
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public ResourceAttribute getAttribute(String name) throws CRSException
  {
    String value = load().getProperty(name);
    if (value == null)
      throw new CRSException("CRS-0204", name, m_name);
    return new ResourceAttribute(name, value);
  }

  public void update(ResourceAttribute... attrs) throws CRSException
  {
    Properties p = load();
    for (ResourceAttribute attr : attrs)
      p.setProperty(attr.getName(), attr.getValue());
    save(p);
  }

  /** Starts on every node; the options hold for this start only. */
  public void start(ResourceAttribute[] opts) throws CRSException, AlreadyRunningException
  {
    // This stub never reads opts, so a start with options acts like one without them, while the
    // real client applies them to this start.
    startOn(StandIn.nodes());
  }

  public void start(List<Node> nodes, ResourceAttribute[] opts) throws CRSException, AlreadyRunningException
  {
    // Here too opts is never read, unlike the real client, which applies the options to this start
    // on the given nodes.
    startOn(names(nodes));
  }

  public void start(Node node) throws CRSException, AlreadyRunningException, NodeException
  {
    if (!StandIn.nodes().contains(node.getName()))
      throw new NodeException("Node " + node.getName() + " is not a node of the cluster");
    startOn(Collections.singletonList(node.getName()));
  }

  public void stop(boolean force, ResourceAttribute[] attrs) throws CRSException, AlreadyStoppedException
  {
    stopOn(StandIn.nodes(), force);
  }

  public void stop(List<Node> nodes, boolean force, ResourceAttribute[] attrs) throws CRSException, AlreadyStoppedException
  {
    stopOn(names(nodes), force);
  }

  public ResourcePermissionsImpl getPermissions() throws CRSException
  {
    return new ResourcePermissionsImpl(getAttribute("ACL").getValue());
  }

  public void setPermissions(ResourcePermissionsImpl perm) throws CRSException
  {
    update(new ResourceAttribute("ACL", perm.toString()));
  }

  /** Deletes the registration; a running resource only with force. */
  public void delete(boolean force) throws CRSException, AlreadyRunningException
  {
    if (!force && !online(load()).isEmpty())
      throw new AlreadyRunningException("CRS-0208", m_name);
    if (!m_file.delete())
      throw new CRSException("CRS-0201", m_name);
  }

  /** Enables or disables on the nodes; false when every one already was. */
  public boolean setEnabled(List<Node> nodes, boolean enabled) throws CRSException
  {
    Properties p = load();
    boolean changed = false;
    for (String node : names(nodes))
    {
      Object old = p.setProperty("ENABLED@" + node, enabled ? "1" : "0");
      changed |= !(enabled ? "1" : "0").equals(old == null ? "1" : old);
    }
    save(p);
    return changed;
  }

  private void startOn(List<String> nodes) throws CRSException, AlreadyRunningException
  {
    Properties p = load();
    List<String> todo = new ArrayList<String>(nodes);
    todo.removeAll(online(p));
    if (todo.isEmpty())
      throw new AlreadyRunningException("CRS-0205", m_name);
    for (String node : todo)
    {
      if ("0".equals(p.getProperty("ENABLED@" + node)))
        throw new CRSException("CRS-0209", m_name, node);
      for (String dep : ResourceDependency.getResourceNames(new ResourceAttribute("", p.getProperty("START_DEPENDENCIES")),
                                                           ResourceDependency.DepType.HARD_DEP))
      {
        CRSResourceImpl res = new CRSResourceImpl(dep);
        if (!res.online(res.load()).contains(node))
          res.startOn(Collections.singletonList(node));
      }
      p.setProperty("STATE@" + node, "ONLINE");
    }
    save(p);
  }

  /** Resources with a hard stop dependency on this one stop first, and only with force. */
  private void stopOn(List<String> nodes, boolean force) throws CRSException, AlreadyStoppedException
  {
    Properties p = load();
    List<String> todo = new ArrayList<String>(nodes);
    todo.retainAll(online(p));
    if (todo.isEmpty())
      throw new AlreadyStoppedException("CRS-0206", m_name);
    for (String name : CRSFactoryImpl.resourceNames())
    {
      CRSResourceImpl res = new CRSResourceImpl(name);
      Properties rp = res.load();
      List<String> running = res.online(rp);
      running.retainAll(todo);
      if (running.isEmpty() || !Arrays.asList(ResourceDependency.getResourceNames(
          new ResourceAttribute("", rp.getProperty("STOP_DEPENDENCIES")), ResourceDependency.DepType.HARD_DEP)).contains(m_name))
        continue;
      if (!force)
        throw new CRSException("CRS-0207", m_name, name);
      res.stopOn(running, true);
    }
    for (String node : todo)
      p.setProperty("STATE@" + node, "OFFLINE");
    save(p);
  }

  public List<Node> fetchRunningNodes() throws CRSException
  {
    List<Node> nodes = new ArrayList<Node>();
    for (final String node : online(load()))
      nodes.add(() -> node);
    return nodes;
  }

  List<String> online(Properties p)
  {
    List<String> nodes = new ArrayList<String>();
    for (String node : StandIn.nodes())
      if ("ONLINE".equals(p.getProperty("STATE@" + node)))
        nodes.add(node);
    return nodes;
  }

  static List<String> names(List<Node> nodes)
  {
    List<String> names = new ArrayList<String>();
    for (Node node : nodes)
      names.add(node.getName());
    return names;
  }
}
