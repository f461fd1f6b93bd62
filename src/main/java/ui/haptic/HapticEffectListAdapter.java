/*
 * Backs an expandable list of haptic effects: each group is one EffectItem whose header shows its
 * name, and each group has exactly one child, an editor row whose text input holds the effect's
 * pattern content. The editor's buttons hand the text to a SubmitListener, vibrate a
 * comma-separated pattern, play the stored content, or open confirm dialogs that save, delete or
 * reset the item. Save and delete change the shared items list and storage, then call
 * notifyDataSetChanged so every row is rebuilt with fresh positions and listeners.
 */
package ui.haptic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import app.haptic.HapticManager;
import app.haptic.PatternIo;
import app.effects.EffectPlayer;
import app.effects.EffectStorage;
import app.ui.binding.FxBodyBinding;
import app.ui.binding.FxHeaderBinding;
import dialogs.DialogUtils;

import com.galvator.android.apps.haptic.R;
import com.galvator.android.utils.FrameworkApplication;

import java.io.File;
import java.util.List;

public class HapticEffectListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private SubmitListener listener;
    /**
     * Raw list of EffectItem objects; each is cast on access, and the adapter mutates it in place
     * on save and delete.
     */
    List items;

    public static class EffectItem {
        public String name = "";
        public String path = "";
        public String content = "";

        public EffectItem() {
        }

        public EffectItem(String name, String path, String content) {
            this.name = name;
            this.path = path;
            this.content = content;
        }

        /**
         * Name and path come from the file, but content is loaded from EffectStorage by the file
         * name alone, not by its path.
         */
        public EffectItem(File f) {
            this.name = f.getName();
            this.path = f.getPath();
            this.content = EffectStorage.loadContent(this.name);
        }
    }

    public HapticEffectListAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Object getChild(int groupPos, int childPos) {
        // Each group has a single child, so childPos is ignored and the group's stored content is
        // the child data.
        return ((EffectItem) this.items.get(groupPos)).content;
    }

    @Override
    public long getChildId(int groupPos, int childPos) {
        return childPos;
    }

    /**
     * Sends the current input text to the listener; with no listener set the click does nothing.
     */
    private void onTextSubmitted(FxBodyBinding binding, View v) {
        SubmitListener submitListener = this.listener;
        if (submitListener != null) {
            submitListener.onSubmit(binding.valuesInput.getText().toString());
        }
    }

    private static void testPattern(TextView tv, View v) {
        String pattern = tv.getText().toString().trim();
        // Only a comma marks a playable pattern: "100,200" is parsed into a long array and
        // vibrated, while a single value such as "100" just focuses the input for editing.
        if (pattern.contains(",")) {
            HapticManager.getInstance().vibrateWaveform(PatternIo.parseLongArray(pattern));
        } else {
            tv.requestFocus();
        }
    }

    private void confirmSave(int groupPosition, TextView tv, View v) {
        DialogUtils.showConfirmDialog(FrameworkApplication.getCurrentActivity(),
                "This will override the current file.\n\nAre you sure to save?", "Save", "Cancel",
                new DialogUtils.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        ((EffectItem) HapticEffectListAdapter.this.items.get(groupPosition)).content = tv.getText().toString();
                        EffectStorage.saveContent(((EffectItem) HapticEffectListAdapter.this.items.get(groupPosition)).name, ((EffectItem) HapticEffectListAdapter.this.items.get(groupPosition)).content);
                        HapticEffectListAdapter.this.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void confirmDelete(int groupPosition, View v) {
        try {
            DialogUtils.showConfirmDialog(FrameworkApplication.getCurrentActivity(),
                    "This will delete the effect permanently and unable to be recovered.\n\nStill proceed with it?",
                    "Delete", "Later",
                    new DialogUtils.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            // The item is removed from the list only when the file deletion
                            // succeeds, keeping the list matching storage; a failed delete leaves
                            // both unchanged.
                            if (EffectStorage.deleteFile(((EffectItem) HapticEffectListAdapter.this.items.get(groupPosition)).path)) {
                                HapticEffectListAdapter.this.items.remove(groupPosition);
                                HapticEffectListAdapter.this.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } catch (Exception e) {
            // Exceptions raised while showing the dialog are printed and swallowed, so the click
            // does not propagate them.
            e.printStackTrace();
        }
    }

    private void playEffect(int groupPosition, View v) {
        // Plays the last stored content, not text currently typed but unsaved in the input.
        EffectPlayer.play(((EffectItem) this.items.get(groupPosition)).content);
    }

    private void confirmReset(FxBodyBinding binding, int groupPosition, View v) {
        DialogUtils.showConfirmDialog(FrameworkApplication.getCurrentActivity(),
                "This will be reset with the original values.\n\nStill proceed with it?",
                "Reset", "Cancel",
                new DialogUtils.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // Restores the input to the item's stored content, discarding unsaved
                        // edits; the stored content itself is untouched.
                        binding.valuesInput.setText(((EffectItem) HapticEffectListAdapter.this.items.get(groupPosition)).content);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View rowView;
        if (convertView == null) {
            rowView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_fx_body, null);
        } else {
            rowView = convertView;
        }
        final FxBodyBinding binding = FxBodyBinding.bind(rowView);
        // Listeners are set on every call, replacing those of a recycled row so its buttons act on
        // this groupPosition.
        binding.fillMakerButton.setOnClickListener(v -> {
            HapticEffectListAdapter.this.onTextSubmitted(binding, v);
        });
        final TextView tv = binding.valuesInput;
        tv.setText(((EffectItem) this.items.get(groupPosition)).content);
        binding.testButton.setOnClickListener(v ->
                testPattern(tv, v));
        binding.saveButton.setOnClickListener(v ->
                confirmSave(groupPosition, tv, v));
        binding.deleteButton.setOnClickListener(v ->
                confirmDelete(groupPosition, v));
        binding.shareButton.setOnClickListener(v ->
                playEffect(groupPosition, v));
        rowView.findViewById(R.id.btn_list_fx_body_reset).setOnClickListener(v ->
                confirmReset(binding, groupPosition, v));
        return rowView;
    }

    @Override
    public int getChildrenCount(int groupPos) {
        // Fixed at one: every group's only child is its editor row.
        return 1;
    }

    @Override
    public Object getGroup(int groupPos) {
        return this.items.get(groupPos);
    }

    @Override
    public int getGroupCount() {
        return this.items.size();
    }

    @Override
    public long getGroupId(int groupPos) {
        return groupPos;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View rowView;
        EffectItem entity = (EffectItem) getGroup(groupPosition);
        if (convertView == null) {
            rowView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_fx_header, null);
        } else {
            rowView = convertView;
        }
        FxHeaderBinding binding = FxHeaderBinding.bind(rowView);
        binding.headerTitleView.setText(entity.name);
        return binding.getRoot();
    }

    @Override
    public boolean hasStableIds() {
        // Group and child ids are just positions, which shift when an item is deleted, so ids are
        // reported as not stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPos, int childPos) {
        return true;
    }

    /**
     * Replaces any earlier listener; null makes submit clicks do nothing.
     */
    public void setListener(SubmitListener listener) {
        this.listener = listener;
    }

    public interface SubmitListener {
        void onSubmit(String text);
    }
}
