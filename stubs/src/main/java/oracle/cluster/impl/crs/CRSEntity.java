// Stands in for the clusterware's registered entity (resource type or resource): a properties file under the stand-in clusterware home.
package oracle.cluster.impl.crs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.cluster.crs.CRSException;

public class CRSEntity
{
  public enum Type { Resource, ResourceType, ResourceInstance }

  final File m_file;

  CRSEntity(File file)
  {
    m_file = file;
  }

  /** The attributes as registered; the per-node state (keys with '@') is left out. */
  public List<ResourceAttribute> getAttributes() throws CRSException
  {
    List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
    Properties p = load();
    for (String name : p.stringPropertyNames())
      if (name.indexOf('@') < 0)
        attrs.add(new ResourceAttribute(name, p.getProperty(name)));
    return attrs;
  }

  Properties load() throws CRSException
  {
    if (!m_file.isFile())
      throw new CRSException("CRS-0201", m_file.getName().replaceAll("\\.properties$", ""));
    Properties p = new Properties();
    try (InputStream in = new FileInputStream(m_file))
    {
      p.load(in);
    }
    catch (IOException e)
    {
      throw new CRSException("CRS-0211", e, m_file);
    }
    return p;
  }

  void save(Properties p) throws CRSException
  {
    m_file.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(m_file))
    {
      p.store(out, null);
    }
    catch (IOException e)
    {
      throw new CRSException("CRS-0211", e, m_file);
    }
  }
}
