package oracle.sysman.emcp.exception;

public class FileUtilException extends Exception
{
    public  Exception detail;

    /**
     * Constructs a Exception with the specified detail message.
     *
     * @param  message   The detail message.
     */
    public FileUtilException (String message)
    {
        // Passing a null cause means getCause() returns null, since detail stays null.
        this (message, null);
    }

    /**
     * Constructs a Exception with the specified detail message
     * and nested exception.
     *
     * @param  message   The detail message.
     * @param  e         The nested exception.
     */
    public FileUtilException (String message, Exception  e)
    {
        super (message);
        // initCause can be called only once per throwable, so no caller may set the cause again
        // after construction.
        initCause(e);
        detail = e;
    }


    /**
     * Returns the cause of this exception or Null if the cause is nonexistent or unknown.
     * @return non-null Throwable containing the nested exception reason
     */
    public Throwable getCause()    {   return (detail == this ? null: detail);   }

}
