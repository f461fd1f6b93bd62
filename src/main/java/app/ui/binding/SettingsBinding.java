/*
 * Binds a layout rooted in a RelativeLayout that holds eighteen required child views: an
 * ExpandableLayout, a MaterialDivider, an ImageView, four ConstraintLayout boxes and eleven
 * TextViews. bind casts the root first and then resolves the eighteen ids in order. It breaks to a
 * NullPointerException naming the first missing id. When all the views are present, it passes the
 * root twice to the constructor, so rootView and the public rootLayout hold the same object and
 * callers may reach the root through either getRoot or rootLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.galvator.android.apps.haptic.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class SettingsBinding {
    /**
     * Resolved from box_settings_expander; the layout must declare an ExpandableLayout at this id,
     * or the assignment throws ClassCastException.
     */
    public final ExpandableLayout expanderLayout;

    public final MaterialDivider divider1View;

    public final ImageView imgSettingsIconView;

    public final ConstraintLayout settingAboutBox;

    public final ConstraintLayout settingLicenseBox;

    public final ConstraintLayout settingRateusBox;

    /**
     * Looked up by id setting_send_feedback, which lacks the _box suffix that the other three box
     * ids use.
     */
    public final ConstraintLayout settingSendFeedbackBox;

    public final TextView tvSettingsAboutExplanation;

    public final TextView tvSettingsAboutMoreProducts;

    public final TextView tvSettingsAboutTitle;

    public final TextView tvSettingsAboutVersion;

    public final TextView tvSettingsLicensePp;

    public final TextView tvSettingsLicenseTitle;

    public final TextView tvSettingsLicenseTou;

    public final TextView tvSettingsRateusExplanation;

    public final TextView tvSettingsRateusTitle;

    public final TextView tvSettingsSendFeedback;

    public final TextView tvSettingsTitle;

    private final RelativeLayout rootView;

    /**
     * Always the same RelativeLayout as rootView, because bind passes one value for both.
     */
    public final RelativeLayout rootLayout;

    /**
     * Private. bind supplies the already cast root for both of the first two parameters.
     */
    private SettingsBinding(RelativeLayout rootView, RelativeLayout rootLayout,
                            ExpandableLayout expanderLayout, MaterialDivider divider1View,
                            ImageView imgSettingsIconView, ConstraintLayout settingAboutBox,
                            ConstraintLayout settingLicenseBox, ConstraintLayout settingRateusBox,
                            ConstraintLayout settingSendFeedbackBox, TextView tvSettingsAboutExplanation,
                            TextView tvSettingsAboutMoreProducts, TextView tvSettingsAboutTitle,
                            TextView tvSettingsAboutVersion, TextView tvSettingsLicensePp,
                            TextView tvSettingsLicenseTitle, TextView tvSettingsLicenseTou,
                            TextView tvSettingsRateusExplanation, TextView tvSettingsRateusTitle,
                            TextView tvSettingsSendFeedback, TextView tvSettingsTitle) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.expanderLayout = expanderLayout;
        this.divider1View = divider1View;
        this.imgSettingsIconView = imgSettingsIconView;
        this.settingAboutBox = settingAboutBox;
        this.settingLicenseBox = settingLicenseBox;
        this.settingRateusBox = settingRateusBox;
        this.settingSendFeedbackBox = settingSendFeedbackBox;
        this.tvSettingsAboutExplanation = tvSettingsAboutExplanation;
        this.tvSettingsAboutMoreProducts = tvSettingsAboutMoreProducts;
        this.tvSettingsAboutTitle = tvSettingsAboutTitle;
        this.tvSettingsAboutVersion = tvSettingsAboutVersion;
        this.tvSettingsLicensePp = tvSettingsLicensePp;
        this.tvSettingsLicenseTitle = tvSettingsLicenseTitle;
        this.tvSettingsLicenseTou = tvSettingsLicenseTou;
        this.tvSettingsRateusExplanation = tvSettingsRateusExplanation;
        this.tvSettingsRateusTitle = tvSettingsRateusTitle;
        this.tvSettingsSendFeedback = tvSettingsSendFeedback;
        this.tvSettingsTitle = tvSettingsTitle;
    }

    /**
     * Returns the same object as the rootLayout field.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Bind an existing view hierarchy to the given Java object. Throw
     *  {@link NullPointerException} if {@code rootView} is {@code null}.
     */
    public static SettingsBinding bind(View rootView) {
        // Cast before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException here, before any missing-view check. A null rootView passes this
        // cast, because casting null always succeeds in Java.
        RelativeLayout rootLayout = (RelativeLayout) rootView;

        // Reassigned before each lookup, so a break leaves it holding the id that failed.
        int id;
        // Eighteen lookups run in declaration order, and the first null exits the block. For
        // example, if tv_settings_about_version and tv_settings_title are both absent,
        // about_version is checked eleventh and title eighteenth, so only about_version is
        // reported.
        missingId: {
            id = R.id.box_settings_expander;
            ExpandableLayout expanderLayout = ViewBindings.findChildViewById(rootView, id);
            if (expanderLayout == null) {
                break missingId;
            }

            // RegisteredContactItemBinding also looks up divider_1. Because lookups are relative
            // to the given root, one id can serve both layouts.
            id = R.id.divider_1;
            MaterialDivider divider1View = ViewBindings.findChildViewById(rootView, id);
            if (divider1View == null) {
                break missingId;
            }

            id = R.id.img_settings_icon;
            ImageView imgSettingsIconView = ViewBindings.findChildViewById(rootView, id);
            if (imgSettingsIconView == null) {
                break missingId;
            }

            id = R.id.setting_about_box;
            ConstraintLayout settingAboutBox = ViewBindings.findChildViewById(rootView, id);
            if (settingAboutBox == null) {
                break missingId;
            }

            id = R.id.setting_license_box;
            ConstraintLayout settingLicenseBox = ViewBindings.findChildViewById(rootView, id);
            if (settingLicenseBox == null) {
                break missingId;
            }

            id = R.id.setting_rateus_box;
            ConstraintLayout settingRateusBox = ViewBindings.findChildViewById(rootView, id);
            if (settingRateusBox == null) {
                break missingId;
            }

            // Renaming this id in the layout also requires changing this lookup; the name differs
            // in pattern from the other box ids.
            id = R.id.setting_send_feedback;
            ConstraintLayout settingSendFeedbackBox = ViewBindings.findChildViewById(rootView, id);
            if (settingSendFeedbackBox == null) {
                break missingId;
            }

            id = R.id.tv_settings_about_explanation;
            TextView tvSettingsAboutExplanation = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsAboutExplanation == null) {
                break missingId;
            }

            id = R.id.tv_settings_about_more_products;
            TextView tvSettingsAboutMoreProducts = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsAboutMoreProducts == null) {
                break missingId;
            }

            id = R.id.tv_settings_about_title;
            TextView tvSettingsAboutTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsAboutTitle == null) {
                break missingId;
            }

            id = R.id.tv_settings_about_version;
            TextView tvSettingsAboutVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsAboutVersion == null) {
                break missingId;
            }

            id = R.id.tv_settings_license_pp;
            TextView tvSettingsLicensePp = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsLicensePp == null) {
                break missingId;
            }

            id = R.id.tv_settings_license_title;
            TextView tvSettingsLicenseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsLicenseTitle == null) {
                break missingId;
            }

            id = R.id.tv_settings_license_tou;
            TextView tvSettingsLicenseTou = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsLicenseTou == null) {
                break missingId;
            }

            id = R.id.tv_settings_rateus_explanation;
            TextView tvSettingsRateusExplanation = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsRateusExplanation == null) {
                break missingId;
            }

            id = R.id.tv_settings_rateus_title;
            TextView tvSettingsRateusTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsRateusTitle == null) {
                break missingId;
            }

            id = R.id.tv_settings_send_feedback;
            TextView tvSettingsSendFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsSendFeedback == null) {
                break missingId;
            }

            id = R.id.tv_settings_title;
            TextView tvSettingsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsTitle == null) {
                break missingId;
            }

            // rootLayout goes in as both rootView and rootLayout. It was already cast above, so no
            // cast happens at this point.
            return new SettingsBinding(rootLayout, rootLayout, expanderLayout, divider1View,
                    imgSettingsIconView, settingAboutBox, settingLicenseBox, settingRateusBox,
                    settingSendFeedbackBox, tvSettingsAboutExplanation, tvSettingsAboutMoreProducts,
                    tvSettingsAboutTitle, tvSettingsAboutVersion, tvSettingsLicensePp,
                    tvSettingsLicenseTitle, tvSettingsLicenseTou, tvSettingsRateusExplanation,
                    tvSettingsRateusTitle, tvSettingsSendFeedback, tvSettingsTitle);
        }
        // Only reached by break. The resource name is fetched only on failure, so a successful
        // bind makes no extra resource lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
