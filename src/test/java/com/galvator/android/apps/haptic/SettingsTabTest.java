/*
 * Drives the settings tab of the main screen under Robolectric: permission statuses and the
 * prompts that request access, the call service status, the about and legal links, the what's-new
 * and promo dialogs, and the exit confirmation on back. openTab builds and sets up the activity,
 * switches to the settings tab and discards intents started during start-up, so each later
 * getNextStartedActivity returns the intent from the test's own click. Permission state is changed
 * from outside, through the secure setting for the listener and shadow permission grants, and the
 * screen picks it up on a window focus change. idle drains the main looper so posted UI updates
 * apply before assertions.
 */
package com.galvator.android.apps.haptic;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galvator.android.apps.haptic.notifapi.CallNotificationListenerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import prefs.AppPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings tab, its links and dialogs, and the back press of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {
    Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so tests can send lifecycle events such as a window focus change to the same activity.
     */
    ActivityController<DevelopersActivity> controller;
    DevelopersActivity a;

    @Before
    public void firstStartDone() {
        AppPrefs.setAgeGateAccepted(true);
        app.getSharedPreferences("tutorial", 0).edit().putBoolean("seen", true).commit();
        CallNotificationListenerService.serviceRunning = false; // a service left running by another test
    }

    void openTab() {
        controller = Robolectric.buildActivity(DevelopersActivity.class).setup();
        a = controller.get();
        // Idling after the tab click lets posted work from the switch finish before the start-up
        // intents are drained.
        a.findViewById(R.id.action_settings).performClick();
        idle();
        while (shadowOf(app).getNextStartedActivity() != null) ; // drop what the start opened
    }

    void grantListenerAccess() {
        // Grants listener access by writing the service's flattened component into the secure
        // setting that lists enabled notification listeners, as the system settings screen would.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, CallNotificationListenerService.class).flattenToString());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Clicks a link and returns the data URI of the next started activity, after asserting it is
     * an ACTION_VIEW intent; each call pops one intent, so consecutive calls read one click each.
     */
    String nextUrl(View link) {
        link.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void statusesAskForAccessAndTurnGoodOnceGranted() {
        openTab();
        // Without access, the notification and phone state rows show their tap prompts, and the
        // notification status text stays hidden.
        assertEquals(View.VISIBLE, a.binding.permissionsSection.getRoot().getVisibility());
        assertEquals(View.VISIBLE, a.binding.permissionsSection.tapToAllowReadNotifications.getVisibility());
        assertEquals(View.GONE, a.binding.permissionsSection.statusReadNotifications.getVisibility());
        assertEquals(View.VISIBLE, a.binding.permissionsSection.tapToAllowPhoneState.getVisibility());

        // The prompts open the notification listener settings screen and request READ_PHONE_STATE
        // at runtime.
        a.binding.permissionsSection.tapToAllowReadNotifications.performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        a.binding.permissionsSection.tapToAllowPhoneState.performClick();
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);

        // Both grants are made outside the app, and the test signals a focus change, the point at
        // which the tab re-reads statuses as after returning from settings.
        grantListenerAccess();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        controller.windowFocusChanged(true);
        assertEquals("All good", text(a.binding.permissionsSection.statusReadNotifications));
        assertEquals(View.GONE, a.binding.permissionsSection.tapToAllowReadNotifications.getVisibility());
        assertEquals("All good", text(a.binding.permissionsSection.statusPhoneState));
        assertEquals(View.GONE, a.binding.permissionsSection.tapToAllowPhoneState.getVisibility());
        // The contacts section's status follows the same grants.
        assertEquals("All good", text(a.binding.contactsSection.tvAppPermissionStatus));

        // The started intent carries the share intent in EXTRA_INTENT, as a chooser does; its text
        // holds each status title and value on separate lines.
        a.binding.permissionsSection.iconView.performClick();
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Read notifications\nAll good\n"));

        // The app settings prompt opens the details page addressed by a package: URI of this app.
        a.binding.permissionsSection.tapToOpenAppSettings.performClick();
        Intent help = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, help.getAction());
        assertEquals("package:" + a.getPackageName(), help.getDataString());
    }

    @Test
    public void callServiceStartsWithTheAppAndStopsFromTheTab() {
        // Access is granted before the activity starts, so start-up starts the call service, yet
        // the status reads "Needs attention" until a service instance is actually running.
        grantListenerAccess();
        openTab();
        ComponentName service = new ComponentName(app, CallNotificationListenerService.class);
        assertEquals(service, shadowOf(app).getNextStartedService().getComponent());
        assertEquals("Needs attention", text(a.binding.permissionsSection.statusForegroundService));

        // Creating and starting a real service instance, then idling, turns the status to running
        // and shows the stop prompt.
        ServiceController<CallNotificationListenerService> running =
                Robolectric.buildService(CallNotificationListenerService.class).create().startCommand(0, 1);
        idle();
        assertEquals("Service is running", text(a.binding.permissionsSection.statusForegroundService));
        assertEquals(View.VISIBLE, a.binding.permissionsSection.tapToStopService.getVisibility());

        // The stop prompt sends a stopService request; the shadow only records it, so the test
        // destroys the instance itself and the status returns to "Needs attention".
        a.binding.permissionsSection.tapToStopService.performClick();
        assertEquals(service, shadowOf(app).getNextStoppedService().getComponent());
        running.destroy();
        idle();
        assertEquals("Needs attention", text(a.binding.permissionsSection.statusForegroundService));
        assertEquals(View.GONE, a.binding.permissionsSection.tapToStopService.getVisibility());
    }

    @Test
    public void appSettingsLinksOpenTheirPagesAndShowTheVersion() {
        openTab();
        // Version text comes from the test build; each link then opens a VIEW intent with its own
        // address.
        assertEquals("Haptic Test 1.0", text(a.binding.appSettingsSection.tvSettingsAboutVersion));
        String site = "https://galvator.example/haptic";
        assertEquals(site, nextUrl(a.binding.appSettingsSection.tvSettingsAboutExplanation));
        assertEquals(site + "/privacy", nextUrl(a.binding.appSettingsSection.tvSettingsLicensePp));
        // The rate link is only checked to end with the store's details query for this package.
        assertTrue(nextUrl(a.binding.appSettingsSection.tvSettingsRateusTitle).endsWith("details?id=" + a.getPackageName()));
        assertEquals(site + "/feedback?pid=" + a.getPackageName(), nextUrl(a.binding.appSettingsSection.tvSettingsSendFeedback));
        assertTrue(nextUrl(a.binding.appSettingsSection.tvSettingsAboutMoreProducts).endsWith("/developer"));
    }

    @Test
    public void whatsNewPromoAndBackPressAsk() {
        openTab();
        // The terms link opens the platform AlertDialog titled with the version.
        a.binding.appSettingsSection.tvSettingsLicenseTou.performClick();
        android.app.AlertDialog whatsNew = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("What's new in 1.0", shadowOf(whatsNew).getTitle().toString());

        ((View) a.binding.touchSection.ivDefaultIcon.getParent()).performClick(); // the game row holds its icon
        // The promo is also a platform AlertDialog, whose name view shows the game's string.
        android.app.AlertDialog promo = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(promo.isShowing());
        assertEquals(a.getString(R.string.iha_game_name), text(promo.findViewById(R.id.name)));
        // The promo's close view dismisses it.
        promo.findViewById(R.id.close).performClick();
        assertFalse(promo.isShowing());

        // The first back press asks for confirmation instead of finishing.
        back();
        // The confirmation is an appcompat AlertDialog, unlike the two dialogs above.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure to exit?", text(ask.findViewById(android.R.id.message)));
        // The negative button closes the question and keeps the activity running.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertFalse(a.isFinishing());
        back();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.isFinishing());
    }

    void back() {
        // A full down and up pair is sent, since the activity tracks the back key on down and acts
        // on up; idling then lets the dialog show.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }
}
