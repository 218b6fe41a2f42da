package com.inet.report;

/**
 * Stand-in for the reporting server's exception for a report that cannot be loaded.
 */
public class ReportException extends Exception
{

    /**
     * @param message the reason
     */
    public ReportException( String message )
    {
        super( message );
    }
}
