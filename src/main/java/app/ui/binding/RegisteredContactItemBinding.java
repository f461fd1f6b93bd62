/*
 * Binds a row layout whose LinearLayout root holds fifteen required child views: three
 * LinearLayouts, five ImageViews, a GridLayout, two MaterialDividers, two TextViews and two
 * EditTexts. inflate builds the row from item_registed_contact and hands the new root to bind.
 * bind resolves the fifteen ids in order. It either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find. The one-argument inflate is the
 * detached form of the three-argument one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.galvator.android.apps.haptic.R;

public final class RegisteredContactItemBinding {
    public final LinearLayout actionsLayout;

    public final ImageView actionsCallView;

    public final ImageView actionsEditView;

    public final ImageView actionsSaveView;

    public final ImageView actionsTestPlayView;

    public final ImageView actionsUnregisterView;

    public final GridLayout contentGrid;

    public final LinearLayout detailsLayout;

    /**
     * divider_1 is also looked up by SettingsBinding. Ids are resolved relative to the given root,
     * so each binding only checks that the id exists under its own tree.
     */
    public final MaterialDivider divider1View;

    public final MaterialDivider divider2View;

    public final LinearLayout headerLayout;

    public final TextView tvNameView;

    public final TextView tvNumberView;

    public final EditText txtNameInput;

    public final EditText txtPatternInput;

    /**
     * The same object as the root passed to bind, returned by getRoot.
     */
    private final LinearLayout rootView;

    /**
     * Private, so instances exist only through bind, which guarantees that every argument is
     * non-null.
     */
    private RegisteredContactItemBinding(LinearLayout rootView, LinearLayout actionsLayout,
                                         ImageView actionsCallView, ImageView actionsEditView, ImageView actionsSaveView,
                                         ImageView actionsTestPlayView, ImageView actionsUnregisterView, GridLayout contentGrid,
                                         LinearLayout detailsLayout, MaterialDivider divider1View, MaterialDivider divider2View,
                                         LinearLayout headerLayout, TextView tvNameView, TextView tvNumberView, EditText txtNameInput,
                                         EditText txtPatternInput) {
        this.rootView = rootView;
        this.actionsLayout = actionsLayout;
        this.actionsCallView = actionsCallView;
        this.actionsEditView = actionsEditView;
        this.actionsSaveView = actionsSaveView;
        this.actionsTestPlayView = actionsTestPlayView;
        this.actionsUnregisterView = actionsUnregisterView;
        this.contentGrid = contentGrid;
        this.detailsLayout = detailsLayout;
        this.divider1View = divider1View;
        this.divider2View = divider2View;
        this.headerLayout = headerLayout;
        this.tvNameView = tvNameView;
        this.tvNumberView = tvNumberView;
        this.txtNameInput = txtNameInput;
        this.txtPatternInput = txtPatternInput;
    }

    /**
     * After inflate(inflater, parent, true) this root is already a child of parent; with
     * attachToParent false, the caller must add it.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource. Throw
     *  {@link NullPointerException} if {@code attachToParent} is {@code true} and
     *  {@code parent} is {@code null}.
     */
    public static RegisteredContactItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // Always inflates with attachToRoot false while still passing parent. This lets
        // LayoutInflater derive layout params from the parent without attaching; the attaching is
        // then done explicitly below.
        View root = inflater.inflate(R.layout.item_registed_contact, parent, false);
        // When attachToParent is true and parent is null, calling addView on null throws the
        // NullPointerException the doc comment describes.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing, the exception is thrown after the
        // row has already been added to parent.
        return bind(root);
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource without attaching it
     *  to a parent.
     */
    public static RegisteredContactItemBinding inflate(LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no parent to derive layout params from for the
        // root.
        return inflate(inflater, null, false);
    }

    /**
     * Bind an existing view hierarchy to the given Java object. Throw
     *  {@link NullPointerException} if {@code rootView} is {@code null}.
     */
    public static RegisteredContactItemBinding bind(View rootView) {
        // Records the id of the current lookup so the error path can name whichever view was
        // missing.
        int id;
        // Fifteen lookups run in declaration order, and the first null result breaks out and skips
        // the rest. Only one missing id is reported, even when several are absent; if actions_edit
        // and txt_pattern are both missing, the message names actions_edit.
        missingId: {
            id = R.id.actions;
            LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionsLayout == null) {
                break missingId;
            }

            id = R.id.actions_call;
            ImageView actionsCallView = ViewBindings.findChildViewById(rootView, id);
            if (actionsCallView == null) {
                break missingId;
            }

            id = R.id.actions_edit;
            ImageView actionsEditView = ViewBindings.findChildViewById(rootView, id);
            if (actionsEditView == null) {
                break missingId;
            }

            id = R.id.actions_save;
            ImageView actionsSaveView = ViewBindings.findChildViewById(rootView, id);
            if (actionsSaveView == null) {
                break missingId;
            }

            id = R.id.actions_test_play;
            ImageView actionsTestPlayView = ViewBindings.findChildViewById(rootView, id);
            if (actionsTestPlayView == null) {
                break missingId;
            }

            id = R.id.actions_unregister;
            ImageView actionsUnregisterView = ViewBindings.findChildViewById(rootView, id);
            if (actionsUnregisterView == null) {
                break missingId;
            }

            id = R.id.content;
            GridLayout contentGrid = ViewBindings.findChildViewById(rootView, id);
            if (contentGrid == null) {
                break missingId;
            }

            id = R.id.details;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = R.id.divider_1;
            // A view with this id that is not a MaterialDivider throws ClassCastException at this
            // assignment rather than the missing-view error.
            MaterialDivider divider1View = ViewBindings.findChildViewById(rootView, id);
            if (divider1View == null) {
                break missingId;
            }

            id = R.id.divider_2;
            MaterialDivider divider2View = ViewBindings.findChildViewById(rootView, id);
            if (divider2View == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvNameView = ViewBindings.findChildViewById(rootView, id);
            if (tvNameView == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumberView = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberView == null) {
                break missingId;
            }

            id = R.id.txt_name;
            EditText txtNameInput = ViewBindings.findChildViewById(rootView, id);
            if (txtNameInput == null) {
                break missingId;
            }

            id = R.id.txt_pattern;
            EditText txtPatternInput = ViewBindings.findChildViewById(rootView, id);
            if (txtPatternInput == null) {
                break missingId;
            }

            // The root is cast to LinearLayout last; a layout with a different root type fails
            // here with ClassCastException.
            return new RegisteredContactItemBinding((LinearLayout) rootView, actionsLayout,
                    actionsCallView, actionsEditView, actionsSaveView, actionsTestPlayView,
                    actionsUnregisterView, contentGrid, detailsLayout, divider1View, divider2View,
                    headerLayout, tvNameView, tvNumberView, txtNameInput, txtPatternInput);
        }
        // Only reached by break, with id still holding the id of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
