/*
 * getString and getStringOr take a single text value and turn any CharSequence, styled text
 * included, into a plain String. A missing key or a value of another type gives the fallback.
 * getStringList accepts either an array or a single value and always returns a new list, which is
 * empty when neither is present.
 */
package bundles;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Reads notification extras, which may hold a CharSequence or a String[] under a key.
 */
public class BundleUtils {

    public static String getString(Bundle bundle, String key) {
        return getStringOr(bundle, key, "");
    }

    public static String getStringOr(Bundle bundle, String key, String fallback) {
        // A missing key gives null here, which fails the instanceof test and yields the fallback.
        Object value = bundle.get(key);
        return value instanceof CharSequence ? value.toString() : fallback;
    }

    public static ArrayList<String> getStringList(Bundle bundle, String key) {
        ArrayList<String> list = new ArrayList<>();
        Object value = bundle.get(key);
        if (value instanceof CharSequence[]) {
            // A String[] matches because it is also a CharSequence[]. Null entries become empty
            // strings, so the list keeps one entry per array slot.
            for (CharSequence item : (CharSequence[]) value) list.add(item == null ? "" : item.toString());
        } else if (value instanceof CharSequence) {
            list.add(value.toString());
        }
        return list;
    }
}
