package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

/**
 * Stand-in for Firebase Cloud Messaging's client, whose token comes from Google's servers. This
 * one makes the token itself, once per app data, and keeps it in the app's preferences.
 */
public final class FirebaseMessaging {

    private static final String PREFS = "firebase_messaging_stand_in";
    private static final String KEY_TOKEN = "token";

    private final SharedPreferences preferences;

    private FirebaseMessaging(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * @throws IllegalStateException when {@link FirebaseApp#initializeApp(Context)} was not called
     */
    @NonNull
    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
    }

    /**
     * Nothing to start: this stand-in makes its token when it is first asked for.
     */
    public void setAutoInitEnabled(boolean enable) {
    }

    @NonNull
    public Task<String> getToken() {
        String token = preferences.getString(KEY_TOKEN, null);

        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_TOKEN, token).apply();
        }

        return Tasks.forResult(token);
    }
}
