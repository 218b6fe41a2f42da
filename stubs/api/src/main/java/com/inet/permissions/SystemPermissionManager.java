package com.inet.permissions;

/**
 * Stand-in for the reporting server's registry of system permissions.
 */
public class SystemPermissionManager
{

    /**
     * Adds a system permission.
     * @param key the key
     * @param defaultValue whether granted by default; the stand-in grants by the setting permission.&lt;key&gt; alone
     * @param owner the class that adds it
     * @return the permission
     */
    public static Permission add( String key, boolean defaultValue, Class<?> owner )
    {
        return new Permission( key );
    }
}
