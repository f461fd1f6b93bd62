package init;

import kotlin.jvm.internal.Intrinsics;

public abstract class Strings {
    /**
     * Static wrapper that passes both arguments to StringCombiner in the order given.
     */
    public static String combine(String first, String second) {
        return Intrinsics.stringPlus(first, second);
    }
}
