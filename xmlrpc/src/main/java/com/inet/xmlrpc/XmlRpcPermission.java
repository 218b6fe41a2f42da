package com.inet.xmlrpc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation to describe a method permission for an {@link InetXmlRpcService}. It specifies which operations are allowed
 * on the given method. If there are several different actions possible, they are summarized as bit flags by the
 * {@code TYPE_*} constants. so TYPE_READ|TYPE_WRITE means that both reading and writing to a method is allowed on the
 * given method.
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface XmlRpcPermission
{

    /**
     * No operation is allowed
     */
    public static final int TYPE_NONE = 0;

    /**
     * Allows the calling of the method
     */
    public static final int TYPE_EXECUTE = 0x1;

    /**
     * Allows the writing of values as long as the method changes something or returns a mutable object.
     */
    public static final int TYPE_WRITE = 0x2;

    /**
     * Allows the reading of values as long as the method returns something other than void.
     */
    public static final int TYPE_READ = 0x4;

    /**
     * This is a summary of all permission flags.
     */
    public static final int TYPE_ALL = TYPE_EXECUTE | TYPE_WRITE | TYPE_READ;

    /**
     * Returns the permission
     * 
     * @return the permission type
     */
    int value();
}
