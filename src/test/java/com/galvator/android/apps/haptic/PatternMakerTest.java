/*
 * Drives the pattern maker, HaptikManger, under Robolectric through its binding: recording by
 * touch, the saved-effect list, play, stop and clear, registering a contact, the back confirmation
 * and the offline dialog. Helpers drain the main looper, read the newest dialog's message and
 * press its buttons, and list or read the files in the effect directory. Several tests open a
 * second screen in the same test to check that files, settings and registry entries outlast the
 * first one.
 */
package com.galvator.android.apps.haptic;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVibrator;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import app.effects.EffectStorage;
import app.util.FileUtils;
import contacts.CallerRegistry;
import contacts.ContactEvent;
import viewbinding.HaptikBinding;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PatternMakerTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static HaptikManger open(Intent intent) {
        HaptikManger a = Robolectric.buildActivity(HaptikManger.class, intent).setup().get();
        idle();
        return a;
    }

    static ShadowVibrator vibrator() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class));
    }

    static void touch(View v, int action) {
        // Down time 0 and the current uptime as event time. The looper is not drained, so only the
        // synchronous part of the touch handling has run when this returns.
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 5, 5, 0));
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String message() {
        // android.R.id.message is the message text view of an AlertDialog.
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    static void answer(int button) {
        ((AlertDialog) dialog()).getButton(button).performClick();
        idle();
    }

    static File[] effectFiles() {
        return new File(EffectStorage.getEffectDir()).listFiles();
    }

    static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()));
    }

    static int effectCount(HaptikManger a) {
        // One group per saved effect file; the group header shows the file name.
        return a.binding.effectList.getExpandableListAdapter().getGroupCount();
    }

    @Test
    public void touchRecordsPressAndGapTimingsAndAutoSavesAfterTheTimeout() throws Exception {
        HaptikManger a = open(null);
        HaptikBinding b = a.binding;
        // The field starts at "2". It is edited and then focus moves away, and a later screen
        // reads back "3".
        assertEquals("2", b.durationInput.getText().toString());
        b.durationInput.requestFocus();
        b.durationInput.setText("3");
        b.numberInput.requestFocus();

        // Press about 300 ms, gap 200 ms, press 100 ms. Sleeps give only lower bounds, so the text
        // should read 0 followed by at least 300, 200 and 100.
        touch(b.touchImage, MotionEvent.ACTION_DOWN);
        assertTrue(vibrator().isVibrating());
        assertEquals(10000, vibrator().getMilliseconds());
        assertEquals("Vibrating", b.statusTitle.getText().toString());
        Thread.sleep(300);
        touch(b.touchImage, MotionEvent.ACTION_UP);
        assertFalse(vibrator().isVibrating());
        Thread.sleep(200);
        touch(b.touchImage, MotionEvent.ACTION_DOWN);
        Thread.sleep(100);
        touch(b.touchImage, MotionEvent.ACTION_UP);
        String pattern = b.numberInput.getText().toString();
        long[] t = Arrays.stream(pattern.split(",")).mapToLong(Long::parseLong).toArray();
        assertEquals(pattern, 4, t.length);
        assertEquals(0, t[0]);
        // The 3000 bound catches a first press measured from the wrong start.
        assertTrue(pattern, t[1] >= 300 && t[2] >= 200 && t[3] >= 100 && t[1] < 3000);

        // 1.2 s after the last release nothing may be saved yet. Polling then allows up to 6 s
        // more (120 × 50 ms) for the auto-save.
        Thread.sleep(1200);
        idle();
        assertEquals("saved before the timeout", 0, effectCount(a));
        for (int i = 0; i < 120 && effectCount(a) == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(1, effectCount(a));
        assertEquals("Ready", b.statusTitle.getText().toString());
        // The saved file holds exactly the text shown in numberInput.
        assertEquals(pattern, read(effectFiles()[0]));

        // A fresh screen lists the saved effect and restores the edited duration.
        HaptikManger next = open(null);
        assertEquals(1, effectCount(next));
        assertEquals("3", next.binding.durationInput.getText().toString());
    }

    @Test
    public void savedEffectListTestsFillsSavesResetsPlaysAndDeletes() throws Exception {
        HaptikManger a = open(null);
        a.binding.numberInput.setText("0,100,50,200");
        // Save writes numberInput's text as-is into a new file in the effect directory.
        a.binding.saveButton.performClick();
        idle();
        assertEquals(1, effectCount(a));
        File file = effectFiles()[0];
        assertEquals("0,100,50,200", read(file));
        // writeFile reports this failure by returning false, not by throwing.
        assertFalse("a write under a plain file fails", FileUtils.writeFile(new File(file, "x").getPath(), "1"));

        ExpandableListAdapter adapter = a.binding.effectList.getExpandableListAdapter();
        // Group 0's header shows the file name. Child 0 holds the editable values and the row
        // buttons.
        View header = adapter.getGroupView(0, false, null, a.binding.effectList);
        assertEquals(file.getName(), ((TextView) header.findViewById(R.id.tv_list_fx_header_title)).getText().toString());
        View row = adapter.getChildView(0, 0, true, null, a.binding.effectList);
        TextView values = row.findViewById(R.id.tv_list_fx_body_values);
        assertEquals("0,100,50,200", values.getText().toString());

        row.findViewById(R.id.btn_list_fx_body_test).performClick();
        assertArrayEquals(new long[]{0, 100, 50, 200}, vibrator().getPattern());

        values.setText("10,20");
        // Fill maker copies the edited values into numberInput even though they are not saved yet.
        row.findViewById(R.id.btn_list_fx_body_fill_maker).performClick();
        assertEquals("10,20", a.binding.numberInput.getText().toString());

        // Save asks first, and the positive answer overwrites the file with the edited values.
        row.findViewById(R.id.btn_list_fx_body_save).performClick();
        idle();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("10,20", read(file));

        values.setText("5");
        // Reset, once confirmed, restores the file's contents and drops the unsaved "5".
        row.findViewById(R.id.btn_list_fx_body_reset).performClick();
        idle();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("10,20", values.getText().toString());

        row.findViewById(R.id.btn_list_fx_body_share).performClick();
        assertArrayEquals(new long[]{10, 20}, vibrator().getPattern());

        // Delete, once confirmed, removes both the file and its group.
        row.findViewById(R.id.btn_list_fx_body_delete).performClick();
        idle();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(file.exists());
        assertEquals(0, effectCount(a));
    }

    @Test
    public void submitPlaysStopCancelsClearEmpties() {
        HaptikManger a = open(null);
        a.binding.numberInput.setText("0,300,100,300");
        a.binding.submitButton.performClick();
        // Submit plays numberInput's values as the vibration pattern.
        assertArrayEquals(new long[]{0, 300, 100, 300}, vibrator().getPattern());
        assertTrue(vibrator().isVibrating());
        a.binding.stopButton.performClick();
        assertFalse(vibrator().isVibrating());

        // A one-value pattern is not played; the field is emptied instead.
        a.binding.numberInput.setText("300");
        a.binding.submitButton.performClick();
        assertEquals("", a.binding.numberInput.getText().toString());

        a.binding.numberInput.setText("0,300");
        a.binding.clearButton.performClick();
        assertEquals("", a.binding.numberInput.getText().toString());
        assertEquals("Ready", a.binding.statusTitle.getText().toString());
    }

    @Test
    public void setForContactRegistersPickedContactThatANewScreenLoads() throws Exception {
        HaptikManger a = open(null);
        RoboCursor contact = new RoboCursor();
        // A fake contact row answers queries on the picked phone URI. data1 holds the number with
        // its punctuation.
        contact.setColumnNames(Arrays.asList("display_name", "data1", "lookup", "contact_id"));
        contact.setResults(new Object[][]{{"Mom", "(555) 123-4567", "lk", 7L}});
        Uri uri = Uri.parse("content://com.android.contacts/data/phones/7");
        shadowOf(a.getContentResolver()).setCursor(uri, contact);

        a.binding.numberInput.setText("0,300,200,300");
        a.binding.setContactButton.performClick();
        idle();
        Dialog register = dialog();
        assertTrue(register.isShowing());
        register.findViewById(R.id.btnPickContact).performClick();
        // Picking starts ACTION_PICK for phone entries, and the result is handed back carrying the
        // contact URI.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("vnd.android.cursor.dir/phone_v2", pick.intent.getType());
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        assertEquals("Mom", ((TextView) register.findViewById(R.id.phoneName)).getText().toString());
        // Punctuation and spaces are stripped: (555) 123-4567 becomes 5551234567.
        assertEquals("5551234567", ((TextView) register.findViewById(R.id.phoneNo)).getText().toString());

        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Registered.", message());
        List<ContactEvent> contacts = CallerRegistry.getContacts();
        assertEquals(1, contacts.size());
        assertEquals("Mom", contacts.get(0).name);
        assertEquals("0,300,200,300", contacts.get(0).pattern);

        a.finish();
        // The intent this starts is replayed into a new screen, which is expected to fill in the
        // pattern registered for that number.
        HaptikManger.launchWithName("5551234567");
        HaptikManger next = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("0,300,200,300", next.binding.numberInput.getText().toString());
    }

    @Test
    public void registerRefusesEmptyPatternFirstThenEmptyOrInvalidNumber() {
        HaptikManger a = open(null);
        // The pattern is checked before the number, so an empty pattern is reported even with a
        // valid number. A number with no digits fails only at registration.
        String[][] cases = {{"", "5551234567", "Please record a pattern first."},
                {"0,300", "", "Please enter a phone number."},
                {"0,300", "call me", "Registering failed."}};
        for (String[] c : cases) {
            a.binding.numberInput.setText(c[0]);
            a.binding.setContactButton.performClick();
            idle();
            ((TextView) dialog().findViewById(R.id.phoneNo)).setText(c[1]);
            answer(DialogInterface.BUTTON_POSITIVE);
            assertEquals(c[2], message());
            // Dismissed so the next case reads a fresh dialog.
            dialog().dismiss();
        }
        assertTrue(CallerRegistry.getContacts().isEmpty());
    }

    @Test
    public void backAsksBeforeClosing() {
        HaptikManger a = open(null);
        // Back only asks. The negative answer keeps the screen open, and the positive answer
        // finishes it.
        a.onBackPressed();
        idle();
        assertEquals("Are you sure to exit the Pattern Maker?", message());
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(a.isFinishing());
        a.onBackPressed();
        idle();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }

    @Test
    public void offlineMakerOffersRetryAndExit() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager network = shadowOf(cm);
        // The current network info is kept so it can be restored later.
        NetworkInfo online = cm.getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);
        HaptikManger a = open(null);
        // While offline, the root is hidden and a dialog explains why.
        assertEquals(View.GONE, a.binding.getRoot().getVisibility());
        assertEquals("The pattern maker needs an internet connection.", message());
        // Retrying while still offline leaves a dialog showing.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(dialog().isShowing());
        network.setActiveNetworkInfo(online);
        // Retrying once back online reveals the root and keeps the screen open.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, a.binding.getRoot().getVisibility());
        assertFalse(a.isFinishing());

        network.setActiveNetworkInfo(null);
        HaptikManger b = open(null);
        // The negative button exits and finishes the screen.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(b.isFinishing());
    }
}
