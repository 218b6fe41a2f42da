package com.inet.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.inet.report.Engine;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import redstone.xmlrpc.XmlRpcClient;
import redstone.xmlrpc.XmlRpcFault;

/**
 * The jobs of the plug-in, called over HTTP on the stand-in host started by its own start code.
 */
class HostTest
{

    @TempDir
    static Path dir;

    private static Server server;

    private static String url;

    @BeforeAll
    static void start() throws Exception
    {
        System.setProperty( "permission.interface_xmlrpc", "alice,bob" );
        server = Host.start( 0 );
        // Port 0 lets the host pick a free port, and the first connector reports the port it
        // bound.
        url = "http://127.0.0.1:" + ((ServerConnector)server.getConnectors()[0]).getLocalPort() + "/xmlrpc";
    }

    @AfterAll
    static void stop() throws Exception
    {
        server.stop();
    }

    private static String basic( String account )
    {
        return "Basic " + Base64.getEncoder().encodeToString( (account + ":secret").getBytes() );
    }

    private static Object call( String method, Object... args ) throws Exception
    {
        XmlRpcClient client = new XmlRpcClient( url, false );
        client.setRequestProperty( "Authorization", basic( "bob" ) );
        return client.invoke( method, args );
    }

    private static HttpResponse<String> send( String account, String body ) throws Exception
    {
        HttpRequest.Builder request = HttpRequest.newBuilder( URI.create( url ) );
        request.method( body == null ? "GET" : "POST", body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString( body ) );
        if( account != null )
        {
            request.header( "Authorization", basic( account ) );
        }
        return HttpClient.newHttpClient().send( request.build(), HttpResponse.BodyHandlers.ofString() );
    }

    private static String report( String name, String content ) throws Exception
    {
        return Files.writeString( dir.resolve( name ), content ).toString();
    }

    @Test
    void serverVersions() throws Exception
    {
        assertEquals( Engine.getVersion(), call( "server.getVersion" ) );
        assertEquals( System.getProperty( "java.version" ), call( "server.getJavaVersion" ) );
    }

    @Test
    void promptFieldsOfReportAndSubreports() throws Exception
    {
        String report = report( "prompts.rpt", "prompt.0.name=region\nprompt.0.valueType=11\nprompt.1.name=day\nprompt.1.valueType=9\n"
            + "subreport.0.prompt.0.name=year\nsubreport.0.prompt.0.valueType=6\nsubreport.1.prompt.0.name=flag\nsubreport.1.prompt.0.valueType=8\n" );
        // Subreport prompt names are expected back prefixed with #<i+1>#, so year from subreport 0
        // becomes #1#year.
        assertEquals( List.of( Map.of( "name", "region", "valueType", 11 ), Map.of( "name", "day", "valueType", 9 ),
                               Map.of( "name", "#1#year", "valueType", 6 ), Map.of( "name", "#2#flag", "valueType", 8 ) ),
                      call( "report.getPromptFields", report ) );
    }

    @Test
    void summaryInfoHasJustTheReportsMembers() throws Exception
    {
        String report = report( "summary.rpt", "author=Ann\nreportTitle=Sales\nlastSaved=2026-01-31\n" );
        assertEquals( Map.of( "author", "Ann", "reportTitle", "Sales", "lastSaved", new SimpleDateFormat( "yyyy-MM-dd" ).parse( "2026-01-31" ) ),
                      call( "report.getSummaryInfo", report ) );
    }

    @Test
    void unreadableReportsAndEmptyPromptNamesGiveFaults() throws Exception
    {
        String missing = dir.resolve( "missing.rpt" ).toString();
        for( String method : new String[] { "report.getPromptFields", "report.getSummaryInfo" } )
        {
            XmlRpcFault fault = assertThrows( XmlRpcFault.class, () -> call( method, missing ) );
            assertTrue( fault.getMessage().contains( "problem loading report file " + missing ), fault.getMessage() );
        }
        String report = report( "empty.rpt", "prompt.0.name=\n" );
        XmlRpcFault fault = assertThrows( XmlRpcFault.class, () -> call( "report.getPromptFields", report ) );
        assertTrue( fault.getMessage().contains( "name may not be null or empty" ), fault.getMessage() );
    }

    @Test
    void repositoryListsFoldersAndResources() throws Exception
    {
        Path folder = Files.createDirectories( dir.resolve( "repo" ) );
        Files.createDirectories( folder.resolve( "b" ) );
        Files.createDirectories( folder.resolve( "a" ) );
        report( "repo/sales.rpt", "" );
        assertEquals( List.of( folder + "/a", folder + "/b" ), call( "repository.listFolders", folder.toString() ) );
        assertEquals( List.of( folder + "/sales.rpt" ), call( "repository.listResources", folder.toString() ) );
        assertThrows( XmlRpcFault.class, () -> call( "repository.listFolders", folder + "/sales.rpt" ) );
    }

    @Test
    void apiReferenceOnGet() throws Exception
    {
        String page = send( "alice", null ).body();
        assertTrue( page.contains( url + "</p>" ) && page.contains( "<table>" ), page );
        for( String signature : new String[] { "array report.getPromptFields( string reportFile )", "struct report.getSummaryInfo( string reportFile )",
                                               "string server.getVersion()", "string server.getJavaVersion()",
                                               "array repository.listResources( string folderLocation )", "array repository.listFolders( string folderLocation )" } )
        {
            assertTrue( page.contains( "<td>" + signature + "</td>" ), signature );
        }
    }

    @Test
    void onlyAccountsWithThePermissionAreAnswered() throws Exception
    {
        String body = "<?xml version=\"1.0\"?><methodCall><methodName>server.getJavaVersion</methodName><params></params></methodCall>";
        assertEquals( 200, send( "alice", body ).statusCode() );
        HttpResponse<String> denied = send( "carol", body );
        assertEquals( 403, denied.statusCode() );
        assertEquals( "User does not have XML-RPC permissions!", denied.body() );
        HttpResponse<String> anonymous = send( null, body );
        assertEquals( 401, anonymous.statusCode() );
        assertEquals( "Basic", anonymous.headers().firstValue( "WWW-Authenticate" ).orElse( null ) );
    }
}
