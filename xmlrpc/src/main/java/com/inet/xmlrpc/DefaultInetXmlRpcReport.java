/*
 * Loads a report file into a fresh Engine on each call and returns its prompt fields and summary
 * metadata as XML-RPC structs. getPromptFields collects the prompts of the main report and then of
 * each subreport into one PromptInfo list, which toStructs turns into name/valueType structs. A
 * ReportException while loading becomes an IllegalArgumentException that carries the location and
 * the engine message. No state is kept between calls.
 */
package com.inet.xmlrpc;

import com.inet.logging.LogManager;
import com.inet.report.Engine;
import com.inet.report.Fields;
import com.inet.report.PromptField;
import com.inet.report.ReportException;
import com.inet.report.SummaryInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import redstone.xmlrpc.XmlRpcStruct;

/**
 * Default implementation of {@link InetXmlRpcReport}.
 * 
 */
public class DefaultInetXmlRpcReport implements InetXmlRpcReport
{

    /**
     * {@inheritDoc}
     */
    @Override
    public XmlRpcStruct[] getPromptFields( String reportLocation )
    {
        try
        {
            Engine engine = new Engine( "java");
            engine.setReportFile( reportLocation);
            ArrayList<PromptInfo> promptFields = new ArrayList<PromptInfo>();
            // -1 marks the main report, so its prompt names stay unprefixed; subreports pass their
            // zero-based index instead.
            addPromptFields( engine, promptFields, -1);
            for( int i= 0; i<engine.getSubReportCount(); i++)
            {
                addPromptFields( engine.getSubReport( i), promptFields, i);
            }

            return toStructs( promptFields);
        }
        catch( ReportException e)
        {
            LogManager.getApplicationLogger().error( e);
            // The interface methods declare no checked exceptions, so the load failure is logged
            // and rethrown unchecked.
            throw new IllegalArgumentException( "problem loading report file " + reportLocation + "..."
                + e.getMessage());
        }
    }

    private XmlRpcStruct[] toStructs( List<PromptInfo> list )
    {
        XmlRpcStruct[] result = new XmlRpcStruct[list.size()];
        int index = 0;
        for( PromptInfo p: list)
        {
            result[index] = new XmlRpcStruct();
            result[index].put( "name", p.getName());
            // index is advanced only after the second put, so both keys land in the same struct
            // slot.
            result[index++].put( "valueType", p.getValueType());
        }
        return result;
    }

    private void addPromptFields( Engine engine, List<PromptInfo> promptFields, int subReportIndex ) throws ReportException
    {
        Fields fields = engine.getFields();
        int promptFieldsCount = fields.getPromptFieldsCount();
        for( int j= 0; j<promptFieldsCount; j++)
        {
            PromptField field = fields.getPromptField( j);
            String name = field.getName();
            if( subReportIndex >= 0)
                name = "#" + (subReportIndex + 1) + "#" + name;
            // PromptInfoImpl rejects a null or empty name, so an unnamed prompt in the main report
            // ends this call with an IllegalArgumentException.
            promptFields.add( new PromptInfoImpl( name, field.getValueType()));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getRpcContext()
    {
        // The servlet registers this handler under this context id, so calls named
        // report.getPromptFields and report.getSummaryInfo reach this class.
        return "report";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public XmlRpcStruct getSummaryInfo( String reportLocation )
    {
        try
        {
            Engine engine = new Engine( "java");
            engine.setReportFile( reportLocation);

            // Each entry is put only when its value is non-null, so missing metadata leaves the
            // key out of the struct rather than mapping it to null.
            SummaryInfo si = engine.getSummaryInfo();
            XmlRpcStruct result = new XmlRpcStruct();
            String txt = si.getAuthor();
            if( txt != null)
                result.put( "author", txt);
            txt = si.getComments();
            if( txt != null)
                result.put( "comments", txt);
            Date date = si.getCreated();
            if( date != null)
                result.put( "created", date);
            txt = si.getKeywords();
            if( txt != null)
                result.put( "keywords", txt);
            date = si.getLastSaved();
            if( date != null)
                result.put( "lastSaved", date);
            txt = si.getReportTitle();
            if( txt != null)
                result.put( "reportTitle", txt);
            txt = si.getSubject();
            if( txt != null)
                result.put( "subject", txt);
            txt = si.getTemplate();
            if( txt != null)
                result.put( "template", txt);
            return result;
        }
        catch( ReportException e)
        {
            throw new IllegalArgumentException( "problem loading report file " + reportLocation + "..."
                + e.getMessage());
        }
    }

}
