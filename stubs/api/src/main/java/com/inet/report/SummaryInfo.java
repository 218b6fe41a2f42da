package com.inet.report;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the reporting server's summary info of a report: each value is read under its own key, dates as
 * yyyy-MM-dd; null where the report has none.
 */
public class SummaryInfo
{

    private final Engine engine;

    SummaryInfo( Engine engine )
    {
        this.engine = engine;
    }

    private Date getDate( String key )
    {
        String value = engine.get( key );
        try
        {
            return value == null ? null : new SimpleDateFormat( "yyyy-MM-dd" ).parse( value );
        }
        catch( ParseException e )
        {
            throw new IllegalArgumentException( key + ": " + e.getMessage() );
        }
    }

    /** @return the author */
    public String getAuthor()
    {
        return engine.get( "author" );
    }

    /** @return the comments */
    public String getComments()
    {
        return engine.get( "comments" );
    }

    /** @return the date of creation */
    public Date getCreated()
    {
        return getDate( "created" );
    }

    /** @return the keywords */
    public String getKeywords()
    {
        return engine.get( "keywords" );
    }

    /** @return the date of the last save */
    public Date getLastSaved()
    {
        return getDate( "lastSaved" );
    }

    /** @return the title */
    public String getReportTitle()
    {
        return engine.get( "reportTitle" );
    }

    /** @return the subject */
    public String getSubject()
    {
        return engine.get( "subject" );
    }

    /** @return the template */
    public String getTemplate()
    {
        return engine.get( "template" );
    }
}
