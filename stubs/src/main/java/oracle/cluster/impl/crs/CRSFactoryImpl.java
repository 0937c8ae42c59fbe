// Stands in for the clusterware client: types and resources registered as files under <clusterware home>/stub/crs.
package oracle.cluster.impl.crs;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import standin.StandIn;

public class CRSFactoryImpl
{
  private static final CRSFactoryImpl s_instance = new CRSFactoryImpl();

  private CRSFactoryImpl()
  {
  }

  public static CRSFactoryImpl getInstance() throws CRSException
  {
    if (StandIn.crsHome() == null)
      throw new CRSException("CRS-0210");
    return s_instance;
  }

  /** The file of a resource (folder "") or of a type (folder "types"). */
  static File file(String folder, String name)
  {
    return new File(new File(StandIn.crsHome(), "stub/crs/" + folder), name + ".properties");
  }

  static List<String> resourceNames()
  {
    List<String> names = new ArrayList<String>();
    File[] files = new File(StandIn.crsHome(), "stub/crs").listFiles();
    for (File f : files == null ? new File[0] : files)
      if (f.isFile() && f.getName().endsWith(".properties"))
        names.add(f.getName().substring(0, f.getName().length() - ".properties".length()));
    Collections.sort(names);
    return names;
  }

  public ResourceAttribute create(String name, String value)
  {
    return new ResourceAttribute(name, value);
  }

  /** Registers a type or a resource; a resource needs its type and its hard start dependencies registered. */
  public CRSEntity create(CRSEntity.Type type, List<ResourceAttribute> attrs) throws CRSException, AlreadyExistsException
  {
    Properties p = new Properties();
    for (ResourceAttribute attr : attrs)
      p.setProperty(attr.getName(), attr.getValue() == null ? "" : attr.getValue());
    String name = p.getProperty("NAME");
    if (name == null || type == CRSEntity.Type.ResourceInstance)
      throw new CRSException("CRS-0212", name);
    CRSEntity entity = type == CRSEntity.Type.ResourceType ? new CRSEntity(file("types", name)) : new CRSResourceImpl(name);
    if (entity.m_file.exists())
      throw new AlreadyExistsException("CRS-0202", name);
    if (type == CRSEntity.Type.Resource)
    {
      if (!isRegistered(p.getProperty("TYPE"), CRSEntity.Type.ResourceType))
        throw new CRSException("CRS-0203", p.getProperty("TYPE"));
      for (String dep : ResourceDependency.getResourceNames(create("", p.getProperty("START_DEPENDENCIES")),
                                                           ResourceDependency.DepType.HARD_DEP))
        if (!isRegistered(dep, CRSEntity.Type.Resource))
          throw new CRSException("CRS-0201", dep);
      if (!p.containsKey("ACL"))
        p.setProperty("ACL", "owner:" + System.getProperty("user.name") + ":rwx,pgrp::r-x,other::r--");
    }
    entity.save(p);
    return entity;
  }

  public boolean isRegistered(String name, CRSEntity.Type type)
  {
    return file(type == CRSEntity.Type.ResourceType ? "types" : "", name).isFile();
  }

  public CRSResource get(ResourceAttribute nameAttr) throws CRSException, NotExistsException
  {
    if (!isRegistered(nameAttr.getValue(), CRSEntity.Type.Resource))
      throw new NotExistsException("CRS-0201", nameAttr.getValue());
    return new CRSResourceImpl(nameAttr.getValue());
  }

  public CRSResource getRegisteredOrNot(ResourceAttribute nameAttr)
  {
    return new CRSResourceImpl(nameAttr.getValue());
  }

  public CRSEntity getResourceTypeEntity(ResourceAttribute typeNameAttr)
  {
    return new CRSEntity(file("types", typeNameAttr.getValue()));
  }

  public ResourceDependency createResourceDependency(ResourceAttribute resNameAttr, ResourceDependency.DepType type)
  {
    return createResourceDependency(resNameAttr, type, new ResourceDependency.DepModifier[0]);
  }

  public ResourceDependency createResourceDependency(ResourceAttribute resNameAttr, ResourceDependency.DepType type,
                                                     ResourceDependency.DepModifier[] modifiers)
  {
    return new ResourceDependency(resNameAttr.getValue(), type, modifiers);
  }

  /** The NAME attributes of the resources whose attribute filterAttr has its value. */
  public List<ResourceAttribute> searchResources(ResourceAttribute filterAttr) throws CRSException
  {
    List<ResourceAttribute> found = new ArrayList<ResourceAttribute>();
    for (String name : resourceNames())
      if (filterAttr.getValue().equals(new CRSResourceImpl(name).load().getProperty(filterAttr.getName())))
        found.add(create("NAME", name));
    return found;
  }

  public Filter getFilter(Filter.Comparator c, final String attr, final String value)
  {
    return attrs -> value.equals(attrs.get(attr));
  }

  public Filter getFilter(Filter.Operator op, final Filter a, final Filter b)
  {
    return attrs -> a.matches(attrs) && b.matches(attrs);
  }

  /**
   * The resource instances (one per resource and node) that match the filter: instance id to the
   * asked attributes. An instance has its resource's attributes with the node's values put in for
   * %CRS_CSS_NODENAME%, %CRS_CSS_NODENUMBER% and %CRS_CSS_NODENUMBER_PLUS1%, and LAST_SERVER and STATE.
   */
  public Map<String, Map<String, String>> searchEntities(CRSEntity.Type type, boolean flag, Filter filter,
                                                         String[] attrNames) throws CRSException
  {
    if (type != CRSEntity.Type.ResourceInstance)
      throw new CRSException("CRS-0212", type);
    Map<String, Map<String, String>> found = new TreeMap<String, Map<String, String>>();
    List<String> nodes = StandIn.nodes();
    for (String name : resourceNames())
    {
      CRSResourceImpl res = new CRSResourceImpl(name);
      Properties p = res.load();
      for (int i = 0; i < nodes.size(); i++)
      {
        Map<String, String> attrs = new HashMap<String, String>();
        for (ResourceAttribute attr : res.getAttributes())
          attrs.put(attr.getName(), attr.getValue().replace("%CRS_CSS_NODENAME%", nodes.get(i))
              .replace("%CRS_CSS_NODENUMBER_PLUS1%", "" + (i + 2)).replace("%CRS_CSS_NODENUMBER%", "" + (i + 1)));
        attrs.put("LAST_SERVER", nodes.get(i));
        attrs.put("STATE", res.online(p).contains(nodes.get(i)) ? "ONLINE" : "OFFLINE");
        if (filter.matches(attrs))
        {
          Map<String, String> asked = new HashMap<String, String>();
          for (String attrName : attrNames)
            asked.put(attrName, attrs.get(attrName));
          found.put(name + " " + (i + 1) + " 1", asked);
        }
      }
    }
    return found;
  }

  /** Adds to the registered type the attributes of typeEnum it lacks, with their defaults. */
  public void upgradeType(Class<?> typeEnum) throws CRSException
  {
    Properties p = new Properties();
    for (Object attr : typeEnum.getEnumConstants())
      p.setProperty(((Enum<?>) attr).name(), attr.toString());
    CRSEntity type = new CRSEntity(file("types", p.getProperty("NAME")));
    Properties registered = type.load();
    p.putAll(registered);
    type.save(p);
  }
}
