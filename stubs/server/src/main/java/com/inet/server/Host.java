package com.inet.server;

import com.inet.http.PluginServlet;
import com.inet.permissions.AccessDeniedException;
import com.inet.plugin.ServerPluginManager;
import com.inet.usersandgroups.api.user.UserManager;
import com.inet.xmlrpc.InetXmlRpcService;
import com.inet.xmlrpc.XmlRpcServerPlugin;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.EnumSet;

import javax.servlet.DispatcherType;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * Stand-in for the reporting server that loads the plug-in: it hands in the repository stand-in, starts
 * XmlRpcServerPlugin, serves each registered PluginServlet under its path on 127.0.0.1, and, as the sign-in
 * stand-in, takes the account named in a request's HTTP Basic authentication as signed in (no password is checked).
 */
public class Host implements Filter
{

    /**
     * Starts the host.
     * @param args the port
     * @throws Exception if the server cannot start
     */
    public static void main( String[] args ) throws Exception
    {
        start( Integer.parseInt( args[0] ) ).join();
    }

    /**
     * Starts the plug-in and serves it.
     * @param port the port, 0 for a free one
     * @return the running server
     * @throws Exception if the server cannot start
     */
    public static Server start( int port ) throws Exception
    {
        ServerPluginManager manager = ServerPluginManager.getInstance();
        manager.register( InetXmlRpcService.class, new FolderRepository() );
        XmlRpcServerPlugin plugin = new XmlRpcServerPlugin();
        plugin.registerExtension( manager );
        plugin.init( manager );

        ServletContextHandler context = new ServletContextHandler();
        context.addFilter( new FilterHolder( new Host() ), "/*", EnumSet.of( DispatcherType.REQUEST ) );
        for( PluginServlet servlet : manager.get( PluginServlet.class ) )
        {
            ServletHolder holder = new ServletHolder( servlet );
            holder.setInitOrder( 0 );
            context.addServlet( holder, servlet.getPathSpec() );
        }
        Server server = new Server( new InetSocketAddress( "127.0.0.1", port ) );
        server.setHandler( context );
        server.start();
        return server;
    }

    @Override
    public void doFilter( ServletRequest request, ServletResponse response, FilterChain chain ) throws IOException, ServletException
    {
        String auth = ((HttpServletRequest)request).getHeader( "Authorization" );
        String account = null;
        if( auth != null && auth.startsWith( "Basic " ) )
        {
            account = new String( Base64.getDecoder().decode( auth.substring( 6 ).trim() ), StandardCharsets.UTF_8 ).split( ":" )[0];
        }
        UserManager.getInstance().setCurrentUserAccountID( account );
        try
        {
            chain.doFilter( request, response );
        }
        catch( AccessDeniedException e )
        {
            ((HttpServletResponse)response).setHeader( "WWW-Authenticate", "Basic" );
            ((HttpServletResponse)response).sendError( HttpServletResponse.SC_UNAUTHORIZED );
        }
        finally
        {
            UserManager.getInstance().setCurrentUserAccountID( null );
        }
    }

    @Override
    public void init( FilterConfig config )
    {
        // nothing to set up
    }

    @Override
    public void destroy()
    {
        // nothing to release
    }
}
