/*
 * Holds typed references to the twelve child views of a layout rooted in a LinearLayout, so
 * callers can reach them without repeated id lookups. The static bind walks the given tree once
 * and resolves each id in a fixed order. It builds an instance only when every id resolves.
 * Otherwise it turns the first id that failed into its resource name and reports it in a
 * NullPointerException. All references are final and set once in the private constructor, so a
 * binding reflects the tree as it was when bind ran.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.galvator.android.apps.haptic.R;

public final class AppPermissionBinding {
    /**
     * Found under the root by id box_app_permission_content; the root itself is kept separately in
     * rootView.
     */
    public final LinearLayout boxAppPermissionContent;

    public final ImageView iconView;

    public final TextView statusForegroundService;

    public final TextView statusPhoneState;

    public final TextView statusReadNotifications;

    public final TextView tapToAllowPhoneState;

    public final TextView tapToAllowReadNotifications;

    public final TextView tapToEnableService;

    public final TextView tapToOpenAppSettings;

    public final TextView tapToStopService;

    public final TextView tvAppPermissionDes;

    public final TextView tvAppPermissionTitle;

    /**
     * The same object that was passed to bind, cast to LinearLayout and exposed through getRoot.
     */
    private final LinearLayout rootView;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so no field of a
     * constructed binding is null.
     */
    private AppPermissionBinding(LinearLayout rootView, LinearLayout boxAppPermissionContent,
                                 ImageView iconView, TextView statusForegroundService,
                                 TextView statusPhoneState, TextView statusReadNotifications,
                                 TextView tapToAllowPhoneState, TextView tapToAllowReadNotifications,
                                 TextView tapToEnableService, TextView tapToOpenAppSettings,
                                 TextView tapToStopService, TextView tvAppPermissionDes,
                                 TextView tvAppPermissionTitle) {
        this.rootView = rootView;
        this.boxAppPermissionContent = boxAppPermissionContent;
        this.iconView = iconView;
        this.statusForegroundService = statusForegroundService;
        this.statusPhoneState = statusPhoneState;
        this.statusReadNotifications = statusReadNotifications;
        this.tapToAllowPhoneState = tapToAllowPhoneState;
        this.tapToAllowReadNotifications = tapToAllowReadNotifications;
        this.tapToEnableService = tapToEnableService;
        this.tapToOpenAppSettings = tapToOpenAppSettings;
        this.tapToStopService = tapToStopService;
        this.tvAppPermissionDes = tvAppPermissionDes;
        this.tvAppPermissionTitle = tvAppPermissionTitle;
    }

    /**
     * Returns the view handed to bind, so callers can attach or show the whole tree through the
     * binding.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Bind an existing view hierarchy to the given Java object. Throw
     *  {@link NullPointerException} if {@code rootView} is {@code null}.
     */
    public static AppPermissionBinding bind(View rootView) {
        // Holds the id of the lookup in progress. It is assigned before each search, so when a
        // lookup fails and control leaves the block, id still names the missing view.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below; only
        // reaching the end of the block returns a binding. Lookups run in field order, so if both
        // icon and tv_app_permission_title are absent, only icon is reported.
        missingId: {
            id = R.id.box_app_permission_content;
            // findChildViewById searches under rootView and returns null when nothing matches. The
            // result is assigned to the declared type, so a view with this id that is not a
            // LinearLayout fails with ClassCastException instead of the missing-view error.
            LinearLayout boxAppPermissionContent = ViewBindings.findChildViewById(rootView, id);
            if (boxAppPermissionContent == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.status_foreground_service;
            TextView statusForegroundService = ViewBindings.findChildViewById(rootView, id);
            if (statusForegroundService == null) {
                break missingId;
            }

            id = R.id.status_phone_state;
            TextView statusPhoneState = ViewBindings.findChildViewById(rootView, id);
            if (statusPhoneState == null) {
                break missingId;
            }

            id = R.id.status_read_notifications;
            TextView statusReadNotifications = ViewBindings.findChildViewById(rootView, id);
            if (statusReadNotifications == null) {
                break missingId;
            }

            id = R.id.tap_to_allow_phone_state;
            TextView tapToAllowPhoneState = ViewBindings.findChildViewById(rootView, id);
            if (tapToAllowPhoneState == null) {
                break missingId;
            }

            id = R.id.tap_to_allow_read_notifications;
            TextView tapToAllowReadNotifications = ViewBindings.findChildViewById(rootView, id);
            if (tapToAllowReadNotifications == null) {
                break missingId;
            }

            id = R.id.tap_to_enable_service;
            TextView tapToEnableService = ViewBindings.findChildViewById(rootView, id);
            if (tapToEnableService == null) {
                break missingId;
            }

            id = R.id.tap_to_open_app_settings;
            TextView tapToOpenAppSettings = ViewBindings.findChildViewById(rootView, id);
            if (tapToOpenAppSettings == null) {
                break missingId;
            }

            id = R.id.tap_to_stop_service;
            TextView tapToStopService = ViewBindings.findChildViewById(rootView, id);
            if (tapToStopService == null) {
                break missingId;
            }

            id = R.id.tv_app_permission_des;
            TextView tvAppPermissionDes = ViewBindings.findChildViewById(rootView, id);
            if (tvAppPermissionDes == null) {
                break missingId;
            }

            id = R.id.tv_app_permission_title;
            TextView tvAppPermissionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAppPermissionTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all twelve lookups succeed; a root of
            // another layout type fails here with ClassCastException.
            return new AppPermissionBinding((LinearLayout) rootView, boxAppPermissionContent,
                    iconView, statusForegroundService, statusPhoneState, statusReadNotifications,
                    tapToAllowPhoneState, tapToAllowReadNotifications, tapToEnableService,
                    tapToOpenAppSettings, tapToStopService, tvAppPermissionDes,
                    tvAppPermissionTitle);
        }
        // Reached only through a break. It turns the failing numeric id into its resource name,
        // which has the form package:id/entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name, for example ending in
        // id/tap_to_stop_service when only that view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
