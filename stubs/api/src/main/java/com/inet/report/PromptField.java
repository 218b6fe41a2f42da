package com.inet.report;

/**
 * Stand-in for the reporting server's prompt field of a report.
 */
public class PromptField
{

    private final String name;

    private final int valueType;

    PromptField( String name, int valueType )
    {
        this.name = name;
        this.valueType = valueType;
    }

    /**
     * Returns the name.
     * @return the name
     */
    public String getName()
    {
        return name;
    }

    /**
     * Returns the value type, one of the type ids of the plug-in's PromptInfo.
     * @return the type
     */
    public int getValueType()
    {
        return valueType;
    }
}
