// Stands in for the clusterware client's literal names and words.
package oracle.cluster.impl.crs;

public enum ResourceLiterals
{
  DG("dg"), ASM("asm"), ACFS("acfs"), LSNR("lsnr"), FORCE("force"), STAR("*"), TYPE("TYPE"),
  CSSD_RESOURCE("ora.cssd"), ASM_DISKSTRING("ASM_DISKSTRING"), PERCENT("%"), PLUS("+"),
  CRS_CSS_NODENAME("CRS_CSS_NODENAME"), CRS_CSS_NODENUMBER_PLUS1("CRS_CSS_NODENUMBER_PLUS1"),
  ASM_RES_DESC("ASM resource"), LISTENER("LISTENER"), CRS_LAST_SERVER("LAST_SERVER"),
  ASM_RES_NAME("ora.asm");

  private final String m_literal;

  ResourceLiterals(String literal)
  {
    m_literal = literal;
  }

  public String toString()
  {
    return m_literal;
  }
}
