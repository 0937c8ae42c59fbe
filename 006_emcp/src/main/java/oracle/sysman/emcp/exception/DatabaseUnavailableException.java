package oracle.sysman.emcp.exception;

/**
 * Raised when the database to be configured cannot be reached. It is unchecked: the lookups that
 * raise it are called from places that neither catch nor declare it.
 */
public class DatabaseUnavailableException extends RuntimeException
{
    /**
     * Constructs a Exception with the specified detail message.
     *
     * @param  message   The detail message.
     */
    public DatabaseUnavailableException (String message)
    {
        // Only the message is kept; no cause is attached.
        super (message);
    }

}
