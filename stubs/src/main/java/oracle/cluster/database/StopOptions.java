// Stands in for the cluster API's stop options: the clusterware stop-mode words.
package oracle.cluster.database;

public enum StopOptions
{
  NORMAL("normal"), IMMEDIATE("immediate"), ABORT("abort");

  private final String m_word;

  StopOptions(String word)
  {
    m_word = word;
  }

  public String toString()
  {
    return m_word;
  }
}
