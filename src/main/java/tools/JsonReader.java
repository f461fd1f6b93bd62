/*
 * Thin static wrappers over JSONObject's opt methods, with a fallback the caller gives; optInt
 * also converts numeric text, so a stored string 5 reads as the int 5.
 */
package tools;

import org.json.JSONObject;

/**
 * Typed reads that give the default when the key is missing or of another type. A string read of
 * an object or array gives its JSON text.
 */
public class JsonReader {

    public static boolean getBoolean(JSONObject json, String key, boolean fallback) {
        return json.optBoolean(key, fallback);
    }

    public static int getInt(JSONObject json, String key, int fallback) {
        return json.optInt(key, fallback);
    }

    public static String getString(JSONObject json, String key, String fallback) {
        return json.optString(key, fallback);
    }
}
