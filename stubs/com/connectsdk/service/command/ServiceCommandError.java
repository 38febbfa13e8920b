package com.connectsdk.service.command;

/** Stand-in for Connect SDK's ServiceCommandError (the SDK is not served here): a failed TV command. */
public class ServiceCommandError extends Exception {
    public ServiceCommandError(String message) {
        super(message);
    }
}
