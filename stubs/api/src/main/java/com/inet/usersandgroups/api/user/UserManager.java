package com.inet.usersandgroups.api.user;

/**
 * Stand-in for the reporting server's user manager: the account signed in for the current request, per thread.
 */
public class UserManager
{

    private static final UserManager INSTANCE = new UserManager();

    private final ThreadLocal<String> currentAccount = new ThreadLocal<>();

    /**
     * Returns the user manager.
     * @return the user manager
     */
    public static UserManager getInstance()
    {
        return INSTANCE;
    }

    /**
     * Returns the account signed in for the current request.
     * @return the account, null if nobody is signed in
     */
    public String getCurrentUserAccountID()
    {
        return currentAccount.get();
    }

    /**
     * Sets the account signed in for the current request; called by the host.
     * @param account the account, null for nobody
     */
    public void setCurrentUserAccountID( String account )
    {
        currentAccount.set( account );
    }
}
