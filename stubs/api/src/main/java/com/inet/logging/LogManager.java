package com.inet.logging;

/**
 * Stand-in for the reporting server's logging: the application logger writes to standard error.
 */
public class LogManager
{

    private static final LogManager APPLICATION = new LogManager();

    /**
     * Returns the application logger.
     * @return the logger
     */
    public static LogManager getApplicationLogger()
    {
        return APPLICATION;
    }

    /**
     * Logs an error.
     * @param error the error
     */
    public void error( Throwable error )
    {
        error.printStackTrace();
    }
}
