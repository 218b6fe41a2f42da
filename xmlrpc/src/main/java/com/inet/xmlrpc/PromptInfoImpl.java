/*
 * Immutable PromptInfo value that DefaultInetXmlRpcReport creates for each prompt field; the
 * constructor rejects a null or empty name but accepts any int value type.
 */
package com.inet.xmlrpc;

class PromptInfoImpl implements PromptInfo
{

    private final String name;

    private final int valueType;

    public PromptInfoImpl( String name, int valueType )
    {
        if( name == null || name.length() == 0)
            throw new IllegalArgumentException( "name may not be null or empty");
        this.name = name;
        this.valueType = valueType;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public int getValueType()
    {
        return valueType;
    }

}
