/* Stand-in for the Google Mobile Ads SDK's internal crash reporter: the report goes to the log. */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public class CrashReporter {
    private static final CrashReporter instance = new CrashReporter();

    public static CrashReporter getInstance(Context context) {
        return instance;
    }

    public void report(Throwable error, String tag) {
        Log.w(tag, error);
    }
}
