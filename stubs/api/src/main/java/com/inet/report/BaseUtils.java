package com.inet.report;

/**
 * Stand-in for the reporting server's logging helpers: writes to standard error.
 */
public class BaseUtils
{

    /**
     * Logs an error.
     * @param message the message
     */
    public static void error( String message )
    {
        System.err.println( "ERROR " + message );
    }
}
