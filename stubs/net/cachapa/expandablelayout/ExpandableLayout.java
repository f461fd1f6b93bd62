/*
 * Stand-in for net.cachapa's ExpandableLayout: a FrameLayout whose children are shown when it is
 * expanded and gone when it is collapsed, without the animation. The start state is the layout
 * attribute app:el_expanded (default collapsed).
 */
package net.cachapa.expandablelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.galvator.android.apps.haptic.R;

public class ExpandableLayout extends FrameLayout {
    private boolean expanded;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
        expanded = a.getBoolean(R.styleable.ExpandableLayout_el_expanded, false);
        a.recycle();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setVisibility(expanded ? VISIBLE : GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void collapse() {
        setExpanded(false);
    }

    public void toggle() {
        setExpanded(!expanded);
    }

    /**
     * Private here, while the library's setExpanded is public and also has an overload taking an
     * animate flag.
     */
    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(expanded ? VISIBLE : GONE);
    }
}
