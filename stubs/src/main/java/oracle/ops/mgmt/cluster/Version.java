// Stands in for the clusterware's release number, e.g. 11.2.0.3.0; the running one is the stand-in's release.
package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.database.ConfigurationException;

public class Version
{
  private final String m_version;

  /** The running software's release. */
  public Version()
  {
    this(VersionEnum.V11203.toString());
  }

  public Version(String version)
  {
    m_version = version;
  }

  public String toString()
  {
    return m_version;
  }

  public static boolean isPre11203(Version version)
  {
    return compare(version.m_version, VersionEnum.V11203.toString()) < 0;
  }

  /** Compares dotted numbers part by part, a missing part counting as 0. */
  static int compare(String a, String b)
  {
    String[] pa = a.trim().split("\\."), pb = b.trim().split("\\.");
    for (int i = 0; i < Math.max(pa.length, pb.length); i++)
    {
      int d = Integer.parseInt(i < pa.length ? pa[i] : "0") - Integer.parseInt(i < pb.length ? pb[i] : "0");
      if (d != 0)
        return d;
    }
    return 0;
  }

  public enum VersionEnum
  {
    V10201("10.2.0.1.0"), V11201("11.2.0.1.0"), V11202("11.2.0.2.0"), V11203("11.2.0.3.0");

    private final String m_version;

    VersionEnum(String version)
    {
      m_version = version;
    }

    public String toString()
    {
      return m_version;
    }

    /** The member of this release, or null. */
    public static VersionEnum getEnumMember(String version)
    {
      for (VersionEnum member : values())
        if (compare(member.m_version, version) == 0)
          return member;
      return null;
    }

    public Version toVersion() throws ConfigurationException
    {
      return new Version(m_version);
    }
  }
}
