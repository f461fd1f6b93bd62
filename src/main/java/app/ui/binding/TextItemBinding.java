/*
 * Binds a LinearLayout root with three TextViews found by ids delay, name and scale, in that
 * order. bind returns an instance only when all three are present; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.galvator.android.apps.haptic.R;

public final class TextItemBinding {
    public final TextView delayView;

    public final TextView nameView;

    public final TextView scaleView;

    private final LinearLayout rootView;

    private TextItemBinding(LinearLayout rootView, TextView delayView, TextView nameView,
                            TextView scaleView) {
        this.rootView = rootView;
        this.delayView = delayView;
        this.nameView = nameView;
        this.scaleView = scaleView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Bind an existing view hierarchy to the given Java object. Throw
     *  {@link NullPointerException} if {@code rootView} is {@code null}.
     */
    public static TextItemBinding bind(View rootView) {
        int id;
        missingId: {
            // CompositionItemBinding looks up the same three ids as EditText and Chip. Both of
            // those types extend TextView, so such views also satisfy these lookups.
            id = R.id.delay;
            TextView delayView = ViewBindings.findChildViewById(rootView, id);
            if (delayView == null) {
                break missingId;
            }

            id = R.id.name;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.scale;
            TextView scaleView = ViewBindings.findChildViewById(rootView, id);
            if (scaleView == null) {
                break missingId;
            }

            // The root is cast after the three lookups; a root that is not a LinearLayout throws
            // ClassCastException.
            return new TextItemBinding((LinearLayout) rootView, delayView, nameView, scaleView);
        }
        // id still holds the lookup that failed, for example R.id.name when delay exists but name
        // does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
