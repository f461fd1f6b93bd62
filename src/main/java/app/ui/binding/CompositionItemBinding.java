package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.galvator.android.apps.haptic.R;

/**
 * Holds the delay, name and scale views of one item_composition row, each looked up once so
 * callers need not search the hierarchy again.
 */
public final class CompositionItemBinding {
    public final EditText delayInput;

    public final Chip nameChip;

    public final EditText scaleInput;

    private final LinearLayout rootView;

    private CompositionItemBinding(LinearLayout rootView, EditText delayInput, Chip nameChip,
                                   EditText scaleInput) {
        this.rootView = rootView;
        this.delayInput = delayInput;
        this.nameChip = nameChip;
        this.scaleInput = scaleInput;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource. Throw
     *  {@link NullPointerException} if {@code attachToParent} is {@code true} and
     *  {@code parent} is {@code null}.
     */
    public static CompositionItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing false makes the inflater return the item root itself rather than parent, while
        // parent still supplies the root's layout params; attaching is done afterwards, only on
        // request.
        View root = inflater.inflate(R.layout.item_composition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource without attaching it
     *  to a parent.
     */
    public static CompositionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Bind an existing view hierarchy to the given Java object. Throw
     *  {@link NullPointerException} if {@code rootView} is {@code null}.
     */
    public static CompositionItemBinding bind(View rootView) {
        int id;
        // id always holds the last ID tried, so after a break the error names the first required
        // view that was not found.
        missingId: {
            id = R.id.delay;
            EditText delayInput = ViewBindings.findChildViewById(rootView, id);
            if (delayInput == null) {
                break missingId;
            }

            id = R.id.name;
            Chip nameChip = ViewBindings.findChildViewById(rootView, id);
            if (nameChip == null) {
                break missingId;
            }

            id = R.id.scale;
            EditText scaleInput = ViewBindings.findChildViewById(rootView, id);
            if (scaleInput == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type throws ClassCastException here, but
            // only after all three views were found.
            return new CompositionItemBinding((LinearLayout) rootView, delayInput, nameChip,
                    scaleInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
