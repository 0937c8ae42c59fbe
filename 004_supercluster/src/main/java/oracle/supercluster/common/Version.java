package oracle.supercluster.common;

/**
 * The application version of the replicated state.
 */
public class Version
{
    private String m_version;

    /**
     * @param version                 - Version text, e.g. "1.0"
     */
    public Version(String version)
    {
        m_version = version;
    }

    /**
     * StateImpl.getState writes "version " followed by this text as the snapshot's comment line.
     */
    public String toString()
    {
        return m_version;
    }
}
