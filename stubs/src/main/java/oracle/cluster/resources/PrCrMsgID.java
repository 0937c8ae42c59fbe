// Stands in for the cluster API's clusterware resources message IDs (texts in messages.properties).
package oracle.cluster.resources;

public interface PrCrMsgID
{
  String NODE_NUM0_CHECK_FAILED = "PRCR-1001";
  String RES_ATTR_NAME_INVALID = "PRCR-1002";
  String RES_ATTR_VALUE_INVALID = "PRCR-1003";
  String RES_LOOKUP_FAILED = "PRCR-1004";
  String RES_NOT_EXISTS = "PRCR-1005";
}
