/*
 * Binds the views of a RelativeLayout-rooted layout into final fields so callers reach each child
 * by a typed field instead of repeated id lookups. The field names fall into three parallel sets,
 * amplitude, one-shot and timings-only, each with a RelativeLayout box, an ExpandableLayout, an
 * icon, title, description and action TextViews, and EditText inputs, plus a few shared header
 * views. Only bind is offered, so the caller must supply an already inflated view. bind resolves
 * 41 children in a fixed order and either returns a fully populated instance or throws on the
 * first child it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvator.android.apps.haptic.R;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.viewbinding.ViewBindings;

public final class HapticTypesBinding {
  /**
   * The bound root, returned by getRoot; it is the same object stored in rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never looked up by id: bind casts the root to fill it, so it always refers to the same view as
   * rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Box found by id beneath the root; unlike rootLayout it is a child.
   */
  @NonNull
  public final RelativeLayout boxHapticTypes;

  /**
   * The amplitude set's RelativeLayout box; the ExpandableLayout below is looked up separately, so
   * each can be used on its own.
   */
  @NonNull
  public final RelativeLayout boxHapticTypesAmplitude;

  /**
   * ExpandableLayout for the amplitude set, bound only by id; nothing here links it to the box
   * above.
   */
  @NonNull
  public final ExpandableLayout boxHapticTypesAmplitudeExpander;

  /**
   * The one-shot set's box, bound just like the amplitude box.
   */
  @NonNull
  public final RelativeLayout boxHapticTypesOneShot;

  /**
   * ExpandableLayout for the one-shot set.
   */
  @NonNull
  public final ExpandableLayout boxHapticTypesOneShotExpander;

  /**
   * The timings-only set's box.
   */
  @NonNull
  public final RelativeLayout boxHapticTypesTimingsOnly;

  /**
   * ExpandableLayout for the timings-only set.
   */
  @NonNull
  public final ExpandableLayout boxHapticTypesTimingsOnlyExpander;

  /**
   * A plain TextView bound by the id haptic_types_one_shot_during.
   */
  @NonNull
  public final TextView hapticTypesOneShotDuring;

  /**
   * Bound by R.id.icon, the same id name InfoCardBinding uses; each binding searches only beneath
   * its own root, so the two do not interfere.
   */
  @NonNull
  public final ImageView icon;

  /**
   * Each of the three icon fields is an ImageView matched to its own set by id.
   */
  @NonNull
  public final ImageView imgHapticTypesAmplitudeIcon;

  @NonNull
  public final ImageView imgHapticTypesOneShotIcon;

  @NonNull
  public final ImageView imgHapticTypesTimingsOnlyIcon;

  /**
   * A TextView directly under the shared header fields.
   */
  @NonNull
  public final TextView tvHapticExplanation;

  @NonNull
  public final TextView tvHapticTypesAmplitudeAmplitude;

  /**
   * Declared as ImageView despite the tv prefix; callers must use it as an ImageView, and a view
   * of another class under this id fails the cast in bind.
   */
  @NonNull
  public final ImageView tvHapticTypesAmplitudeAmplitudeInfo;

  @NonNull
  public final TextView tvHapticTypesAmplitudeClearAll;

  @NonNull
  public final TextView tvHapticTypesAmplitudeDes;

  @NonNull
  public final TextView tvHapticTypesAmplitudeGo;

  @NonNull
  public final TextView tvHapticTypesAmplitudeReset;

  @NonNull
  public final TextView tvHapticTypesAmplitudeTiming;

  /**
   * Another ImageView carrying a tv prefix, bound from the timings-info id of the amplitude set.
   */
  @NonNull
  public final ImageView tvHapticTypesAmplitudeTimingsInfo;

  @NonNull
  public final TextView tvHapticTypesAmplitudeTitle;

  @NonNull
  public final TextView tvHapticTypesDes;

  /**
   * ImageView, not TextView, under a tv-prefixed name.
   */
  @NonNull
  public final ImageView tvHapticTypesMoreInfo;

  @NonNull
  public final TextView tvHapticTypesOneShotDes;

  @NonNull
  public final TextView tvHapticTypesOneShotGo;

  @NonNull
  public final TextView tvHapticTypesOneShotMsExp;

  @NonNull
  public final TextView tvHapticTypesOneShotTitle;

  @NonNull
  public final TextView tvHapticTypesTimingsOnlyClearAll;

  @NonNull
  public final TextView tvHapticTypesTimingsOnlyDes;

  @NonNull
  public final TextView tvHapticTypesTimingsOnlyDuring;

  @NonNull
  public final TextView tvHapticTypesTimingsOnlyGo;

  /**
   * ImageView for the timings-only set despite its tv prefix.
   */
  @NonNull
  public final ImageView tvHapticTypesTimingsOnlyInfo;

  /**
   * An EditText, so its text can be edited, even though the name starts with tv like the
   * display-only TextViews.
   */
  @NonNull
  public final EditText tvHapticTypesTimingsOnlyPatternValue;

  @NonNull
  public final TextView tvHapticTypesTimingsOnlyReset;

  @NonNull
  public final TextView tvHapticTypesTimingsOnlyTitle;

  @NonNull
  public final TextView tvHapticTypesTitle;

  /**
   * The four txt-prefixed fields are all EditText inputs: amplitude and timing value for the
   * amplitude set, and the same pair for the one-shot set.
   */
  @NonNull
  public final EditText txtHapticTypesAmplitudeAmplitude;

  @NonNull
  public final EditText txtHapticTypesAmplitudeTimingValue;

  @NonNull
  public final EditText txtHapticTypesOneShotAmplitude;

  @NonNull
  public final EditText txtHapticTypesOneShotTimingValue;

  /**
   * Private and reached only from bind after all 41 child lookups have succeeded; rootView and
   * rootLayout arrive as the same object.
   */
  private HapticTypesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout boxHapticTypes,
      @NonNull RelativeLayout boxHapticTypesAmplitude,
      @NonNull ExpandableLayout boxHapticTypesAmplitudeExpander,
      @NonNull RelativeLayout boxHapticTypesOneShot,
      @NonNull ExpandableLayout boxHapticTypesOneShotExpander,
      @NonNull RelativeLayout boxHapticTypesTimingsOnly,
      @NonNull ExpandableLayout boxHapticTypesTimingsOnlyExpander,
      @NonNull TextView hapticTypesOneShotDuring, @NonNull ImageView icon,
      @NonNull ImageView imgHapticTypesAmplitudeIcon,
      @NonNull ImageView imgHapticTypesOneShotIcon,
      @NonNull ImageView imgHapticTypesTimingsOnlyIcon,
      @NonNull TextView tvHapticExplanation, @NonNull TextView tvHapticTypesAmplitudeAmplitude,
      @NonNull ImageView tvHapticTypesAmplitudeAmplitudeInfo,
      @NonNull TextView tvHapticTypesAmplitudeClearAll,
      @NonNull TextView tvHapticTypesAmplitudeDes, @NonNull TextView tvHapticTypesAmplitudeGo,
      @NonNull TextView tvHapticTypesAmplitudeReset,
      @NonNull TextView tvHapticTypesAmplitudeTiming,
      @NonNull ImageView tvHapticTypesAmplitudeTimingsInfo,
      @NonNull TextView tvHapticTypesAmplitudeTitle, @NonNull TextView tvHapticTypesDes,
      @NonNull ImageView tvHapticTypesMoreInfo, @NonNull TextView tvHapticTypesOneShotDes,
      @NonNull TextView tvHapticTypesOneShotGo, @NonNull TextView tvHapticTypesOneShotMsExp,
      @NonNull TextView tvHapticTypesOneShotTitle,
      @NonNull TextView tvHapticTypesTimingsOnlyClearAll,
      @NonNull TextView tvHapticTypesTimingsOnlyDes,
      @NonNull TextView tvHapticTypesTimingsOnlyDuring,
      @NonNull TextView tvHapticTypesTimingsOnlyGo,
      @NonNull ImageView tvHapticTypesTimingsOnlyInfo,
      @NonNull EditText tvHapticTypesTimingsOnlyPatternValue,
      @NonNull TextView tvHapticTypesTimingsOnlyReset,
      @NonNull TextView tvHapticTypesTimingsOnlyTitle,
      @NonNull TextView tvHapticTypesTitle,
      @NonNull EditText txtHapticTypesAmplitudeAmplitude,
      @NonNull EditText txtHapticTypesAmplitudeTimingValue,
      @NonNull EditText txtHapticTypesOneShotAmplitude,
      @NonNull EditText txtHapticTypesOneShotTimingValue) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.boxHapticTypes = boxHapticTypes;
    this.boxHapticTypesAmplitude = boxHapticTypesAmplitude;
    this.boxHapticTypesAmplitudeExpander = boxHapticTypesAmplitudeExpander;
    this.boxHapticTypesOneShot = boxHapticTypesOneShot;
    this.boxHapticTypesOneShotExpander = boxHapticTypesOneShotExpander;
    this.boxHapticTypesTimingsOnly = boxHapticTypesTimingsOnly;
    this.boxHapticTypesTimingsOnlyExpander = boxHapticTypesTimingsOnlyExpander;
    this.hapticTypesOneShotDuring = hapticTypesOneShotDuring;
    this.icon = icon;
    this.imgHapticTypesAmplitudeIcon = imgHapticTypesAmplitudeIcon;
    this.imgHapticTypesOneShotIcon = imgHapticTypesOneShotIcon;
    this.imgHapticTypesTimingsOnlyIcon = imgHapticTypesTimingsOnlyIcon;
    this.tvHapticExplanation = tvHapticExplanation;
    this.tvHapticTypesAmplitudeAmplitude = tvHapticTypesAmplitudeAmplitude;
    this.tvHapticTypesAmplitudeAmplitudeInfo = tvHapticTypesAmplitudeAmplitudeInfo;
    this.tvHapticTypesAmplitudeClearAll = tvHapticTypesAmplitudeClearAll;
    this.tvHapticTypesAmplitudeDes = tvHapticTypesAmplitudeDes;
    this.tvHapticTypesAmplitudeGo = tvHapticTypesAmplitudeGo;
    this.tvHapticTypesAmplitudeReset = tvHapticTypesAmplitudeReset;
    this.tvHapticTypesAmplitudeTiming = tvHapticTypesAmplitudeTiming;
    this.tvHapticTypesAmplitudeTimingsInfo = tvHapticTypesAmplitudeTimingsInfo;
    this.tvHapticTypesAmplitudeTitle = tvHapticTypesAmplitudeTitle;
    this.tvHapticTypesDes = tvHapticTypesDes;
    this.tvHapticTypesMoreInfo = tvHapticTypesMoreInfo;
    this.tvHapticTypesOneShotDes = tvHapticTypesOneShotDes;
    this.tvHapticTypesOneShotGo = tvHapticTypesOneShotGo;
    this.tvHapticTypesOneShotMsExp = tvHapticTypesOneShotMsExp;
    this.tvHapticTypesOneShotTitle = tvHapticTypesOneShotTitle;
    this.tvHapticTypesTimingsOnlyClearAll = tvHapticTypesTimingsOnlyClearAll;
    this.tvHapticTypesTimingsOnlyDes = tvHapticTypesTimingsOnlyDes;
    this.tvHapticTypesTimingsOnlyDuring = tvHapticTypesTimingsOnlyDuring;
    this.tvHapticTypesTimingsOnlyGo = tvHapticTypesTimingsOnlyGo;
    this.tvHapticTypesTimingsOnlyInfo = tvHapticTypesTimingsOnlyInfo;
    this.tvHapticTypesTimingsOnlyPatternValue = tvHapticTypesTimingsOnlyPatternValue;
    this.tvHapticTypesTimingsOnlyReset = tvHapticTypesTimingsOnlyReset;
    this.tvHapticTypesTimingsOnlyTitle = tvHapticTypesTimingsOnlyTitle;
    this.tvHapticTypesTitle = tvHapticTypesTitle;
    this.txtHapticTypesAmplitudeAmplitude = txtHapticTypesAmplitudeAmplitude;
    this.txtHapticTypesAmplitudeTimingValue = txtHapticTypesAmplitudeTimingValue;
    this.txtHapticTypesOneShotAmplitude = txtHapticTypesOneShotAmplitude;
    this.txtHapticTypesOneShotTimingValue = txtHapticTypesOneShotTimingValue;
  }

  /**
   * Returns the RelativeLayout passed to bind, for use wherever the whole layout must be attached
   * or shown.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Every lookup must succeed for an instance to exist; there is no partial result and no optional
   * view.
   */
  @NonNull
  public static HapticTypesBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the first view that was
    // missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any NullPointerException about missing children.
      RelativeLayout rootLayout = ((RelativeLayout) rootView);
      id = R.id.box_haptic_types;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view with this id but a different class throws ClassCastException rather than being
      // treated as missing.
      RelativeLayout boxHapticTypes = ViewBindings.findChildViewById(rootView, id);
      if (boxHapticTypes == null) {
        break missingId;
      }

      id = R.id.box_haptic_types_amplitude;
      RelativeLayout boxHapticTypesAmplitude = ViewBindings.findChildViewById(rootView, id);
      if (boxHapticTypesAmplitude == null) {
        break missingId;
      }

      // The three expanders are typed as ExpandableLayout, so each id must be on a view of that
      // class or this assignment throws ClassCastException.
      id = R.id.box_haptic_types_amplitude_expander;
      ExpandableLayout boxHapticTypesAmplitudeExpander = ViewBindings.findChildViewById(rootView, id);
      if (boxHapticTypesAmplitudeExpander == null) {
        break missingId;
      }

      id = R.id.box_haptic_types_one_shot;
      RelativeLayout boxHapticTypesOneShot = ViewBindings.findChildViewById(rootView, id);
      if (boxHapticTypesOneShot == null) {
        break missingId;
      }

      id = R.id.box_haptic_types_one_shot_expander;
      ExpandableLayout boxHapticTypesOneShotExpander = ViewBindings.findChildViewById(rootView, id);
      if (boxHapticTypesOneShotExpander == null) {
        break missingId;
      }

      id = R.id.box_haptic_types_timings_only;
      RelativeLayout boxHapticTypesTimingsOnly = ViewBindings.findChildViewById(rootView, id);
      if (boxHapticTypesTimingsOnly == null) {
        break missingId;
      }

      id = R.id.box_haptic_types_timings_only_expander;
      ExpandableLayout boxHapticTypesTimingsOnlyExpander = ViewBindings.findChildViewById(rootView, id);
      if (boxHapticTypesTimingsOnlyExpander == null) {
        break missingId;
      }

      // Lookups follow field order rather than layout order; with several views missing, only the
      // first one reached here is reported.
      id = R.id.haptic_types_one_shot_during;
      TextView hapticTypesOneShotDuring = ViewBindings.findChildViewById(rootView, id);
      if (hapticTypesOneShotDuring == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_haptic_types_amplitude_icon;
      ImageView imgHapticTypesAmplitudeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHapticTypesAmplitudeIcon == null) {
        break missingId;
      }

      id = R.id.img_haptic_types_one_shot_icon;
      ImageView imgHapticTypesOneShotIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHapticTypesOneShotIcon == null) {
        break missingId;
      }

      id = R.id.img_haptic_types_timings_only_icon;
      ImageView imgHapticTypesTimingsOnlyIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHapticTypesTimingsOnlyIcon == null) {
        break missingId;
      }

      id = R.id.tv_haptic_explanation;
      TextView tvHapticExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvHapticExplanation == null) {
        break missingId;
      }

      // The amplitude set's views start here and, except for the shared tv_haptic_types_des and
      // more-info lookups that follow them, run consecutively, so a missing amplitude view is
      // reported before any missing one-shot view.
      id = R.id.tv_haptic_types_amplitude_amplitude;
      TextView tvHapticTypesAmplitudeAmplitude = ViewBindings.findChildViewById(rootView, id);
      if (tvHapticTypesAmplitudeAmplitude == null) {
        break missingId;
      }

      id = R.id.tv_haptic_types_amplitude_amplitude_info;
      ImageView tvHapticTypesAmplitudeAmplitudeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHapticTypesAmplitudeAmplitudeInfo == null) {
        break missingId;
      }

      id = R.id.tv_haptic_types_amplitude_clear_all;
      TextView tvHapticTypesAmplitudeClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvHapticTypesAmplitudeClearAll == null) {
        break missingId;
      }

      id = R.id.tv_haptic_types_amplitude_des;
      TextView tvHapticTypesAmplitudeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHapticTypesAmplitudeDes == null) {
        break missingId;
      }

      id = R.id.tv_haptic_types_amplitude_go;
      TextView tvHapticTypesAmplitudeGo = ViewBindings.findChildViewById(rootView, id);
      if (tvHapticTypesAmplitudeGo == null) {
        break missingId;
      }

      id = R.id.tv_haptic_types_amplitude_reset;
      TextView tvHapticTypesAmplitudeReset = ViewBindings.findChildViewById(rootView, id);
      if (tvHapticTypesAmplitudeReset == null) {
        break missingId;
      }

      id = R.id.tv_haptic_types_amplitude_timing;
      TextView tvHapticTypesAmplitudeTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvHapticTypesAmplitudeTiming == null) {
        break missingId;
      }

      id = R.id.tv_haptic_types_amplitude_timings_info;
      ImageView tvHapticTypesAmplitudeTimingsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHapticTypesAmplitudeTimingsInfo == null) {
        break missingId;
      }

      id = R.id.tv_haptic_types_amplitude_title;
      TextView tvHapticTypesAmplitudeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHapticTypesAmplitudeTitle == null) {
        break missingId;
      }

      id = R.id.tv_haptic_types_des;
      TextView tvHapticTypesDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHapticTypesDes == null) {
        break missingId;
      }

      id = R.id.tv_haptic_types_more_info;
      ImageView tvHapticTypesMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHapticTypesMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_haptic_types_one_shot_des;
      TextView tvHapticTypesOneShotDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHapticTypesOneShotDes == null) {
        break missingId;
      }

      id = R.id.tv_haptic_types_one_shot_go;
      TextView tvHapticTypesOneShotGo = ViewBindings.findChildViewById(rootView, id);
      if (tvHapticTypesOneShotGo == null) {
        break missingId;
      }

      id = R.id.tv_haptic_types_one_shot_ms_exp;
      TextView tvHapticTypesOneShotMsExp = ViewBindings.findChildViewById(rootView, id);
      if (tvHapticTypesOneShotMsExp == null) {
        break missingId;
      }

      id = R.id.tv_haptic_types_one_shot_title;
      TextView tvHapticTypesOneShotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHapticTypesOneShotTitle == null) {
        break missingId;
      }

      // The timings-only views are checked after every one-shot view, so one of them is reported
      // only once all earlier lookups succeed.
      id = R.id.tv_haptic_types_timings_only_clear_all;
      TextView tvHapticTypesTimingsOnlyClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvHapticTypesTimingsOnlyClearAll == null) {
        break missingId;
      }

      id = R.id.tv_haptic_types_timings_only_des;
      TextView tvHapticTypesTimingsOnlyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHapticTypesTimingsOnlyDes == null) {
        break missingId;
      }

      id = R.id.tv_haptic_types_timings_only_during;
      TextView tvHapticTypesTimingsOnlyDuring = ViewBindings.findChildViewById(rootView, id);
      if (tvHapticTypesTimingsOnlyDuring == null) {
        break missingId;
      }

      id = R.id.tv_haptic_types_timings_only_go;
      TextView tvHapticTypesTimingsOnlyGo = ViewBindings.findChildViewById(rootView, id);
      if (tvHapticTypesTimingsOnlyGo == null) {
        break missingId;
      }

      id = R.id.tv_haptic_types_timings_only_info;
      ImageView tvHapticTypesTimingsOnlyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHapticTypesTimingsOnlyInfo == null) {
        break missingId;
      }

      // Looked up as EditText; a TextView placed under this id would throw ClassCastException
      // here.
      id = R.id.tv_haptic_types_timings_only_pattern_value;
      EditText tvHapticTypesTimingsOnlyPatternValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHapticTypesTimingsOnlyPatternValue == null) {
        break missingId;
      }

      id = R.id.tv_haptic_types_timings_only_reset;
      TextView tvHapticTypesTimingsOnlyReset = ViewBindings.findChildViewById(rootView, id);
      if (tvHapticTypesTimingsOnlyReset == null) {
        break missingId;
      }

      id = R.id.tv_haptic_types_timings_only_title;
      TextView tvHapticTypesTimingsOnlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHapticTypesTimingsOnlyTitle == null) {
        break missingId;
      }

      id = R.id.tv_haptic_types_title;
      TextView tvHapticTypesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHapticTypesTitle == null) {
        break missingId;
      }

      id = R.id.txt_haptic_types_amplitude_amplitude;
      EditText txtHapticTypesAmplitudeAmplitude = ViewBindings.findChildViewById(rootView, id);
      if (txtHapticTypesAmplitudeAmplitude == null) {
        break missingId;
      }

      id = R.id.txt_haptic_types_amplitude_timing_value;
      EditText txtHapticTypesAmplitudeTimingValue = ViewBindings.findChildViewById(rootView, id);
      if (txtHapticTypesAmplitudeTimingValue == null) {
        break missingId;
      }

      // The lookup uses this exact id name, so the layout must declare it spelled the same way or
      // compilation fails.
      id = R.id.txt_haptic_types_one_shotAmplitude;
      EditText txtHapticTypesOneShotAmplitude = ViewBindings.findChildViewById(rootView, id);
      if (txtHapticTypesOneShotAmplitude == null) {
        break missingId;
      }

      id = R.id.txt_haptic_types_one_shot_timing_value;
      EditText txtHapticTypesOneShotTimingValue = ViewBindings.findChildViewById(rootView, id);
      if (txtHapticTypesOneShotTimingValue == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as rootLayout, which is why the two fields are
      // always the same object.
      return new HapticTypesBinding((RelativeLayout) rootView, rootLayout, boxHapticTypes,
          boxHapticTypesAmplitude, boxHapticTypesAmplitudeExpander, boxHapticTypesOneShot,
          boxHapticTypesOneShotExpander, boxHapticTypesTimingsOnly,
          boxHapticTypesTimingsOnlyExpander, hapticTypesOneShotDuring, icon,
          imgHapticTypesAmplitudeIcon, imgHapticTypesOneShotIcon, imgHapticTypesTimingsOnlyIcon,
          tvHapticExplanation, tvHapticTypesAmplitudeAmplitude, tvHapticTypesAmplitudeAmplitudeInfo,
          tvHapticTypesAmplitudeClearAll, tvHapticTypesAmplitudeDes, tvHapticTypesAmplitudeGo,
          tvHapticTypesAmplitudeReset, tvHapticTypesAmplitudeTiming,
          tvHapticTypesAmplitudeTimingsInfo, tvHapticTypesAmplitudeTitle, tvHapticTypesDes,
          tvHapticTypesMoreInfo, tvHapticTypesOneShotDes, tvHapticTypesOneShotGo,
          tvHapticTypesOneShotMsExp, tvHapticTypesOneShotTitle, tvHapticTypesTimingsOnlyClearAll,
          tvHapticTypesTimingsOnlyDes, tvHapticTypesTimingsOnlyDuring, tvHapticTypesTimingsOnlyGo,
          tvHapticTypesTimingsOnlyInfo, tvHapticTypesTimingsOnlyPatternValue,
          tvHapticTypesTimingsOnlyReset, tvHapticTypesTimingsOnlyTitle, tvHapticTypesTitle,
          txtHapticTypesAmplitudeAmplitude, txtHapticTypesAmplitudeTimingValue,
          txtHapticTypesOneShotAmplitude, txtHapticTypesOneShotTimingValue);
    }
    // Reached only by a break, with id still holding the failed lookup; getResourceName gives a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
