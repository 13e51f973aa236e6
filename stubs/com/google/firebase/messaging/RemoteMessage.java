package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Cloud Messaging's incoming message: the data payload of a push.
 */
public final class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(@NonNull Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * The payload's string values by key.
     */
    @NonNull
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();

        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);

            if (value instanceof String) data.put(key, (String) value);
        }

        return data;
    }
}
