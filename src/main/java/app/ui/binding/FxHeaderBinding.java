/*
 * Wraps a ConstraintLayout root and its single TextView. bind does one lookup and, if it fails,
 * throws a NullPointerException naming the missing id at once, so it needs no labeled block.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.galvator.android.apps.haptic.R;

public final class FxHeaderBinding {
    public final TextView headerTitleView;

    private final ConstraintLayout rootView;

    private FxHeaderBinding(ConstraintLayout rootView, TextView headerTitleView) {
        this.rootView = rootView;
        this.headerTitleView = headerTitleView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Bind an existing view hierarchy to the given Java object. Throw
     *  {@link NullPointerException} if {@code rootView} is {@code null}.
     */
    public static FxHeaderBinding bind(View rootView) {
        int id = R.id.tv_list_fx_header_title;
        TextView headerTitleView = ViewBindings.findChildViewById(rootView, id);
        // A null result means no view with id tv_list_fx_header_title exists under rootView.
        if (headerTitleView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast succeeds only when the root is a ConstraintLayout; otherwise it throws
        // ClassCastException.
        return new FxHeaderBinding((ConstraintLayout) rootView, headerTitleView);
    }
}
