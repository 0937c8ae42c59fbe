// Stands in for the cluster API's database factory: database resources (type ora.database.type) of the stand-in clusterware.
package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.Database;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.util.NotExistsException;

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

  /** A database resource ora.<name>.db. */
  static class DatabaseImpl extends SoftwareModuleImpl implements Database
  {
    DatabaseImpl(CRSResourceImpl res)
    {
      m_crsResource = res;
      m_name = res.getName();
      m_displayName = m_name.split("\\.")[1];
    }
  }
}
