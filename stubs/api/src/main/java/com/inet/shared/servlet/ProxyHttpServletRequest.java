package com.inet.shared.servlet;

import javax.servlet.http.HttpServletRequest;

/**
 * Stand-in for the reporting server's request helpers; the stand-in knows no proxy in front of it.
 */
public class ProxyHttpServletRequest
{

    /**
     * Returns the address the request was sent to.
     * @param req the request
     * @return scheme://host:port
     */
    public static String getHttpServerPort( HttpServletRequest req )
    {
        return req.getScheme() + "://" + req.getServerName() + ":" + req.getServerPort();
    }

    /**
     * Returns the context path of the request.
     * @param req the request
     * @return the context path
     */
    public static String getContextPath( HttpServletRequest req )
    {
        return req.getContextPath();
    }
}
