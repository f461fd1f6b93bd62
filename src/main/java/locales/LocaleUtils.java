/*
 * Returns the JVM default locale as it stands at the moment of the call.
 */
package locales;

import java.util.Locale;

public class LocaleUtils {

    public static Locale current() {
        return Locale.getDefault();
    }
}
