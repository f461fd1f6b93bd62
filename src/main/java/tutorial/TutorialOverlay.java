/*
 * Drives a tutorial inside a view that already exists in the activity. Steps are added first, and
 * then build() creates one status dot per step, the ViewPager2 adapter and the button handlers.
 * The pager's page-change callback is what updates the dots and the previous button, so swipes and
 * button moves keep them in step alike. Only the buttons report moves and finishing to the
 * listener; moveTo and swipes do not. The seen flag lives in a SharedPreferences file named
 * tutorial.
 */
package tutorial;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import app.ui.binding.TutorialBinding;
import app.util.StoreLinks;
import display.DimensionUtils;

/**
 * Tutorial pages shown in the box with the given id: one ViewPager2 page and one status dot per
 * step, moved by the next/prev buttons. Whether it was seen is kept in SharedPreferences.
 */
public class TutorialOverlay {

    public interface TutorialListener {
        void onFinished();

        void onNext(int index);

        void onPrevious(int index);
    }

    private final TutorialBinding binding;
    private final TutorialListener listener;
    private final SharedPreferences prefs;
    private final ArrayList<TutorialStep> steps = new ArrayList<>();

    public TutorialOverlay(Activity activity, int boxId, TutorialListener listener) {
        // The box must already be in the activity's layout, because it is bound here, not
        // inflated.
        this.binding = TutorialBinding.bind(activity.findViewById(boxId));
        this.listener = listener;
        this.prefs = activity.getSharedPreferences("tutorial", Context.MODE_PRIVATE);
    }

    /**
     * Call this before build(), which counts the steps to create the dots.
     */
    public void addStep(TutorialStep step) {
        steps.add(step);
    }

    public void build() {
        for (int i = 0; i < steps.size(); i++) {
            TextView dot = new TextView(binding.getRoot().getContext());
            // A filled-circle character; its opacity later marks which step is current.
            dot.setText("\u25CF");
            binding.paneTutorStatus.addView(dot);
        }
        binding.vp2TutorContainer.setAdapter(new PageAdapter());
        binding.vp2TutorContainer.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showStatus(position);
            }
        });
        binding.btnTutorNext.setOnClickListener(v -> next());
        binding.btnTutorPrev.setOnClickListener(v -> previous());
        // Marks the first page directly, so the dots and the previous button are right before any
        // page change happens.
        showStatus(0);
    }

    private void showStatus(int position) {
        for (int i = 0; i < binding.paneTutorStatus.getChildCount(); i++) {
            // With three steps, on page 1 dot 1 is at full opacity, while dots 0 and 2 are at 0.3.
            binding.paneTutorStatus.getChildAt(i).setAlpha(i == position ? 1f : 0.3f);
        }
        // Disabled on the first page, where previous() would do nothing anyway.
        binding.btnTutorPrev.setEnabled(position > 0);
    }

    /**
     * On the last step this finishes the tutorial instead of moving.
     */
    private void next() {
        int index = binding.vp2TutorContainer.getCurrentItem();
        // With three steps, index 2 is the last: the listener's onFinished runs and the pager
        // stays put; from index 0 it moves to 1 and reports onNext(1).
        if (index == steps.size() - 1) {
            listener.onFinished();
            return;
        }
        moveTo(index + 1);
        // Reported after the move has been requested from the pager.
        listener.onNext(index + 1);
    }

    private void previous() {
        int index = binding.vp2TutorContainer.getCurrentItem();
        // On the first page nothing moves, and the listener is not called.
        if (index == 0)
            return;
        moveTo(index - 1);
        listener.onPrevious(index - 1);
    }

    public void moveTo(int index) {
        // Does not notify the listener; the dots still update through the page-change callback.
        binding.vp2TutorContainer.setCurrentItem(index);
    }

    public void show() {
        binding.getRoot().setVisibility(View.VISIBLE);
    }

    public void hide() {
        binding.getRoot().setVisibility(View.GONE);
    }

    public boolean isSeen() {
        // One key for the whole tutorial file, so every TutorialOverlay shares this flag,
        // whichever box it shows.
        return prefs.getBoolean("seen", false);
    }

    public void markSeen() {
        prefs.edit().putBoolean("seen", true).apply();
    }

    private static class PageHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView description;
        TextView link;

        PageHolder(LinearLayout page) {
            super(page);
            Context context = page.getContext();
            image = new ImageView(context);
            title = new TextView(context);
            description = new TextView(context);
            link = new TextView(context);
            // The 20 is in sp, the unit setTextSize uses by default.
            title.setTextSize(20);
            title.setTypeface(null, Typeface.BOLD);
            // A height of 0 with weight 1 lets the image take whatever height the three text views
            // leave.
            page.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            page.addView(title);
            page.addView(description);
            page.addView(link);
        }
    }

    /**
     * ViewPager2 needs each page to fill it, so the page root is match_parent both ways.
     */
    private class PageAdapter extends RecyclerView.Adapter<PageHolder> {
        @Override
        public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout page = new LinearLayout(parent.getContext());
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            page.setOrientation(LinearLayout.VERTICAL);
            page.setGravity(Gravity.CENTER_HORIZONTAL);
            // 16 dp, converted to pixels for this display.
            int padding = DimensionUtils.toPixels(16);
            page.setPadding(padding, padding, padding, padding);
            return new PageHolder(page);
        }

        @Override
        public void onBindViewHolder(PageHolder holder, int position) {
            TutorialStep step = steps.get(position);
            // step.image is passed as a drawable resource id.
            holder.image.setImageResource(step.image);
            holder.title.setText(step.title);
            holder.description.setText(step.description);
            holder.link.setText(step.url);
            // A step built without a URL hides the link; its click listener is still set, but a
            // gone view receives no clicks.
            holder.link.setVisibility(step.url == null ? View.GONE : View.VISIBLE);
            holder.link.setOnClickListener(v -> StoreLinks.openUrl(step.url));
        }

        @Override
        public int getItemCount() {
            return steps.size();
        }
    }
}
