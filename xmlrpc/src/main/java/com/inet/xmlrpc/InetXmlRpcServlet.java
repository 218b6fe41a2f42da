/*
 * Serves the XML-RPC endpoint at /xmlrpc. init registers the report and server handlers and then
 * every InetXmlRpcService found through the plugin manager, each under its own context id. service
 * checks the XML-RPC permission before the base servlet dispatches to doPost or doGet. doPost runs
 * the call into a buffer so the byte length can be set before writing, and doGet renders an HTML
 * API reference from a template by reading the annotations of three interfaces.
 */
package com.inet.xmlrpc;

import com.inet.http.PluginServlet;
import com.inet.permissions.AccessDeniedException;
import com.inet.permissions.SystemPermissionChecker;
import com.inet.permissions.url.FilePermissions;
import com.inet.plugin.ServerPluginManager;
import com.inet.report.BaseUtils;
import com.inet.report.util.ServletUtils;
import com.inet.shared.servlet.ProxyHttpServletRequest;
import com.inet.usersandgroups.api.user.UserManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;

import javax.annotation.Nonnull;
import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import redstone.xmlrpc.XmlRpcMessages;
import redstone.xmlrpc.XmlRpcServlet;

/**
 * The handler of the RPC calls to the i-net Clear Reports server.
 * 
 * 
 */
public class InetXmlRpcServlet extends XmlRpcServlet implements PluginServlet, Servlet
{

    /**
     * Only these interfaces appear in the HTML reference from doGet; plugin services registered in
     * init can be called but are not listed.
     */
    private static final Class<?>[] INTERFACES = new Class<?>[]{InetXmlRpcReport.class, InetXmlRpcServer.class,
            InetXmlRpcRepository.class};

    /**
     * {@inheritDoc}
     */
    @Override
    @Nonnull
    public String getPathSpec()
    {
        return "/xmlrpc";
    }

    @Override
    public void init( ServletConfig config ) throws ServletException
    {
        // The base servlet is initialized before any handler is added to its XML-RPC server.
        super.init( config);
        ServletUtils.loadConfigurationFromWebXml( config);

        InetXmlRpcReport report = new DefaultInetXmlRpcReport();
        InetXmlRpcServer server = new DefaultInetXmlRpcServer();

        getXmlRpcServer().addInvocationHandler( report.getRpcContext(), report);
        getXmlRpcServer().addInvocationHandler( server.getRpcContext(), server);
        // Each plugin service is added under the context id it reports itself, after the two
        // built-in handlers.
        for( InetXmlRpcService service : ServerPluginManager.getInstance().get( InetXmlRpcService.class))
        {
            getXmlRpcServer().addInvocationHandler( service.getRpcContext(), service);
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void doPost( HttpServletRequest req, HttpServletResponse res ) throws ServletException, IOException
    {
        res.setCharacterEncoding( XmlRpcMessages.getString( "XmlRpcServlet.Encoding"));
        res.setContentType( getContentType());

        // The whole response is buffered, starting at 2048 characters and growing as needed,
        // because the content length has to be known before output starts.
        StringWriter sw = new StringWriter( 2048);

        getXmlRpcServer().execute( req.getInputStream(), sw);

        String result = sw.toString();

        // The length is counted in bytes of the configured encoding rather than in characters,
        // since multi-byte characters make the two differ.
        res.setContentLength( result.getBytes( XmlRpcMessages.getString( "XmlRpcServlet.Encoding")).length);

        PrintWriter writer = res.getWriter();
        writer.write( result);
        writer.flush();
    }

    @Override
    public void service( HttpServletRequest req, HttpServletResponse resp ) throws ServletException, IOException
    {
        // The check runs before super.service dispatches, so it guards GET and POST alike.
        if( !SystemPermissionChecker.checkAccess( XmlRpcServerPlugin.INTERFACE_XMLRPC))
        {
            // throw an AccessDeniedException if there is no user logged in for the request to get filtered to login
            // page
            if( UserManager.getInstance().getCurrentUserAccountID() == null )
            {
                throw new AccessDeniedException();
            }

            // A logged-in user without the permission gets a 403 with a short text body instead of
            // the exception.
            resp.setStatus( HttpServletResponse.SC_FORBIDDEN);
            resp.setContentType( "text/html; charset=utf-8");

            PrintWriter writer = resp.getWriter();
            writer.write( "User does not have XML-RPC permissions!");
            writer.flush();
            writer.close();
            return;
        }

        super.service( req, resp);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void doGet( HttpServletRequest req, HttpServletResponse resp ) throws ServletException, IOException
    {
        resp.setContentType( "text/html; charset=utf-8");
        PrintWriter writer = resp.getWriter();

        String template = readResource( "apiref.html");
        // The host and port, with the context path appended when there is one, form the base
        // address filled into the template.
        String serverHost = ProxyHttpServletRequest.getHttpServerPort( req).toString();
        String context = ProxyHttpServletRequest.getContextPath( req);
        if( context != null )
        {
            serverHost += context;
        }
        // String.replace substitutes every occurrence of the placeholder, not only the first.
        template = template.replace( "{%HOST:PORT%}", serverHost);

        StringBuilder sb = new StringBuilder();

        for( Class<?> clazz : INTERFACES)
        {
            Method[] methods = clazz.getDeclaredMethods();
            // The odd flag toggles per row and resets for each interface, so each interface's rows
            // start without the odd class; getDeclaredMethods gives no fixed order.
            boolean odd = false;
            for( Method method : methods)
            {
                sb.append( "<tr" + (odd ? " class=\"odd\"" : "") + ">\n");
                odd = !odd;

                String value = "";
                XmlRpcSignature annotation = method.getAnnotation( XmlRpcSignature.class);
                if( annotation != null )
                {
                    value = annotation.value();
                }
                // A method without the annotation gets an empty cell, so each row keeps three
                // columns.
                sb.append( "<td>" + value + "</td>");

                value = "";
                XmlRpcDescription annotationD = method.getAnnotation( XmlRpcDescription.class);
                if( annotationD != null )
                {
                    value = annotationD.value();
                }
                sb.append( "<td>" + value + "</td>");

                value = "";
                XmlRpcPermission annotationP = method.getAnnotation( XmlRpcPermission.class);
                if( annotationP != null )
                {
                    // The permission bit flags are turned into text by FilePermissions; a method
                    // with no permission annotation shows UNKNOWN.
                    value = FilePermissions.getStringRepresentation( annotationP.value());
                }
                else
                {
                    value = "UNKNOWN";
                }
                sb.append( "<td>" + value + "</td>");
                sb.append( "</tr>\n");
            }

        }

        // The rows of all interfaces go into the single placeholder comment of the template.
        template = template.replace( "<!-- %APIDATA% -->", sb.toString());
        writer.println( template);
        writer.close();
    }

    private String readResource( String name ) throws IOException
    {
        InputStream in = getClass().getResourceAsStream( name);
        if( in == null )
        {
            BaseUtils.error( "cannot find " + name + "!!!");
            // If the resource is missing, a bare template holding only the placeholder is
            // returned, so the page still lists the API rows.
            return "<html><head></head><body><!-- %APIDATA% --></body></html>";
        }
        // InputStreamReader uses the platform default charset here, and readLine drops line
        // terminators, so the lines are joined without newlines.
        BufferedReader reader = new BufferedReader( new InputStreamReader( in));
        StringBuilder sb = new StringBuilder();

        String line = null;

        while( (line = reader.readLine()) != null )
        {
            sb.append( line);
        }

        String result = sb.toString();
        in.close();
        return result;
    }

}
