/*
 * Drives the contacts tab of DevelopersActivity under Robolectric. Each test first puts contacts
 * into CallerRegistry, then builds the activity, taps the register item of the bottom navigation
 * and waits until the RecyclerView holds the expected rows. Row and tab buttons are then clicked,
 * and the results are checked against the vibrator shadow, the registry, the latest dialog's text
 * and the started intents.
 */
package com.galvator.android.apps.haptic;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import contacts.CallerRegistry;
import contacts.ContactEvent;
import prefs.AppPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The contacts tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTabTest {
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Marks the age gate accepted and the tutorial seen, so the activity opens straight onto its
     * sections instead of those first-run screens.
     */
    @Before
    public void firstStartDone() {
        AppPrefs.setAgeGateAccepted(true);
        app.getSharedPreferences("tutorial", 0).edit().putBoolean("seen", true).commit();
    }

    /**
     * set takes the pattern first, then the name and the number.
     */
    static void register(String name, String pattern, String number) {
        ContactEvent event = new ContactEvent();
        event.set(pattern, name, number);
        CallerRegistry.register(event);
    }

    /**
     * Polls up to 100 times at 50 ms, about five seconds, draining the main looper after each
     * sleep so work posted back to it runs. It returns quietly on timeout, so callers assert
     * afterwards.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the contacts tab and waits for its list to show n rows. */
    DevelopersActivity openTab(int rows) throws InterruptedException {
        DevelopersActivity a = Robolectric.buildActivity(DevelopersActivity.class).setup().get();
        a.findViewById(R.id.action_register).performClick();
        RecyclerView list = a.binding.contactsSection.listContacts;
        // The rows may appear after setup returns, so the count is polled before the assertion.
        waitFor(() -> list.getChildCount() == rows);
        assertEquals(rows, list.getChildCount());
        return a;
    }

    /**
     * Collects the text of every TextView in the newest dialog, one per line, so a test can look
     * for a message without knowing the dialog's layout.
     */
    static String dialogText() {
        StringBuilder text = new StringBuilder();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        return text.toString();
    }

    /**
     * Depth-first walk. A ViewGroup's own text is taken only if it is also a TextView, and then
     * its children are visited.
     */
    static void collect(View v, StringBuilder text) {
        if (v instanceof TextView) text.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), text);
    }

    @Test
    public void registeredContactsRowsPlayEditUnregisterAndCall() throws Exception {
        // Bob is registered first, yet the test expects Alice in row 0.
        register("Bob", "0,100,50,200", "+1 555 0101");
        register("Alice", "0,300", "5550202");
        DevelopersActivity a = openTab(2);
        RecyclerView list = a.binding.contactsSection.listContacts;
        View alice = list.getChildAt(0), bob = list.getChildAt(1);
        assertEquals("Alice", ((TextView) alice.findViewById(R.id.tv_name)).getText().toString());
        // The number is shown as entered, spaces included.
        assertEquals("+1 555 0101", ((TextView) bob.findViewById(R.id.tv_number)).getText().toString());

        alice.findViewById(R.id.actions_test_play).performClick();
        // Playing Alice's 0,300 pattern is expected to register 300 ms on the vibrator shadow.
        assertEquals(300, shadowOf((Vibrator) app.getSystemService(Vibrator.class)).getMilliseconds());

        bob.findViewById(R.id.actions_edit).performClick();
        assertEquals(View.VISIBLE, bob.findViewById(R.id.details).getVisibility());
        ((EditText) bob.findViewById(R.id.txt_pattern)).setText("0,500");
        bob.findViewById(R.id.actions_save).performClick();
        // The lookup uses the number with its spaces removed, so the registry matches Bob's entry
        // even though it was entered as "+1 555 0101".
        assertEquals("0,500", CallerRegistry.find("+15550101").pattern);

        alice.findViewById(R.id.actions_unregister).performClick();
        // Unregistering removes Alice's row, leaving Bob at index 0 with the pattern saved above.
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Bob", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("0,500", ((TextView) row.findViewById(R.id.txt_pattern)).getText().toString());

        row.findViewById(R.id.actions_edit).performClick();
        ((EditText) row.findViewById(R.id.txt_pattern)).setText("");
        // An empty pattern is refused with a dialog, and the stored pattern stays 0,500.
        row.findViewById(R.id.actions_save).performClick();
        assertTrue(dialogText().contains(a.getString(R.string.need_pattern_atleast)));
        assertEquals("0,500", CallerRegistry.find("+15550101").pattern);

        row.findViewById(R.id.actions_call).performClick();
        // The call button starts a dial intent whose URI keeps the number exactly as displayed.
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("+1 555 0101", call.getData().getSchemeSpecificPart());
    }

    @Test
    public void tabButtonsReloadExplainOpenMakerAndGoToSettings() throws Exception {
        register("Bob", "0,100", "5550101");
        DevelopersActivity a = openTab(1);

        a.binding.contactsSection.btnReload.performClick();
        // The reload confirmation dialog only appears after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogText().contains(a.getString(R.string.contacts_reloaded_successfully)));

        a.binding.contactsSection.descriptionNote.performClick();
        assertTrue(dialogText().contains(a.getString(R.string.not_always_working_explanation)));

        a.binding.contactsSection.btnOpenMaker.performClick();
        assertEquals(HaptikManger.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The footer switches to the settings tab: the permissions section shows, the contacts
        // section hides and the selected nav item changes.
        a.binding.contactsSection.footer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.binding.permissionsSection.getRoot().getVisibility());
        assertEquals(View.GONE, a.binding.contactsSection.getRoot().getVisibility());
        assertEquals(R.id.action_settings, a.binding.bottomNavigation.getSelectedItemId());
    }
}
