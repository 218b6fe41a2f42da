package com.inet.plugin;

/**
 * Stand-in for the reporting server's interface of a plug-in.
 */
public interface ServerPlugin
{

    /**
     * Registers the plug-in's extensions.
     * @param manager the plug-in manager
     */
    public void registerExtension( ServerPluginManager manager );

    /**
     * Initializes the plug-in after all are registered.
     * @param manager the plug-in manager
     */
    public void init( ServerPluginManager manager );

    /**
     * Resets the plug-in.
     */
    public void reset();

    /**
     * Restarts the plug-in.
     */
    public void restart();
}
