package com.inet.plugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the reporting server's plug-in manager: keeps the registered objects per type, in order.
 */
public class ServerPluginManager
{

    private static final ServerPluginManager INSTANCE = new ServerPluginManager();

    private final Map<Class<?>, List<Object>> extensions = new HashMap<>();

    /**
     * Returns the manager.
     * @return the manager
     */
    public static ServerPluginManager getInstance()
    {
        return INSTANCE;
    }

    /**
     * Registers an object for a type.
     * @param type the type
     * @param extension the object
     * @param <T> the type
     */
    public synchronized <T> void register( Class<T> type, T extension )
    {
        extensions.computeIfAbsent( type, t -> new ArrayList<>() ).add( extension );
    }

    /**
     * Returns the objects registered for a type.
     * @param type the type
     * @param <T> the type
     * @return the objects, empty if none
     */
    @SuppressWarnings( "unchecked" )
    public synchronized <T> List<T> get( Class<T> type )
    {
        return new ArrayList<>( (List<T>)extensions.getOrDefault( type, new ArrayList<>() ) );
    }
}
