package com.google.firebase;

import android.content.Context;

/** Stand-in for Firebase's FirebaseApp (firebase-common): the default app, of the application last initialized. */
public class FirebaseApp {
    public static FirebaseApp instance;
    public final Context context;

    public FirebaseApp(Context context) {
        this.context = context;
    }

    public static FirebaseApp initializeApp(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new FirebaseApp(context.getApplicationContext());
        }
        return instance;
    }
}
