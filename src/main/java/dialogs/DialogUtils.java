/*
 * Builds AlertDialogs on a given activity or on the current one. The confirm and choice variants
 * turn their callback interfaces into the two Runnables that show() wires to the buttons. The
 * cancelable flag decides whether back and outside taps may close the dialog.
 */
package dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.galvator.android.utils.FrameworkApplication;

/**
 * AlertDialog helpers. The positive button calls onPositive/onConfirm and the negative button
 * onNegative/onCancel.
 */
public class DialogUtils {

    public interface Callback {
        void onPositive();

        void onNegative();
    }

    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }

    /** Shows the message with an OK button on the current activity. */
    public static void showMessage(String message) {
        // Passing no listener means OK only closes the dialog.
        showDialog(FrameworkApplication.getCurrentActivity(), "", message, null);
    }

    public static void showDialog(Activity activity, String title, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, listener).show();
    }

    public static void showConfirmDialog(Activity activity, String message, Callback callback) {
        // The dialog is cancelable and no cancel listener is set, so closing it with back or an
        // outside tap runs neither callback.
        show(activity, message, activity.getString(android.R.string.ok), activity.getString(android.R.string.cancel),
                true, callback::onPositive, callback::onNegative);
    }

    public static void showConfirmDialog(Activity activity, String message, String positive, String negative, ConfirmCallback callback) {
        show(activity, message, positive, negative, true, callback::onConfirm, callback::onCancel);
    }

    /** Unlike the confirm dialogs, a choice must be made: back and outside taps do not close it. */
    public static void showChoiceDialog(Activity activity, String message, String positive, String negative, Callback callback) {
        show(activity, message, positive, negative, false, callback::onPositive, callback::onNegative);
    }

    static void show(Activity activity, String message, String positive, String negative, boolean cancelable,
                     Runnable onPositive, Runnable onNegative) {
        // Each button runs its Runnable, and AlertDialog closes the dialog after either button.
        new AlertDialog.Builder(activity).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(positive, (dialog, which) -> onPositive.run())
                .setNegativeButton(negative, (dialog, which) -> onNegative.run()).show();
    }
}
