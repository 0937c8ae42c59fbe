// Stands in for the clusterware's resource dependency clauses, e.g. hard(intermediate:ora.asm) pullup(ora.asm).
package oracle.cluster.impl.crs;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResourceDependency
{
  public enum DepType
  {
    HARD_DEP("hard"), WEAK_DEP("weak"), PULLUP_DEP("pullup"), PULLUP_ALWAYS_DEP("pullup:always");

    private final String m_word;

    DepType(String word)
    {
      m_word = word;
    }

    public String toString()
    {
      return m_word;
    }
  }

  public enum DepModifier
  {
    INTERMEDIATE_MODIFIER_DEP("intermediate");

    private final String m_word;

    DepModifier(String word)
    {
      m_word = word;
    }

    public String toString()
    {
      return m_word;
    }
  }

  private static final Pattern CLAUSE = Pattern.compile("([a-z:]+)\\(([^)]*)\\)");

  private final String m_resName;
  private final DepType m_type;
  private final DepModifier[] m_modifiers;

  ResourceDependency(String resName, DepType type, DepModifier[] modifiers)
  {
    m_resName = resName;
    m_type = type;
    m_modifiers = modifiers;
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder(m_type + "(");
    for (DepModifier modifier : m_modifiers)
      sb.append(modifier).append(':');
    return sb.append(m_resName).append(')').toString();
  }

  public static String toString(ResourceDependency... deps)
  {
    StringBuilder sb = new StringBuilder();
    for (ResourceDependency dep : deps)
      sb.append(sb.length() > 0 ? " " : "").append(dep);
    return sb.toString();
  }

  /** The resources named in the clauses of kind t, without their modifiers. */
  public static String[] getResourceNames(ResourceAttribute depAttr, DepType t)
  {
    List<String> names = new ArrayList<String>();
    Matcher m = CLAUSE.matcher(depAttr.getValue() == null ? "" : depAttr.getValue());
    while (m.find())
      if (m.group(1).equals(t.toString()))
        for (String name : m.group(2).split(","))
          if (name.trim().length() > 0)
            names.add(name.substring(name.lastIndexOf(':') + 1).trim());
    return names.toArray(new String[names.size()]);
  }
}
