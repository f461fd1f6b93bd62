/*
 * Checks and requests the accesses behind call vibration, always through the application context
 * from FrameworkApplication. Every check reads system state when called, and nothing is cached.
 * Requests either open the notification listener settings screen or ask for READ_PHONE_STATE on
 * whichever activity is current. markRegistered chains these so that the user is sent to the first
 * access still missing.
 */
package contacts;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.galvator.android.apps.haptic.notifapi.CallNotificationListenerService;
import com.galvator.android.utils.FrameworkApplication;

import prefs.AppPrefs;

/**
 * The accesses the call vibration needs: this app's notification listener, the phone state
 * permission, and (shown to the user) Do Not Disturb policy access.
 */
public class NotificationAccess {

    private static Context context() {
        return FrameworkApplication.getAppContext();
    }

    /** CallNotificationListenerService is in Settings.Secure "enabled_notification_listeners". */
    public static boolean hasNotificationAccess() {
        String listeners = Settings.Secure.getString(context().getContentResolver(), "enabled_notification_listeners");
        String component = new ComponentName(context(), CallNotificationListenerService.class).flattenToString();
        // A substring test against the setting's text of flattened component names; a null setting
        // counts as no access.
        return listeners != null && listeners.contains(component);
    }

    public static boolean notificationAccessGranted() {
        return hasNotificationAccess();
    }

    /** The phone state listener can run: READ_PHONE_STATE, which the receiver and the service need. */
    public static boolean isListenerEnabled() {
        return ContextCompat.checkSelfPermission(context(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean dndAccessGranted() {
        // Before API 23 there is no policy access to grant, so it counts as given.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        return context().getSystemService(NotificationManager.class).isNotificationPolicyAccessGranted();
    }

    /** Both accesses the call path needs: the notification listener and the phone state. */
    public static boolean hasCallAccess() {
        return hasNotificationAccess() && isListenerEnabled();
    }

    public static void requestListenerAccess() {
        requestPhoneStatePermission();
    }

    /** Opens the system's notification access (listener) settings screen. */
    public static void requestNotificationAccess() {
        FrameworkApplication.startActivitySafely(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
    }

    /** Asks for READ_PHONE_STATE on the current activity; without one there is nothing to ask on. */
    public static void requestPhoneStatePermission() {
        Activity activity = FrameworkApplication.getCurrentActivity();
        if (activity != null) {
            // The request is asynchronous: the user's answer goes to that activity's permission
            // callback, not back to this method.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        }
    }

    /** The user agreed to call vibration: turn it on and ask for the first access still missing. */
    public static void markRegistered() {
        AppPrefs.setNotificationAccess(true);
        // Only one request is made per call: with neither access granted, the user goes to the
        // listener settings first, and phone state is asked for on a later call.
        if (!hasNotificationAccess()) {
            requestNotificationAccess();
        } else if (!isListenerEnabled()) {
            requestPhoneStatePermission();
        }
    }

    /** Everything the call path checks: listener access, phone state and call vibration on. */
    public static boolean isVibrationWorking() {
        // isCallVibrationEnabled reads the flag that markRegistered sets, so this stays false
        // until the user has agreed, even when both accesses are granted.
        return hasCallAccess() && AppPrefs.isCallVibrationEnabled();
    }
}
