/*
 * Gathers the visible texts under a view and hands them to the system share chooser as plain text.
 */
package tools;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ShareHelper {

    /** Shares the texts shown in the box, one per line, through ACTION_SEND. */
    public static void share(View box) {
        StringBuilder text = new StringBuilder();
        collectTexts(box, text);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text.toString().trim());
        box.getContext().startActivity(Intent.createChooser(send, null));
    }

    static void collectTexts(View view, StringBuilder text) {
        // A hidden view hides its whole subtree, so nothing below it is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their text is collected as well.
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Walks depth-first in child order, so the lines follow the order of the layout.
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), text);
        }
    }
}
