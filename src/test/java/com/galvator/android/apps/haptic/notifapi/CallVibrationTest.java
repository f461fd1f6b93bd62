/*
 * Tests the call notification listener. When the phone is ringing and a call notification arrives
 * on an enabled channel, a caller found in CallerRegistry gets its pattern looped on the vibrator,
 * and the service's ongoing notification names the caller until the phone goes idle. setUp grants
 * listener access through the secure setting and READ_PHONE_STATE, turns notification access on,
 * enables the call category and the incoming_call channel, registers one caller, then creates and
 * starts the service. phone broadcasts a state change and idles the looper so the receiver runs
 * before post. post hands a notification straight to onNotificationPosted, as if the dialer had
 * posted it.
 */
package com.galvator.android.apps.haptic.notifapi;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.os.Vibrator;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

import contacts.CallerRegistry;
import contacts.ContactEvent;
import prefs.AppPrefs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CallVibrationTest {

    Application app;
    CallNotificationListenerService service;
    ShadowVibrator vibrator;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, CallNotificationListenerService.class).flattenToString());
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AppPrefs.setNotificationAccess(true);
        AppPrefs.setCallCategories("{\"call\":true}");
        AppPrefs.setCallChannels("{\"incoming_call\":true}");
        ContactEvent mom = new ContactEvent();
        // Registers a caller whose pattern is the timings 0,400,200.
        mom.set("0,400,200", "Mom", "+84912345678");
        CallerRegistry.register(mom);
        // The service is created and started before each test, so its ongoing notification exists
        // and its phone state receiver is registered.
        service = Robolectric.buildService(CallNotificationListenerService.class).create().startCommand(0, 1).get();
        vibrator = shadowOf(app.getSystemService(Vibrator.class));
    }

    void phone(String state) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
        shadowOf(Looper.getMainLooper()).idle();
    }

    void post(String channel, String title, String... people) {
        Notification n = new Notification.Builder(app, channel).setCategory(Notification.CATEGORY_CALL)
                .setContentTitle(title).setSmallIcon(android.R.drawable.sym_call_incoming).build();
        // EXTRA_PEOPLE is set only when people are passed, so other posts rely on the title alone.
        if (people.length > 0) n.extras.putStringArray(Notification.EXTRA_PEOPLE, people);
        service.onNotificationPosted(new StatusBarNotification("com.android.dialer", "com.android.dialer", 1, null,
                1000, 0, n, Process.myUserHandle(), null, System.currentTimeMillis()));
    }

    String shownTitle() {
        // Reads the service's ongoing notification, posted under id 11111.
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(11111);
        return n.extras.getString(Notification.EXTRA_TITLE);
    }

    @Test
    public void ringingCallFromRegisteredCallerLoopsItsPatternUntilIdle() {
        assertEquals("PhoneCall Vibration Service", shownTitle());
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        // The title is the registered number written with spaces and a dash, and it still matches.
        // The pattern then plays with repeat index 0, looping from the start, and the notification
        // moves to the in-call channel naming the caller.
        post("incoming_call", "+84 912-345-678");
        assertTrue(vibrator.isVibrating());
        assertArrayEquals(new long[]{0, 400, 200}, vibrator.getPattern());
        assertEquals(0, vibrator.getRepeat());
        assertEquals("Mom (+84912345678) is calling...", shownTitle());
        assertEquals("notify_incall_channel", shadowOf(app.getSystemService(NotificationManager.class)).getNotification(11111).getChannelId());

        // Going idle stops the vibration and restores the service's own title.
        phone(TelephonyManager.EXTRA_STATE_IDLE);
        assertFalse(vibrator.isVibrating());
        assertEquals("PhoneCall Vibration Service", shownTitle());
    }

    @Test
    public void callerIsTakenFromPeopleBeforeTitleAndMustBeRegisteredAndLongEnough() {
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        // The title is a name that would not match. The empty people entry is passed over and the
        // tel: entry supplies the number, so the registered pattern plays.
        post("incoming_call", "Mom", "", "tel:+84912345678");
        assertArrayEquals(new long[]{0, 400, 200}, vibrator.getPattern());
        assertTrue(vibrator.isVibrating());
        phone(TelephonyManager.EXTRA_STATE_IDLE);

        // A three-digit number can be registered, yet neither it nor an unregistered number starts
        // a vibration.
        ContactEvent shortNumber = new ContactEvent();
        shortNumber.set("0,100", "Short", "678");
        assertTrue(CallerRegistry.register(shortNumber));
        for (String caller : new String[]{"678", "0911222333"}) {
            phone(TelephonyManager.EXTRA_STATE_RINGING);
            post("incoming_call", caller);
            assertFalse(caller, vibrator.isVibrating());
            phone(TelephonyManager.EXTRA_STATE_IDLE);
        }
    }

    @Test
    public void onlyRingingCallNotificationsPlayAndOnlyWithCallVibrationOn() {
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        // A call on another channel plays nothing, and so does a call notification posted once the
        // phone has returned to idle.
        post("messages", "+84912345678");
        assertFalse("other channel", vibrator.isVibrating());
        phone(TelephonyManager.EXTRA_STATE_IDLE);
        post("incoming_call", "+84912345678");
        assertFalse("after idle", vibrator.isVibrating());

        // With notification access turned off, even a ringing call on the enabled channel plays
        // nothing.
        AppPrefs.setNotificationAccess(false);
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        post("incoming_call", "+84912345678");
        assertFalse("call vibration off", vibrator.isVibrating());
    }
}
