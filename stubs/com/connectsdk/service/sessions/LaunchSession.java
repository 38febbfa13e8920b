package com.connectsdk.service.sessions;

/** Stand-in for Connect SDK's LaunchSession (the SDK is not served here): the media a TV was told to play, by the id the TV gave it. */
public class LaunchSession {
    private final String sessionId;

    public LaunchSession(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
