// Stands in for the cluster API's start options: the clusterware open-mode words.
package oracle.cluster.database;

public enum StartOptions
{
  OPEN("open"), MOUNT("mount"), NOMOUNT("nomount");

  private final String m_word;

  StartOptions(String word)
  {
    m_word = word;
  }

  public String toString()
  {
    return m_word;
  }
}
