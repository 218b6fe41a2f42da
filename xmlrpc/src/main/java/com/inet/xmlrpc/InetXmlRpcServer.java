package com.inet.xmlrpc;

/**
 * Service for server information
 * 
 * 
 */
public interface InetXmlRpcServer extends InetXmlRpcService
{

    /**
     * Returns the server version
     * 
     * @return a version string
     */
    @XmlRpcSignature( "string server.getVersion()" )
    @XmlRpcDescription( "Returns which version of the server is currently running" )
    @XmlRpcPermission( XmlRpcPermission.TYPE_NONE)
    public String getVersion();

    /**
     * Returns the server java version
     * 
     * @return a java version string
     */
    @XmlRpcSignature( "string server.getJavaVersion()" )
    @XmlRpcDescription( "Returns which Java version the server is currently running with" )
    @XmlRpcPermission( XmlRpcPermission.TYPE_NONE)
    public String getJavaVersion();
}
