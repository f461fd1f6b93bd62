/*
 * Stand-in for Firebase Analytics: nothing is sent; the logged events (name and parameters) are
 * kept in order so a run can read them back with getEvents().
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<Pair<String, Bundle>> events = new CopyOnWriteArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Kept in memory only; Firebase Analytics sends events and has no getEvents.
        events.add(Pair.create(name, params));
    }

    public List<Pair<String, Bundle>> getEvents() {
        return events;
    }
}
