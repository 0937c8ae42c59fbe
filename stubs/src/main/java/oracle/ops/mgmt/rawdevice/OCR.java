// Stands in for the cluster registry (OCR): dotted keys kept in <clusterware home>/stub/ocr.properties.
package oracle.ops.mgmt.rawdevice;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.TreeSet;

import oracle.ops.mgmt.cluster.Version;
import standin.StandIn;

public class OCR
{
  private final File m_file;

  private OCR(File file)
  {
    m_file = file;
  }

  public static OCR init(int mode, Version version) throws OCRException
  {
    if (StandIn.crsHome() == null)
      throw new OCRException("The clusterware home is not set");
    return new OCR(new File(StandIn.crsHome(), "stub/ocr.properties"));
  }

  /** The subkeys' names under key (relative to it), or null when it has none. */
  public String[] listSubKeys(String key, boolean recursive) throws OCRException
  {
    TreeSet<String> subKeys = new TreeSet<String>();
    for (String name : load().stringPropertyNames())
      if (name.startsWith(key + "."))
      {
        String sub = name.substring(key.length() + 1);
        subKeys.add(recursive || sub.indexOf('.') < 0 ? sub : sub.substring(0, sub.indexOf('.')));
      }
    return subKeys.isEmpty() ? null : subKeys.toArray(new String[subKeys.size()]);
  }

  public void deleteKey(String key, boolean recursive) throws OCRException
  {
    Properties p = load();
    for (String name : p.stringPropertyNames())
      if (name.equals(key) || (recursive && name.startsWith(key + ".")))
        p.remove(name);
    try (OutputStream out = new FileOutputStream(m_file))
    {
      p.store(out, null);
    }
    catch (IOException e)
    {
      throw new OCRException("Cannot write " + m_file + ": " + e.getMessage());
    }
  }

  private Properties load() throws OCRException
  {
    Properties p = new Properties();
    if (m_file.isFile())
      try (InputStream in = new FileInputStream(m_file))
      {
        p.load(in);
      }
      catch (IOException e)
      {
        throw new OCRException("Cannot read " + m_file + ": " + e.getMessage());
      }
    return p;
  }
}
