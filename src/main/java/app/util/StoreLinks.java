/*
 * Builds store and developer page URLs and starts view intents for them, for any URL, and for this
 * app's system settings page. The current activity comes from FrameworkApplication.getActivity()
 * and the package name from FrameworkApplication.packageName. openStoreListing and
 * openDeveloperPage start the intent without a null check or catch; openUrl catches and prints any
 * exception; openAppSettings branches on whether an activity is present.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.galvator.android.utils.FrameworkApplication;

public abstract class StoreLinks {

    static Activity getCurrentActivity(){
        return FrameworkApplication.getActivity();
    }

    private static Context getAppContext(){
        return FrameworkApplication.getAppContext();
    }
  
    //Simple Link To Open Store Listing of current app
    public static String getStoreAppUrl(){
        // The package name is appended as the id query value; for a package named com.example.app
        // the URL ends with ?id=com.example.app.
        return "https://store.example/store/apps/details?id=" + FrameworkApplication.packageName;
    }

    //Simple Link To Open Store Products of Developer
    public static String getDeveloperUrl() {
        return "https://store.example/store/apps/developer";
    }

    public static void openStoreListing() {
        // No catch here: a null activity or no app handling ACTION_VIEW makes the exception reach
        // the caller.
        getCurrentActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getStoreAppUrl())));
    }

    public static void openDeveloperPage() {
        getCurrentActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getDeveloperUrl())));
    }

    //Open Application Info Of Current App
    public static void openAppSettings(){
        if(getCurrentActivity()!=null) {
            try {
                //Open AppInfo
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package: scheme URI names which app's details page the settings screen
                // shows.
                Uri uri = Uri.parse("package:" + FrameworkApplication.packageName);
                intent.setData(uri);
                getCurrentActivity().startActivity(intent);
            } catch (Exception e) {
                //Fall back to the general application settings
                Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                // The fallback start is not guarded, so an exception from it reaches the caller.
                getCurrentActivity().startActivity(intent);
            }
        } else {
            //No activity: start from the application context in a new task
            try {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + FrameworkApplication.packageName);
                intent.setData(uri);
                // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK;
                // Android refuses the start without it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getAppContext().startActivity(intent);
            } catch (Exception e) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Same new-task flag on the fallback, since it also starts from the application
                // context.
                getAppContext().startActivity(intent);
            }
        }
    }


    public static void openUrl(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // A null activity, a malformed URL with no handler, or any other exception is caught
            // and printed, so the call fails silently.
            getCurrentActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
