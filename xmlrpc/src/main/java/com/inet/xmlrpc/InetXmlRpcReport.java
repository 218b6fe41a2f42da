package com.inet.xmlrpc;

import redstone.xmlrpc.XmlRpcStruct;

/**
 * Service for reporting
 * 
 * 
 */
public interface InetXmlRpcReport extends InetXmlRpcService
{

    /**
     * Returns a list of prompt fields in a report.
     * 
     * @param reportLocation the location of the report file
     * @return a list of prompt fields
     */
    @XmlRpcSignature( "array report.getPromptFields( string reportFile )" )
    @XmlRpcDescription( "Returns the prompt field names in a report specified by its location." )
    @XmlRpcPermission( XmlRpcPermission.TYPE_READ)
    public XmlRpcStruct[] getPromptFields( String reportLocation );

    /**
     * Gets the summary info of the given report.
     * 
     * @param reportLocation the location of the report file
     * @return Returns an XmlRpcStruct with the following members:<BR>
     *         author : String<BR>
     *         comments : String<BR>
     *         created : Date<BR>
     *         keywords : String<BR>
     *         lastSaved : Date<BR>
     *         reportTitle : String<BR>
     *         subject : String<BR>
     *         template : String<BR>
     */
    @XmlRpcSignature( "struct report.getSummaryInfo( string reportFile )" )
    @XmlRpcDescription( "Returns the summary info of a report specified by its location." )
    @XmlRpcPermission( XmlRpcPermission.TYPE_READ)
    public XmlRpcStruct getSummaryInfo( String reportLocation );

}
