/*
 * Returns the device's API level from Build.VERSION.SDK_INT, for callers that branch on platform
 * version.
 */
package app.util;

import android.os.Build;

public abstract class AndroidVersion {

    public static int getSdkVersion(){
        return Build.VERSION.SDK_INT;
    }
  
}
