/*
 * Exercises DevelopersActivity's first-run flow and main tabs under Robolectric: the age gate, the
 * tutorial pager, the device info card, which sections each bottom-navigation tab shows,
 * touch-and-hold vibration and the ad-notice counter. start builds the activity and drains the
 * main looper. startReturning first goes offline and stores the accepted gate and the seen
 * tutorial. click and touch also drain the looper, so work the views post has run before each
 * assertion.
 */
package com.galvator.android.apps.haptic;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import prefs.AppPrefs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    static DevelopersActivity start() {
        DevelopersActivity activity = Robolectric.buildActivity(DevelopersActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A returning user (age confirmed, tutorial seen), offline so no config answer resets the prefs set here. */
    static DevelopersActivity startReturning() {
        // A null active network makes the device look offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AppPrefs.setAgeGateAccepted(true);
        RuntimeEnvironment.getApplication().getSharedPreferences("tutorial", Context.MODE_PRIVATE)
                .edit().putBoolean("seen", true).commit();
        return start();
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The newest dialog counts as the age gate only while it is showing and only if it holds the
     * accept button, so any other dialog gives false.
     */
    static boolean ageGateShowing() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(R.id.ag_buttons_accept) != null;
    }

    @Test
    public void ageGateShowsUntilAcceptedThenNeverAgain() {
        start();
        assertTrue(ageGateShowing());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ag_buttons_eula));
        // The EULA button opens a URI ending in /eula and leaves the gate up.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString().endsWith("/eula"));
        assertTrue(ageGateShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ag_buttons_accept));
        assertFalse(ageGateShowing());
        assertTrue(AppPrefs.isAgeConfirmed());

        // A second activity reads the stored acceptance and skips the gate.
        start();
        assertFalse(ageGateShowing());
    }

    @Test
    public void tutorialOnFirstRunStepsFinishesAndReopens() {
        // Only the gate is pre-accepted, so this run shows the tutorial and hides the scroll view.
        AppPrefs.setAgeGateAccepted(true);
        DevelopersActivity activity = start();
        View box = activity.binding.tutorialBox.getRoot();
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals(View.GONE, activity.binding.scrollView.getVisibility());

        click(activity.binding.tutorialBox.btnTutorNext);
        assertEquals(1, activity.binding.tutorialBox.vp2TutorContainer.getCurrentItem());
        click(activity.binding.tutorialBox.btnTutorPrev);
        assertEquals(0, activity.binding.tutorialBox.vp2TutorContainer.getCurrentItem());
        // Eight Next taps from page 0 are expected to run past the last page and close the
        // tutorial.
        for (int i = 0; i < 8; i++) click(activity.binding.tutorialBox.btnTutorNext);
        assertEquals(View.GONE, box.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.scrollView.getVisibility());

        // The seen flag persists, so a new activity skips the tutorial.
        activity = start();
        assertEquals(View.GONE, activity.binding.tutorialBox.getRoot().getVisibility());
        assertEquals(View.VISIBLE, activity.binding.scrollView.getVisibility());

        // The license title in settings reopens the tutorial at page 0.
        click(activity.binding.appSettingsSection.tvSettingsLicenseTitle);
        assertEquals(View.VISIBLE, activity.binding.tutorialBox.getRoot().getVisibility());
        assertEquals(0, activity.binding.tutorialBox.vp2TutorContainer.getCurrentItem());
    }

    @Test
    public void deviceInfoCardShowsCapabilitiesOnTap() {
        // Set before the activity starts, so the card is built from this capability.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class)).setHasAmplitudeControl(true);
        DevelopersActivity activity = startReturning();
        TextView body = activity.binding.deviceInfoSection.body;
        assertEquals(View.GONE, body.getVisibility());
        click(activity.binding.deviceInfoSection.tapForMore);
        assertEquals(View.VISIBLE, body.getVisibility());
        assertTrue(body.getText().toString().contains("SDK Int: 35"));
        // The two capability lines must be adjacent and in this order.
        assertTrue(body.getText().toString().contains("Support Vibration: true\nAmplitude Control: true"));
    }

    @Test
    public void bottomNavigationShowsOnlyTheTabsSections() {
        // With this flag on, the developer tab is expected to show the audio-haptic section,
        // fourth in the array.
        AppPrefs.setWav2Vib(true);
        DevelopersActivity activity = startReturning();
        app.ui.binding.ActivityDevelopersBinding b = activity.binding;
        View[] sections = {b.touchSection.getRoot(), b.deviceInfoSection.getRoot(), b.vibrationSection.getRoot(),
                b.audioHapticSection.getRoot(), b.newFwSection.getRoot(), b.contactsSection.getRoot(),
                b.permissionsSection.getRoot(), b.appSettingsSection.getRoot()};
        // Each pair is a main view and an alternate view. The test checks only that they are
        // separate objects.
        assertNotSame(b.contactsSection.title, b.contactsSection.titleAlt);
        assertNotSame(b.touchSection.ivAmplitudeIcon, b.touchSection.ivAmplitudeIconAlt);
        assertNotSame(b.touchSection.ivDefaultIcon, b.touchSection.ivDefaultIconAlt);
        int[] tabs = {R.id.action_developer, R.id.action_new_fw, R.id.action_register, R.id.action_settings, R.id.action_home};
        // One digit per entry of sections, in array order, with 1 for VISIBLE. For example,
        // settings' 00000011 shows only permissions and app settings, and home's 11000000 shows
        // only touch and device info.
        String[] shown = {"00110000", "00001000", "00000100", "00000011", "11000000"};
        for (int t = 0; t < tabs.length; t++) {
            // Clicking the item view must also move the selection.
            click(b.bottomNavigation.findViewById(tabs[t]));
            assertEquals(tabs[t], b.bottomNavigation.getSelectedItemId());
            StringBuilder visible = new StringBuilder();
            for (View section : sections) visible.append(section.getVisibility() == View.VISIBLE ? '1' : '0');
            assertEquals(shown[t], visible.toString());
        }
    }

    static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both the current uptime, and the event is recycled once
        // dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void touchAndHoldVibratesUntilRelease() {
        DevelopersActivity activity = startReturning();
        View image = activity.binding.touchSection.ivDefaultTry;
        TextView guide = activity.binding.touchSection.tvDefaultGuide;
        assertSame(guide.getParent(), image.getParent()); // the hand image above the guide
        org.robolectric.shadows.ShadowVibrator vibrator = shadowOf(activity.getSystemService(Vibrator.class));

        // Pressing is expected to start a 10000 ms vibration and switch the guide text. Releasing
        // stops it and restores the original guide.
        touch(image, MotionEvent.ACTION_DOWN);
        assertTrue(vibrator.isVibrating());
        assertEquals(10000L, vibrator.getMilliseconds());
        assertEquals(activity.getString(R.string.release_for_silence), guide.getText().toString());

        touch(image, MotionEvent.ACTION_UP);
        assertFalse(vibrator.isVibrating());
        assertEquals(activity.getString(R.string.touch_n_hold_to_vibrate), guide.getText().toString());
    }

    /**
     * Reads the snackbar text first, then advances the looper clock five seconds so the notice is
     * gone before the next press.
     */
    static boolean noticeShown(DevelopersActivity activity) {
        View text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        boolean shown = text != null && text.isShown()
                && ((TextView) text).getText().toString().equals("Fullscreen Ads will display after the next Test.");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // let the notice time out
        return shown;
    }

    @Test
    public void touchTestAdNoticeComesBeforeEveryThirdReleaseAndCounterResets() {
        // With a limit of 3, the notice shows after the 2nd and 5th release, just before every 3rd
        // test, and the count then starts over: -N--N-.
        AppPrefs.setMaxVibTest(3);
        DevelopersActivity activity = startReturning();
        View image = activity.binding.touchSection.ivDefaultTry;
        StringBuilder notices = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            touch(image, MotionEvent.ACTION_DOWN);
            touch(image, MotionEvent.ACTION_UP);
            notices.append(noticeShown(activity) ? 'N' : '-');
        }
        assertEquals("-N--N-", notices.toString());
    }
}
