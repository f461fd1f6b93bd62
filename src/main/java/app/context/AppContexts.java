/*
 * Gives static access to the application-wide Context, either from FrameworkApplication or from a
 * given Activity, and resolves color resources against it.
 */
package app.context;

import android.app.Activity;
import android.content.Context;

import androidx.core.content.ContextCompat;

import com.galvator.android.utils.FrameworkApplication;

public class AppContexts {

    public static Context getAppContext() {
        return FrameworkApplication.getAppContext();
    }

    public static Context fromActivity(Activity activity) {
        return activity.getApplicationContext();
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(getAppContext(), colorRes);
    }
}
