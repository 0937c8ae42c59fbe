// Stands in for the assistants' common library: a database's resources (ora.<db>.db and its services ora.<db>.<service>.svc) in the stand-in clusterware's files.
package oracle.sysman.assistants.util.hasi;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.ServiceException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;

import standin.StandIn;

public class HADatabaseUtils
{
  private final String m_prefix;

  public HADatabaseUtils(String dbName) throws SoftwareModuleException
  {
    m_prefix = "ora." + dbName.toLowerCase() + ".";
  }

  private File resource(String name)
  {
    return new File(StandIn.crsHome(), "stub/crs/" + m_prefix + name + ".properties");
  }

  private void checkExists() throws NotExistsException
  {
    if (!resource("db").isFile())
      throw new NotExistsException("PRCD-1120", m_prefix + "db");
  }

  /** The database's services: its registered ora.<db>.<service>.svc resources. */
  public String[] getServicesNames() throws NotExistsException, DatabaseException
  {
    checkExists();
    List<String> names = new ArrayList<String>();
    String[] files = resource("db").getParentFile().list();
    for (String file : files)
      if (file.startsWith(m_prefix) && file.endsWith(".svc.properties"))
        names.add(file.substring(m_prefix.length(), file.length() - ".svc.properties".length()));
    return names.toArray(new String[names.size()]);
  }

  /** Stops the services on every node. */
  public void stopService(String[] names) throws ServiceException, NotExistsException, DatabaseException
  {
    checkExists();
    for (String name : names)
    {
      File svc = resource(name + ".svc");
      if (!svc.isFile())
        throw new NotExistsException("PRCD-1086", name);
      try
      {
        Properties p = load(svc);
        for (String node : StandIn.nodes())
          p.setProperty("STATE@" + node, "OFFLINE");
        OutputStream out = new FileOutputStream(svc);
        try
        {
          p.store(out, null);
        }
        finally
        {
          out.close();
        }
      }
      catch (IOException e)
      {
        throw new NotExistsException("PRCD-1086", e, name);
      }
    }
  }

  public void deleteServices() throws NotExistsException, DatabaseException
  {
    for (String name : getServicesNames())
      resource(name + ".svc").delete();
  }

  /** Removes the database's resource; a running database only when forced. */
  public void delete(boolean force)
    throws NotExistsException, AlreadyRunningException, CompositeOperationException, SoftwareModuleException
  {
    checkExists();
    try
    {
      Properties p = load(resource("db"));
      for (String name : p.stringPropertyNames())
        if (!force && name.startsWith("STATE@") && "ONLINE".equals(p.getProperty(name)))
          throw new AlreadyRunningException("PRCD-1031", m_prefix + "db");
    }
    catch (IOException e)
    {
      throw new SoftwareModuleException(e);
    }
    if (!resource("db").delete())
      throw new SoftwareModuleException("PRCD-1032", m_prefix + "db");
  }

  public boolean isDataBaseExist() throws DatabaseException
  {
    return resource("db").isFile();
  }

  private static Properties load(File file) throws IOException
  {
    Properties p = new Properties();
    InputStream in = new FileInputStream(file);
    try
    {
      p.load(in);
    }
    finally
    {
      in.close();
    }
    return p;
  }
}
