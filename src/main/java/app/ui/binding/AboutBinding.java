/*
 * Collects fifteen required child views of a layout whose root is a LinearLayout and keeps them in
 * final fields, so callers reach each one without looking it up again. The private constructor
 * leaves the static bind method as the only way to build an instance. bind checks the ids one by
 * one in a fixed order. It either returns an object with every reference filled or throws, naming
 * the first id it could not find. All references are set once and never reassigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.galvator.android.apps.haptic.R;

/**
 * Holds the root and its children as non-null references. Each public field keeps the class that
 * its lookup in bind expects, so a view of another class under the same id fails with a
 * ClassCastException at that assignment instead of being stored.
 */
public final class AboutBinding {
  /**
   * Private and reached only through getRoot, which hands it out already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout actions;

  @NonNull
  public final TextView btnOpenMaker;

  @NonNull
  public final TextView btnReload;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionNote;

  @NonNull
  public final MaterialDivider divider1;

  @NonNull
  public final MaterialDivider divider2;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView icMakerLogo;

  @NonNull
  public final RecyclerView listContacts;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleAlt;

  @NonNull
  public final TextView tvAppPermissionStatus;

  @NonNull
  public final TextView tvVibrationServiceStatus;

  /**
   * Private so that only bind creates instances, and only after every view has been found. It
   * stores its arguments without checking them again.
   */
  private AboutBinding(@NonNull LinearLayout rootView, @NonNull GridLayout actions,
      @NonNull TextView btnOpenMaker, @NonNull TextView btnReload, @NonNull TextView description,
      @NonNull TextView descriptionNote, @NonNull MaterialDivider divider1,
      @NonNull MaterialDivider divider2, @NonNull RelativeLayout footer,
      @NonNull RelativeLayout header, @NonNull ImageView icMakerLogo,
      @NonNull RecyclerView listContacts, @NonNull TextView title, @NonNull TextView titleAlt,
      @NonNull TextView tvAppPermissionStatus, @NonNull TextView tvVibrationServiceStatus) {
    this.rootView = rootView;
    this.actions = actions;
    this.btnOpenMaker = btnOpenMaker;
    this.btnReload = btnReload;
    this.description = description;
    this.descriptionNote = descriptionNote;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.footer = footer;
    this.header = header;
    this.icMakerLogo = icMakerLogo;
    this.listContacts = listContacts;
    this.title = title;
    this.titleAlt = titleAlt;
    this.tvAppPermissionStatus = tvAppPermissionStatus;
    this.tvVibrationServiceStatus = tvVibrationServiceStatus;
  }

  /**
   * Returns the same view object that bind was given, cast to LinearLayout.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Stops at the first failure: the first id in the order below with no matching view under the
   * root ends the search, and no later id is looked up. A root that is not a LinearLayout can pass
   * every lookup and still fail with a ClassCastException at the cast in the final return.
   */
  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just returned null.
    int id;
    // Breaking out of this label skips the return and goes to the error path below. Running the
    // block to its end always returns a binding.
    missingId: {
      // Every step assigns id before the lookup. This order is what lets the error message name
      // the view that was actually missing.
      id = R.id.actions;
      GridLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.btn_open_maker;
      TextView btnOpenMaker = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMaker == null) {
        break missingId;
      }

      id = R.id.btn_reload;
      TextView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionNote;
      TextView descriptionNote = ViewBindings.findChildViewById(rootView, id);
      if (descriptionNote == null) {
        break missingId;
      }

      id = R.id.divider_1;
      MaterialDivider divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      MaterialDivider divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic_maker_logo;
      ImageView icMakerLogo = ViewBindings.findChildViewById(rootView, id);
      if (icMakerLogo == null) {
        break missingId;
      }

      id = R.id.listContacts;
      RecyclerView listContacts = ViewBindings.findChildViewById(rootView, id);
      if (listContacts == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_alt;
      TextView titleAlt = ViewBindings.findChildViewById(rootView, id);
      if (titleAlt == null) {
        break missingId;
      }

      id = R.id.tv_app_permission_status;
      TextView tvAppPermissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPermissionStatus == null) {
        break missingId;
      }

      id = R.id.tv_vibration_service_status;
      TextView tvVibrationServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVibrationServiceStatus == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The root's type is checked here, not
      // on entry.
      return new AboutBinding((LinearLayout) rootView, actions, btnOpenMaker, btnReload,
          description, descriptionNote, divider1, divider2, footer, header, icMakerLogo,
          listContacts, title, titleAlt, tvAppPermissionStatus, tvVibrationServiceStatus);
    }
    // Example: if btn_reload is absent, id still equals R.id.btn_reload, so getResourceName gives
    // the full name in the package:id/btn_reload form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a caller that guards bind against a layout
    // lacking a required view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
