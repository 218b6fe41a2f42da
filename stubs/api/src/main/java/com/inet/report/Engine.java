package com.inet.report;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the reporting server's report engine. A report is a Java properties file (see README.md): its summary,
 * its prompt fields as prompt.&lt;j&gt;.*, and subreport i's prompts under the prefix subreport.&lt;i&gt;.
 */
public class Engine
{

    private Properties report = new Properties();

    private String prefix = "";

    /**
     * Creates an engine; the stand-in has one output format only.
     * @param format the output format, ignored
     */
    public Engine( String format )
    {
    }

    /**
     * Loads the report file at the given path of this machine.
     * @param location the path of the report file
     * @throws ReportException if the file cannot be read
     */
    public void setReportFile( String location ) throws ReportException
    {
        try( InputStream in = new FileInputStream( location ) )
        {
            report.load( in );
        }
        catch( IOException e )
        {
            throw new ReportException( e.toString() );
        }
    }

    /**
     * Returns the number of subreports.
     * @return the count
     */
    public int getSubReportCount()
    {
        int count = 0;
        while( hasKeyStartingWith( prefix + "subreport." + count + "." ) )
        {
            count++;
        }
        return count;
    }

    private boolean hasKeyStartingWith( String start )
    {
        return report.stringPropertyNames().stream().anyMatch( key -> key.startsWith( start ) );
    }

    /**
     * Returns a subreport.
     * @param index the index, from 0
     * @return the subreport's engine
     */
    public Engine getSubReport( int index )
    {
        Engine sub = new Engine( null );
        sub.report = report;
        sub.prefix = prefix + "subreport." + index + ".";
        return sub;
    }

    /**
     * Returns the fields of this report.
     * @return the fields
     */
    public Fields getFields()
    {
        return new Fields( this );
    }

    /**
     * Returns the summary info of this report.
     * @return the summary info
     */
    public SummaryInfo getSummaryInfo()
    {
        return new SummaryInfo( this );
    }

    String get( String key )
    {
        return report.getProperty( prefix + key );
    }

    /**
     * Returns the version of this stand-in engine.
     * @return the version
     */
    public static String getVersion()
    {
        return "stand-in engine 19.2";
    }
}
