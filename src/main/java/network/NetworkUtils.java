/*
 * Reports connectivity from the active network's NetworkInfo. With no active network the info is
 * null, which counts as offline. shouldShowNotice is simply the inverse of isOnline.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galvator.android.utils.FrameworkApplication;

public class NetworkUtils {

    public static boolean isOnline() {
        return isOnline(FrameworkApplication.getAppContext());
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The notice banner tells the user the device is offline. */
    public static boolean shouldShowNotice() {
        return !isOnline();
    }
}
