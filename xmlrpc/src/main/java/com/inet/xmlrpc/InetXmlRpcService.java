package com.inet.xmlrpc;

/**
 * Interface marking a class to be an implementation for an Inet XmlRpcServlet.
 * 
 * 
 */
public interface InetXmlRpcService
{

    /*
     * Returns the context id of this service.
     * @return the context id
     */
    public String getRpcContext();
}
