/*
 * Gives non-null, typed handles to the pattern maker's views. inflate inflates the layout without
 * a parent and hands its root to bind. bind looks up each required child by id in a fixed order
 * and builds the binding only when all sixteen are found, casting the root to LinearLayout. The
 * first view it cannot find stops the lookup and raises a NullPointerException naming that view's
 * resource.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.galvator.android.apps.haptic.R;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Typed references for the pattern maker's layout, activity_haptik.
 */
public final class HaptikBinding {
  /**
   * The inflated root, kept private and exposed through getRoot; it is the same view that was
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner adViewBottom;

  @NonNull
  public final Banner adViewTop;

  @NonNull
  public final Button clearButton;

  /**
   * The tests expect this field to start at "2" and a new screen to read back a value edited in
   * it.
   */
  @NonNull
  public final EditText durationInput;

  @NonNull
  public final ExpandableListView effectList;

  @NonNull
  public final LinearLayout effectPanel;

  @NonNull
  public final TextView hintText;

  /**
   * Holds the comma-separated pattern: touch recording writes it, and save, play and contact
   * registration read it.
   */
  @NonNull
  public final EditText numberInput;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button setContactButton;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final Button stopButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView timerDisplay;

  @NonNull
  public final RelativeLayout touchArea;

  /**
   * The view the tests press and release to record a pattern.
   */
  @NonNull
  public final ImageView touchImage;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private HaptikBinding(@NonNull LinearLayout rootView, @NonNull Banner adViewBottom,
      @NonNull Banner adViewTop, @NonNull Button clearButton, @NonNull EditText durationInput,
      @NonNull ExpandableListView effectList, @NonNull LinearLayout effectPanel,
      @NonNull TextView hintText, @NonNull EditText numberInput, @NonNull Button saveButton,
      @NonNull Button setContactButton, @NonNull TextView statusTitle, @NonNull Button stopButton,
      @NonNull Button submitButton, @NonNull TextView timerDisplay,
      @NonNull RelativeLayout touchArea, @NonNull ImageView touchImage) {
    this.rootView = rootView;
    this.adViewBottom = adViewBottom;
    this.adViewTop = adViewTop;
    this.clearButton = clearButton;
    this.durationInput = durationInput;
    this.effectList = effectList;
    this.effectPanel = effectPanel;
    this.hintText = hintText;
    this.numberInput = numberInput;
    this.saveButton = saveButton;
    this.setContactButton = setContactButton;
    this.statusTitle = statusTitle;
    this.stopButton = stopButton;
    this.submitButton = submitButton;
    this.timerDisplay = timerDisplay;
    this.touchArea = touchArea;
    this.touchImage = touchImage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflated with a null parent and attachToRoot false, so the caller must attach the returned
   * root itself.
   */
  @NonNull
  public static HaptikBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_haptik, null, false));
  }

  /**
   * The result is never null. A layout without any one of the ids throws NullPointerException, and
   * a root that is not a LinearLayout fails at the cast below.
   */
  @NonNull
  public static HaptikBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break id names the first missing view.
    int id;
    // break missingId skips the return and lands on the error path after the block, so the block
    // ends normally only by returning.
    missingId: {
      // Views are checked in field order. A layout missing both clearButton and saveButton reports
      // only clearButton, because it is checked first.
      id = R.id.adViewBottom;
      // The view type is inferred from the assignment, so a view of another class under this id
      // fails with ClassCastException here instead of giving null.
      Banner adViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (adViewBottom == null) {
        break missingId;
      }

      id = R.id.adViewTop;
      Banner adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.durationInput;
      EditText durationInput = ViewBindings.findChildViewById(rootView, id);
      if (durationInput == null) {
        break missingId;
      }

      id = R.id.effectList;
      ExpandableListView effectList = ViewBindings.findChildViewById(rootView, id);
      if (effectList == null) {
        break missingId;
      }

      id = R.id.effectPanel;
      LinearLayout effectPanel = ViewBindings.findChildViewById(rootView, id);
      if (effectPanel == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.numberInput;
      EditText numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.setContactButton;
      Button setContactButton = ViewBindings.findChildViewById(rootView, id);
      if (setContactButton == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.stopButton;
      Button stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.timerDisplay;
      TextView timerDisplay = ViewBindings.findChildViewById(rootView, id);
      if (timerDisplay == null) {
        break missingId;
      }

      id = R.id.touchArea;
      RelativeLayout touchArea = ViewBindings.findChildViewById(rootView, id);
      if (touchArea == null) {
        break missingId;
      }

      id = R.id.touchImage;
      ImageView touchImage = ViewBindings.findChildViewById(rootView, id);
      if (touchImage == null) {
        break missingId;
      }

      // The locals are in scope only inside the labeled block, which is why the construction
      // happens here instead of after it.
      return new HaptikBinding((LinearLayout) rootView, adViewBottom, adViewTop, clearButton,
          durationInput, effectList, effectPanel, hintText, numberInput, saveButton,
          setContactButton, statusTitle, stopButton, submitButton, timerDisplay, touchArea,
          touchImage);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // id/touchImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
