/*
 * Stand-in for the Google Mobile Ads SDK's internal crash reporter (od0): c = get the reporter,
 * a = report; the report goes to the log.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public class od0 {
    private static final od0 instance = new od0();

    public static od0 c(Context context) {
        return instance;
    }

    public void a(Throwable error, String tag) {
        Log.w(tag, error);
    }
}
