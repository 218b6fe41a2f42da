package com.inet.xmlrpc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This annotation marks a method in an {@link InetXmlRpcService} as a service method which can be called by an RPC.
 * The value of the annotation describes the functionality of the given method.
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface XmlRpcDescription
{

    /**
     * Gets the description as a string
     * 
     * @return the description
     */
    String value();
}
