package com.inet.permissions;

/**
 * Stand-in for the reporting server's exception that sends a request without a signed-in account to sign in.
 */
public class AccessDeniedException extends RuntimeException
{
}
