/*
 * Reads this package's version name from PackageManager, and gives an empty string if the lookup
 * throws NameNotFoundException.
 */
package info;

import android.content.Context;
import android.content.pm.PackageManager;

import com.galvator.android.utils.FrameworkApplication;

public class AppVersion {

    public static String getVersionName() {
        Context context = FrameworkApplication.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
