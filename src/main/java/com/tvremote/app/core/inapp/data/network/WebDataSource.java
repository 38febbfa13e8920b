package com.tvremote.app.core.inapp.data.network;

import com.tvremote.app.core.inapp.AppExecutors;
import com.tvremote.app.core.inapp.data.network.server.ServerFunctions;

/**
 * The server side of the billing data: the ServerFunctions, called with the network executor.
 * One instance per process.
 */
public class WebDataSource {
    public static WebDataSource instance;
    public final AppExecutors executors;
    public final ServerFunctions serverFunctions;

    public WebDataSource(AppExecutors executors, ServerFunctions serverFunctions) {
        this.executors = executors;
        this.serverFunctions = serverFunctions;
    }

    public static synchronized WebDataSource getInstance(AppExecutors executors, ServerFunctions serverFunctions) {
        if (instance == null) instance = new WebDataSource(executors, serverFunctions);
        return instance;
    }
}
