// Stands in for the assistants' common library: a cluster database's resource ora.<db>.db in the stand-in clusterware's files.
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Properties;

import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.database.DatabaseException;

import standin.StandIn;

public class ClusterDatabaseUtils
{
  private final String m_dbName;

  public ClusterDatabaseUtils(String dbName)
  {
    m_dbName = dbName;
  }

  /** The file of the database's resource. */
  private File resource()
  {
    return new File(StandIn.crsHome(), "stub/crs/ora." + m_dbName.toLowerCase() + ".db.properties");
  }

  /** The resource's attributes, or null when the database is not registered. */
  private Properties load() throws IOException
  {
    if (!resource().isFile())
      return null;
    Properties p = new Properties();
    InputStream in = new FileInputStream(resource());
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

  /** The database's home: its resource's ORACLE_HOME, else the stand-in home (which holds its dbs/). */
  public String getOracleHome() throws ConfigurationException
  {
    try
    {
      Properties p = load();
      if (p == null)
        throw new ConfigurationException("PRKR-1001 : cluster database " + m_dbName + " does not exist");
      return p.getProperty("ORACLE_HOME", StandIn.home());
    }
    catch (IOException e)
    {
      throw new ConfigurationException(e.getMessage());
    }
  }

  /** This machine's node in the stand-in cluster. */
  public String getLocalNodeName()
  {
    List<String> nodes = StandIn.nodes();
    return nodes.contains(StandIn.localNode()) ? StandIn.localNode() : nodes.get(0);
  }

  public void stop() throws DatabaseException
  {
    stop("immediate");
  }

  /** Stops the database's instances on every node, in any mode (normal, immediate, abort, none). */
  public void stop(String mode) throws DatabaseException
  {
    try
    {
      Properties p = loadOrFail();
      for (String node : StandIn.nodes())
        p.setProperty("STATE@" + node, "OFFLINE");
      OutputStream out = new FileOutputStream(resource());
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
      throw new DatabaseException(e.getMessage());
    }
  }

  /** Whether an instance runs on some node. */
  public boolean isRunning() throws DatabaseException
  {
    try
    {
      Properties p = loadOrFail();
      for (String name : p.stringPropertyNames())
        if (name.startsWith("STATE@") && "ONLINE".equals(p.getProperty(name)))
          return true;
      return false;
    }
    catch (IOException e)
    {
      throw new DatabaseException(e.getMessage());
    }
  }

  private Properties loadOrFail() throws IOException, DatabaseException
  {
    Properties p = load();
    if (p == null)
      throw new DatabaseException("PRKR-1001 : cluster database " + m_dbName + " does not exist");
    return p;
  }
}
