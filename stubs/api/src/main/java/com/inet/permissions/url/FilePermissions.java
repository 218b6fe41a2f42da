package com.inet.permissions.url;

/**
 * Stand-in for the reporting server's file permission flags: EXECUTE 0x1, WRITE 0x2, READ 0x4.
 */
public class FilePermissions
{

    private static final String[] NAMES = { "EXECUTE", "WRITE", "READ" };

    /**
     * Names the flags that are set.
     * @param flags the flags
     * @return the names, separated by "|", or NONE
     */
    public static String getStringRepresentation( int flags )
    {
        StringBuilder names = new StringBuilder();
        for( int i = NAMES.length - 1; i >= 0; i-- )
        {
            if( (flags & (1 << i)) != 0 )
            {
                names.append( names.length() > 0 ? "|" : "" ).append( NAMES[i] );
            }
        }
        return names.length() > 0 ? names.toString() : "NONE";
    }
}
