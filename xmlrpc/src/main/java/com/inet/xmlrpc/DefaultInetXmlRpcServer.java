/*
 * Answers server information calls under the "server" context with the reporting engine version
 * and the running JVM's version.
 */
package com.inet.xmlrpc;

import com.inet.report.Engine;

/**
 * Implementation of {@link InetXmlRpcServer}
 * 
 */
public class DefaultInetXmlRpcServer implements InetXmlRpcServer
{

    /**
     * {@inheritDoc}
     */
    @Override
    public String getVersion()
    {
        return Engine.getVersion();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getRpcContext()
    {
        return "server";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getJavaVersion()
    {
        // Reads the standard java.version system property of the JVM that hosts the servlet.
        return System.getProperty( "java.version");
    }

}
