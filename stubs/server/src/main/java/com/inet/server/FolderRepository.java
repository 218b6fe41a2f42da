package com.inet.server;

import com.inet.xmlrpc.InetXmlRpcRepository;

import java.io.File;
import java.util.Arrays;

/**
 * Stand-in for the repository service that the reporting server hands in: a location is a folder path of this
 * machine.
 */
public class FolderRepository implements InetXmlRpcRepository
{

    @Override
    public String getRpcContext()
    {
        return "repository";
    }

    @Override
    public String[] listResources( String location )
    {
        return list( location, false );
    }

    @Override
    public String[] listFolders( String location )
    {
        return list( location, true );
    }

    private static String[] list( String location, boolean folders )
    {
        File[] files = new File( location ).listFiles();
        if( files == null )
        {
            throw new IllegalArgumentException( "no folder: " + location );
        }
        return Arrays.stream( files ).filter( file -> file.isDirectory() == folders ).map( File::getName ).sorted()
                        .map( name -> location + "/" + name ).toArray( String[]::new );
    }
}
