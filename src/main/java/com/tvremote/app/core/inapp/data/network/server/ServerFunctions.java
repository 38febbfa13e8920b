package com.tvremote.app.core.inapp.data.network.server;

/**
 * The calls the app makes to its subscription server. It makes none yet.
 */
public interface ServerFunctions {
}
