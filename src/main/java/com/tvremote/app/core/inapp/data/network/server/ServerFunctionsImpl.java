/*
 * Lazily creates the process-wide ServerFunctions; synchronized getInstance keeps concurrent first
 * calls to one instance.
 */
package com.tvremote.app.core.inapp.data.network.server;

/**
 * The app's ServerFunctions; one instance per process.
 */
public class ServerFunctionsImpl implements ServerFunctions {
    public static ServerFunctionsImpl instance;

    public static synchronized ServerFunctionsImpl getInstance() {
        if (instance == null) instance = new ServerFunctionsImpl();
        return instance;
    }
}
