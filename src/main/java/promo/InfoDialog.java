/*
 * Builds the promo dialog from PromoBinding on the current activity and keeps its never-show flag
 * in a separate SharedPreferences file named promo. show() checks that flag first, while
 * showMyIha() skips the check. The checkbox writes the flag as soon as it is toggled, so the
 * choice holds even if the dialog is dismissed another way.
 */
package promo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.galvator.android.apps.haptic.R;
import com.galvator.android.utils.FrameworkApplication;

import app.ui.binding.PromoBinding;
import app.util.StoreLinks;
import events.EventLogger;
import events.EventNames;

/**
 * The promo dialog for the IHA game, on the current activity. Ticking "never show again" stops
 * show() from opening it; showMyIha() always opens it.
 */
public class InfoDialog {

    private static InfoDialog instance;

    public static InfoDialog getInstance() {
        if (instance == null) instance = new InfoDialog();
        return instance;
    }

    private SharedPreferences prefs() {
        return FrameworkApplication.getAppContext().getSharedPreferences("promo", Context.MODE_PRIVATE);
    }

    public void show() {
        if (!prefs().getBoolean("never_show_again", false)) showMyIha();
    }

    public void showMyIha() {
        Activity activity = FrameworkApplication.getCurrentActivity();
        PromoBinding binding = PromoBinding.inflate(activity.getLayoutInflater());
        // Starts from the saved flag so that the box shows the earlier choice.
        binding.neverShowAgain.setChecked(prefs().getBoolean("never_show_again", false));
        binding.neverShowAgain.setOnCheckedChangeListener(
                (view, checked) -> prefs().edit().putBoolean("never_show_again", checked).apply());
        binding.download.setOnClickListener((view) -> {
            // The download event is logged before the store link opens.
            EventLogger.logEventWithValue(EventNames.eventApp, EventNames.eventIhaDownload);
            StoreLinks.openUrl(activity.getString(R.string.iha_game_url));
        });
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).show();
        // Set after show() because the close button needs the dialog it dismisses.
        binding.close.setOnClickListener((view) -> dialog.dismiss());
    }
}
