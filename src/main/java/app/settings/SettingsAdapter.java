/*
 * Shows a list of SettingsItem objects as rows with a checkable chip and two text inputs, and
 * writes user edits straight back into those items. Each view holder keeps a reference to the item
 * it currently shows; binding swaps that reference before filling the views, and the chip and
 * editor listeners mutate it. Delay and scale change only when the matching input fires the DONE
 * editor action. Callers read the outcome through getCheckedIndices and getCheckedItems, which
 * scan the shared list.
 */
package app.settings;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CompositionItemBinding;

import app.haptic.PatternIo;

import app.input.KeyboardHelper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * An Adapter class for a list of settings.
 */
public class SettingsAdapter extends RecyclerView.Adapter
{
    /**
     * Held by reference, not copied, so the caller's list sees every edit; every element must be a
     * SettingsItem, as the casts below assume.
     */
    ArrayList items;

    public SettingsAdapter(ArrayList listOfSettings) {
        items = listOfSettings;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        CompositionItemBinding binding =
            CompositionItemBinding.inflate( LayoutInflater.from( parent.getContext() ) );
        return new ItemViewHolder( binding.getRoot() );
    }

    public int [] getCheckedIndices() {
        // Sized for the case where every item is checked, then trimmed: for five items where those
        // with ids 3 and 7 are checked, [3, 7, 0, 0, 0] is copied down to [3, 7]. The values are
        // item ids, not list positions.
        int [] checkedIds = new int [items.size()];
        int count = 0;
        for (SettingsItem item : (ArrayList<SettingsItem>) items) {
            if (item.checked) {
                checkedIds[count++] = item.id;
            }
        }
        return Arrays.copyOf(checkedIds, count);
    }

    /**
     * Returns the same item objects, not copies, in list order.
     */
    public ArrayList getCheckedItems() {
        ArrayList checked = new ArrayList();
        for (SettingsItem item : (ArrayList<SettingsItem>) items) {
            if (item.checked) {
                checked.add(item);
            }
        }
        return checked;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder instances.
        bindItem( (ItemViewHolder) holder, position);
    }

    public SettingsItem getItem(int position) {
        return (SettingsItem) items.get(position);
    }

    public void bindItem(ItemViewHolder holder, int position) {
        SettingsItem item = getItem(position);
        // The item must be assigned before setChecked. That call can fire the checked listener,
        // which writes to holder.item; otherwise the value would land in the previously bound item.
        holder.item = item;
        holder.binding.nameChip.setText(item.title);
        holder.binding.nameChip.setChecked(item.checked);
        // Setting the input text does not write back to the item; scale and delay are stored only
        // when the user confirms with DONE.
        holder.binding.scaleInput.setText(String.valueOf(item.scale));
        holder.binding.delayInput.setText(String.valueOf(item.delay));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * A placeholder until the first bind, so a listener firing before that writes into an item
         * no list holds.
         */
        SettingsItem item = new SettingsItem();
        CompositionItemBinding binding;

        public ItemViewHolder(View view)
        {
            super(view);
            binding = CompositionItemBinding.bind(view);

            binding.nameChip
                .setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged(buttonView, isChecked));
            binding.delayInput
                .setOnEditorActionListener((v, actionId, event) -> onIntEdited(v, actionId, event));
            binding.scaleInput
                .setOnEditorActionListener((v, actionId, event) -> onFloatEdited(v, actionId, event));
        }

        private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            item.checked = isChecked;
        }

        /**
         * Returning false leaves the action unconsumed, so the default handling for it still runs
         * after the delay is stored.
         */
        private boolean onIntEdited(TextView v, int actionId, KeyEvent event) {
            if(actionId == EditorInfo.IME_ACTION_DONE) {
                item.delay = PatternIo.parseIntOrZero(
                    v.getText().toString().trim());

                KeyboardHelper.hide(v);
            }
            return false;
        }

        /**
         * Same flow as onIntEdited, but parses the text as a float into the scale field.
         */
        private boolean onFloatEdited(TextView v, int actionId, KeyEvent event) {
            if(actionId == EditorInfo.IME_ACTION_DONE) {
                item.scale = PatternIo.parseFloatOrZero(
                    v.getText().toString().trim());

                KeyboardHelper.hide(v);
            }
            return false;
        }

    }
}
