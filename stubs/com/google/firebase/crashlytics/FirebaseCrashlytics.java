package com.google.firebase.crashlytics;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase Crashlytics (firebase-crashlytics): custom keys are kept, nothing is sent. */
public class FirebaseCrashlytics {
    public static FirebaseCrashlytics instance;
    public final Map<String, String> customKeys = new HashMap<>();

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }
}
