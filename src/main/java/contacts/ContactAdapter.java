/*
 * Binds each registered caller to a row with test-play, edit, save, unregister and dial actions.
 * Rows are read by position from the list the adapter was given. Save and unregister first go to
 * CallerRegistry and then to the optional OnChangeListener, which is how the owner learns it
 * should reload. Every row starts collapsed, and its edit button shows or hides the details and
 * the save action together.
 */
package contacts;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.haptic.HapticManager;
import app.haptic.PatternIo;
import app.ui.binding.RegisteredContactItemBinding;
import com.galvator.android.apps.haptic.R;
import dialogs.DialogUtils;

/**
 * Rows of registered contacts over the activity's list. Edit shows the name and pattern fields and
 * the save action; save, unregister report the change so the list reloads.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {

    public interface OnChangeListener {
        void onChange(ContactEvent event);
    }

    /**
     * Stored as given, not copied; getItemCount and every bind read this list live, so rows always
     * follow whatever the owner keeps in it.
     */
    private final List<ContactEvent> contacts;
    private OnChangeListener onChangeListener;

    public ContactAdapter(List<ContactEvent> contacts) {
        this.contacts = contacts;
    }

    public void setOnChangeListener(OnChangeListener listener) {
        onChangeListener = listener;
    }

    /**
     * With no listener set, the registry call has still happened, but nothing is told to reload
     * the list.
     */
    private void changed(ContactEvent event) {
        if (onChangeListener != null) onChangeListener.onChange(event);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RegisteredContactItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RegisteredContactItemBinding b = holder.binding;
        ContactEvent event = contacts.get(position);
        b.tvNameView.setText(event.name);
        b.tvNumberView.setText(event.number);
        b.txtNameInput.setText(event.name);
        b.txtPatternInput.setText(event.pattern);
        // Holders are reused for other positions, so each bind resets the row to collapsed;
        // without this, an editor left open on another contact could appear here.
        b.detailsLayout.setVisibility(View.GONE);
        b.actionsSaveView.setVisibility(View.GONE);

        // Plays the pattern saved in the event, not the text currently typed into the pattern
        // field.
        b.actionsTestPlayView.setOnClickListener(v ->
                HapticManager.getInstance().vibrateWaveform(PatternIo.parseLongArray(event.pattern)));
        b.actionsEditView.setOnClickListener(v -> {
            // Toggles from the current state, so GONE becomes VISIBLE and back again, and the save
            // action always matches the details.
            int visibility = b.detailsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            b.detailsLayout.setVisibility(visibility);
            b.actionsSaveView.setVisibility(visibility);
        });
        b.actionsSaveView.setOnClickListener(v -> {
            String pattern = b.txtPatternInput.getText().toString().trim();
            // The same rule as the pattern maker's register dialog: an empty pattern is refused.
            if (pattern.isEmpty()) {
                DialogUtils.showMessage(v.getContext().getString(R.string.need_pattern_atleast));
                return;
            }
            // The new event takes the edited pattern and name but keeps the original number, which
            // the row gives no field to change.
            ContactEvent edited = new ContactEvent();
            edited.set(pattern, b.txtNameInput.getText().toString().trim(), event.number);
            CallerRegistry.register(edited);
            // The listener receives the new object, not the event bound to this row.
            changed(edited);
        });
        b.actionsUnregisterView.setOnClickListener(v -> {
            CallerRegistry.unregister(event);
            changed(event);
        });
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call
        // itself.
        b.actionsCallView.setOnClickListener(v ->
                v.getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", event.number, null))));
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RegisteredContactItemBinding binding;

        ViewHolder(RegisteredContactItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
