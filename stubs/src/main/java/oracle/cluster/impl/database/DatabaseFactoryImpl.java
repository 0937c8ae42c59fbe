// Stands in for the cluster API's database factory: database resources (type ora.database.type) of the stand-in clusterware.
package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.util.NotExistsException;
import standin.StandIn;

public class DatabaseFactoryImpl
{
  public static DatabaseFactoryImpl getInstance() throws SoftwareModuleException
  {
    return new DatabaseFactoryImpl();
  }

  /** The databases with a hard start dependency on the disk group's resource. */
  public List<Database> getDatabases(SoftwareModule diskGroup) throws SoftwareModuleException
  {
    List<Database> dbs = new ArrayList<Database>();
    try
    {
      CRSFactoryImpl crs = CRSFactoryImpl.getInstance();
      for (ResourceAttribute name : crs.searchResources(crs.create("TYPE", "ora.database.type")))
      {
        CRSResourceImpl res = (CRSResourceImpl) crs.get(name);
        if (Arrays.asList(ResourceDependency.getResourceNames(res.getAttribute("START_DEPENDENCIES"),
            ResourceDependency.DepType.HARD_DEP)).contains(diskGroup.getName()))
          dbs.add(new DatabaseImpl(res));
      }
    }
    catch (CRSException | NotExistsException e)
    {
      throw new SoftwareModuleException(e);
    }
    return dbs;
  }

  /** The database of resource ora.<name>.db (the name in lower case). */
  public static DatabaseImpl getDatabase(String dbName) throws NotExistsException, DatabaseException
  {
    try
    {
      CRSFactoryImpl crs = CRSFactoryImpl.getInstance();
      return new DatabaseImpl((CRSResourceImpl) crs.get(crs.create("NAME", "ora." + dbName.toLowerCase() + ".db")));
    }
    catch (CRSException e)
    {
      throw new DatabaseException(e);
    }
  }

  /**
   * A database resource ora.<name>.db: its instance on a node is named by its attribute
   * GEN_USR_ORA_INST_NAME@SERVERNAME(<node>), its server pools by SERVER_POOLS, its type by
   * DATABASE_TYPE (RAC when missing), its release by VERSION.
   */
  public static class DatabaseImpl extends SoftwareModuleImpl implements Database
  {
    DatabaseImpl(CRSResourceImpl res)
    {
      m_crsResource = res;
      m_name = res.getName();
      m_displayName = m_name.split("\\.")[1];
    }

    public List<DatabaseInstance> instances() throws DatabaseException
    {
      List<DatabaseInstance> instances = new ArrayList<DatabaseInstance>();
      for (final String node : StandIn.nodes())
      {
        final String sid = value("GEN_USR_ORA_INST_NAME@SERVERNAME(" + node + ")");
        if (sid != null)
          instances.add(new DatabaseInstance()
          {
            public String getUserAssignedName()
            {
              return sid;
            }

            public Node node()
            {
              return () -> node;
            }

            public boolean isRunning() throws DatabaseException
            {
              return "ONLINE".equals(value("STATE@" + node));
            }
          });
      }
      return instances;
    }

    public boolean isCardinal() throws DatabaseException
    {
      for (ServerGroup group : serverGroups())
        if (group.isServerPool())
          return true;
      return false;
    }

    /** The pools of SERVER_POOLS; the pool ora.<db> that an administrator-managed database gets is none of its own. */
    public List<ServerGroup> serverGroups() throws DatabaseException
    {
      List<ServerGroup> groups = new ArrayList<ServerGroup>();
      String pools = value("SERVER_POOLS");
      for (final String pool : (pools == null ? "" : pools.trim()).split("[,\\s]+"))
        if (pool.length() > 0)
          groups.add(() -> !pool.startsWith("ora."));
      return groups;
    }

    public DatabaseType databaseType() throws DatabaseException
    {
      String type = value("DATABASE_TYPE");
      try
      {
        return type == null ? DatabaseType.RAC : DatabaseType.valueOf(type);
      }
      catch (IllegalArgumentException e)
      {
        throw new DatabaseException("CRS-0212", "DATABASE_TYPE=" + type);
      }
    }

    public String version() throws DatabaseException
    {
      String version = value("VERSION");
      if (version == null)
        throw new DatabaseException("CRS-0204", "VERSION", m_name);
      return version;
    }

    private String value(String name) throws DatabaseException
    {
      try
      {
        return attribute(name);
      }
      catch (SoftwareModuleException e)
      {
        throw new DatabaseException(e);
      }
    }
  }
}
