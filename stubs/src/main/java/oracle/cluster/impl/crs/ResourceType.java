// Stands in for the clusterware's resource types: for each, its attributes with their defaults (NAME gives the type name).
package oracle.cluster.impl.crs;

import java.util.ArrayList;
import java.util.List;

public class ResourceType
{
  public enum LocalResource
  {
    NAME("ora.local_resource.type"), VERSION(""), START_DEPENDENCIES(""), STOP_DEPENDENCIES("");

    private final String m_value;
    LocalResource(String value) { m_value = value; }
    public String toString() { return m_value; }
  }

  public enum ASM
  {
    NAME("ora.asm.type"), ALIAS_NAME("ora.%CRS_CSS_NODENAME%.ASM%CRS_CSS_NODENUMBER%.asm"),
    USR_ORA_INST_NAME("+ASM%CRS_CSS_NODENUMBER%"), DESCRIPTION(""), USR_ORA_OPEN_MODE("mount"),
    USR_ORA_STOP_MODE("immediate");

    private final String m_value;
    ASM(String value) { m_value = value; }
    public String toString() { return m_value; }
  }

  public enum DiskGroup
  {
    NAME("ora.diskgroup.type"), USR_ORA_STOP_MODE("immediate");

    private final String m_value;
    DiskGroup(String value) { m_value = value; }
    public String toString() { return m_value; }
  }

  public enum AsmClusterFileSystem
  {
    NAME("ora.acfs.type"), VOLUME_DEVICE(""), CANONICAL_VOLUME_DEVICE(""), MOUNTPOINT_PATH("");

    private final String m_value;
    AsmClusterFileSystem(String value) { m_value = value; }
    public String toString() { return m_value; }
  }

  public enum Database
  {
    SPFILE("");

    private final String m_value;
    Database(String value) { m_value = value; }
    public String toString() { return m_value; }
  }

  public enum Listener
  {
    NAME("ora.listener.type");

    private final String m_value;
    Listener(String value) { m_value = value; }
    public String toString() { return m_value; }
  }

  /** The kinds of ACL entry. */
  public enum ACL
  {
    OWNER("owner"), PGRP("pgrp"), OTHER("other"), USER("user");

    private final String m_value;
    ACL(String value) { m_value = value; }
    public String toString() { return m_value; }
  }

  public enum ACL_PERM
  {
    READ("r"), WRITE("w"), EXECUTE("x");

    private final String m_value;
    ACL_PERM(String value) { m_value = value; }
    public String toString() { return m_value; }
  }

  /** The attributes of a type, each with its default; a new list the caller may change. */
  public static List<ResourceAttribute> getAttributes(Class<? extends Enum<?>> typeEnum)
  {
    List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
    for (Enum<?> attr : typeEnum.getEnumConstants())
      attrs.add(new ResourceAttribute(attr.name(), attr.toString()));
    return attrs;
  }

  /** A resource profile of the type with these attributes: a copy of them plus TYPE=<type name>. */
  public static List<ResourceAttribute> getProfile(List<ResourceAttribute> typeAttrs)
  {
    List<ResourceAttribute> profile = new ArrayList<ResourceAttribute>();
    for (ResourceAttribute attr : typeAttrs)
    {
      profile.add(new ResourceAttribute(attr.getName(), attr.getValue()));
      if (attr.getName().equals("NAME"))
        profile.add(new ResourceAttribute(ResourceLiterals.TYPE.name(), attr.getValue()));
    }
    return profile;
  }
}
