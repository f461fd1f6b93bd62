/*
 * Keeps one lazily created instance with at most one listener, and shows the what's-new dialog on
 * the current activity. The dismiss listener, not the OK button, makes the callback, so closing
 * with OK, back or an outside tap all reach onClose.
 */
package updates;

import android.app.Activity;
import android.app.AlertDialog;

import com.galvator.android.apps.haptic.R;
import com.galvator.android.utils.FrameworkApplication;

import info.AppVersion;

/**
 * Shows the what's-new dialog and tells the listener when it closes.
 */
public class DialogManager {

    public interface DialogListener {
        void onClose();
    }

    private static DialogManager instance;
    private DialogListener listener;

    public static DialogManager getInstance() {
        if (instance == null)
            instance = new DialogManager();
        return instance;
    }

    public void setListener(DialogListener listener) {
        // Replaces any earlier listener; passing null turns the callback off.
        this.listener = listener;
    }

    /**
     * Shown on the current activity; the listener, if one is set, runs after any dismissal.
     */
    public void showWhatsNew() {
        Activity activity = FrameworkApplication.getCurrentActivity();
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.whats_new_title, AppVersion.getVersionName()))
                .setMessage(R.string.whats_new_des)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> {
                    // The field is read when the dialog closes, so a listener set while the dialog
                    // is open is the one called.
                    if (listener != null) listener.onClose();
                })
                .show();
    }
}
