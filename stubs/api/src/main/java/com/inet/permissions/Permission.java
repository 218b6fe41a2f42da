package com.inet.permissions;

/**
 * Stand-in for the reporting server's permission: a key.
 */
public class Permission
{

    private final String key;

    Permission( String key )
    {
        this.key = key;
    }

    /**
     * Returns the key.
     * @return the key
     */
    public String getKey()
    {
        return key;
    }
}
