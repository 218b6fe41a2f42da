package com.inet.http;

import javax.servlet.Servlet;

/**
 * Stand-in for the reporting server's interface of a servlet that a plug-in registers; the host serves it under its
 * path.
 */
public interface PluginServlet extends Servlet
{

    /**
     * Returns the servlet path that the host serves this servlet under.
     * @return the path
     */
    public String getPathSpec();
}
