/*
 * Binds a ConstraintLayout-rooted layout into typed fields: two RelativeLayouts, an
 * ExpandableLayout, an ImageView, a Spinner and four TextViews. bind is the only factory, so the
 * caller supplies an already inflated view. It checks each child in a fixed order and returns an
 * instance only when all nine are found, so no public field is ever null; the first missing child
 * ends the lookup with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvator.android.apps.haptic.R;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.viewbinding.ViewBindings;

public final class SampleContactBinding {
  /**
   * The root is typed as ConstraintLayout while its bound children include RelativeLayouts, so
   * getRoot gives the outer container, not one of those boxes.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout boxContact;

  /**
   * Bound only by id; nothing here ties it to boxContact, so callers decide how the two are used
   * together.
   */
  @NonNull
  public final ExpandableLayout boxContactExpander;

  @NonNull
  public final RelativeLayout containerContactSample;

  @NonNull
  public final ImageView ivHot;

  /**
   * A Spinner is bound like any other view; supplying its adapter and items is left to the caller.
   */
  @NonNull
  public final Spinner spinnerSample;

  @NonNull
  public final TextView tvContactDes;

  @NonNull
  public final TextView tvContactGo;

  @NonNull
  public final TextView tvContactSampleEnjoy;

  @NonNull
  public final TextView tvContactTitle;

  private SampleContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout boxContact, @NonNull ExpandableLayout boxContactExpander,
      @NonNull RelativeLayout containerContactSample, @NonNull ImageView ivHot,
      @NonNull Spinner spinnerSample, @NonNull TextView tvContactDes, @NonNull TextView tvContactGo,
      @NonNull TextView tvContactSampleEnjoy, @NonNull TextView tvContactTitle) {
    this.rootView = rootView;
    this.boxContact = boxContact;
    this.boxContactExpander = boxContactExpander;
    this.containerContactSample = containerContactSample;
    this.ivHot = ivHot;
    this.spinnerSample = spinnerSample;
    this.tvContactDes = tvContactDes;
    this.tvContactGo = tvContactGo;
    this.tvContactSampleEnjoy = tvContactSampleEnjoy;
    this.tvContactTitle = tvContactTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, the root is not cast until after every child lookup, so a root of
   * the wrong type surfaces as ClassCastException only when all nine children are present.
   */
  @NonNull
  public static SampleContactBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a check breaks out of the labeled block it
    // still names the view that failed.
    int id;
    missingId: {
      // Lookup order matters for reporting. Example: if both iv_hot and tv_contact_title are
      // absent, iv_hot is reached first, id equals R.id.iv_hot at the break, and tv_contact_title
      // is never checked.
      id = R.id.box_contact;
      RelativeLayout boxContact = ViewBindings.findChildViewById(rootView, id);
      if (boxContact == null) {
        break missingId;
      }

      id = R.id.box_contact_expander;
      ExpandableLayout boxContactExpander = ViewBindings.findChildViewById(rootView, id);
      if (boxContactExpander == null) {
        break missingId;
      }

      id = R.id.container_contact_sample;
      RelativeLayout containerContactSample = ViewBindings.findChildViewById(rootView, id);
      if (containerContactSample == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.spinner_sample;
      // The generic lookup casts to Spinner at this assignment, so a different view class under
      // this id throws ClassCastException instead of being reported as missing.
      Spinner spinnerSample = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSample == null) {
        break missingId;
      }

      id = R.id.tv_contact_des;
      TextView tvContactDes = ViewBindings.findChildViewById(rootView, id);
      if (tvContactDes == null) {
        break missingId;
      }

      id = R.id.tv_contact_go;
      TextView tvContactGo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactGo == null) {
        break missingId;
      }

      id = R.id.tv_contact_sample_enjoy;
      TextView tvContactSampleEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSampleEnjoy == null) {
        break missingId;
      }

      id = R.id.tv_contact_title;
      TextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      // Cast of the root happens only here; the instance is built once all nine child references
      // are non-null.
      return new SampleContactBinding((ConstraintLayout) rootView, boxContact, boxContactExpander,
          containerContactSample, ivHot, spinnerSample, tvContactDes, tvContactGo,
          tvContactSampleEnjoy, tvContactTitle);
    }
    // The resource name comes from the root's Resources, so the message shows the id's full name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
