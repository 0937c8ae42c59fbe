// Stands in for the cluster API's node applications message IDs (texts in messages.properties).
package oracle.cluster.resources;

public interface PrCnMsgID
{
  String DEP_RES_NOT_FOUND = "PRCN-1001";
  String NOT_ROOT = "PRCN-1002";
}
