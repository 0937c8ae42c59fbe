// Stands in for the cluster API's common message IDs (texts in messages.properties).
package oracle.cluster.resources;

public interface PrCcMsgID
{
  String INVALID_PARAM_VALUE = "PRCC-1001";
  String PATH_IS_NOT_ABSOLUTE = "PRCC-1002";
  String PATH_NOT_EXISTS = "PRCC-1003";
  String PATH_IS_NOT_DIR = "PRCC-1004";
}
