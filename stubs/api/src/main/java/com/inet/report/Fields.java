package com.inet.report;

/**
 * Stand-in for the reporting server's fields of a report: its prompt fields, prompt.&lt;j&gt;.name with j from 0.
 */
public class Fields
{

    private final Engine engine;

    Fields( Engine engine )
    {
        this.engine = engine;
    }

    /**
     * Returns the number of prompt fields.
     * @return the count
     */
    public int getPromptFieldsCount()
    {
        int count = 0;
        while( engine.get( "prompt." + count + ".name" ) != null )
        {
            count++;
        }
        return count;
    }

    /**
     * Returns a prompt field.
     * @param index the index, from 0
     * @return the prompt field
     */
    public PromptField getPromptField( int index )
    {
        String type = engine.get( "prompt." + index + ".valueType" );
        return new PromptField( engine.get( "prompt." + index + ".name" ), type == null ? -1 : Integer.parseInt( type.trim() ) );
    }
}
