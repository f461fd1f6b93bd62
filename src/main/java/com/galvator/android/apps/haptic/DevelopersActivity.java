/*
 * Runs a single screen whose bottom navigation switches among sections of one scroll view: a
 * touch-and-hold vibration test, device info, hand-entered one-shot, timing and amplitude
 * vibrations, audio-to-haptic samples, predefined effects and drag-ordered compositions, caller
 * contacts, and permission and settings panels. onCreate inflates the binding, initializes the
 * haptic, logging and network helpers, and then calls setupScreen, which builds the tutorial,
 * wires each section's listeners, loads animations and registers a broadcast receiver. Vibration
 * actions feed three counters that lead to a notice and then an interstitial at intervals read
 * from AppPrefs. A remote config request, started from onSessionStarted or from the dialog
 * listener, writes feature limits into fields and AppPrefs. Lifecycle callbacks, window focus and
 * the service-changed broadcast all refresh the status labels, and a Handler loop replays
 * highlight animations while the screen is resumed.
 */
package com.galvator.android.apps.haptic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActivityDevelopersBinding;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.chip.Chip;
import com.google.android.material.snackbar.Snackbar;
import com.galvator.android.apps.haptic.notifapi.CallNotificationListenerService;
import com.galvator.android.utils.FrameworkApplication;

import prefs.AppPrefs;
import common.RecyclerDividers;

import contacts.CallerRegistry;
import contacts.ContactAdapter;
import contacts.ContactEvent;
import contacts.NotificationAccess;

import dialogs.BackNavigation;
import dialogs.DialogUtils;

import events.EventLogger;
import events.EventNames;
import events.VibrationEvents;

import app.haptic.HapticManager;
import app.haptic.PatternIo;
import app.haptic.PrimitiveHapticManager;
import app.haptic.SoundPlayer;

import views.ViewUtils;

import info.AppIdentity;
import info.AppVersion;

import navigation.AppNavigator;

import network.NetworkUtils;

import callbacks.ConfigCallback;
import promo.InfoDialog;

import app.context.AppContexts;

import server.ServerUrls;

import app.settings.SettingsAdapter;
import app.settings.SettingsItem;

import executors.BackgroundExecutor;

import tools.JsonReader;
import tools.ShareHelper;

import tutorial.TutorialOverlay;
import tutorial.TutorialStep;

import updates.DialogManager;
import updates.TaskRunner;

import app.util.StoreLinks;
import app.util.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.json.JSONObject;

public class DevelopersActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate before any setup method runs; every section and view is reached through
     * it, so no method that touches a view may be called before inflation.
     */
    ActivityDevelopersBinding binding;
    AnimationDrawable touchAnimation;
    Animation tryMoreAnimation;
    Animation audioToHapticAnimation;
    /**
     * Raw list filled in setupPatternSpinner and handed to the spinner's adapter, so spinner
     * positions and list indices match; playFirstPatternAndCount reads index 0 and so needs at
     * least one name.
     */
    ArrayList patternNames;
    ArrayAdapter patternAdapter;
    SettingsAdapter hapticAdapter;
    ContactAdapter contactAdapter;
    TutorialOverlay tutorialOverlay;
    /**
     * Counts pattern, one-shot and amplitude actions toward the next interstitial;
     * incrementPatternCounter resets it to 0 once the interval is reached.
     */
    int patternCounter = 0;
    /**
     * Counts completed touch-and-hold tests (finger released) toward the next interstitial, with
     * the same reset rule as patternCounter.
     */
    int touchCounter = 0;
    /**
     * Written by fetchRemoteConfig from the config response and mirrored into AppPrefs; the error
     * path sets it to 0.
     */
    int maxVib = 0;
    int maxVibTest = 0;
    /**
     * Created during construction, so its looper is the thread that builds the activity;
     * releaseAnimations sets it to null in onDestroy, which is why the removal code tests it
     * first.
     */
    Handler handler = new Handler();
    /**
     * Self-rescheduling loop: each run posts itself again 10,000 ms later and then replays the
     * animations. loadAnimations and onResume start it, and stopAnimations or releaseAnimations
     * end it with removeCallbacks, which drops every pending post of this runnable.
     */
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Posting comes before runAnimations, so the next tick is already queued even if
            // replaying the animations throws.
            handler.postDelayed(DevelopersActivity.this.refreshRunnable, 10000L);
            runAnimations();
        }
    };
    /**
     * Set to true only after a config response parses without an exception, and fetchRemoteConfig
     * returns early while it is true; the error and exception paths set it back to false so a
     * later call tries again.
     */
    boolean configLoaded = false;
    /**
     * Final value is the config flag combined with the device's amplitude control or the
     * wav2vib4all override, and is stored with AppPrefs.setWav2Vib.
     */
    boolean wav2vib = false;
    /**
     * Makes onSessionStarted show InfoDialog at most once per activity instance, even when
     * TaskRunner posts the session start again.
     */
    boolean infoDialogShown = false;
    /**
     * Listens for the service-changed action; registerCallReceiver registers it from setupScreen
     * and onDestroy unregisters it.
     */
    BroadcastReceiver callServiceReceiver = new BroadcastReceiver() {
        // Refreshes both the contacts-section and permission-section labels; any exception is
        // printed and dropped so a failed view update does not escape the receiver.
        private void refreshStatuses() {
            try {
                refreshServiceStatus();
                refreshPermissionStatus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } // fun

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                // The action string must match the one given to the IntentFilter in
                // registerCallReceiver exactly; other actions are ignored.
                if (Objects.equals(intent.getAction(), "com.CallNotificationListenerService.SERVICE_CHANGED")) {
                    // main thread
                    BackgroundExecutor.runOnMainThread(this::refreshStatuses);
                } // if
            } // if
        } // fun
    }; // new

    /**
     * On a finger-down outside the focused text field, clears that field's focus and hides the
     * soft keyboard; moves, releases and touches inside the field are left alone.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            if ((currentFocus instanceof EditText)) {
                Rect rect = new Rect();
                // Fills rect with the field's visible area in global coordinates, which is then
                // tested against the touch's raw x and y truncated to int.
                currentFocus.getGlobalVisibleRect(rect);
                if (!rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                    currentFocus.clearFocus();
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        } // if
        // The event is always passed on, so the tap that closed the keyboard still reaches the
        // view under the finger.
        return super.dispatchTouchEvent(motionEvent);
    } // fun

    /**
     * Order matters: setupAllSections wires the listeners and the spinner, then updateLabels
     * collapses the expanders and writes the arrow labels from their now-collapsed state, then the
     * settings section is wired.
     */
    void setupViews() {
        setupTouchSection();

        setupAllSections();

        updateLabels();

        setupSettingsSection();
    } // fun


    @Override
    public void onBackPressed() {
        // Back presses go entirely to BackNavigation; the default finish is not called here.
        BackNavigation.from(this).handleBack();
    }

    /**
     * Shows the progress bar, then loads contacts on a background thread; loadContacts posts the
     * result to the main thread, where updateContacts swaps it in and hides the progress again.
     */
    void loadContactsWithProgress() {
        showLoadingProgress();
        // get contacts async
        BackgroundExecutor.runInBackground(this::loadContacts);
    } // fun

    /**
     * The snackbar is anchored to the settings expander and has an action with a null listener;
     * incrementPatternCounter, incrementTouchCounter and incrementFxCounter show it one step
     * before their interstitial.
     */
    void showAdNotice() {
        Snackbar.make(binding.appSettingsSection.expanderLayout, "Fullscreen Ads will display after the next Test.", Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
    } // fun

    void playDemoAsync() {
        // playDemoVibration is static and is run on AsyncTask's shared executor, so the demo
        // vibration does not hold up setupScreen.
        AsyncTask.execute(DevelopersActivity::playDemoVibration);
    } // fun

    /**
     * Maps ids 0 through 7 to labels by array index, and any other value, negative included, to
     * "UNKNOWN"; for example effectName(6) gives "THUD" and effectName(8) gives "UNKNOWN". Below
     * Android R the primitive ids built in setupNewFwSection are exactly these indices.
     */
    public String effectName(int effect) {
        final String[] labels = {
                "CLICK",       // 0
                "TICK",        // 1
                "QUICK_FALL",  // 2
                "QUICK_RISE",  // 3
                "SLOW_RISE",   // 4
                "SPIN",        // 5
                "THUD",        // 6
                "LOW_TICK",    // 7
        };

        return effect >= 0 && effect < labels.length ? labels[effect] : "UNKNOWN";
    }

    String effectNameFor(int effectId) {
        // On R or later every id, including the plain 5, 6 and 7 added below S, is named by
        // PrimitiveHapticManager.primitiveName; earlier releases use the local table above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ?
                PrimitiveHapticManager.primitiveName(effectId) : effectName(effectId);
    }

    /**
     * The filter carries only the service-changed action, so callServiceReceiver receives nothing
     * else; a failed registration is printed and ignored, leaving the labels to be refreshed only
     * by lifecycle and focus callbacks.
     */
    void registerCallReceiver() {
        // register the receiver
        if (callServiceReceiver != null) {
            try {
                IntentFilter intentFilter = new IntentFilter("com.CallNotificationListenerService.SERVICE_CHANGED");
                registerReceiver(callServiceReceiver, intentFilter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    } // fun

    void reloadContacts() {
        loadContactsWithProgress();
    } // fun

    /**
     * reset rewinds each animation before it is started again, so every tick of the refresh loop
     * replays it from the beginning; the audio-to-haptic icon is animated only while its section
     * is visible, and releaseAnimations makes both null checks fail.
     */
    void runAnimations() {
        if (tryMoreAnimation != null) {
            tryMoreAnimation.reset();
            binding.touchSection.tvDefaultTryMore.startAnimation(tryMoreAnimation);
        } // if

        if (audioToHapticAnimation != null && binding.audioHapticSection.getRoot().getVisibility() == View.VISIBLE) {
            audioToHapticAnimation.reset();
            binding.audioHapticSection.ivHot.startAnimation(audioToHapticAnimation);
        } // if
    } // fun

    /**
     * An interval of 0 turns counting off. With an interval of 5 the calls give counts 1 to 4, the
     * fourth shows the notice (5 - 1), and the fifth shows the interstitial and resets the count
     * to 0. With an interval of 1 the notice test compares against 0, which an incremented count
     * never equals, so every action goes straight to the interstitial.
     */
    void incrementPatternCounter() {
        if (AppPrefs.getPatternAdInterval() == 0) return;

        ++patternCounter;

        if (patternCounter == AppPrefs.getPatternAdInterval() - 1) showAdNotice();

        // Uses >= and reads the interval again, so if AppPrefs lowers it below the current count
        // the next call fires at once.
        if (patternCounter >= AppPrefs.getPatternAdInterval()) {
            patternCounter = 0;
            ViewUtils.showInterstitial(); // show fullscreen ad
        } // if
    } // fun

    /**
     * Same rule as incrementPatternCounter with its own counter and interval: interval 0 disables
     * it, the notice fires at interval - 1 and the interstitial at interval, after which the count
     * restarts at 0.
     */
    void incrementTouchCounter() {
        if (AppPrefs.getTouchAdInterval() == 0) return;

        ++touchCounter;

        if (touchCounter == AppPrefs.getTouchAdInterval() - 1) showAdNotice();

        if (touchCounter >= AppPrefs.getTouchAdInterval()) {
            touchCounter = 0;
            ViewUtils.showInterstitial(); // show fullscreen ad
        } // if
    } // fun


    /**
     * Counts effect-maker launches and first-pattern tests for incrementFxCounter.
     */
    int fxCounter = 0;
    /**
     * Once incrementFxCounter shows its interstitial this becomes true and stops all further fx
     * counting for the life of the activity.
     */
    boolean maxReached = false;
    /**
     * Increments on every non-null submission response; submitAmplitudeTestResult refuses a second
     * submission only once this is above 0 and the preference says it was submitted.
     */
    int submittedCount = 0;


    /**
     * Counts even while the interval is 0 or negative, but then nothing fires. With an interval of
     * 3 the notice appears at count 2 and the interstitial only when the count passes 3, at 4; the
     * count then goes back to 0 and maxReached blocks any later counting.
     */
    void incrementFxCounter() {
        if (maxReached) return;

        ++fxCounter;

        if (AppPrefs.getFxAdInterval() > 0 && fxCounter == AppPrefs.getFxAdInterval() - 1) showAdNotice();

        if (AppPrefs.getFxAdInterval() > 0 && fxCounter > AppPrefs.getFxAdInterval()) {
            fxCounter = 0;
            ViewUtils.showInterstitial(); // show fullscreen ad
            maxReached = true;
        } // if

    } // fun

    /**
     * The bar is made visible right away and its show call is posted to the main thread, so this
     * can be called from either thread.
     */
    void showLoadingProgress() {
        binding.progress.setVisibility(View.VISIBLE);
        // show the progress on the main thread
        BackgroundExecutor.runOnMainThread(this::showProgress);
    } // fun

    /**
     * Runs on pause and on stop: clears the running animations from their views and removes every
     * queued refresh post, so nothing replays while the screen is hidden; onResume restarts the
     * loop.
     */
    void stopAnimations() {
        if (tryMoreAnimation != null) {
            binding.touchSection.tvDefaultTryMore.clearAnimation();
        } // if
        if (audioToHapticAnimation != null) {
            binding.audioHapticSection.ivHot.clearAnimation();
        } // if

        // stop refreshing
        if (refreshRunnable != null && handler != null) {
            handler.removeCallbacks(refreshRunnable);
        } // if
    } // fun

    /**
     * Only a device with amplitude control plays anything: the first pattern's audio starts (names
     * with a leading underscore through playUri and start, others from assets, both with ".mp3"
     * appended) and playFull for the same name runs on AsyncTask. The fx counter advances whether
     * or not anything played.
     */
    void playFirstPatternAndCount() {
        // play
        if (HapticManager.getInstance().hasAmplitudeControl()) {
            EventLogger.logEventWithValue(VibrationEvents.vibrationEvent, VibrationEvents.trySampleEvent);
            String patternName = (String) patternNames.get(0);
            // local folder
            if (patternName.startsWith("_")) {
                SoundPlayer.getInstance().playUri(patternName + ".mp3");
                SoundPlayer.getInstance().start();
            } else { // asset folder
                SoundPlayer.getInstance().playAssetFile(patternName + ".mp3");
            } // if
            // patternName is effectively final, so the background lambda can capture it.
            AsyncTask.execute(() -> DevelopersActivity.playSoundFile(patternName));
        } // if

        incrementFxCounter();
    } // fun

    /**
     * Updates three rows of the permissions section. The listener and notification rows each show
     * either a green status or a tap-to-allow prompt. The service row is always visible and its
     * stop action appears only while the service runs. The start action is always hidden here.
     */
    void refreshPermissionStatus() {
        // notifications
        AppPrefs.setNotificationAccess(NotificationAccess.hasNotificationAccess());

        // notification listener
        boolean isListenerEnabled = NotificationAccess.isListenerEnabled();

        binding.permissionsSection.statusPhoneState.setText(isListenerEnabled ? R.string.all_good : R.string.need_attention);
        binding.permissionsSection.statusPhoneState.setTextColor(AppContexts.getColor(isListenerEnabled ? R.color.green : R.color.danger));

        binding.permissionsSection.statusPhoneState.setVisibility(isListenerEnabled ? View.VISIBLE : View.GONE);
        binding.permissionsSection.tapToAllowPhoneState.setVisibility(isListenerEnabled ? View.GONE : View.VISIBLE);

        boolean isNotificationEnabled = NotificationAccess.hasNotificationAccess();
        // If NotificationAccess reports no access, the service's own check gets a second chance,
        // so either source reporting true shows the row as good.
        if (!isNotificationEnabled) {
            isNotificationEnabled = CallNotificationListenerService.isNotificationAccessEnabled();
        }

        binding.permissionsSection.statusReadNotifications.setText(isNotificationEnabled ? R.string.all_good : R.string.need_attention);
        binding.permissionsSection.statusReadNotifications.setTextColor(AppContexts.getColor(isNotificationEnabled ? R.color.green : R.color.danger));

        binding.permissionsSection.statusReadNotifications.setVisibility(isNotificationEnabled ? View.VISIBLE : View.GONE);
        binding.permissionsSection.tapToAllowReadNotifications.setVisibility(isNotificationEnabled ? View.GONE : View.VISIBLE);

        boolean isServiceEnabled = false;

        // The static serviceRunning flag is tried first, and only when it is false does the
        // application check whether the service class is running.
        if (CallNotificationListenerService.serviceRunning) {
            isServiceEnabled = true;
        } else {
            isServiceEnabled = FrameworkApplication.isServiceRunning(CallNotificationListenerService.class);
        } // if

        binding.permissionsSection.statusForegroundService.setText(isServiceEnabled ? R.string.service_is_running : R.string.need_attention);
        binding.permissionsSection.statusForegroundService.setTextColor(AppContexts.getColor(isServiceEnabled ? R.color.green : R.color.danger));
        binding.permissionsSection.statusForegroundService.setVisibility(View.VISIBLE);

        // The start action is hidden whatever the state; starting goes through
        // onBindNotificationsClick when that view is shown elsewhere.
        binding.permissionsSection.tapToEnableService.setVisibility(View.GONE);
        binding.permissionsSection.tapToStopService.setVisibility(isServiceEnabled ? View.VISIBLE : View.GONE);
    } // fun

    /**
     * Collapses four expanders first so that setExpandableLabel reads a collapsed state and writes
     * a down arrow. The amplitude expander is not collapsed, so its arrow follows whatever state
     * the layout starts in. Without amplitude control the amplitude box and one-shot amplitude
     * field are disabled and the field shows "DEFAULT".
     */
    void updateLabels() {
        binding.vibrationSection.boxHapticTypesOneShotExpander.collapse();
        binding.vibrationSection.boxHapticTypesTimingsOnlyExpander.collapse();
        binding.audioHapticSection.boxContactExpander.collapse();
        binding.appSettingsSection.expanderLayout.collapse();

        setExpandableLabel(binding.vibrationSection.tvHapticTypesOneShotTitle, binding.vibrationSection.boxHapticTypesOneShotExpander, R.string.one_shot);

        setExpandableLabel(binding.vibrationSection.tvHapticTypesTimingsOnlyTitle, binding.vibrationSection.boxHapticTypesTimingsOnlyExpander, R.string.using_pattern_only);

        setExpandableLabel(binding.vibrationSection.tvHapticTypesAmplitudeTitle, binding.vibrationSection.boxHapticTypesAmplitudeExpander, R.string.amplitude_with_fx);

        setVibrationTypeLabel(binding.vibrationSection.tvHapticTypesTitle, binding.vibrationSection.boxHapticTypes);

        setExpandableLabel(binding.audioHapticSection.tvContactTitle, binding.audioHapticSection.boxContactExpander, R.string.wav_mp3_to_haptic_conversion);

        setExpandableLabel(binding.appSettingsSection.tvSettingsTitle, binding.appSettingsSection.expanderLayout, R.string.action_settings);

        if (!HapticManager.getInstance().hasAmplitudeControl()) {
            binding.vibrationSection.boxHapticTypesAmplitudeExpander.setEnabled(false);
            binding.vibrationSection.txtHapticTypesOneShotAmplitude.setEnabled(false);
            binding.vibrationSection.txtHapticTypesOneShotAmplitude.setText("DEFAULT");
        } // if
    } // fun

    /**
     * The arrow is ↑ when layout.isExpanded() is true and ↓ otherwise. Each toggle handler calls toggle() first,
     * then relabels, so the label follows the layout.
     */
    void setExpandableLabel(TextView label, ExpandableLayout layout, int resourceId) {
        String text = getString(resourceId);
        label.setText(layout.isExpanded() ? (text + "  ↑") : (text + "  ↓"));
    } // fun

    /**
     * The first status line comes from call access. The same variable is then reused for the
     * service row, where serviceRunning is tried before the application-level running check.
     */
    void refreshServiceStatus() {
        boolean isServiceEnabled = NotificationAccess.hasCallAccess();

        binding.contactsSection.tvAppPermissionStatus.setText(isServiceEnabled ? R.string.all_good : R.string.need_attention);
        binding.contactsSection.tvAppPermissionStatus.setTextColor(AppContexts.getColor(isServiceEnabled ? R.color.green : R.color.danger));

        if (CallNotificationListenerService.serviceRunning) {
            isServiceEnabled = true;
        } else {
            isServiceEnabled = FrameworkApplication.isServiceRunning(CallNotificationListenerService.class);
        } // if

        binding.contactsSection.tvVibrationServiceStatus.setText(isServiceEnabled ? R.string.all_good : R.string.need_attention);
        binding.contactsSection.tvVibrationServiceStatus.setTextColor(AppContexts.getColor(isServiceEnabled ? R.color.green : R.color.danger));
    } // fun

    /**
     * Unlike setExpandableLabel this reads plain view visibility, because boxHapticTypes is
     * toggled with setVisibility rather than with an expander.
     */
    void setVibrationTypeLabel(TextView label, View box) {
        String text = getString(R.string.vibration_types);
        label.setText(box.getVisibility() == View.VISIBLE ? (text + "  ↑") : (text + "  ↓"));
    } // fun

    /**
     * Pairs a display label with an effect id. toString returns the label, so an ArrayAdapter row
     * shows the name. The no-argument form leaves label empty and value 0 and is used as the
     * initial selectedEffect.
     */
    static class VibrationEffectItem {
        public String label = "";
        int value = 0;

        public VibrationEffectItem(String label, int value) {
            this.label = label;
            this.value = value;
        }

        @Override
        public String toString() { return label; }

        public VibrationEffectItem() { }
    }


    /**
     * Stores the chip's item from its tag (set in createVibrationChip) and then clicks the play
     * button in code, so onTestPrebakedClick runs at once with the new selection.
     */
    private void onChipClicked(View v) {
        selectedEffect = (VibrationEffectItem) v.getTag();
        binding.newFwSection.playPredefined.performClick();
    } // fun

    static private void playSoundFile(String fileName) {
        // Static so it can run from AsyncTask without reaching into views; it passes the pattern
        // name straight to playFull.
        HapticManager.getInstance().playFull(fileName);
    } // fun

    static private void playPatternByName(String patternName) {
        HapticManager.getInstance().play(patternName);
    }

    /**
     * Static demo played once from setupScreen. In the amplitude branch the timings and amplitudes
     * arrays pair up index by index, 8 entries each; without amplitude control only the 8 timings
     * are passed.
     */
    static private void playDemoVibration() {
        if (HapticManager.getInstance().hasAmplitudeControl()) {
            HapticManager.getInstance().vibrateWaveformAmplitudes(
                    new long[] { 0, 300, 200, 300, 200, 300, 200, 300 },
                    new int[] { 0, 250, 40, 250, 40, 250, 40, 255 }
            );
        } else {
            HapticManager.getInstance().vibrateWaveform(new long[] { 0, 200, 50, 200, 50, 200, 50, 5 });
        } // if
    } // fun

    /**
     * Posted to the main thread by showLoadingProgress, because it may be reached from background
     * work.
     */
    private void showProgress() {
        binding.progress.show();
    } // fun

    private void hideProgress() {
        binding.progress.hide();
    }

    /**
     * Runs on the background thread started by loadContactsWithProgress; the CallerRegistry lookup
     * happens here and only the adapter update is sent back to the main thread.
     */
    private void loadContacts() {
        List contacts = CallerRegistry.getContacts();
        BackgroundExecutor.runOnMainThread(() -> updateContacts(contacts));
    } // fun

    /**
     * contacts is the same list object ContactAdapter was built with, so it is cleared and
     * refilled in place instead of being replaced; notifyDataSetChanged then redraws every row and
     * the progress bar is hidden.
     */
    private void updateContacts(List list) {
        contacts.clear();
        contacts.addAll(list);
        contactAdapter.notifyDataSetChanged();
        hideProgressLater();
    }

    /**
     * Posted by TaskRunner from onStart. It requests the remote config with
     * ViewUtils::onConfigLoaded as callback, which runs only when a response arrives, not when
     * fetchRemoteConfig returns early or fails. InfoDialog appears on the first call only.
     */
    private void onSessionStarted() {
        fetchRemoteConfig(ViewUtils::onConfigLoaded);

        if (!infoDialogShown) {
            InfoDialog.getInstance().show();
            infoDialogShown = true;
        } // if
    } // fun

    private void onConversionToggleClick(View view) {
        // The layout is toggled before the label is rewritten, so the arrow shows the new state;
        // the event is logged on every toggle in either direction.
        binding.audioHapticSection.boxContactExpander.toggle();
        setExpandableLabel(binding.audioHapticSection.tvContactTitle, binding.audioHapticSection.boxContactExpander, R.string.wav_mp3_to_haptic_conversion);
        EventLogger.logEventWithValue(EventNames.eventApp, EventNames.eventTryConversion);
    } // fun

    /**
     * Static: logs the info event and opens the conversion info page from ServerUrls, with no
     * access to views.
     */
    private static void onConversionInfoClick(View view) {
        EventLogger.logEventWithValue(EventNames.eventApp, EventNames.eventConversionInfo);
        StoreLinks.openUrl(ServerUrls.conversionInfo);
    } // fun

    /**
     * The spinner's selected position indexes patternNames directly because both share one order.
     * Audio plays and play runs on AsyncTask only with amplitude control, yet the pattern counter
     * advances on every click.
     */
    private void onPlayPatternClick(View view) {
        int selectedItemPosition = binding.audioHapticSection.spinnerSample.getSelectedItemPosition();
        if (HapticManager.getInstance().hasAmplitudeControl()) {
            EventLogger.logEventWithValue(VibrationEvents.vibrationEvent, VibrationEvents.trySampleEvent);
            String patternName = (String) patternNames.get(selectedItemPosition);
            // local folder
            if (patternName.startsWith("_")) {
                SoundPlayer.getInstance().playUri(patternName + ".mp3");
                SoundPlayer.getInstance().start();
            } else { // asset folder
                SoundPlayer.getInstance().playAssetFile(patternName + ".mp3");
            } // if
            AsyncTask.execute(() -> DevelopersActivity.playPatternByName(patternName));
        } // if

        incrementPatternCounter();
    } // fun

    /**
     * Each tab branch sets the visibility of every section explicitly, so no earlier tab's layout
     * carries over. The register tab also reloads contacts each time it is chosen, and the
     * developer tab shows the audio section only when conversion is enabled in AppPrefs. An
     * unknown id changes no visibility and leaves the scroll view itself as the target. Returning
     * true lets the navigation mark the item as selected.
     */
    private boolean onNavItemSelected(MenuItem item) {
        View target = binding.scrollView;
        int itemId = item.getItemId();
        if (itemId == R.id.action_developer) {
            binding.touchSection.getRoot().setVisibility(View.GONE);
            binding.deviceInfoSection.getRoot().setVisibility(View.GONE);
            binding.vibrationSection.getRoot().setVisibility(View.VISIBLE);
            // The audio section is gated by AppPrefs.isConversionEnabled, while its sample
            // container depends on amplitude control.
            binding.audioHapticSection.getRoot().setVisibility(AppPrefs.isConversionEnabled() ? View.VISIBLE : View.GONE);
            binding.audioHapticSection.containerContactSample.setVisibility(HapticManager.getInstance().hasAmplitudeControl() ? View.VISIBLE : View.GONE);
            target = binding.vibrationSection.getRoot();
            binding.newFwSection.getRoot().setVisibility(View.GONE);
            binding.contactsSection.getRoot().setVisibility(View.GONE);
            binding.permissionsSection.getRoot().setVisibility(View.GONE);
            binding.appSettingsSection.getRoot().setVisibility(View.GONE);
        } else if (itemId == R.id.action_home) {
            binding.touchSection.getRoot().setVisibility(View.VISIBLE);
            binding.deviceInfoSection.getRoot().setVisibility(View.VISIBLE);
            target = binding.touchSection.getRoot();
            binding.vibrationSection.getRoot().setVisibility(View.GONE);
            binding.audioHapticSection.getRoot().setVisibility(View.GONE);
            binding.newFwSection.getRoot().setVisibility(View.GONE);
            binding.contactsSection.getRoot().setVisibility(View.GONE);
            binding.permissionsSection.getRoot().setVisibility(View.GONE);
            binding.appSettingsSection.getRoot().setVisibility(View.GONE);
        } else if (itemId == R.id.action_new_fw) {
            binding.touchSection.getRoot().setVisibility(View.GONE);
            binding.deviceInfoSection.getRoot().setVisibility(View.GONE);
            binding.vibrationSection.getRoot().setVisibility(View.GONE);
            binding.audioHapticSection.getRoot().setVisibility(View.GONE);
            binding.newFwSection.getRoot().setVisibility(View.VISIBLE);
            target = binding.newFwSection.getRoot();
            binding.contactsSection.getRoot().setVisibility(View.GONE);
            binding.permissionsSection.getRoot().setVisibility(View.GONE);
            binding.appSettingsSection.getRoot().setVisibility(View.GONE);
        } else if (itemId == R.id.action_register) {
            binding.touchSection.getRoot().setVisibility(View.GONE);
            binding.deviceInfoSection.getRoot().setVisibility(View.GONE);
            binding.vibrationSection.getRoot().setVisibility(View.GONE);
            binding.newFwSection.getRoot().setVisibility(View.GONE);
            binding.audioHapticSection.getRoot().setVisibility(View.GONE);
            binding.contactsSection.getRoot().setVisibility(View.VISIBLE);
            target = binding.contactsSection.getRoot();
            loadContactsWithProgress();
            binding.permissionsSection.getRoot().setVisibility(View.GONE);
            binding.appSettingsSection.getRoot().setVisibility(View.GONE);
        } else if (itemId == R.id.action_settings) {
            binding.touchSection.getRoot().setVisibility(View.GONE);
            binding.deviceInfoSection.getRoot().setVisibility(View.GONE);
            binding.vibrationSection.getRoot().setVisibility(View.GONE);
            binding.audioHapticSection.getRoot().setVisibility(View.GONE);
            binding.newFwSection.getRoot().setVisibility(View.GONE);
            binding.contactsSection.getRoot().setVisibility(View.GONE);
            binding.permissionsSection.getRoot().setVisibility(View.VISIBLE);
            binding.appSettingsSection.getRoot().setVisibility(View.VISIBLE);
            target = binding.permissionsSection.getRoot();
        } // if

        // getTop is measured from the target's parent, and the scroll jumps straight there without
        // animation.
        binding.scrollView.scrollTo(0, target.getTop());
        return true;
    } // fun

    private void onShareClick(View view) {
        // Passes the permission content view itself to ShareHelper.share.
        ShareHelper.share(binding.permissionsSection.boxAppPermissionContent);
    } // fun

    /**
     * Both the tap-to-allow prompt and the status label use this request, so either view opens the
     * listener access request.
     */
    private static void onRequestAccessClick(View view) {
        NotificationAccess.requestListenerAccess();
    } // fun

    private static void onRequestAccessAltClick(View view) {
        NotificationAccess.requestListenerAccess();
    } // fun

    /**
     * Both notification-row views call requestNotificationAccess.
     */
    private static void onEnableListenerClick(View view) {
        NotificationAccess.requestNotificationAccess();
    } // fun

    private static void onEnableListenerAltClick(View view) {
        NotificationAccess.requestNotificationAccess();
    } // fun

    /**
     * Refuses with a message and changes nothing until notification access is granted. Otherwise
     * it records access in AppPrefs, starts the service when access allows, and redraws the
     * labels.
     */
    private void onBindNotificationsClick(View view) {
        if (!NotificationAccess.hasNotificationAccess()) {
            DialogUtils.showMessage(getString(R.string.allow_bind_notifications_first));
            return;
        }
        AppPrefs.setNotificationAccess(true);
        CallNotificationListenerService.startIfAccessEnabled(FrameworkApplication.getAppContext());
        refreshPermissionStatus();
    } // fun

    /**
     * The labels are redrawn right away, before the user comes back from the access screen;
     * onWindowFocusChanged refreshes them again once the window regains focus.
     */
    private void onUnbindNotificationsClick(View view) {
        CallNotificationListenerService.resetState();
        NotificationAccess.requestNotificationAccess();
        refreshPermissionStatus();
    } // fun

    private static void onOpenAppSettingsClick(View view) {
        StoreLinks.openAppSettings();
    } // fun

    private void onAmplitudeToggleClick(View view) {
        binding.vibrationSection.boxHapticTypesAmplitudeExpander.toggle();
        // The clicked view is the amplitude title, so it is cast to TextView and receives the
        // arrow label after the toggle.
        setExpandableLabel((TextView) view, binding.vibrationSection.boxHapticTypesAmplitudeExpander, R.string.amplitude_with_fx);
    } // fun

    /**
     * Dialog with an empty title showing the amplitude timings hint and the shared amplitude note,
     * separated by a blank line.
     */
    private void onAmplitudeTimingsHintClick(View view) {
        DialogUtils.showDialog(this, "",
                getString(R.string.hint_amplitude_timings) + "\n\n" + getString(R.string.hint_amplitude_note), null);
    } // fun

    private void onAmplitudeHelpClick(View view) {
        DialogUtils.showDialog(this, "",
                getString(R.string.help_explanation_amplitude) + "\n\n"
                        + getString(R.string.hint_amplitude_explanation) + "\n\n"
                        + getString(R.string.hint_amplitude_note), null);
    } // fun

    /**
     * Both fields are cleaned with PatternIo.stripSymbols and, if empty, filled with defaults.
     * Each parsed array is written back in normalized form. Equal lengths are required before any
     * vibration. The event is logged and the pattern counter advances even when the lengths
     * differ. The Go button is disabled without amplitude control.
     */
    private void onApplyAmplitudeClick(View view) {
        String timings = PatternIo.stripSymbols(binding.vibrationSection.txtHapticTypesAmplitudeTimingValue.getEditableText().toString().trim());
        // && binds tighter than ||, so the test reads: empty, or a single character that is a
        // comma. The amplitude-capable default has three timings to match the three default
        // amplitudes.
        if (timings.length() == 0 || timings.length() == 1 && timings.contains(",")) {
            if (!HapticManager.getInstance().hasAmplitudeControl()) {
                timings = "0, 80, 5, 50, 2, 100";
            } else {
                timings = "80, 50, 100";
            } // if
        } // if
        // A trailing comma gets a "1" appended so the last slot is filled, for example "100,200,"
        // becomes "100,200,1" and parses as three entries.
        long[] timingArray = PatternIo.parseLongArray(timings.length() > 0 && timings.endsWith(",") ? timings + "1" : timings);
        binding.vibrationSection.txtHapticTypesAmplitudeTimingValue.setText(PatternIo.joinLongs(timingArray));

        String amplitudes = PatternIo.stripSymbols(binding.vibrationSection.txtHapticTypesAmplitudeAmplitude.getEditableText().toString().trim());
        // Same empty and lone-comma rule as the timings; the three-entry default lines up with the
        // three-entry timing default used on amplitude-capable devices.
        if (amplitudes.length() == 0 || amplitudes.length() == 1 && amplitudes.contains(",")) {
            amplitudes = "20, 100, 30";
        } // if
        int[] amplitudeArray = PatternIo.parseIntArray(amplitudes.length() > 0 && amplitudes.endsWith(",") ? amplitudes + "1" : amplitudes);
        binding.vibrationSection.txtHapticTypesAmplitudeAmplitude.setText(PatternIo.joinInts(amplitudeArray));

        // With mismatched lengths only the error message appears and nothing vibrates; for example
        // three timings against two amplitudes stops here.
        if (!PatternIo.sameLength(timingArray, amplitudeArray)) {
            DialogUtils.showMessage("Error:\n\nLength of timings and amplitudes arrays is not equal.");
        } else if (HapticManager.getInstance().hasAmplitudeControl()) {
            HapticManager.getInstance().vibrateWaveformAmplitudes(timingArray, amplitudeArray);
        } else {
            HapticManager.getInstance().vibrateWaveform(timingArray);
        } // if

        EventLogger.logEventWithValue(VibrationEvents.vibrationEvent, VibrationEvents.vibrateAmplitudeEvent);
        incrementPatternCounter();
    } // fun

    /**
     * Fills both amplitude fields from string resources so Go can be pressed straight away;
     * nothing is played.
     */
    private void onSampleAmplitudeClick(View view) {
        binding.vibrationSection.txtHapticTypesAmplitudeAmplitude.setText(getString(R.string.sample_amplitude_amplitude));
        binding.vibrationSection.txtHapticTypesAmplitudeTimingValue.setText(getString(R.string.sample_amplitude_timings));
    } // fun

    /**
     * Empties both fields; the next Go then falls back to the default timings and amplitudes.
     */
    private void onClearAmplitudeClick(View view) {
        binding.vibrationSection.txtHapticTypesAmplitudeAmplitude.setText("");
        binding.vibrationSection.txtHapticTypesAmplitudeTimingValue.setText("");
    } // fun

    /**
     * Any state other than GONE, INVISIBLE included, switches to GONE, and the label is then
     * written from the new visibility.
     */
    private void onVibrationTypesToggle(View view) {
        View box = binding.vibrationSection.boxHapticTypes;
        if (box.getVisibility() == View.GONE) {
            box.setVisibility(View.VISIBLE);
        } else {
            box.setVisibility(View.GONE);
        } // if
        setVibrationTypeLabel(binding.vibrationSection.tvHapticTypesTitle, box);
    } // fun

    private static void onVibrationEffectDocsClick(View view) {
        StoreLinks.openUrl("https://developer.android.com/reference/android/os/VibrationEffect.html");
    } // fun

    /**
     * Same pattern as the amplitude toggle: the expander toggles first and the title view that was
     * clicked receives the new arrow.
     */
    private void onOneShotToggleClick(View view) {
        binding.vibrationSection.boxHapticTypesOneShotExpander.toggle();
        setExpandableLabel((TextView) view, binding.vibrationSection.boxHapticTypesOneShotExpander, R.string.one_shot);
    } // fun

    /**
     * An empty duration becomes 10, and so does an empty amplitude. The amplitude passes through
     * PatternIo.clampByte, and both fields show the values actually used.
     */
    private void onApplyOneShotClick(View view) {
        String durationText = PatternIo.stripSymbols(binding.vibrationSection.txtHapticTypesOneShotTimingValue.getEditableText().toString().trim());
        int duration = PatternIo.parseIntOrZero(durationText.length() == 0 ? "10" : durationText);
        binding.vibrationSection.txtHapticTypesOneShotTimingValue.setText("" + duration);

        // The amplitude field is read only on amplitude-capable devices; elsewhere updateLabels
        // has disabled it and set it to "DEFAULT", and only the duration is used.
        if (HapticManager.getInstance().hasAmplitudeControl()) {
            String amplitudeText = PatternIo.stripSymbols(binding.vibrationSection.txtHapticTypesOneShotAmplitude.getEditableText().toString().trim());
            int amplitude = PatternIo.clampByte(PatternIo.parseIntOrZero(amplitudeText.length() != 0 ? amplitudeText : "10"));
            binding.vibrationSection.txtHapticTypesOneShotAmplitude.setText("" + amplitude);
            // The single amplitude is wrapped in a one-element array together with the duration.
            HapticManager.getInstance().vibrate(duration, new int[] { amplitude });
        } else {
            HapticManager.getInstance().vibrate(duration);
        } // if

        EventLogger.logEventWithValue(VibrationEvents.vibrationEvent, VibrationEvents.vibrateOneshotEvent);
        incrementPatternCounter();
    } // fun

    private void onPatternToggleClick(View view) {
        binding.vibrationSection.boxHapticTypesTimingsOnlyExpander.toggle();
        setExpandableLabel((TextView) view, binding.vibrationSection.boxHapticTypesTimingsOnlyExpander, R.string.using_pattern_only);
    } // fun

    private void onPatternHintClick(View view) {
        DialogUtils.showDialog(this, "", getString(R.string.hint_pattern_timings_only), null);
    } // fun

    /**
     * Same input rules as the amplitude timings: empty or a lone comma becomes "0,100", and a
     * trailing comma gets "1" appended. There is no second array, so no length check is needed
     * before vibrateWaveform.
     */
    private void onApplyPatternClick(View view) {
        String timings = PatternIo.stripSymbols(binding.vibrationSection.tvHapticTypesTimingsOnlyPatternValue.getEditableText().toString().trim());
        if (timings.length() == 0 || timings.length() == 1 && timings.contains(",")) {
            timings = "0,100";
        } // if
        long[] timingArray = PatternIo.parseLongArray(timings.length() > 0 && timings.endsWith(",") ? timings + "1" : timings);
        binding.vibrationSection.tvHapticTypesTimingsOnlyPatternValue.setText(PatternIo.joinLongs(timingArray));
        HapticManager.getInstance().vibrateWaveform(timingArray);

        EventLogger.logEventWithValue(VibrationEvents.vibrationEvent, VibrationEvents.vibrateTimingsEvent);
        incrementPatternCounter();
    } // fun

    /**
     * Fills the timings field from a string resource without playing it.
     */
    private void onSamplePatternClick(View view) {
        binding.vibrationSection.tvHapticTypesTimingsOnlyPatternValue.setText(getString(R.string.sample_pattern_timings));
    } // fun

    private void onClearPatternClick(View view) {
        binding.vibrationSection.tvHapticTypesTimingsOnlyPatternValue.setText("");
    } // fun

    /**
     * Device info body shows and hides by visibility; onInfoToggleAltClick does the same for a
     * second view so either tap toggles it.
     */
    private void onInfoToggleClick(View view) {
        View info = binding.deviceInfoSection.body;
        info.setVisibility(info.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    } // fun

    private void onInfoToggleAltClick(View view) {
        View info = binding.deviceInfoSection.body;
        info.setVisibility(info.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    } // fun

    /**
     * The details container is toggled from either the section title or the info tap target,
     * through this method and its twin below.
     */
    private void onFxToggleClick(View view) {
        View box = binding.newFwSection.androidRDetailsContainer;
        box.setVisibility(box.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    } // fun

    private void onFxToggleAltClick(View view) {
        View box = binding.newFwSection.androidRDetailsContainer;
        box.setVisibility(box.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    } // fun

    /**
     * Predefined-effects body, toggled by visibility rather than by an expander.
     */
    private void onPrebakedToggleClick(View view) {
        View box = binding.newFwSection.bodyPredefined;
        box.setVisibility(box.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    } // fun

    private void onCompositionToggleClick(View view) {
        View box = binding.newFwSection.bodyComposition;
        box.setVisibility(box.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    } // fun

    /**
     * From Q on the event is logged, but playback and the support line need R or later. So on Q
     * itself only the log happens, and below Q a message is shown. selectedEffect starts as an
     * empty item with value 0, so pressing play before choosing a chip plays id 0.
     */
    private void onTestPrebakedClick(View view) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.Q) {
            EventLogger.logEvent("test_prebaked_fx");
            if (selectedEffect != null && sdkInt >= Build.VERSION_CODES.R) {
                PrimitiveHapticManager.getInstance().playPredefined(selectedEffect.value);
                binding.newFwSection.supportStatus.setText(String.format("%s: %s", getString(R.string.support),
                        PrimitiveHapticManager.supportName(PrimitiveHapticManager.getInstance().allEffectsSupported(selectedEffect.value))));
            } // if
        } else {
            DialogUtils.showMessage(getString(R.string.only_support_on_android_11));
        } // if
    } // fun

    /**
     * The event is logged on every press, even below R. Items play in the adapter's current order,
     * which DragCallback rearranges. Support is reported for the checked indices, and without
     * amplitude control an extra message follows the playback.
     */
    private void onTestCompositionClick(View view) {
        EventLogger.logEvent("test_composition_fx");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PrimitiveHapticManager.getInstance().playComposition(hapticAdapter.getCheckedItems());
            binding.newFwSection.compositionStatus.setText(String.format("%s: %s", getString(R.string.support),
                    PrimitiveHapticManager.getInstance().allPrimitivesSupported(hapticAdapter.getCheckedIndices())));
            if (!HapticManager.getInstance().hasAmplitudeControl()) {
                DialogUtils.showMessage(getString(R.string.error_composition_no_amplitudes));
            } // if
        } else {
            DialogUtils.showMessage(getString(R.string.only_support_on_android_11));
        } // if
    } // fun

    /**
     * Press-and-hold test: ACTION_DOWN stops the parents from intercepting (so scrolling cannot
     * steal the gesture) and starts a 10,000 ms vibration; ACTION_UP cancels it, restores the idle
     * text and icon, stops touchAnimation if set, logs and counts. ACTION_MOVE only keeps the
     * release hint shown, and any other action returns false.
     */
    private boolean onTestTouch(View view, MotionEvent event) {
        int actionMasked = event.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            binding.touchSection.ivDefaultTry.getParent().requestDisallowInterceptTouchEvent(true);
            binding.touchSection.tvDefaultGuide.setText(getString(R.string.release_for_silence));
            binding.touchSection.ivDefaultTry.setImageResource(R.drawable.ic_touch);
            HapticManager.getInstance().vibrate(10000L);
        } else if (actionMasked == MotionEvent.ACTION_UP) {
            // The listener is attached to ivDefaultTry, so view here is the same image and this
            // asks the same parent as on the finger-down.
            view.getParent().requestDisallowInterceptTouchEvent(true);
            HapticManager.getInstance().cancel();
            binding.touchSection.tvDefaultGuide.setText(getString(R.string.touch_n_hold_to_vibrate));
            binding.touchSection.ivDefaultTry.setImageResource(R.drawable.ic_touch_free);
            if (touchAnimation != null) {
                touchAnimation.stop();
                touchAnimation = null;
            } // if
            EventLogger.logEventWithValue(VibrationEvents.vibrationEvent, VibrationEvents.vibrateTestEvent);
            incrementTouchCounter();
        } else if (actionMasked == MotionEvent.ACTION_MOVE) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            binding.touchSection.tvDefaultGuide.setText(getString(R.string.release_for_silence));
        } else {
            return false;
        } // if
        return true;
    } // fun

    /**
     * Logs, launches HaptikManger and advances the fx counter.
     */
    private void onOpenManagerClick(View view) {
        EventLogger.logEventWithValue(EventNames.eventApp, EventNames.eventTryMaker);
        HaptikManger.launch();
        incrementFxCounter();
    } // fun

    private void onPlayFirstPatternClick(View view) {
        playFirstPatternAndCount();
    } // fun

    /**
     * Any change event from the adapter reloads the whole list with the progress bar rather than
     * patching one row.
     */
    private void onContactsChanged(ContactEvent event) {
        reloadContacts();
    } // fun

    private void onNotWorkingClick(View view) {
        DialogUtils.showDialog(this, getString(R.string.not_always_working) + "?",
                getString(R.string.not_always_working_explanation), null);
    } // fun

    /**
     * reloadContacts only starts the background load, so the message is chosen from the size of
     * contacts as it stands when this line runs.
     */
    private void onReloadContactsClick(View view) {
        reloadContacts();
        DialogUtils.showMessage(getString(contacts.size() > 0 ? R.string.contacts_reloaded_successfully
                : R.string.no_contacts_found));
    } // fun

    private static void onManagerStartClick(View view) {
        HaptikManger.launch();
    } // fun

    /**
     * Selecting the tab in code runs onNavItemSelected as a real tap would, which shows the
     * permissions and settings sections; the permission content box is then made visible.
     */
    private void onOpenSettingsTabClick(View view) {
        binding.bottomNavigation.setSelectedItemId(R.id.action_settings);
        binding.permissionsSection.boxAppPermissionContent.setVisibility(View.VISIBLE);
    } // fun

    /**
     * The settings title passes itself as the view, so it gets the arrow label after the expander
     * toggles.
     */
    private void onSettingsExpandClick(View view) {
        binding.appSettingsSection.expanderLayout.toggle();
        setExpandableLabel((TextView) view, binding.appSettingsSection.expanderLayout, R.string.action_settings);
    } // fun

    private static void onWebsiteClick(View view) {
        StoreLinks.openUrl(ServerUrls.website);
    } // fun

    private static void onPrivacyClick(View view) {
        StoreLinks.openUrl(ServerUrls.privacyPolicyUrl);
    } // fun

    private static void onRateClick(View view) {
        EventLogger.logEventWithValue(EventNames.eventApp, EventNames.eventReview);
        StoreLinks.openStoreListing();
    } // fun

    /**
     * The feedback URL carries the app's pid as a query parameter so the page can tie the message
     * to this install.
     */
    private static void onFeedbackClick(View view) {
        EventLogger.logEventWithValue(EventNames.eventApp, EventNames.eventFeedback);
        StoreLinks.openUrl(ServerUrls.feedback + "?pid=" + AppIdentity.getInstance().getPid());
    } // fun

    private static void onSupportClicked(View view) {
        EventLogger.logEventWithValue(EventNames.eventApp, EventNames.eventContactUs);
        StoreLinks.openDeveloperPage();
    } // fun

    /**
     * Always posts, so it can be called from a network callback or from background work.
     */
    void hideProgressLater() {
        // hide the progress on the main thread
        BackgroundExecutor.runOnMainThread(this::hideProgress);
    }

    /**
     * Only the two header texts and the touch section's greeting and status get the custom font.
     */
    void applyFonts() {
        ViewUtils.applyFont(binding.headerTitle);
        ViewUtils.applyFont(binding.touchSection.tvDefaultHi);
        ViewUtils.applyFont(binding.headerSubtitle);
        ViewUtils.applyFont(binding.touchSection.tvDefaultStatus);
    }

    /**
     * Both animations are loaded before the loop starts, since refreshRunnable.run calls
     * runAnimations immediately and then every 10,000 ms.
     */
    void loadAnimations() {
        tryMoreAnimation = AnimationUtils.loadAnimation(this, R.anim.try_more_highlight);
        audioToHapticAnimation = AnimationUtils.loadAnimation(this, R.anim.audio_to_haptic);

        refreshRunnable.run(); // start refreshing
    } // fun

    /**
     * Wires the conversion title, info and play views, fills the spinner from HapticManager's
     * pattern names, then hides the whole section; the developer tab shows it again when
     * conversion is enabled.
     */
    void setupPatternSpinner() {
        // click effect text -> convert
        binding.audioHapticSection.tvContactTitle.setOnClickListener(this::onConversionToggleClick);

        binding.audioHapticSection.tvContactDes.setOnClickListener(DevelopersActivity::onConversionInfoClick);

        // button -> play pattern
        binding.audioHapticSection.tvContactGo.setOnClickListener(this::onPlayPatternClick);

        // spinner
        patternNames = HapticManager.getInstance().getPatternNames();
        // The raw ArrayAdapter wraps patternNames itself, which is why onPlayPatternClick can
        // index the list with the spinner position.
        patternAdapter = new ArrayAdapter(this, R.layout.spinner_item, patternNames);
        patternAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

        binding.audioHapticSection.spinnerSample.setAdapter(patternAdapter);

        // hide
        binding.audioHapticSection.getRoot().setVisibility(View.GONE);
    } // fun

    void setupNavigation() {
        binding.bottomNavigation.setOnItemSelectedListener(this::onNavItemSelected);
    } // fun

    /**
     * Each permission row has a prompt and a status view wired to the same request; the status is
     * drawn once here and again by the later lifecycle refreshes.
     */
    void setupDeveloperButtons() {
        binding.permissionsSection.iconView.setOnClickListener(this::onShareClick);

        // permissions
        binding.permissionsSection.tapToAllowPhoneState.setOnClickListener(DevelopersActivity::onRequestAccessClick);
        binding.permissionsSection.statusPhoneState.setOnClickListener(DevelopersActivity::onRequestAccessAltClick);

        binding.permissionsSection.tapToAllowReadNotifications.setOnClickListener(DevelopersActivity::onEnableListenerClick);
        binding.permissionsSection.statusReadNotifications.setOnClickListener(DevelopersActivity::onEnableListenerAltClick);

        binding.permissionsSection.tapToEnableService.setOnClickListener(this::onBindNotificationsClick);
        binding.permissionsSection.tapToStopService.setOnClickListener(this::onUnbindNotificationsClick);

        // more permission info
        binding.permissionsSection.tapToOpenAppSettings.setOnClickListener(DevelopersActivity::onOpenAppSettingsClick);

        // refresh status
        refreshPermissionStatus();
    } // fun


    ////////////////////// Setup the layout //////////////////////////


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before the binding inflates, so the inflated views use it.
        setTheme(R.style.AppTheme_Application_Developers);

        UiUtils.applyImmersiveMode(this);

        // Inflation must come before setupNavigation and setupScreen, which read every section
        // through binding.
        binding = ActivityDevelopersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // helpers
        FrameworkApplication.setCurrentActivity(this);
        // Registers this class with AppNavigator through its static mainActivity field.
        AppNavigator.mainActivity = DevelopersActivity.class;
        AndroidNetworking.initialize(this);

        // HapticManager is initialized before setupScreen because nearly every section asks it
        // about vibrator and amplitude support.
        HapticManager.init(this);
        EventLogger.initialize(this);
        ViewUtils.init(false);

        setupNavigation();

        setupScreen();

        // Field initializers already give 0; they are set again here explicitly.
        patternCounter = 0;
        touchCounter = 0;

        // Starts the listener service at launch only when access already allows it, through the
        // application context rather than the activity.
        CallNotificationListenerService.startIfAccessEnabled(FrameworkApplication.getAppContext());
    } // fun

    @Override
    protected void onDestroy() {
        // Logs the exit event before the animations are released and the receiver is unregistered;
        // super.onDestroy comes last.
        EventLogger.logEventWithValue(EventNames.eventApp, EventNames.eventExit);

        releaseAnimations();

        // release
        if (callServiceReceiver != null) {
            unregisterReceiver(callServiceReceiver);
        }

        super.onDestroy();
    }

    /**
     * Cancels and nulls both animations so later runAnimations and stopAnimations calls skip them,
     * removes pending refresh posts, and finally nulls handler.
     */
    void releaseAnimations() {
        if (tryMoreAnimation != null) {
            tryMoreAnimation.cancel();
            tryMoreAnimation = null;
        } // if
        if (audioToHapticAnimation != null) {
            audioToHapticAnimation.cancel();
            audioToHapticAnimation = null;
        } // if
        if (refreshRunnable != null && handler != null) {
            handler.removeCallbacks(refreshRunnable);
        } // if
        handler = null;
    } // fun

    @Override
    protected void onPause() {
        super.onPause();

        // The refresh loop and animations stop whenever the activity leaves the foreground;
        // onResume starts them again.
        stopAnimations();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registered again on every resume so helpers holding the current activity point at this
        // one after another screen was on top.
        FrameworkApplication.setCurrentActivity(this);

        // re-run animations
        try {
            // Errors while restarting animations are printed and dropped rather than stopping the
            // resume.
            runAnimations();
            refreshRunnable.run(); // refresh again
        } catch (Exception e) {
            e.printStackTrace();
        }
    } // fun

    @Override
    protected void onStart() {
        super.onStart();

        // Until the age is confirmed, the dialog listener is registered only when the age gate is
        // dismissed, through ageGateDismissCallback. Session start is posted only while
        // TaskRunner reports it is not done.
        if (!AppPrefs.isAgeConfirmed()) {
            AgeGateDialog.getInstance().show(this, ageGateDismissCallback);
        } else {
            // register
            DialogManager.getInstance().setListener(dialogListener);

            // pending
            if (!TaskRunner.getInstance().isDone()) {
                TaskRunner.getInstance().post(this::onSessionStarted);
            } // if
        } // if

        // The notice banner is shown or hidden on every start according to
        // NetworkUtils.shouldShowNotice.
        binding.noticeBanner.setVisibility(NetworkUtils.shouldShowNotice() ? View.VISIBLE : View.GONE);

        // update
        refreshServiceStatus();
        refreshPermissionStatus();
    } // fun

    @Override
    protected void onStop() {
        super.onStop();


        // Repeats the pause cleanup; removing callbacks that are already gone has no effect.
        stopAnimations();
    } // fun

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Regaining focus, for example after the system access screens opened by the request
        // buttons, reapplies immersive mode and redraws both status panels, swallowing any
        // exception.
        if (hasFocus) {
            UiUtils.applyImmersiveMode(this);

            try {
                refreshServiceStatus();
                refreshPermissionStatus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } // if
    } // fun

    /**
     * Fonts and tutorial first, then the sections. A tutorial not yet seen hides the scroll view,
     * marks showingTutorial and starts at step 0; a seen one is hidden and the scroll view shown.
     * Then the sound player, animations, launch demo, remaining sections, receiver and launch
     * event follow.
     */
    void setupScreen() {
        applyFonts();

        setupTutorial();

        setupViews();

        if (tutorialOverlay != null) {
            if (!tutorialOverlay.isSeen()) {
                binding.scrollView.setVisibility(View.GONE);
                showingTutorial = true;
                // tutorial
                setupTutorial();
                if (tutorialOverlay != null) {
                    tutorialOverlay.moveTo(0);
                    tutorialOverlay.show();
                }
            } else {
                tutorialOverlay.hide();
                binding.scrollView.setVisibility(View.VISIBLE);
            } // if
        } // if

        // player
        SoundPlayer.init(this, null);
        // anims
        loadAnimations();
        playDemoAsync();
        setupDeviceInfoSection();
        setupNewFwSection();
        setupContactsSection();
        setupDeveloperButtons();

        registerCallReceiver();

        // update
        EventLogger.logEventWithValue(EventNames.eventApp, EventNames.eventLaunch);
    } // fun

    // callback
    AgeGateDialog.DismissCallback ageGateDismissCallback = new AgeGateDialog.DismissCallback() {
        @Override
        public void onDismiss() {
            // After the age gate closes the dialog listener is registered, but no session start is
            // posted here, unlike the confirmed branch of onStart.
            DialogManager.getInstance().setListener(dialogListener);
        }
    };

    // register dialog listener
    DialogManager.DialogListener dialogListener = new DialogManager.DialogListener() {
        // Calls fetchRemoteConfig with no callback, so after a dialog closes the config is fetched
        // without the ViewUtils follow-up.
        private void refreshAfterClose() {
            fetchRemoteConfig();
        }

        @Override
        public void onClose() {
            // Posted through TaskRunner rather than run directly when the dialog closes.
            TaskRunner.getInstance().post(this::refreshAfterClose);
        }
    };


    /**
     * The one-shot amplitude field is enabled only with amplitude control, before its listeners
     * and the other sections are wired and the spinner is filled.
     */
    void setupAllSections() {
        binding.vibrationSection.txtHapticTypesOneShotAmplitude.setEnabled(HapticManager.getInstance().hasAmplitudeControl());

        setupVibrationListeners();
        setupOneShotListeners();
        setupPatternListeners();
        setupAmplitudeListeners();

        setupPatternSpinner();
    } // fun

    void setupAmplitudeListeners() {
        binding.vibrationSection.tvHapticTypesAmplitudeTitle.setOnClickListener(this::onAmplitudeToggleClick);

        binding.vibrationSection.tvHapticTypesAmplitudeTimingsInfo.setOnClickListener(this::onAmplitudeTimingsHintClick);

        binding.vibrationSection.tvHapticTypesAmplitudeAmplitudeInfo.setOnClickListener(this::onAmplitudeHelpClick);

        // Go is disabled without amplitude control, so onApplyAmplitudeClick is reached only on
        // amplitude-capable devices.
        binding.vibrationSection.tvHapticTypesAmplitudeGo.setEnabled(HapticManager.getInstance().hasAmplitudeControl());
        binding.vibrationSection.tvHapticTypesAmplitudeGo.setOnClickListener(this::onApplyAmplitudeClick);

        binding.vibrationSection.tvHapticTypesAmplitudeReset.setOnClickListener(this::onSampleAmplitudeClick);

        binding.vibrationSection.tvHapticTypesAmplitudeClearAll.setOnClickListener(this::onClearAmplitudeClick);
    } // fun

    /**
     * The types title toggles the box by visibility, and the docs label opens the platform
     * reference for VibrationEffect.
     */
    void setupVibrationListeners() {
        binding.vibrationSection.tvHapticTypesTitle.setOnClickListener(this::onVibrationTypesToggle);

        binding.vibrationSection.tvHapticTypesMoreInfo.setOnClickListener(DevelopersActivity::onVibrationEffectDocsClick);
    } // fun

    void setupOneShotListeners() {
        binding.vibrationSection.tvHapticTypesOneShotTitle.setOnClickListener(this::onOneShotToggleClick);
        binding.vibrationSection.tvHapticTypesOneShotGo.setOnClickListener(this::onApplyOneShotClick);
    } // fun


    // Listeners
    boolean showingTutorial = false;

    public void showMyIha(View v) {
        // Delegates straight to InfoDialog.showMyIha.
        InfoDialog.getInstance().showMyIha();
    } // fun

    /**
     * Marks the tutorial as requested so the finish handler skips InfoDialog, builds the overlay
     * if needed, shows the tutorial box in place of the scroll view and restarts at step 0.
     */
    public void showTutorial(View v) {
        showingTutorial = true;

        setupTutorial();

        if (tutorialOverlay != null) {
            binding.tutorialBox.getRoot().setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.GONE);
            tutorialOverlay.moveTo(0);
            tutorialOverlay.show();
        } // if
    } // fun

    /**
     * Delegates to DialogManager.showWhatsNew.
     */
    public void showWhatsNew(View v) {
        // show update
        DialogManager.getInstance().showWhatsNew();
    }

    /**
     * Posts manufacturer, device, model and SDK with the pid. Nothing is sent when offline. A
     * repeat is refused only when the preference says submitted and this instance has already had
     * a response, so a fresh activity with the flag set still posts and relies on the server's
     * "already" reply. Both callbacks hide the progress bar.
     */
    public void submitAmplitudeTestResult(View v) {
        if (!NetworkUtils.isOnline(this)) {
            DialogUtils.showMessage("Please turn on Internet Connection to continue.");
            return;
        }

        if (AppPrefs.isSubmitted() && submittedCount > 0) {
            DialogUtils.showMessage("Device info has been already existed in the database.\n\nThank you for your enthusiasm.");
            return;
        }

        // progress
        showLoadingProgress();

        // event
        EventLogger.logEventWithValue(EventNames.eventApp, VibrationEvents.submitResultEvent);

        // Sent with IMMEDIATE priority as form body parameters; the SDK number is turned into a
        // string by concatenating it with "".
        AndroidNetworking.post(ServerUrls.submit)
                .addBodyParameter("pid", AppIdentity.getInstance().getPid())
                .addBodyParameter("man", Build.MANUFACTURER)
                .addBodyParameter("device", Build.DEVICE)
                .addBodyParameter("model", Build.MODEL)
                .addBodyParameter("sdk", "" + Build.VERSION.SDK_INT)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onError(ANError responseError) {
                        // The error's toString is shown in the dialog and its stack trace printed;
                        // the submitted flag is left unchanged so the user can try again.
                        DialogUtils.showMessage("Error sending info to server:\n" + responseError.toString());
                        responseError.printStackTrace();

                        hideProgressLater();
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (jsonObject != null) {
                            // Only the presence of the "success" or "already" key is checked, not
                            // its value; a response carrying neither shows no message but still
                            // counts below.
                            if (jsonObject.has("success")) {
                                AppPrefs.setSubmitted(true);
                                DialogUtils.showMessage("Thank you for your contribution.\nYour data is successfully added to the database.");
                            } else if (jsonObject.has("already")) {
                                AppPrefs.setSubmitted(true);
                                DialogUtils.showMessage("Thank you for your contribution.\nThe data has been already existed in the database.");
                            } // if

                            // Counts every non-null response, whichever key it carried.
                            ++submittedCount;
                        } else {
                            DialogUtils.showMessage("Error sending info to server:\n" + jsonObject);
                        } // if

                        hideProgressLater();
                    }
                });

    } // fun


    /**
     * Mirrors the amplitude wiring for the timings-only box: toggle, hint, Go, sample and clear.
     */
    void setupPatternListeners() {
        // pattern
        binding.vibrationSection.tvHapticTypesTimingsOnlyTitle.setOnClickListener(this::onPatternToggleClick);

        binding.vibrationSection.tvHapticTypesTimingsOnlyInfo.setOnClickListener(this::onPatternHintClick);

        binding.vibrationSection.tvHapticTypesTimingsOnlyGo.setOnClickListener(this::onApplyPatternClick);

        binding.vibrationSection.tvHapticTypesTimingsOnlyReset.setOnClickListener(this::onSamplePatternClick);

        binding.vibrationSection.tvHapticTypesTimingsOnlyClearAll.setOnClickListener(this::onClearPatternClick);
    } // fun

    /**
     * The info text is built once during setup from Build fields and HapticManager's two support
     * checks, and both toggle views show or hide the same body.
     */
    void setupDeviceInfoSection() {
        binding.deviceInfoSection.tapForMore.setOnClickListener(this::onInfoToggleClick);
        binding.deviceInfoSection.icon.setOnClickListener(this::onInfoToggleAltClick);

        String infoText = String.format(
                "Manufacturer: %s\nDevice: %s\nModel: %s\nSDK Int: %s\nAndroid: %s\nSupport Vibration: %s\nAmplitude Control: %s",
                Build.MANUFACTURER, Build.DEVICE, Build.MODEL, Build.VERSION.SDK_INT, Build.VERSION.RELEASE,
                HapticManager.getInstance().hasVibrator(), HapticManager.getInstance().hasAmplitudeControl()
        );
        binding.deviceInfoSection.body.setText(infoText);
    } // fun

    /**
     * Builds the predefined-effect chips and the composition list. On Q or later the chips carry
     * the platform's effect constants, earlier releases use 0 to 3. The composition list always
     * gets eight ids: platform primitives on R and S or later, otherwise plain numbers that
     * effectName can name.
     */
    void setupNewFwSection() {
        // open
        binding.newFwSection.title.setOnClickListener(this::onFxToggleClick);
        binding.newFwSection.tapToToggleInfo.setOnClickListener(this::onFxToggleAltClick);
        binding.newFwSection.tapToViewPredefined.setOnClickListener(this::onPrebakedToggleClick);
        binding.newFwSection.tapToViewComposition.setOnClickListener(this::onCompositionToggleClick);

        // fx
        ArrayAdapter<VibrationEffectItem> effectItems = new ArrayAdapter<VibrationEffectItem>(this, android.R.layout.simple_list_item_1);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            effectItems.add(new VibrationEffectItem("TICK", VibrationEffect.EFFECT_TICK));
            effectItems.add(new VibrationEffectItem("CLICK", VibrationEffect.EFFECT_CLICK));
            effectItems.add(new VibrationEffectItem("DOUBLE_CLICK", VibrationEffect.EFFECT_DOUBLE_CLICK));
            effectItems.add(new VibrationEffectItem("HEAVY_CLICK", VibrationEffect.EFFECT_HEAVY_CLICK));
        } else {
            effectItems.add(new VibrationEffectItem("TICK", 0));
            effectItems.add(new VibrationEffectItem("CLICK", 1));
            effectItems.add(new VibrationEffectItem("DOUBLE_CLICK", 2));
            effectItems.add(new VibrationEffectItem("HEAVY_CLICK", 3));
        } // if


        // The play button is wired before the chips exist, since onChipClicked triggers it with
        // performClick.
        binding.newFwSection.playPredefined.setOnClickListener(this::onTestPrebakedClick);

        // chips for vibration effects
        for (int i = 0; i < effectItems.getCount(); i++) {
            // Each chip keeps its item as its tag for onChipClicked.
            VibrationEffectItem item = effectItems.getItem(i);
            binding.newFwSection.preEffectList.addView(createVibrationChip(item));
        } // for

        // settings for hapticItems
        ArrayList<Integer> primitiveIds = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ?
                (
                        new ArrayList<>(Arrays.asList(VibrationEffect.Composition.PRIMITIVE_CLICK,
                                VibrationEffect.Composition.PRIMITIVE_TICK, VibrationEffect.Composition.PRIMITIVE_QUICK_FALL,
                                VibrationEffect.Composition.PRIMITIVE_QUICK_RISE, VibrationEffect.Composition.PRIMITIVE_SLOW_RISE))
                ) : (
                        new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4))
                        );

        // add
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            primitiveIds.addAll(Arrays.asList(VibrationEffect.Composition.PRIMITIVE_SPIN,
                    VibrationEffect.Composition.PRIMITIVE_THUD, VibrationEffect.Composition.PRIMITIVE_LOW_TICK));
        } else {
            // Below S the three later ids are plain 5, 6 and 7, so the list always ends up with
            // eight entries.
            primitiveIds.addAll(Arrays.asList(5, 6, 7));
        } // if

        // Each id becomes a SettingsItem named by effectNameFor; below R, for example, id 5
        // becomes "SPIN" through effectName.
        for (Integer value : primitiveIds) {
            hapticItems.add(new SettingsItem(effectNameFor(value), value, 1.0F, 0));
        } // for


        // primitive list
        if (hapticAdapter == null) {
            // hapticItems is the adapter's backing list, and DragCallback swaps entries in the
            // same list, so the order shown and the order played stay in step.
            hapticAdapter = new SettingsAdapter(hapticItems);

            binding.newFwSection.rvComposition.setAdapter(hapticAdapter);

            RecyclerDividers.addDivider(binding.newFwSection.rvComposition, R.drawable.list_divider_line_gray);

            // Rows can be dragged up or down and have no swipe directions.
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new DragCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0));
            itemTouchHelper.attachToRecyclerView(binding.newFwSection.rvComposition);
        } // if

        // disable root
        binding.newFwSection.compositionHeader.getRoot().setEnabled(false);
        binding.newFwSection.compositionHeader.getRoot().setFocusable(false);
        binding.newFwSection.compositionHeader.getRoot().setClickable(false);

        // composition
        binding.newFwSection.playComposition.setOnClickListener(this::onTestCompositionClick);

        // The lower-release notice appears only below Q, though its text is filled with the
        // release and SDK number in every case.
        binding.newFwSection.lowerAndroidRNotice.setVisibility(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ?
                View.VISIBLE : View.GONE);
        String noticeText = String.format(getString(R.string.lower_android_r_notice), Build.VERSION.RELEASE, "" + Build.VERSION.SDK_INT);
        binding.newFwSection.lowerAndroidRNotice.setText(noticeText);
    } // fun

    /**
     * With a vibrator the default pane shows, otherwise its notice. With amplitude control the
     * amplitude pane shows, otherwise its notice, except that a device with neither feature hides
     * the amplitude notice too, leaving only the default notice.
     */
    void setupTouchSection() {
        // info card
        binding.touchSection.paneDefault.setVisibility(HapticManager.getInstance().hasVibrator() ? View.VISIBLE : View.GONE);
        binding.touchSection.paneNotificationDefault.setVisibility(!HapticManager.getInstance().hasVibrator() ? View.VISIBLE : View.GONE);

        // test card
        binding.touchSection.paneAmplitude.setVisibility(HapticManager.getInstance().hasAmplitudeControl() ? View.VISIBLE : View.GONE);
        binding.touchSection.paneNotificationAmplitude.setVisibility(HapticManager.getInstance().hasAmplitudeControl() ? View.GONE : View.VISIBLE);

        if (!HapticManager.getInstance().hasVibrator() && !HapticManager.getInstance().hasAmplitudeControl()) {
            binding.touchSection.paneNotificationAmplitude.setVisibility(View.GONE);
        } // if

        // touch test
        binding.touchSection.ivDefaultTry.setOnTouchListener(this::onTestTouch);

        // tries
        binding.touchSection.tvDefaultTryMore.setOnClickListener(this::onOpenManagerClick);

        binding.touchSection.tvAmplitudeTest.setOnClickListener(this::onPlayFirstPatternClick);
    } // fun

    // List of contacts section
    void setupContactsSection() {
        // list
        if (contactAdapter == null) {
            contactAdapter = new ContactAdapter(contacts);

            binding.contactsSection.listContacts.setAdapter(contactAdapter);

            RecyclerDividers.addDivider(binding.contactsSection.listContacts, R.drawable.list_divider_line_gray);

            // Every change the adapter reports triggers a full reload through onContactsChanged.
            contactAdapter.setOnChangeListener(event -> onContactsChanged(event));
        } // if

        binding.contactsSection.descriptionNote.setOnClickListener(this::onNotWorkingClick);

        // reverify contacts
        binding.contactsSection.btnReload.setOnClickListener(this::onReloadContactsClick);

        // Manager activity
        binding.contactsSection.btnOpenMaker.setOnClickListener(DevelopersActivity::onManagerStartClick);

        refreshServiceStatus();

        // go to the settings tab
        binding.contactsSection.footer.setOnClickListener(this::onOpenSettingsTabClick);
    } // fun

    // App settings
    void setupSettingsSection() {
        // version
        binding.appSettingsSection.tvSettingsAboutVersion.setText(String.format("%s %s", getString(R.string.app_name), AppVersion.getVersionName()));

        // expand
        binding.appSettingsSection.tvSettingsTitle.setOnClickListener(this::onSettingsExpandClick);

        // buttons
        binding.appSettingsSection.tvSettingsAboutExplanation.setOnClickListener(DevelopersActivity::onWebsiteClick);

        binding.appSettingsSection.tvSettingsLicensePp.setOnClickListener(DevelopersActivity::onPrivacyClick);

        binding.appSettingsSection.tvSettingsRateusTitle.setOnClickListener(DevelopersActivity::onRateClick);

        binding.appSettingsSection.tvSettingsSendFeedback.setOnClickListener(DevelopersActivity::onFeedbackClick);

        binding.appSettingsSection.tvSettingsAboutMoreProducts.setOnClickListener(DevelopersActivity::onSupportClicked);
    } // fun

    /**
     * Builds the overlay and its eight steps only while tutorialOverlay is null, so repeated calls
     * from setupScreen and showTutorial reuse one overlay and its seen state. Steps 3 and 6 pass
     * an extra string resource besides title and description.
     */
    void setupTutorial() {
        if (tutorialOverlay == null) {
            tutorialOverlay = new TutorialOverlay(this, R.id.box_tutorial, tutorialListener);
            tutorialOverlay.addStep(new TutorialStep(
                    0,
                    R.drawable.icon_96,
                    getString(R.string.tuto_welcome_title),
                    getString(R.string.tuto_welcome_des)
            ));
            tutorialOverlay.addStep(new TutorialStep(
                    1,
                    R.drawable.ic_dashboard,
                    getString(R.string.tuto_vibrations_title),
                    getString(R.string.tuto_vibrations_des)
            ));
            tutorialOverlay.addStep(new TutorialStep(
                    2,
                    R.drawable.ic_timings,
                    getString(R.string.tuto_traditional_title),
                    getString(R.string.tuto_traditional_des)
            ));
            tutorialOverlay.addStep(new TutorialStep(
                    3,
                    R.drawable.ic_wave_form,
                    getString(R.string.tuto_amplitude_title),
                    getString(R.string.tuto_amplitude_des),
                    getString(R.string.url_amplitude_devices)
            ));
            tutorialOverlay.addStep(new TutorialStep(
                    4,
                    R.drawable.tutor_big_maker,
                    getString(R.string.tuto_maker),
                    getString(R.string.tudo_maker_des)
            ));
            tutorialOverlay.addStep(new TutorialStep(
                    5,
                    R.drawable.tutor_set_for_contacts,
                    getString(R.string.set_for_contact_title),
                    getString(R.string.set_for_contact_des_full)
            ));
            tutorialOverlay.addStep(new TutorialStep(
                    6,
                    R.drawable.ic_iha_ants,
                    getString(R.string.iha_game_name),
                    getString(R.string.iha_game_des),
                    getString(R.string.iha_game_url)
            ));
            tutorialOverlay.addStep(new TutorialStep(
                    6,
                    R.drawable.ic_done,
                    getString(R.string.tuto_done),
                    getString(R.string.tudo_done_des)
            ));
            tutorialOverlay.build();
        } // if
    } // fun

    /**
     * On finish the overlay is hidden, rewound to step 0 and marked seen, so setupScreen skips it
     * on later launches. InfoDialog shows only when showingTutorial is false, and the flag is then
     * cleared. Next and previous steps need no handling.
     */
    TutorialOverlay.TutorialListener tutorialListener = new TutorialOverlay.TutorialListener() {
        @Override public void onFinished() {
            tutorialOverlay.hide();
            tutorialOverlay.moveTo(0);
            tutorialOverlay.markSeen();
            if (!showingTutorial) InfoDialog.getInstance().show();
            binding.scrollView.setVisibility(View.VISIBLE);
            showingTutorial= false;
        }

        @Override public void onNext(int index) {

        }

        @Override public void onPrevious(int index) {

        }
    };

    /**
     * Varargs let callers pass no callback; only the first one is used. The call returns silently
     * when offline or already loaded, and then no callback runs. The request posts pid and app
     * version with HIGH priority.
     */
    void fetchRemoteConfig(ConfigCallback... callbacks) {
        ConfigCallback callback = callbacks.length > 0 ? callbacks[0] : null;
        // if not online return
        if (!NetworkUtils.isOnline(this)) return;

        // if already loaded
        if (configLoaded) return;

        ANRequest request = AndroidNetworking.post(ServerUrls.config)
                .addBodyParameter("pid", AppIdentity.getInstance().getPid())
                .addBodyParameter("v", AppIdentity.getInstance().getVersion())
                .setPriority(Priority.HIGH)
                .build();

        request.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ANError responseError) {
                // A failed request resets the feature values, stores a save limit of 5 and hides
                // the audio section; configLoaded stays false so a later call retries.
                wav2vib = false;
                maxVib = maxVibTest = 0;
                AppPrefs.setMaxVib(0);
                AppPrefs.setMaxVibTest(maxVibTest);
                AppPrefs.setWav2Vib(wav2vib);
                AppPrefs.setMaxSave(5);
                configLoaded = false;
                binding.audioHapticSection.getRoot().setVisibility(View.GONE);
            } // fun

            @Override
            public void onResponse(JSONObject config) {
                boolean wav2vib4all = false;
                try {
                    // Each key is read with its own default, for example max_vib_test falls back
                    // to 200 and max_save to 10.
                    wav2vib = JsonReader.getBoolean(config, "wav2vib", false);
                    // for all devices
                    wav2vib4all = JsonReader.getBoolean(config, "wav2vib4all", false);
                    maxVib = JsonReader.getInt(config, "max_vib", 0);
                    maxVibTest = JsonReader.getInt(config, "max_vib_test", 200);

                    AppPrefs.setMaxSave(JsonReader.getInt(config, "max_save", 10));

                    // The three call filters are stored as strings, each defaulting to "{}".
                    AppPrefs.setCallPackages(JsonReader.getString(config, "call_packages", "{}"));
                    AppPrefs.setCallCategories(JsonReader.getString(config, "call_categories", "{}"));
                    AppPrefs.setCallChannels(JsonReader.getString(config, "call_channels", "{}"));

                    AppPrefs.setRewardAdEnabled(JsonReader.getBoolean(config, "enable_reward_ad", false));
                    AppPrefs.setAdOpenAllowed(JsonReader.getBoolean(config, "allow_adopen", false));

                    AppPrefs.setMaxShowOnce(JsonReader.getInt(config, "max_showonce", 4));

                    configLoaded = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    // failed
                    configLoaded = false;
                    maxVib = 0;
                    wav2vib = false;
                } // try

                // wav2vib survives only with amplitude control or the wav2vib4all override; for
                // example wav2vib true, wav2vib4all false and no amplitude control give false.
                wav2vib = wav2vib && (HapticManager.getInstance().hasAmplitudeControl() || wav2vib4all);

                AppPrefs.setWav2Vib(wav2vib);
                AppPrefs.setMaxVib(maxVib);
                AppPrefs.setMaxVibTest(maxVibTest);

                // Runs after every response, whether or not parsing succeeded.
                if (callback != null) callback.invoke();
            }
        });
    } // fun

    /**
     * Checkable chip labeled with the item's text, without the check icon, whose tag carries the
     * item so onChipClicked can read it back.
     */
    Chip createVibrationChip(VibrationEffectItem item) {
        Chip chip = new Chip(this);
        chip.setCheckable(true);
        chip.setTag(item);
        chip.setText(item.label);
        chip.setCheckedIconVisible(false);
        chip.setOnClickListener(this::onChipClicked);
        return chip;
    } // fun


    /**
     * Starts as an empty item rather than null, so onTestPrebakedClick's null check passes before
     * any chip is tapped.
     */
    VibrationEffectItem selectedEffect = new VibrationEffectItem();

    /**
     * Backing list shared by hapticAdapter and DragCallback; entries are swapped in place, never
     * replaced.
     */
    ArrayList hapticItems = new ArrayList();
    /**
     * Backing list shared with ContactAdapter; updateContacts refills it in place.
     */
    ArrayList contacts = new ArrayList();

    /**
     * Drag-only callback for the composition list: vertical moves reorder hapticItems, swipe is
     * turned off, and the drawn horizontal offset is scaled down.
     */
    class DragCallback extends ItemTouchHelper.SimpleCallback {
        private final ColorDrawable background = new ColorDrawable(AppContexts.getColor(R.color.danger_trans));
        public DragCallback(int dragDirs, int swipeDirs) {
            super(dragDirs, swipeDirs);
        }

        /**
         * Never called in practice, because getSwipeDirs returns 0 for every row.
         */
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        } // fun

        /**
         * Swaps the two entries in hapticItems, the list hapticAdapter was built on, then passes
         * both positions to hapticAdapter.notifyItemMoved. Each drag step moves one row, so list order and
         * displayed order stay the same.
         */
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Adapter positions of the dragged row and of the row it is passing over.
            final int fromPos = viewHolder.getAdapterPosition();
            final int toPos = target.getAdapterPosition();
            // move item in `fromPos` to `toPos` in adapter.
            Collections.swap(hapticItems, fromPos, toPos);
            hapticAdapter.notifyItemMoved(fromPos, toPos); // notify adapter

            return true;
        } // fun

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // The horizontal offset is drawn at one eighth, for example 80 px as 10 px, while the
            // vertical drag offset passes through unchanged.
            super.onChildDraw(c, recyclerView, viewHolder, dX / 8.0F, dY, actionState, isCurrentlyActive);
        }

        @Override
        public int getSwipeDirs(RecyclerView recyclerView,
                     RecyclerView.ViewHolder viewHolder) {
            // Returns 0 whatever swipe directions were passed to the constructor, so no row can be
            // swiped.
            return 0;
        }
    }
}
