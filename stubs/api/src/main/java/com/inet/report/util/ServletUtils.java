package com.inet.report.util;

import javax.servlet.ServletConfig;

/**
 * Stand-in for the reporting server's servlet helpers.
 */
public class ServletUtils
{

    /**
     * The reporting server reads its configuration from the web.xml here; the stand-in has no configuration to load.
     * @param config the servlet's configuration
     */
    public static void loadConfigurationFromWebXml( ServletConfig config )
    {
        // no configuration in the stand-in
    }
}
