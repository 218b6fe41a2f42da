package com.inet.xmlrpc;

import com.inet.http.PluginServlet;
import com.inet.permissions.Permission;
import com.inet.permissions.SystemPermissionManager;
import com.inet.plugin.PluginInfo;
import com.inet.plugin.ServerPlugin;
import com.inet.plugin.ServerPluginManager;

/**
 * A plugin that registers a {@link PluginServlet} for the <code>xmlrpc</code> servlet path.
 */
@PluginInfo( id = "xmlrpc",
             dependencies = "reporting",
             internal = "redstone.jar",
             description = "Remote API of the i-net Clear Reports reporting server using an XML RPC interface. It can be accessed using the following URL: <server base url>/xmlrpc",
             description_de = "Remote-Schnittstelle für den Zugriff auf den i-net Clear Reports Berichtsserver mithilfe des XML RPC Protokolls. Die Schnittstelle kann mit der folgenden Addresse aufgerufen werden: <Server Basis URL>/xmlrpc",
             packages = "com.inet.xmlrpc",
             version = "18.1",
             group = "interfaces",
             flags = "optional" )
public class XmlRpcServerPlugin implements ServerPlugin
{
    /**
     * The system permission for access to the XML RPC interface.
     */
    public static final Permission INTERFACE_XMLRPC = SystemPermissionManager.add( "interface_xmlrpc",
                                                                                  true,
                                                                                  XmlRpcServerPlugin.class );

    /**
     * {@inheritDoc}
     */
    @Override
    public void registerExtension( ServerPluginManager spm )
    {
        // Registers a servlet object created during extension registration; the plugin manager
        // then serves it under the xmlrpc servlet path named in the class description.
        spm.register( PluginServlet.class, new InetXmlRpcServlet() );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void init( ServerPluginManager spm )
    {
    }

    /**
     * Intentionally empty: this plugin keeps no state of its own that a reset would need to clear.
     */
    @Override
    public void reset()
    {
    }

    /**
     * Intentionally empty: the servlet registered in registerExtension is left as it is on
     * restart, so nothing is rebuilt here.
     */
    @Override
    public void restart()
    {
    }

}
