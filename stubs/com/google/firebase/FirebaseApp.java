package com.google.firebase;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Stand-in for Firebase's app handle (the push service can't be had here). The host initializes
 * it once at start-up; until then getInstance throws, as the real one does.
 */
public final class FirebaseApp {

    private static FirebaseApp instance;

    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    @NonNull
    public static synchronized FirebaseApp initializeApp(@NonNull Context context) {
        if (instance == null) instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    @NonNull
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        return instance;
    }

    /**
     * Forgets the initialized app, so that each test starts as a fresh process does.
     */
    public static synchronized void clearInstancesForTest() {
        instance = null;
    }

    @NonNull
    public Context getApplicationContext() {
        return context;
    }
}
