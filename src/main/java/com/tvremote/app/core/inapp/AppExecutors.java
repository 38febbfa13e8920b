package com.tvremote.app.core.inapp;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The executors the billing data sources run their work on: one thread for the database, a few
 * for the network.
 */
public class AppExecutors {
    public final Executor diskIO = Executors.newSingleThreadExecutor();
    public final Executor networkIO = Executors.newFixedThreadPool(3);
}
