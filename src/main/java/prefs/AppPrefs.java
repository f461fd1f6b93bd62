/*
 * Reads and writes typed values in one private SharedPreferences file named app_prefs, which is
 * opened again on every access. All writes go through put, which picks the typed editor call from
 * the value's runtime type and applies the change. Reads give fixed defaults when a key was never
 * written. The call category and channel lists are stored as JSON text and looked up by name.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.galvator.android.utils.FrameworkApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's settings in SharedPreferences, so they survive a restart. The config's limits keep the
 * server's key names and fall back to the same defaults as a config without that key. Where the
 * setter and the getter have different names they still read and write one key.
 */
public class AppPrefs {

    static SharedPreferences prefs() {
        return FrameworkApplication.getAppContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Boolean and Integer get typed puts; any other value is cast to String, so a value of another
     * type throws ClassCastException.
     */
    static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else editor.putString(key, (String) value);
        // apply() writes to disk in the background, while reads in this process see the new value
        // at once.
        editor.apply();
    }

    /** The call lists are JSON objects from the config, for example {"call": true}. */
    static boolean isEnabledIn(String key, String name) {
        try {
            // A missing key reads as an empty object and a missing name as false, so an unset list
            // enables nothing; stored text that is not valid JSON also gives false.
            return new JSONObject(prefs().getString(key, "{}")).optBoolean(name);
        } catch (JSONException e) {
            return false;
        }
    }

    public static void setAgeGateAccepted(boolean accepted) {
        put("age_confirmed", accepted);
    }

    public static boolean isAgeConfirmed() {
        return prefs().getBoolean("age_confirmed", false);
    }

    public static void setTimeoutSeconds(int seconds) {
        put("timeout_seconds", seconds);
    }

    public static int getTimeoutSeconds() {
        // Reads two seconds until a value has been saved.
        return prefs().getInt("timeout_seconds", 2);
    }

    public static void saveContactKey(String contactKey, String number) {
        // Together with saveNumberKey, this keeps a two-way map: contact_<key> holds the number,
        // and number_<number> holds the key back.
        put("contact_" + contactKey, number);
    }

    public static void saveNumberKey(String number, String contactKey) {
        put("number_" + number, contactKey);
    }

    public static void setSubmitted(boolean submitted) {
        put("submitted", submitted);
    }

    public static boolean isSubmitted() {
        return prefs().getBoolean("submitted", false);
    }

    public static void setNotificationAccess(boolean enabled) {
        put("notification_access", enabled);
    }

    public static boolean isCallVibrationEnabled() {
        // Reads the flag that NotificationAccess.markRegistered turns on when the user agrees to
        // call vibration.
        return prefs().getBoolean("notification_access", false);
    }

    public static void setWav2Vib(boolean enabled) {
        put("wav2vib", enabled);
    }

    public static boolean isConversionEnabled() {
        return prefs().getBoolean("wav2vib", false);
    }

    public static void setRewardAdEnabled(boolean enabled) {
        put("enable_reward_ad", enabled);
    }

    public static boolean isAdsEnabled() {
        return prefs().getBoolean("enable_reward_ad", false);
    }

    public static void setAdOpenAllowed(boolean allowed) {
        put("allow_adopen", allowed);
    }

    public static void setMaxSave(int count) {
        put("max_save", count);
    }

    public static int getAdThreshold() {
        // Reads 10 until a max_save value has been saved.
        return prefs().getInt("max_save", 10);
    }

    public static void setMaxVib(int count) {
        put("max_vib", count);
    }

    public static int getPatternAdInterval() {
        // Reads 0 until a max_vib value has been saved.
        return prefs().getInt("max_vib", 0);
    }

    public static void setMaxVibTest(int count) {
        put("max_vib_test", count);
    }

    public static int getTouchAdInterval() {
        // Reads 200 until a max_vib_test value has been saved.
        return prefs().getInt("max_vib_test", 200);
    }

    public static void setMaxShowOnce(int count) {
        put("max_showonce", count);
    }

    public static int getFxAdInterval() {
        // Reads 4 until a max_showonce value has been saved.
        return prefs().getInt("max_showonce", 4);
    }

    public static void setCallPackages(String json) {
        put("call_packages", json);
    }

    public static void setCallCategories(String json) {
        put("call_categories", json);
    }

    public static void setCallChannels(String json) {
        put("call_channels", json);
    }

    /**
     * True only when the saved call_categories object maps this category to true.
     */
    public static boolean isCallCategory(String category) {
        return isEnabledIn("call_categories", category);
    }

    public static boolean isCallChannel(String channelId) {
        return isEnabledIn("call_channels", channelId);
    }
}
