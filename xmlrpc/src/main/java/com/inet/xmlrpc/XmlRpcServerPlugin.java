package com.inet.xmlrpc;

import com.inet.http.PluginServlet;
import com.inet.permissions.Permission;
import com.inet.permissions.SystemPermissionManager;
import com.inet.plugin.PluginInfo;
import com.inet.plugin.ServerPlugin;
import com.inet.plugin.ServerPluginManager;

/**
 * Implementation of the plugin interface for the XML-RPC API plugin
 * 
 */
@PluginInfo(id = "xmlrpc", version = "19.2", flags = {"optional"}, group = "interfaces", internal = "redstone.jar", //
dependencies = {"reporting"}, packages = {"com.inet.xmlrpc"}, //
description = "Remote API of the i-net Clear Reports reporting server using an XML RPC interface. It can be accessed using the following URL: <server base url>/xmlrpc", //
description_de = "Remote-Schnittstelle für den Zugriff auf den i-net Clear Reports Berichtsserver mithilfe des XML RPC Protokolls. Die Schnittstelle kann mit der folgenden Addresse aufgerufen werden: <Server Basis URL>/xmlrpc")
public class XmlRpcServerPlugin implements ServerPlugin
{

    /**
     * Permission for connecting to the XML-RPC interface
     */
    public static final Permission INTERFACE_XMLRPC = SystemPermissionManager.add( "interface_xmlrpc", true,
        XmlRpcServerPlugin.class);

    /**
     * {@inheritDoc}
     */
    @Override
    public void registerExtension( ServerPluginManager serverPluginManager )
    {
        // Each call creates a new servlet and hands it to the manager as a PluginServlet. The
        // plugin keeps no reference to it, so reset and restart have nothing of their own to
        // release or rebuild.
        serverPluginManager.register( PluginServlet.class, new InetXmlRpcServlet());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void init( ServerPluginManager serverPluginManager )
    {
        // not used in this plugin
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void reset()
    {
        // not used in this plugin

    }

    // The only state the plugin has is the static INTERFACE_XMLRPC permission, which is set up at
    // class load.
    @Override
    public void restart()
    {
        // not used in this plugin

    }

}
