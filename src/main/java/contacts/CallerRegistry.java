/*
 * Keeps a vibration setup for each phone number and plays it when that number calls. register
 * stores a ContactEvent as JSON in the "caller_registry" preferences, keyed by the normalized
 * number. find and getContacts turn the stored JSON back into ContactEvents.
 * checkThenPlayVibrationIfPossible looks up the caller and passes the parsed pattern to
 * SimpleVibrator, and stopVibration cancels it. Because keys are normalized, "+84 912" and
 * "+84912" share one entry, and registering the same number again replaces it.
 */
package contacts;

import android.content.Context;
import android.content.SharedPreferences;

import com.galvator.android.utils.FrameworkApplication;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.haptic.PatternIo;
import app.haptic.SimpleVibrator;
import prefs.AppPrefs;

/**
 * Registered callers, kept in their own preferences file under the normalized number, so they
 * survive a restart.
 */
public class CallerRegistry {

    /**
     * Android keeps one instance per preferences file name, so every call here shares the same
     * state.
     */
    private static SharedPreferences prefs() {
        return FrameworkApplication.getAppContext().getSharedPreferences("caller_registry", Context.MODE_PRIVATE);
    }

    /** Keeps a leading + and the digits: "tel:+84 (912) 345" gives "+84912345". */
    public static String normalizeNumber(String number) {
        if (number == null) return "";
        String digits = number.replaceAll("[^+\\d]", "");
        // A + anywhere but the front is dropped: "1+2" gives "12".
        return (digits.startsWith("+") ? "+" : "") + digits.replace("+", "");
    }

    public static boolean register(ContactEvent event) {
        String key = normalizeNumber(event.number);
        // A number with neither digits nor a + is rejected, so nothing is ever stored under an
        // empty key.
        if (key.isEmpty()) return false;
        try {
            JSONObject json = new JSONObject()
                    .put("pattern", event.pattern)
                    .put("name", event.name)
                    .put("number", event.number);
            // commit writes synchronously and returns whether the write succeeded, and that
            // becomes the result.
            return prefs().edit().putString(key, json.toString()).commit();
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean unregister(ContactEvent event) {
        // Removes by the same normalized key that register uses, so any formatting of the number
        // finds the entry.
        return prefs().edit().remove(normalizeNumber(event.number)).commit();
    }

    private static ContactEvent fromJson(String text) {
        ContactEvent event = new ContactEvent();
        try {
            JSONObject json = new JSONObject(text);
            // optString fills a missing field with an empty value, so a partial record still
            // loads.
            event.set(json.optString("pattern"), json.optString("name"), json.optString("number"));
        } catch (JSONException e) {
            // Malformed text leaves the event exactly as its constructor made it.
            e.printStackTrace();
        }
        return event;
    }

    /** The stored registration for this number, or an empty one. */
    public static ContactEvent find(String number) {
        String text = prefs().getString(normalizeNumber(number), null);
        // A number that was never registered gives a new ContactEvent rather than null.
        return text == null ? new ContactEvent() : fromJson(text);
    }

    public static ContactEvent getContact(String caller) {
        return find(caller);
    }

    public static List<ContactEvent> getContacts() {
        List<ContactEvent> list = new ArrayList<>();
        for (Object text : prefs().getAll().values()) {
            // Every stored value is cast to String, which holds because register writes only
            // strings to this file.
            list.add(fromJson((String) text));
        }
        // Sorted by name ignoring case, so "bob" and "Alice" come back as Alice, then bob.
        Collections.sort(list, (a, b) -> a.name.compareToIgnoreCase(b.name));
        return list;
    }

    /** Loops the caller's pattern until stopVibration, when call vibration is on. */
    public static void checkThenPlayVibrationIfPossible(String caller) {
        // The setting is checked first, so when it is off nothing is looked up.
        if (!AppPrefs.isCallVibrationEnabled()) return;
        ContactEvent event = find(caller);
        // Nothing plays unless hasContact is true for the event that was found.
        if (event.hasContact()) {
            SimpleVibrator.getInstance().vibrateWaveform(PatternIo.parseLongArray(event.pattern));
        }
    }

    public static void stopVibration(String caller) {
        // Cancels the shared vibrator whichever caller is given; the argument is not used.
        SimpleVibrator.getInstance().cancel();
    }
}
