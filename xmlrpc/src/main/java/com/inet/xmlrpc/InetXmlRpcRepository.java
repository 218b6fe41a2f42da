package com.inet.xmlrpc;

/**
 * Service for the repository
 * 
 * 
 */
public interface InetXmlRpcRepository extends InetXmlRpcService
{

    /**
     * Returns a list of resources located below a given location.
     * 
     * @param location the location
     * @return list of resource locations
     */
    @XmlRpcSignature( "array repository.listResources( string folderLocation )" )
    @XmlRpcDescription( "Lists the resources visible to the user in the given location of the currently active repository" )
    @XmlRpcPermission( XmlRpcPermission.TYPE_READ)
    public String[] listResources( String location );

    /**
     * Returns a list of folders located below a given location.
     * 
     * @param location the location
     * @return list of folder locations
     */
    @XmlRpcSignature( "array repository.listFolders( string folderLocation )" )
    @XmlRpcDescription( "Lists the folders visible to the user in the given location of the currently active repository" )
    @XmlRpcPermission( XmlRpcPermission.TYPE_READ)
    public String[] listFolders( String location );

}
