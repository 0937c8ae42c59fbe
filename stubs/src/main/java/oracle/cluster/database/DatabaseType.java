// Stands in for the cluster API's database types, the values of a database resource's DATABASE_TYPE.
package oracle.cluster.database;

public enum DatabaseType
{
  SINGLE, RAC, RACOneNode
}
