// Stands in for the cluster API's database factory: databases registered as resources ora.<db>.db in the stand-in clusterware.
package oracle.cluster.database;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.database.DatabaseFactoryImpl;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;

public class DatabaseFactory
{
  public static DatabaseFactory getInstance() throws SoftwareModuleException
  {
    return new DatabaseFactory();
  }

  public Database getDatabase(String dbName) throws NotExistsException, DatabaseException
  {
    return DatabaseFactoryImpl.getDatabase(dbName);
  }

  public Database getDatabase(String dbName, Version version) throws NotExistsException, DatabaseException
  {
    return getDatabase(dbName);
  }

  /** The release the database is of (its resource's VERSION). */
  public Version getDatabaseVersion(String dbName) throws NotExistsException, DatabaseException
  {
    return new Version(DatabaseFactoryImpl.getDatabase(dbName).version());
  }
}
