package com.inet.xmlrpc;

import java.io.Serializable;

/**
 * Describes a prompt in a report.
 * 
 * 
 */
public interface PromptInfo extends Serializable
{

    /**
     * Type ID for a number value.
     */
    public static final int TYPE_NUMBER = 6;

    /**
     * Type ID for a currency amount.
     */
    public static final int TYPE_CURRENCY = 7;

    /**
     * Type ID for a boolean value.
     */
    public static final int TYPE_BOOLEAN = 8;

    /**
     * Type ID for a date value.
     */
    public static final int TYPE_DATE = 9;

    /**
     * Type ID for a time value.
     */
    public static final int TYPE_TIME = 10;

    /**
     * Type ID for a string value.
     */
    public static final int TYPE_STRING = 11;

    /**
     * Type ID for a binary field.
     */
    public static final int TYPE_BINARY = 14;

    /**
     * Type ID for a date time value.
     */
    public static final int TYPE_DATETIME = 15;

    /**
     * Type ID for an unknown type.
     */
    public static final int TYPE_UNKNOWN = -1;

    /**
     * Returns the name of the prompt.
     * 
     * @return the name
     */
    public String getName();

    /**
     * Returns the type of the value which can be given to the prompt.
     * 
     * @return the type
     */
    public int getValueType();

}
