package com.inet.xmlrpc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This annotation marks a method in an {@link InetXmlRpcService} as a service method which can be called by an RPC.
 * The value of the annotation describes the signature of the given method as a string. The application should be able
 * to call the method using this signature.
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface XmlRpcSignature
{

    /**
     * Returns the signature
     * 
     * @return the signature
     */
    String value();
}
