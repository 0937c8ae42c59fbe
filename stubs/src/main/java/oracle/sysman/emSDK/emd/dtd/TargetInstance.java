// Stands in for the management SDK's target: one Target entry of targets.xml, read and written as XML.
package oracle.sysman.emSDK.emd.dtd;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TargetInstance
{
  private final String m_type;
  private final String m_name;
  private TargetProperties m_props = new TargetProperties();
  private final List<CompositeTarget> m_memberships = new ArrayList<CompositeTarget>();
  private final List<AssocTargetInstance> m_assocs = new ArrayList<AssocTargetInstance>();

  public TargetInstance(String type, String name)
  {
    m_type = type;
    m_name = name;
  }

  public String getType()
  {
    return m_type;
  }

  public String getName()
  {
    return m_name;
  }

  public TargetProperties getProperties()
  {
    return m_props;
  }

  public void setProperties(TargetProperties props)
  {
    m_props = props;
  }

  public String getProperty(String name)
  {
    return m_props.getValue(name);
  }

  public void addMembership(CompositeTarget composite)
  {
    m_memberships.add(composite);
  }

  public void addAssocTargetInstance(AssocTargetInstance assoc)
  {
    m_assocs.add(assoc);
  }

  public List getAssocTargetInstances()
  {
    return m_assocs;
  }

  /**
   * Reads a Target element: Property (ENCRYPTED ones decoded, or left out when hideEncrypted),
   * CompositeMembership/MemberOf and AssocTargetInstance children.
   */
  public static TargetInstance fromElement(Element e, boolean hideEncrypted)
  {
    TargetInstance t = new TargetInstance(e.getAttribute("TYPE"), e.getAttribute("NAME"));
    NodeList nodes = e.getElementsByTagName("*");
    for (int i = 0; i < nodes.getLength(); i++)
    {
      Element c = (Element) nodes.item(i);
      String tag = c.getTagName();
      if (tag.equals("Property"))
      {
        boolean enc = "TRUE".equalsIgnoreCase(c.getAttribute("ENCRYPTED"));
        if (enc && hideEncrypted)
          continue;
        String value = c.getAttribute("VALUE");
        t.m_props.setValue(c.getAttribute("NAME"), enc ? new String(Base64.getDecoder().decode(value)) : value, enc);
      }
      else if (tag.equals("MemberOf"))
        t.addMembership(new CompositeTarget(c.getAttribute("TYPE"), c.getAttribute("NAME"), c.getAttribute("ASSOCIATION")));
      else if (tag.equals("AssocTargetInstance"))
        t.addAssocTargetInstance(new AssocTargetInstance(c.getAttribute("ASSOCIATION_NAME"),
            c.getAttribute("ASSOC_TARGET_NAME"), c.getAttribute("ASSOC_TARGET_TYPE")));
    }
    return t;
  }

  /** This target as a Target element of the document. */
  public Element toElement(Document doc)
  {
    Element e = doc.createElement("Target");
    set(e, "TYPE", m_type);
    set(e, "NAME", m_name);
    for (Map.Entry<String, String> p : m_props.m_values.entrySet())
    {
      Element c = child(doc, e, "Property");
      String value = p.getValue() == null ? "" : p.getValue();
      set(c, "NAME", p.getKey());
      if (m_props.m_encrypted.contains(p.getKey()))
      {
        set(c, "VALUE", Base64.getEncoder().encodeToString(value.getBytes()));
        set(c, "ENCRYPTED", "TRUE");
      }
      else
        set(c, "VALUE", value);
    }
    if (!m_memberships.isEmpty())
    {
      Element list = child(doc, e, "CompositeMembership");
      for (CompositeTarget m : m_memberships)
      {
        Element c = child(doc, list, "MemberOf");
        set(c, "TYPE", m.m_type);
        set(c, "NAME", m.m_name);
        set(c, "ASSOCIATION", m.m_association);
      }
    }
    for (AssocTargetInstance a : m_assocs)
    {
      Element c = child(doc, e, "AssocTargetInstance");
      set(c, "ASSOCIATION_NAME", a.m_assocName);
      set(c, "ASSOC_TARGET_NAME", a.m_assocTgtName);
      set(c, "ASSOC_TARGET_TYPE", a.m_assocTgtType);
    }
    return e;
  }

  private static void set(Element e, String name, String value)
  {
    if (value != null)
      e.setAttribute(name, value);
  }

  private static Element child(Document doc, Node parent, String tag)
  {
    Element c = doc.createElement(tag);
    parent.appendChild(c);
    return c;
  }
}
