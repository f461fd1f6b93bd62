/*
 * Gathers six ImageView buttons and one EditText from a layout rooted in a ConstraintLayout into
 * one object. bind looks up seven ids under the given root in a fixed order. It stops at the first
 * id that is absent and throws a NullPointerException naming it. Otherwise it casts the root and
 * passes every view to the private constructor, which stores them in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.galvator.android.apps.haptic.R;

public final class FxBodyBinding {
    public final ImageView deleteButton;

    public final ImageView fillMakerButton;

    public final ImageView resetButton;

    public final ImageView saveButton;

    public final ImageView shareButton;

    public final ImageView testButton;

    public final EditText valuesInput;

    private final ConstraintLayout rootView;

    private FxBodyBinding(ConstraintLayout rootView, ImageView deleteButton,
                          ImageView fillMakerButton, ImageView resetButton, ImageView saveButton,
                          ImageView shareButton, ImageView testButton, EditText valuesInput) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.fillMakerButton = fillMakerButton;
        this.resetButton = resetButton;
        this.saveButton = saveButton;
        this.shareButton = shareButton;
        this.testButton = testButton;
        this.valuesInput = valuesInput;
    }

    /**
     * Bind an existing view hierarchy to the given Java object. Throw
     *  {@link NullPointerException} if {@code rootView} is {@code null}.
     */
    public static FxBodyBinding bind(View rootView) {
        // Updated before each lookup, so after a break it holds the id that was not found.
        int id;
        // Lookups run in the order delete, fill maker, reset, save, share, test, values. A missing
        // delete button is reported even when later views are also missing.
        missingId: {
            id = R.id.btn_list_fx_body_delete;
            ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.btn_list_fx_body_fill_maker;
            ImageView fillMakerButton = ViewBindings.findChildViewById(rootView, id);
            if (fillMakerButton == null) {
                break missingId;
            }

            id = R.id.btn_list_fx_body_reset;
            ImageView resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }

            id = R.id.btn_list_fx_body_save;
            ImageView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.btn_list_fx_body_share;
            ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.btn_list_fx_body_test;
            ImageView testButton = ViewBindings.findChildViewById(rootView, id);
            if (testButton == null) {
                break missingId;
            }

            // valuesInput is the only field that is not an ImageView. A view with this id that is
            // not an EditText throws ClassCastException on assignment rather than being reported
            // as missing.
            id = R.id.tv_list_fx_body_values;
            EditText valuesInput = ViewBindings.findChildViewById(rootView, id);
            if (valuesInput == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child has been found.
            return new FxBodyBinding((ConstraintLayout) rootView, deleteButton, fillMakerButton,
                    resetButton, saveButton, shareButton, testButton, valuesInput);
        }
        // Only reached through break; getResourceName turns the numeric id into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
