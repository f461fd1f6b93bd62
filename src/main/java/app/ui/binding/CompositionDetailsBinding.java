/*
 * Collects the views of a LinearLayout-rooted layout, including one nested layout that is wrapped
 * in its own TextItemBinding. The static bind method looks up nineteen ids in order, hands the
 * nested header view to TextItemBinding.bind, and casts the root twice: once for the rootLayout
 * field and once as the private root. The first id with no matching view stops the process and is
 * reported by resource name in a NullPointerException. The resulting object holds only final
 * references into the view tree it was bound to.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.galvator.android.apps.haptic.R;

/**
 * Holds twenty public references. One of them, compositionHeader, is a binding object rather than
 * a View, and another, rootLayout, is the root itself rather than a child.
 */
public final class CompositionDetailsBinding {
  /**
   * Private and exposed only through getRoot. It is the same object as rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout androidRDetailsContainer;

  @NonNull
  public final TextView bodyComposition;

  @NonNull
  public final TextView bodyPredefined;

  /**
   * A nested binding built from the header view. Callers reach the header's own views through this
   * object.
   */
  @NonNull
  public final TextItemBinding compositionHeader;

  @NonNull
  public final ChipGroup compositionList;

  @NonNull
  public final TextView compositionStatus;

  @NonNull
  public final TextView compositionStatusExplanation;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView lowerAndroidRNotice;

  @NonNull
  public final TextView playComposition;

  @NonNull
  public final TextView playPredefined;

  @NonNull
  public final ChipGroup preEffectList;

  /**
   * Not looked up by id: bind fills it by casting the root. rootLayout == getRoot() therefore
   * always holds.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvComposition;

  @NonNull
  public final TextView supportStatus;

  @NonNull
  public final TextView supportStatusExplanation;

  @NonNull
  public final TextView tapToToggleInfo;

  @NonNull
  public final TextView tapToViewComposition;

  @NonNull
  public final TextView tapToViewPredefined;

  @NonNull
  public final TextView title;

  /**
   * Private so that only bind builds instances. It receives the root twice, as rootView and as
   * rootLayout, and stores both.
   */
  private CompositionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout androidRDetailsContainer, @NonNull TextView bodyComposition,
      @NonNull TextView bodyPredefined, @NonNull TextItemBinding compositionHeader,
      @NonNull ChipGroup compositionList, @NonNull TextView compositionStatus,
      @NonNull TextView compositionStatusExplanation, @NonNull ImageView icon,
      @NonNull TextView lowerAndroidRNotice, @NonNull TextView playComposition,
      @NonNull TextView playPredefined, @NonNull ChipGroup preEffectList,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView rvComposition,
      @NonNull TextView supportStatus, @NonNull TextView supportStatusExplanation,
      @NonNull TextView tapToToggleInfo, @NonNull TextView tapToViewComposition,
      @NonNull TextView tapToViewPredefined, @NonNull TextView title) {
    this.rootView = rootView;
    this.androidRDetailsContainer = androidRDetailsContainer;
    this.bodyComposition = bodyComposition;
    this.bodyPredefined = bodyPredefined;
    this.compositionHeader = compositionHeader;
    this.compositionList = compositionList;
    this.compositionStatus = compositionStatus;
    this.compositionStatusExplanation = compositionStatusExplanation;
    this.icon = icon;
    this.lowerAndroidRNotice = lowerAndroidRNotice;
    this.playComposition = playComposition;
    this.playPredefined = playPredefined;
    this.preEffectList = preEffectList;
    this.rootLayout = rootLayout;
    this.rvComposition = rvComposition;
    this.supportStatus = supportStatus;
    this.supportStatusExplanation = supportStatusExplanation;
    this.tapToToggleInfo = tapToToggleInfo;
    this.tapToViewComposition = tapToViewComposition;
    this.tapToViewPredefined = tapToViewPredefined;
    this.title = title;
  }

  /**
   * Returns the view that bind received, typed as LinearLayout.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Stops at the first null lookup in the order written, so only the earliest missing id is ever
   * reported. The nested header is bound as soon as it is found, before any of the lookups that
   * follow it.
   */
  @NonNull
  public static CompositionDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a break it names the missing view.
    int id;
    // Breaking out of this block skips the return and leads to the error path. Running the block
    // to its end always returns.
    missingId: {
      id = R.id.android_r_details_container;
      LinearLayout androidRDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (androidRDetailsContainer == null) {
        break missingId;
      }

      id = R.id.body_composition;
      TextView bodyComposition = ViewBindings.findChildViewById(rootView, id);
      if (bodyComposition == null) {
        break missingId;
      }

      id = R.id.body_predefined;
      TextView bodyPredefined = ViewBindings.findChildViewById(rootView, id);
      if (bodyPredefined == null) {
        break missingId;
      }

      // The header is looked up as a plain View, so any view class under compositionHeader passes
      // this check.
      id = R.id.compositionHeader;
      View compositionHeader = ViewBindings.findChildViewById(rootView, id);
      if (compositionHeader == null) {
        break missingId;
      }
      // Runs immediately after the header is found, so the nested binding is built before the
      // remaining ids in this method are checked.
      TextItemBinding binding_compositionHeader = TextItemBinding.bind(compositionHeader);

      id = R.id.compositionList;
      ChipGroup compositionList = ViewBindings.findChildViewById(rootView, id);
      if (compositionList == null) {
        break missingId;
      }

      id = R.id.compositionStatus;
      TextView compositionStatus = ViewBindings.findChildViewById(rootView, id);
      if (compositionStatus == null) {
        break missingId;
      }

      id = R.id.compositionStatusExplanation;
      TextView compositionStatusExplanation = ViewBindings.findChildViewById(rootView, id);
      if (compositionStatusExplanation == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lower_android_r_notice;
      TextView lowerAndroidRNotice = ViewBindings.findChildViewById(rootView, id);
      if (lowerAndroidRNotice == null) {
        break missingId;
      }

      id = R.id.playComposition;
      TextView playComposition = ViewBindings.findChildViewById(rootView, id);
      if (playComposition == null) {
        break missingId;
      }

      id = R.id.playPredefined;
      TextView playPredefined = ViewBindings.findChildViewById(rootView, id);
      if (playPredefined == null) {
        break missingId;
      }

      id = R.id.preEffectList;
      ChipGroup preEffectList = ViewBindings.findChildViewById(rootView, id);
      if (preEffectList == null) {
        break missingId;
      }

      // The cast falls in the middle of the sequence. A root that is not a LinearLayout throws a
      // ClassCastException here, before rvComposition and the later ids are looked up, rather than
      // being reported as a missing id.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rvComposition;
      RecyclerView rvComposition = ViewBindings.findChildViewById(rootView, id);
      if (rvComposition == null) {
        break missingId;
      }

      id = R.id.supportStatus;
      TextView supportStatus = ViewBindings.findChildViewById(rootView, id);
      if (supportStatus == null) {
        break missingId;
      }

      id = R.id.supportStatusExplanation;
      TextView supportStatusExplanation = ViewBindings.findChildViewById(rootView, id);
      if (supportStatusExplanation == null) {
        break missingId;
      }

      id = R.id.tap_to_toggle_info;
      TextView tapToToggleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tapToToggleInfo == null) {
        break missingId;
      }

      id = R.id.tap_to_view_composition;
      TextView tapToViewComposition = ViewBindings.findChildViewById(rootView, id);
      if (tapToViewComposition == null) {
        break missingId;
      }

      id = R.id.tap_to_view_predefined;
      TextView tapToViewPredefined = ViewBindings.findChildViewById(rootView, id);
      if (tapToViewPredefined == null) {
        break missingId;
      }

      // The last lookup. Getting past it means all nineteen id lookups succeeded.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root a second time for the private field. Because the cast at rootLayout already
      // succeeded, this one cannot fail.
      return new CompositionDetailsBinding((LinearLayout) rootView, androidRDetailsContainer,
          bodyComposition, bodyPredefined, binding_compositionHeader, compositionList,
          compositionStatus, compositionStatusExplanation, icon, lowerAndroidRNotice, playComposition,
          playPredefined, preEffectList, rootLayout, rvComposition, supportStatus,
          supportStatusExplanation, tapToToggleInfo, tapToViewComposition, tapToViewPredefined,
          title);
    }
    // getResourceName turns the saved id into its full package:id/entry name. Example: a missing
    // preEffectList is reported by that name, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException, which is the type a caller has to catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
