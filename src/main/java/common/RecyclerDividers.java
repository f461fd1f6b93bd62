/*
 * Sets up a RecyclerView divider in one call, resolving the drawable through the list's own
 * context.
 */
package common;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerDividers {

    /** Draws the drawable between the rows of a vertical list. */
    public static void addDivider(RecyclerView list, int drawableRes) {
        DividerItemDecoration divider = new DividerItemDecoration(list.getContext(), DividerItemDecoration.VERTICAL);
        // The drawable is resolved against the list's context, so it follows that context's theme.
        // DividerItemDecoration rejects a null drawable with an IllegalArgumentException.
        divider.setDrawable(ContextCompat.getDrawable(list.getContext(), drawableRes));
        // Each call adds another decoration, so calling twice on the same list draws two dividers
        // in every gap.
        list.addItemDecoration(divider);
    }
}
