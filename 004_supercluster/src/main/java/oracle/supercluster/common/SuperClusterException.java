package oracle.supercluster.common;

/**
 * Failure of a super-cluster operation.
 */
public class SuperClusterException extends Exception
{
    /**
     * @param  message   The detail message.
     * @param  cause     The nested exception, or null.
     */
    public SuperClusterException(String message, Throwable cause)
    {
        // Both values pass to Exception as given, and the cause may be null.
        super(message, cause);
    }
}
