package com.inet.permissions;

import com.inet.usersandgroups.api.user.UserManager;

import java.util.Arrays;

/**
 * Stand-in for the reporting server's permission checks: the setting (system property) permission.&lt;key&gt; lists
 * the accounts that hold the permission, separated by commas.
 */
public class SystemPermissionChecker
{

    /**
     * Checks whether the signed-in account holds the permission.
     * @param permission the permission
     * @return true if an account is signed in and holds it
     */
    public static boolean checkAccess( Permission permission )
    {
        String account = UserManager.getInstance().getCurrentUserAccountID();
        String holders = System.getProperty( "permission." + permission.getKey(), "" );
        return account != null && Arrays.asList( holders.split( "," ) ).contains( account );
    }
}
