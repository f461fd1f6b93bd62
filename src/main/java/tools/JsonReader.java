package tools;

import org.json.JSONObject;

/**
 * Typed reads that give the default when the key is missing or of another type. A string read of
 * an object or array gives its JSON text.
 */
public class JsonReader {

    public static boolean getBoolean(JSONObject obj, String key, boolean fallback) {
        return obj.optBoolean(key, fallback);
    }

    public static int getInt(JSONObject obj, String key, int fallback) {
        return obj.optInt(key, fallback);
    }

    public static String getString(JSONObject obj, String key, String fallback) {
        return obj.optString(key, fallback);
    }
}
