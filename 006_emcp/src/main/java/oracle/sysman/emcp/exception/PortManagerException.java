package oracle.sysman.emcp.exception;

/**
 * Raised when the ports of a configuration cannot be read, or no free port is left in a range.
 */
public class PortManagerException extends Exception
{
    /**
     * Constructs a Exception with the specified detail message.
     *
     * @param  message   The detail message.
     */
    public PortManagerException (String message)
    {
        // Only the message is kept; no cause is attached.
        super (message);
    }

}
