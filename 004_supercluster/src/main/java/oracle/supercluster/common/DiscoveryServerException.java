package oracle.supercluster.common;

/**
 * Failure of a discovery server operation.
 */
public class DiscoveryServerException extends SuperClusterException
{
    /**
     * @param  message   The detail message.
     * @param  cause     The nested exception, or null.
     */
    public DiscoveryServerException(String message, Throwable cause)
    {
        // The cause may be null, and getCause then returns null.
        super(message, cause);
    }
}
