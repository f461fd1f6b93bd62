/*
 * Turns phone state broadcasts into the vibration flags and actions of
 * CallNotificationListenerService. On ringing it clears both flags so the next call notification
 * can start vibrating. On idle or off-hook it raises the stop flag, cancels the vibration and
 * refreshes the service's notification. Any other state, or a missing extra, does nothing.
 */
package calls;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.galvator.android.apps.haptic.notifapi.CallNotificationListenerService;

import contacts.CallerRegistry;

/**
 * Registered by CallNotificationListenerService for ACTION_PHONE_STATE_CHANGED. Ringing lets the
 * next call notification vibrate; idle or off-hook stops it and restores the service notification.
 */
public class PhoneStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        // equals is called on the constant, so a null state from a missing extra matches no
        // branch.
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            CallNotificationListenerService.setShouldStopVibration(false);
            CallNotificationListenerService.setVibrating(false);
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state) || TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            CallNotificationListenerService.setShouldStopVibration(true);
            // CallerRegistry.stopVibration cancels whatever SimpleVibrator is playing; it does not
            // use the caller it is given.
            CallerRegistry.stopVibration(CallNotificationListenerService.getLastCaller());
            CallNotificationListenerService.refreshForegroundNotification();
        }
    }
}
