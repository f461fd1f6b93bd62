/*
 * Records vibration patterns by touch: each press and each release on the touch image is timed in
 * milliseconds and appended to a comma-separated list in the number field, and the device vibrates
 * during presses. After a release, a Timer polls once a second and, when no new press comes within
 * the configured timeout, saves the list as an effect file and adds it to the expandable list. A
 * pattern can also be played back, or tied to a contact through a dialog whose contact picker
 * fills it in via contactListener. Nothing is set up until requireNetwork sees a connection, which
 * then runs setupViews and loadFromIntent in that order.
 */
package com.galvator.android.apps.haptic;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ui.haptic.HapticEffectListAdapter;
import bundles.BundleUtils;
import callbacks.ConfigCallback;
import contacts.CallerRegistry;
import contacts.ContactEvent;
import contacts.NotificationAccess;
import com.google.android.material.snackbar.Snackbar;
import com.galvator.android.utils.FrameworkApplication;
import app.context.AppContexts;
import dialogs.DialogUtils;
import events.EventLogger;
import events.MakerEvents;
import executors.BackgroundExecutor;
import app.haptic.HapticManager;
import app.haptic.PatternIo;
import locales.LocaleUtils;
import network.NetworkUtils;
import app.util.UiUtils;
import prefs.AppPrefs;
import app.effects.EffectStorage;
import app.ui.binding.AskForContactInfoBinding;
import viewbinding.HaptikBinding;
import views.ViewUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HaptikManger extends AppCompatActivity {

    /**
     * Effect being built. setupViews creates it and each release replaces it with a snapshot of
     * the field's text, which the timeout task saves. It must exist before the first press, since
     * ACTION_DOWN writes to it.
     */
    HapticEffectListAdapter.EffectItem currentEffect;
    /**
     * Time of the current press while the finger is down, 0 otherwise. On release it briefly holds
     * the press length before being reset, and the timeout task treats 0 as no press in progress.
     */
    long pressStartTime = 0;
    /**
     * Time of the last release while waiting for the next press, 0 when no release is pending. On
     * the next press it becomes the pause length, so a zeroed value records a 0 pause.
     */
    long releaseTime = 0;

    List effects;
    TimerTask timerTask;

    HaptikBinding binding;
    HapticEffectListAdapter adapter;
    ActivityResultLauncher contactPicker;
    ContactEvent registration;
    ContactListener contactListener;
    /**
     * Set after a save so the next press first empties the field and starts a new list instead of
     * extending the saved one.
     */
    boolean clearPending = false;
    AnimationDrawable pulseAnimation;
    Timer timer = null;
    /**
     * Idle time in ms after a release before the timeout task saves; recomputed from the seconds
     * preference each time a timer starts.
     */
    long timeoutMs = 2000L;

    /**
     * Saves counted toward adThreshold; see countAdTick.
     */
    int adCounter = 0;
    int adThreshold = 0;

    /**
     * Touch-area backgrounds: the first for the ready and vibrating states, the second for the
     * silent pause.
     */
    final int makerBackground = R.drawable.shape_rounded_maker;
    final int pauseBackground = R.drawable.shape_rounded_pause;


    public HaptikManger() {
        // Registered in the constructor because activity result launchers have to be registered
        // before the activity is started. The contract opens the system picker over phone rows and
        // yields the picked row's Uri, or null when cancelled or without data; loadContactFromUri
        // ignores the null.
        contactPicker = registerForActivityResult(new ActivityResultContract() {
            @Override
            public Intent createIntent(Context context, Object input) {
                return createPickIntent(context, (Void) input);
            }

            public Intent createPickIntent(Context context, Void input) {
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("vnd.android.cursor.dir/phone_v2");
                return intent;
            }

            @Override
            public Uri parseResult(int resultCode, Intent intent) {
                return intent != null && resultCode == Activity.RESULT_OK ? intent.getData() : null;
            }
        }, (uri) -> onContactPicked(HaptikManger.this, (Uri) uri));

        // Holds pattern, name and number between dialog openings. showRegisterDialog prefills from
        // it, and it is cleared here only after a successful registration.
        registration = new ContactEvent();
    }

    /**
     * Stores the duration field as the timeout in seconds on every focus change, including when
     * dispatchTouchEvent clears focus after an outside tap; startTimer reads it on the next
     * release.
     */
    private void onDurationFocusChanged(View view, boolean hasFocus) {
        AppPrefs.setTimeoutSeconds(PatternIo.parseIntOrZero(binding.durationInput.getText().toString().trim()));
    }

    /**
     * Copies the trimmed field into currentEffect and saves it; saveEffect rejects text without a
     * comma.
     */
    private void onSaveClicked(View view) {
        currentEffect.content = binding.numberInput.getText().toString().trim();
        saveEffect(currentEffect.content);
    }

    /**
     * Opens the register dialog for the field's pattern, then requests an ad whose completion or
     * failure refreshes the effect list.
     */
    private void onSetContactClicked(View view) {
        showRegisterDialog(binding.numberInput.getText().toString());
        this.showAdThen(this::refreshEffectsDeferred);
    }

    /**
     * A text with a comma is parsed by PatternIo and played as a waveform; anything else, such as
     * a single value like 300, is cleared and the field refocused.
     */
    private void onSubmitNumber(View view) {
        String pattern = binding.numberInput.getText().toString();

        if (pattern.trim().contains(",")) {
            HapticManager.getInstance().vibrateWaveform(PatternIo.parseLongArray(pattern));
        } else {
            binding.numberInput.setText("");
            binding.numberInput.requestFocus();
        }
    }


    private static void stopVibration(View view) {
        HapticManager.getInstance().cancel();
    }

    private void setNumberText(String text) {
        binding.numberInput.setText(text);
    }

    private void refreshEffects() {
        this.binding.effectPanel.refreshDrawableState();
    }

    /**
     * Reads the first row of the picked Uri and hands a ContactInfo to contactListener, which
     * showRegisterDialog points at its open dialog. Absent columns keep the defaults from
     * ContactInfo.
     */
    private void loadContactFromUri(Uri uri) {
        if (uri != null) {
            String[] projection = new String[]{"display_name", "data1", "lookup", "contact_id"};
            Cursor cursor = this.getContentResolver().query(uri, projection, null, null, null);
            ContactInfo info = new ContactInfo();
            int columnIndex;
            if (cursor != null) {
                // Labeled blocks stand in for try/finally: breaking out of readFailed prints the
                // stored exception, while breaking out of readContact (no row, or every column
                // read) skips the print. Either way the cursor is closed below and the listener is
                // still called.
                readContact:
                {
                    Exception failure;
                    readFailed:
                    {
                        boolean hasRow;
                        try {
                            hasRow = cursor.moveToFirst();
                        } catch (Exception e) {
                            failure = e;
                            hasRow = false;
                            break readFailed;
                        }

                        if (!hasRow) {
                            break readContact;
                        }

                        try {
                            columnIndex = cursor.getColumnIndex("display_name");
                        } catch (Exception e) {
                            failure = e;
                            break readFailed;
                        }

                        if (columnIndex > -1) {
                            try {
                                info.displayName = cursor.getString(columnIndex);
                            } catch (Exception e) {
                                failure = e;
                                break readFailed;
                            }
                        }

                        try {
                            columnIndex = cursor.getColumnIndex("data1");
                        } catch (Exception e) {
                            failure = e;
                            break readFailed;
                        }

                        if (columnIndex > -1) {
                            try {
                                info.number = cursor.getString(columnIndex);
                            } catch (Exception e) {
                                failure = e;
                                break readFailed;
                            }
                        }

                        try {
                            columnIndex = cursor.getColumnIndex("lookup");
                        } catch (Exception e) {
                            failure = e;
                            break readFailed;
                        }

                        if (columnIndex > -1) {
                            try {
                                info.lookupKey = cursor.getString(columnIndex);
                            } catch (Exception e) {
                                failure = e;
                                break readFailed;
                            }
                        }

                        try {
                            columnIndex = cursor.getColumnIndex("contact_id");
                        } catch (Exception e) {
                            failure = e;
                            break readFailed;
                        }

                        if (columnIndex > -1) {
                            try {
                                info.contactId = cursor.getLong(columnIndex);
                            } catch (Exception e) {
                                failure = e;
                                break readFailed;
                            }
                        }

                        break readContact;
                    }

                    failure.printStackTrace();
                }
            }

            if (cursor != null) {
                cursor.close();
            }

            // Built even when no row was read: key "" and id -1 give .../lookup//-1, while key
            // "abc" and id 7 end in /lookup/abc/7.
            info.lookupUri = String.format("content://com.android.contacts/contacts/lookup/%s/%s", info.lookupKey, info.contactId);
            if (contactListener != null) {
                contactListener.onContactLoaded(info);
            }
        }

    }

    private void setupScreen() {
        this.setupViews();
        this.loadFromIntent();
    }

    /**
     * Shows the number with brackets, hyphens and spaces removed, e.g. "(12) 345-678" becomes
     * "12345678", but stores the unstripped number in both directions: under the buildKey key, and
     * the key under the number.
     */
    private static void bindContactInfo(AskForContactInfoBinding contactBinding, ContactInfo info) {
        contactBinding.phoneNo.setText(info.number.replaceAll("[()\\- ]", ""));
        contactBinding.phoneName.setText(info.displayName);
        AppPrefs.saveContactKey(info.buildKey(), info.number);
        AppPrefs.saveNumberKey(info.number, info.buildKey());
    }

    private void onPickContactClicked(View view) {
        contactPicker.launch(null);
    }

    private static void noOp() {
    }

    /**
     * Checks run in order: an empty pattern is reported before an empty number, and either case
     * returns without registering or calling dismiss. A blank name falls back to the number.
     * Because registration is cleared only on success, a failed attempt leaves its name and number
     * for the next dialog.
     */
    private void onRegisterConfirmed(AskForContactInfoBinding contactBinding, String pattern, DialogInterface dialogInterface, int which) {
        boolean success;
        String contactName = contactBinding.phoneName.getText().toString().trim();
        String phoneNumber = contactBinding.phoneNo.getText().toString().trim();

        if (pattern.isEmpty()) {
            DialogUtils.showMessage(this.getString(R.string.need_pattern_atleast));
        } else if (phoneNumber.isEmpty()) {
            DialogUtils.showMessage(this.getString(R.string.need_number_atleast));
        } else {
            String displayName = contactName.isEmpty() ? phoneNumber : contactName;

            registration.set(pattern, displayName, phoneNumber);
            success = CallerRegistry.register(registration);
            if (success) {
                registration.clear();
                showInterstitialThen(HaptikManger::noOp);
            }

            DialogUtils.showMessage(this.getString(success ? R.string.registered_successfully : R.string.registered_failed));
            this.refreshEffectsDeferred();
            dialogInterface.dismiss();
        }
    }

    private void onRegisterCancelled(DialogInterface dialogInterface, int which) {
        refreshEffectsDeferred();
        dialogInterface.dismiss();
    }

    /**
     * The notice reacts only when vibration is reported as not working; the message fills its two
     * placeholders with the notification-access and do-not-disturb states, and confirming goes to
     * RegisterConfirmListener.
     */
    private void onExplainClicked(boolean vibrationWorking, String pattern, AskForContactInfoBinding contactBinding, AlertDialog dialog, View view) {
        if (!vibrationWorking) {
            String notificationStatus = NotificationAccess.notificationAccessGranted() ? this.getString(R.string.all_good) : this.getString(R.string.need_attention);
            String dndStatus = NotificationAccess.dndAccessGranted() ? this.getString(R.string.all_good) : this.getString(R.string.need_attention);
            DialogUtils.showConfirmDialog(this, String.format(this.getString(R.string.register_vibration_explanation), notificationStatus, dndStatus), new RegisterConfirmListener(this, pattern, contactBinding, dialog));
        }
    }


    public static void launch() {
        FrameworkApplication.startActivityWithBundle(HaptikManger.class, new Bundle());
    }

    /**
     * loadFromIntent reads the name extra as a number to look up in CallerRegistry.
     */
    public static void launchWithName(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        FrameworkApplication.startActivityWithBundle(HaptikManger.class, bundle);
    }

    /**
     * The callback runs after the ad either completes or fails, so the follow-up does not depend
     * on the ad showing; with ads disabled the callback is not run at all.
     */
    private void showAdThen(ConfigCallback callback) {
        if (!AppPrefs.isAdsEnabled()) {
            ViewUtils.showAdsDisabled();
        } else {
            ViewUtils.showAd(this, new ViewUtils.AdListener() {
                @Override
                public void onAdComplete() {
                    if (callback != null) {
                        callback.invoke();
                    }

                }

                @Override
                public void onAdFailed() {
                    if (callback != null) {
                        callback.invoke();
                    }

                }
            });
        }
    }

    /**
     * Builds the dialog around a fresh contact binding and points contactListener at it, so a
     * contact picked from this dialog fills this dialog's fields.
     */
    private void showRegisterDialog(String pattern) {
        AskForContactInfoBinding contactBinding = AskForContactInfoBinding.inflate(this.getLayoutInflater());
        contactListener = (info) -> bindContactInfo(contactBinding, info);
        contactBinding.btnPickContact.setOnClickListener((view) -> onPickContactClicked(view));
        AlertDialog dialog = (new AlertDialog.Builder(this)).setCancelable(true).setTitle(this.getString(R.string.set_for_contact_title)).setMessage(this.getString(R.string.set_for_contact_message)).setView(contactBinding.getRoot()).setPositiveButton(this.getString(R.string.register), (di, which) -> onRegisterConfirmed(contactBinding, pattern, di, which)).setNegativeButton(this.getString(android.R.string.cancel), (di, which) -> onRegisterCancelled(di, which)).create();
        // The notice is hidden when vibration works, so its text is seen only in the warning case,
        // where tapping it opens the explanation.
        boolean vibrationWorking = NotificationAccess.isVibrationWorking();
        if (vibrationWorking) {
            contactBinding.notice.setText(R.string.working_well);
            contactBinding.notice.setTextColor(AppContexts.getColor(R.color.primary));
        } else {
            contactBinding.notice.setText(R.string.register_vibration_short);
            contactBinding.notice.setTextColor(AppContexts.getColor(R.color.danger));
        }

        contactBinding.notice.setVisibility(vibrationWorking ? View.GONE : View.VISIBLE);
        contactBinding.notice.setOnClickListener((view) -> onExplainClicked(vibrationWorking, pattern, contactBinding, dialog, view));
        // Prefills from a registration left by an earlier attempt or loaded by loadFromIntent.
        if (registration.hasContact()) {
            contactBinding.phoneName.setText(registration.name);
            contactBinding.phoneNo.setText(registration.number);
        }

        dialog.show();
    }

    public static void onContactPicked(HaptikManger activity, Uri uri) {
        activity.loadContactFromUri(uri);
    }

    /**
     * Turns the touch stream into alternating durations. Example: the first press at t=1000 with
     * releaseTime 0 appends 0; release at 1350 appends 350 and starts the timer; the press at 1600
     * appends 250, giving "0,350,250". Returning true keeps the view receiving the rest of the
     * gesture.
     */
    private boolean onPressTouch(View view, MotionEvent event) {
        // Masking with ACTION_MASK drops the pointer-index bits, so multi-pointer variants of the
        // same action still match.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                HapticManager.getInstance().cancel();
                // Converts the press start time into its length; a 0 (no recorded press) is
                // appended as is.
                long since = pressStartTime;
                if (since != 0L) {
                    pressStartTime = System.currentTimeMillis() - since;
                }

                this.showElapsed("" + pressStartTime);
                this.appendDuration(pressStartTime);
                pressStartTime = 0L;
                // releaseTime is stamped after the silent state is shown, and the timer measures
                // idle time from it.
                this.showSilentState();
                releaseTime = System.currentTimeMillis();
                this.startTimer();
                // A new item captures the list so far, which the timeout task saves if no press
                // follows.
                currentEffect = new HapticEffectListAdapter.EffectItem();
                currentEffect.content = this.binding.numberInput.getText().toString();
                return true;
            case MotionEvent.ACTION_DOWN:
                // After a save, the first press starts an empty list.
                if (clearPending) {
                    binding.numberInput.setText("");
                    clearPending = false;
                }

                since = releaseTime;
                if (since != 0L) {
                    releaseTime = System.currentTimeMillis() - since;
                }

                this.showElapsed("" + releaseTime);
                this.appendDuration(releaseTime);

                releaseTime = 0L;
                // Cancels the timer so a pending save does not fire while the list is still
                // growing; the next release makes a new Timer, since a cancelled one cannot
                // schedule again.
                stopTimer();
                showVibratingState();
                this.pressStartTime = System.currentTimeMillis();

                // Requests 10 * 1000 ms of vibration; ACTION_UP cancels it, so the felt length
                // follows the finger.
                HapticManager.getInstance().vibrate(10 * 1000L);
                currentEffect.content = "";
                break;

            // Only updates the live readout; press time takes precedence, and with neither time
            // set the event is still consumed.
            case MotionEvent.ACTION_MOVE:
                if (pressStartTime > 0L) {
                    this.showElapsed("" + (System.currentTimeMillis() - pressStartTime));
                    return true;
                }

                if (releaseTime > 0L) {
                    this.showElapsed("" + (System.currentTimeMillis() - releaseTime));
                    return true;
                }
                break;

            // Other actions, such as a cancelled gesture, are not consumed and record nothing.
            default:
                return false;
        }

        return true;
    }

    /**
     * showReadyState also zeroes both times, so the next press starts the list with 0.
     */
    private void onClearClicked(View view) {
        this.binding.numberInput.setText("");
        this.showReadyState();
        releaseTime = 0L;
    }

    void showAdNotice() {
        Snackbar.make(
                binding.effectList,
                "Fullscreen Ads will display after the next pattern creation.",
                Snackbar.LENGTH_LONG
        ).setAction("Action", null).show();

    }

    /**
     * Needs at least two durations, checked as a comma in the field text rather than in content;
     * otherwise it only refocuses the field. The name is the current time formatted MM/dd/yyyy
     * HH:mm:ss with slashes, colons and spaces removed, leaving 14 digits after Effect-, and the
     * same name is used inside EffectStorage's directory.
     */
    void saveEffect(String content) {
        if (!binding.numberInput.getText().toString().contains(",")) {
            binding.numberInput.requestFocus();
            return;
        }

        String timeStamp = String.format("Effect-%s", (new SimpleDateFormat("MM/dd/yyyy HH:mm:ss"))
                .format(new Date(System.currentTimeMillis())).replaceAll("[:/ ]", ""));
        HapticEffectListAdapter.EffectItem item = new HapticEffectListAdapter.EffectItem(timeStamp, String.format("%s/%s", EffectStorage.getEffectDir(), timeStamp), content);
        effects.add(item);
        adapter.notifyDataSetChanged();
        EffectStorage.save(item);
        // The next press will start a new list; the last group, which is the new item, is selected
        // and the ad counter advanced.
        clearPending = true;
        binding.effectList.invalidate();
        binding.effectList.refreshDrawableState();
        binding.effectList.setSelectedGroup(effects.size() - 1);
        this.countAdTick();
    }

    void showElapsed(String elapsed) {
        this.binding.timerDisplay.setText(String.format("%sms", elapsed));
    }

    /**
     * Reads the threshold on every save, and 0 turns counting off. With threshold 5, the notice
     * shows on the 4th save and the 5th resets the counter to 0 and calls ViewUtils.dismissAd.
     * With threshold 1 the notice never shows, since the counter is 1 when compared with 0.
     */
    void countAdTick() {
        int threshold = AppPrefs.getAdThreshold();
        adThreshold = threshold;

        if (threshold == 0) {
            return;
        }

        // The notice comes one pattern before the counter reaches the threshold.
        adCounter++;
        threshold--;
        if (adCounter == threshold) {
            showAdNotice();
        }

        if (adCounter >= adThreshold) {
            adCounter = 0;
            ViewUtils.dismissAd();
        }
    }

    /**
     * Same shape as showAdThen, but with ads disabled it calls ViewUtils.dismissAd and the
     * callback is not run.
     */
    void showInterstitialThen(ConfigCallback callback) {
        if (!AppPrefs.isAdsEnabled()) {
            ViewUtils.dismissAd();
        } else {
            ViewUtils.showInterstitial(this, new ViewUtils.AdListener() {
                @Override
                public void onAdComplete() {
                    if (callback != null) {
                        callback.invoke();
                    }

                }

                @Override
                public void onAdFailed() {
                    if (callback != null) {
                        callback.invoke();
                    }

                }
            });
        }
    }

    /**
     * Restarts the pulse animation and zeroes both times. The cast requires anim_touch to be an
     * animation drawable, otherwise it throws ClassCastException.
     */
    void showReadyState() {
        binding.touchImage.setImageResource(R.drawable.anim_touch);
        pulseAnimation = (AnimationDrawable) binding.touchImage.getDrawable();
        pulseAnimation.start();
        binding.touchArea.setBackgroundResource(makerBackground);
        // getColor with a theme argument exists from API 23 (M); older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.statusTitle.setTextColor(this.getResources().getColor(R.color.white, null));
            binding.timerDisplay.setTextColor(this.getResources().getColor(R.color.white, null));
        } else {
            binding.statusTitle.setTextColor(this.getResources().getColor(R.color.white));
            binding.timerDisplay.setTextColor(this.getResources().getColor(R.color.white));
        }

        binding.statusTitle.setText(R.string.ready);
        binding.timerDisplay.setText("?");
        binding.hintText.setText(this.getString(R.string.touch_n_hold_to_vibrate));
        releaseTime = 0L;
        pressStartTime = 0L;
    }

    void showVibratingState() {
        binding.touchImage.setImageResource(R.drawable.ic_touch);
        // Nulled after stopping so later calls skip it until showReadyState starts a new
        // animation.
        if (pulseAnimation != null) {
            pulseAnimation.stop();
            pulseAnimation = null;
        }
        binding.touchArea.setBackgroundResource(makerBackground);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.statusTitle.setTextColor(this.getResources().getColor(R.color.white, null));
            binding.timerDisplay.setTextColor(this.getResources().getColor(R.color.white, null));
        } else {
            binding.statusTitle.setTextColor(this.getResources().getColor(R.color.white));
            binding.timerDisplay.setTextColor(this.getResources().getColor(R.color.white));
        }
        binding.statusTitle.setText(R.string.vibrating);
        binding.timerDisplay.setText("");
        binding.hintText.setText(this.getString(R.string.release_for_silence));
    }

    void showSilentState() {
        binding.touchImage.setImageResource(R.drawable.ic_touch_free);
        // Same stop-and-null as the vibrating state, so either order of calls is harmless.
        if (pulseAnimation != null) {
            pulseAnimation.stop();
            pulseAnimation = null;
        }
        binding.touchArea.setBackgroundResource(pauseBackground);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.statusTitle.setTextColor(this.getResources().getColor(R.color.gray, null));
            binding.timerDisplay.setTextColor(this.getResources().getColor(R.color.gray, null));
        } else {
            binding.statusTitle.setTextColor(this.getResources().getColor(R.color.gray));
            binding.timerDisplay.setTextColor(this.getResources().getColor(R.color.gray));
        }

        binding.statusTitle.setText(R.string.silient);
        binding.timerDisplay.setText("");
        binding.hintText.setText(R.string.touch_n_hold_to_vibrate);
    }

    /**
     * Converts the seconds preference to ms, e.g. 2 gives 2000, and runs the timeout task 1 ms
     * from now and then every 1000 ms, so the save comes within about a second after the idle time
     * passes timeoutMs. A new Timer is needed because stopTimer cancels the previous one.
     */
    void startTimer() {
        timeoutMs = AppPrefs.getTimeoutSeconds() * 1000L;
        timer = new Timer();
        timerTask = createTimeoutTask();
        timer.scheduleAtFixedRate(timerTask, 1L, 1000L);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        DialogUtils.showChoiceDialog(this, "Are you sure to exit the Pattern Maker?", "Sure, Exit", "Cancel", new DialogUtils.Callback() {
            @Override
            public void onPositive() {
                finish();
            }

            @Override
            public void onNegative() {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_Application_Developers);
        UiUtils.applyImmersiveMode(this);
        binding = HaptikBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
        FrameworkApplication.setCurrentActivity(this);
        HapticManager.init(this);
        EventLogger.initialize(this);
        binding.getRoot().setVisibility(View.GONE);
        this.requireNetwork(this::setupScreen);
    }

    @Override
    protected void onDestroy() {
        // Cancels any vibration from a press that was never released.
        super.onDestroy();
        EventLogger.logEventWithValue(MakerEvents.makerEvent, MakerEvents.exitEvent);
        HapticManager.getInstance().cancel();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        FrameworkApplication.setCurrentActivity(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Hides the ad view while offline.
        if (!NetworkUtils.isOnline()) {
            this.findViewById(R.id.adView).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        HapticManager.getInstance().cancel();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            showReadyState();
        }

        try {
            binding.effectList.setIndicatorBounds(binding.effectList.getRight() - 40, binding.effectList.getRight());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires listeners, fills the duration field from the stored seconds and builds the effect list
     * from stored files in array order. The Timer made here is cancelled by the first press and
     * each release makes a new one. currentEffect is created last so the first press has an item
     * to write to.
     */
    void setupViews() {
        binding.getRoot().setVisibility(View.VISIBLE);

        this.hideAdViews();
        EventLogger.logEventWithValue(MakerEvents.makerEvent, MakerEvents.launchEvent);
        binding.touchArea.setVisibility(View.VISIBLE);
        binding.touchImage.setOnTouchListener((view, event) -> onPressTouch(view, event));
        binding.clearButton.setOnClickListener((view) -> onClearClicked(view));
        binding.durationInput.setText(String.valueOf(AppPrefs.getTimeoutSeconds()));
        binding.durationInput.setOnFocusChangeListener((view, hasFocus) -> onDurationFocusChanged(view, hasFocus));
        binding.saveButton.setOnClickListener((view) -> onSaveClicked(view));
        binding.setContactButton.setOnClickListener((view) -> onSetContactClicked(view));
        binding.submitButton.setOnClickListener((view) -> onSubmitNumber(view));
        binding.stopButton.setOnClickListener((view) -> stopVibration(view));
        timeoutMs = AppPrefs.getTimeoutSeconds() * 1000L;
        timer = new Timer();
        timerTask = createTimeoutTask();

        effects = new ArrayList();
        File[] files = EffectStorage.loadEffects();
        int count = files.length;

        for (int index = 0; index < count; ++index) {
            File file = files[index];
            HapticEffectListAdapter.EffectItem item = new HapticEffectListAdapter.EffectItem(file);
            effects.add(item);
        }

        adapter = new HapticEffectListAdapter(this, effects);
        // Picking an effect copies its text into the number field, where it can be played, saved
        // or registered.
        adapter.setListener((text) -> setNumberText(text));
        binding.effectList.setAdapter(adapter);
        currentEffect = new HapticEffectListAdapter.EffectItem();
    }

    /**
     * The first value is written alone and later ones after a comma, e.g. "0,350" plus 250 gives
     * "0,350,250"; the cursor is then moved to the end.
     */
    void appendDuration(long duration) {
        if (binding.numberInput.getText().toString().length() == 0) {
            binding.numberInput.setText(String.format("%d", duration));
        } else {
            binding.numberInput.getText().append(",").append(String.valueOf(duration));
        }

        binding.numberInput.setSelection(binding.numberInput.getText().length());
    }

    /**
     * Online, runs callback at once and returns true. Offline, shows a retry/exit dialog and
     * returns false; retry calls this method again, so the dialog reappears until a connection is
     * found or exit finishes the activity.
     */
    boolean requireNetwork(ConfigCallback callback) {
        if (!this.hasNetwork()) {
            DialogUtils.showChoiceDialog(
                    this,
                    this.getString(R.string.network_no_internet_haptik),
                    this.getString(R.string.retry),
                    this.getString(R.string.exit),
                    new DialogUtils.Callback() {
                        @Override
                        public void onPositive() {
                            HaptikManger.this.requireNetwork(callback);
                        }

                        @Override
                        public void onNegative() {
                            finish();
                        }
                    }
            );
            return false;
        } else {
            if (callback != null) {
                callback.invoke();
            }

            return true;
        }
    }

    /**
     * Cancels the Timer and removes its cancelled tasks; it cannot be scheduled again afterwards.
     */
    void stopTimer() {
        timer.cancel();
        timer.purge();
    }

    // Saves the pattern once the finger has been lifted longer than the timeout.
    TimerTask createTimeoutTask() {
        // run executes on the Timer's thread: it acts only while no press is in progress and the
        // idle time exceeds timeoutMs, posts the save to the UI thread because it changes views,
        // and cancels the timer so the pattern is saved once.
        return new TimerTask() {
            private void notifyTimeout() {
                showReadyState();
                saveEffect(currentEffect.content);
                EventLogger.logEventWithValue(MakerEvents.makerEvent, MakerEvents.saveCodeEvent);
            }

            @Override
            public void run() {
                if (pressStartTime == 0L) {
                    long releaseDuration = System.currentTimeMillis() - releaseTime;
                    if (releaseDuration > timeoutMs) {
                        runOnUiThread(() -> {
                            notifyTimeout();
                        });
                        timer.cancel();
                        timer.purge();
                    }
                }
            }
        };
    }

    /**
     * Uses the name extra as a number, "*" when absent; if registration then reports a contact, it
     * is replaced by the CallerRegistry entry for that number, whose pattern fills the number
     * field.
     */
    void loadFromIntent() {
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            registration.number = BundleUtils.getStringOr(arguments, "name", "*");
            if (registration.hasContact()) {
                registration = CallerRegistry.find(registration.number);
            }

            binding.numberInput.setText(registration.pattern);
        }
    }

    void refreshEffectsDeferred() {
        // Hands refreshEffects to BackgroundExecutor; called after dialogs and ads.
        BackgroundExecutor.execute(() -> refreshEffects());
    }

    void hideAdViews() {
        ViewUtils.hideView(binding.adViewTop);
        ViewUtils.hideView(binding.adViewBottom);
    }

    boolean hasNetwork() {
        return NetworkUtils.isOnline();
    }

    /**
     * Result of a contact pick; fields keep these defaults when a column is missing or no row was
     * read.
     */
    static class ContactInfo {
        public String displayName = "";
        public String number = "";
        public String lookupKey = "";
        public long contactId = -1L;
        public String lookupUri = "";

        /**
         * Joins lookup key and id with an underscore, e.g. "abc" and 7 give abc_7, formatted with
         * LocaleUtils.current().
         */
        public String buildKey() {
            return String.format(LocaleUtils.current(), "%s_%d", this.lookupKey, this.contactId);
        }
    }

    /**
     * Set by showRegisterDialog; receives each contact read by loadContactFromUri.
     */
    interface ContactListener {
        void onContactLoaded(ContactInfo info);
    }
}
