package oracle.sysman.emcp.exception;

/**
 * Raised by a configuration step that failed. A step that finished with something the user
 * should know about raises it as a warning instead: the text is then carried on as the warning
 * message, and callers go on as if the step had succeeded.
 */
public class EMConfigException extends Exception
{
    /**
     * Set only by the constructor and never changed afterwards.
     */
    private boolean m_isWarning = false;

    /**
     * Constructs an error with the specified detail message.
     *
     * @param  message   The detail message.
     */
    public EMConfigException (String message)
    {
        // The one-argument form always makes an error, never a warning.
        this (message, false);
    }

    /**
     * Constructs an error, or a warning when isWarning is true, with the specified message.
     *
     * @param  message   The detail message.
     * @param  isWarning true when the message is only a warning.
     */
    public EMConfigException (String message, boolean isWarning)
    {
        super (message);
        // getMessage gives the same text for errors and warnings; only isWarning and
        // getWarningMessage tell them apart.
        m_isWarning = isWarning;
    }

    /**
     * @return true when this exception carries a warning, not an error
     */
    public boolean isWarning()    {   return m_isWarning;   }

    /**
     * @return the warning text, or null when this exception is an error
     */
    public String getWarningMessage()    {   return (m_isWarning ? getMessage() : null);   }

}
