// Stands in for the cluster verification's storage units.
package oracle.cluster.verification;

public enum StorageUnit
{
  BYTE(1L), KBYTE(1L << 10), MBYTE(1L << 20), GBYTE(1L << 30);

  private final long m_bytes;

  StorageUnit(long bytes)
  {
    m_bytes = bytes;
  }

  long bytes()
  {
    return m_bytes;
  }
}
