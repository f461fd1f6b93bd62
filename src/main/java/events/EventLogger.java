/*
 * Logs events to FirebaseAnalytics through one static instance. initialize must run first, because
 * the log methods dereference that field.
 */
package events;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class EventLogger {
    private static FirebaseAnalytics analytics;

    public static void initialize(Activity activity) {
        analytics = FirebaseAnalytics.getInstance(activity);
    }

    public static void logEvent(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("data", name);
        // The event name gains a trailing underscore, e.g. "launch" is logged as "launch_" with
        // data "launch".
        analytics.logEvent(String.format("%s_%s", name, ""), bundle);
    }

    public static void logEventWithValue(String name, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("data", value);
        // For example, "review" and "5" log "review_5" with data "5".
        analytics.logEvent(String.format("%s_%s", name, value), bundle);
    }
}
