/*
 * Wraps an activity so that a back press asks first, in a dialog that back or outside taps cannot
 * close. Only the Exit choice finishes the activity; Cancel just closes the dialog.
 */
package dialogs;

import android.app.Activity;

/**
 * Back press on the main screen: asks before the activity closes.
 */
public class BackNavigation {
    final Activity activity;

    BackNavigation(Activity activity) {
        this.activity = activity;
    }

    public static BackNavigation from(Activity activity) {
        return new BackNavigation(activity);
    }

    public void handleBack() {
        DialogUtils.showChoiceDialog(activity, "Are you sure to exit?", "Exit", "Cancel", new DialogUtils.Callback() {
            @Override
            public void onPositive() {
                activity.finish();
            }

            @Override
            public void onNegative() {
            }
        });
    }
}
