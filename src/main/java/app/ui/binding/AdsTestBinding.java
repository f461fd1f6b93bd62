/*
 * Collects twenty-four required child views of a layout whose root is a RelativeLayout: two ad
 * views, five images, five panes and twelve text views. The static bind method is the only way to
 * create an instance. It looks up each id in a fixed order, stops at the first missing one, and
 * reports that id by resource name in a NullPointerException. A successful call returns an object
 * whose final fields all point into the view tree passed in. The binding itself keeps no other
 * state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.galvator.android.apps.haptic.R;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Holds non-null references into one view tree. Nothing here changes after bind returns, so the
 * same instance can be kept for as long as that view tree is in use.
 */
public final class AdsTestBinding {
  /**
   * Private and exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the Banner class of the imported ad SDK. The view under adViewStartAppTest must be a
   * Banner or a subclass of it, or the assignment in bind throws a ClassCastException instead of
   * reporting a missing id.
   */
  @NonNull
  public final Banner adViewStartAppTest;

  /**
   * Typed as the Mobile Ads AdView. The same type rule applies: a view of another class under
   * adViewTest fails at the assignment in bind.
   */
  @NonNull
  public final AdView adViewTest;

  @NonNull
  public final ImageView ivAmplitudeIcon;

  @NonNull
  public final ImageView ivAmplitudeIconAlt;

  @NonNull
  public final ImageView ivDefaultIcon;

  @NonNull
  public final ImageView ivDefaultIconAlt;

  @NonNull
  public final ImageView ivDefaultTry;

  /**
   * The five panes are all stored as RelativeLayout. A pane declared in the layout as some other
   * container class under one of these ids fails the cast in bind.
   */
  @NonNull
  public final RelativeLayout paneAdsTest;

  @NonNull
  public final RelativeLayout paneAmplitude;

  @NonNull
  public final RelativeLayout paneDefault;

  @NonNull
  public final RelativeLayout paneNotificationAmplitude;

  @NonNull
  public final RelativeLayout paneNotificationDefault;

  /**
   * The twelve text fields are typed only as TextView, so any TextView subclass placed under these
   * ids is accepted.
   */
  @NonNull
  public final TextView tvAmplitudeMore;

  @NonNull
  public final TextView tvAmplitudeMoreTestResult;

  @NonNull
  public final TextView tvAmplitudeMoreTestResultLink;

  @NonNull
  public final TextView tvAmplitudeStatus;

  @NonNull
  public final TextView tvAmplitudeTest;

  @NonNull
  public final TextView tvDefaultGuide;

  @NonNull
  public final TextView tvDefaultHi;

  @NonNull
  public final TextView tvDefaultStatus;

  @NonNull
  public final TextView tvDefaultTryMore;

  @NonNull
  public final TextView tvDefaultTryMoreText;

  @NonNull
  public final TextView tvNotifAmplitudeStatus;

  @NonNull
  public final TextView tvNotifDefaultStatus;

  /**
   * Private so that instances exist only after bind has found all twenty-four views. The arguments
   * are stored in the same order they are listed.
   */
  private AdsTestBinding(@NonNull RelativeLayout rootView, @NonNull Banner adViewStartAppTest,
      @NonNull AdView adViewTest, @NonNull ImageView ivAmplitudeIcon,
      @NonNull ImageView ivAmplitudeIconAlt, @NonNull ImageView ivDefaultIcon,
      @NonNull ImageView ivDefaultIconAlt, @NonNull ImageView ivDefaultTry,
      @NonNull RelativeLayout paneAdsTest, @NonNull RelativeLayout paneAmplitude,
      @NonNull RelativeLayout paneDefault, @NonNull RelativeLayout paneNotificationAmplitude,
      @NonNull RelativeLayout paneNotificationDefault, @NonNull TextView tvAmplitudeMore,
      @NonNull TextView tvAmplitudeMoreTestResult,
      @NonNull TextView tvAmplitudeMoreTestResultLink, @NonNull TextView tvAmplitudeStatus,
      @NonNull TextView tvAmplitudeTest, @NonNull TextView tvDefaultGuide,
      @NonNull TextView tvDefaultHi, @NonNull TextView tvDefaultStatus,
      @NonNull TextView tvDefaultTryMore, @NonNull TextView tvDefaultTryMoreText,
      @NonNull TextView tvNotifAmplitudeStatus, @NonNull TextView tvNotifDefaultStatus) {
    this.rootView = rootView;
    this.adViewStartAppTest = adViewStartAppTest;
    this.adViewTest = adViewTest;
    this.ivAmplitudeIcon = ivAmplitudeIcon;
    this.ivAmplitudeIconAlt = ivAmplitudeIconAlt;
    this.ivDefaultIcon = ivDefaultIcon;
    this.ivDefaultIconAlt = ivDefaultIconAlt;
    this.ivDefaultTry = ivDefaultTry;
    this.paneAdsTest = paneAdsTest;
    this.paneAmplitude = paneAmplitude;
    this.paneDefault = paneDefault;
    this.paneNotificationAmplitude = paneNotificationAmplitude;
    this.paneNotificationDefault = paneNotificationDefault;
    this.tvAmplitudeMore = tvAmplitudeMore;
    this.tvAmplitudeMoreTestResult = tvAmplitudeMoreTestResult;
    this.tvAmplitudeMoreTestResultLink = tvAmplitudeMoreTestResultLink;
    this.tvAmplitudeStatus = tvAmplitudeStatus;
    this.tvAmplitudeTest = tvAmplitudeTest;
    this.tvDefaultGuide = tvDefaultGuide;
    this.tvDefaultHi = tvDefaultHi;
    this.tvDefaultStatus = tvDefaultStatus;
    this.tvDefaultTryMore = tvDefaultTryMore;
    this.tvDefaultTryMoreText = tvDefaultTryMoreText;
    this.tvNotifAmplitudeStatus = tvNotifAmplitudeStatus;
    this.tvNotifDefaultStatus = tvNotifDefaultStatus;
  }

  /**
   * Returns the view that bind received, cast to RelativeLayout.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each id in the order written. The first null lookup breaks out of the labeled block,
   * so the ids after it are never looked up and only that one is reported. Example: if
   * pane_default is missing, the two ad views, five images and the first two panes have already
   * been found, and the message names pane_default.
   */
  @NonNull
  public static AdsTestBinding bind(@NonNull View rootView) {
    // Holds the most recently looked-up id, so that after a break it identifies the missing view
    // for the error message.
    int id;
    // The labeled block has exactly two exits: a break, which goes to the error path, or the
    // return at its end.
    missingId: {
      // The two ad views are looked up first. If either one is absent, none of the panes, images
      // or text views are looked up.
      id = R.id.adViewStartAppTest;
      Banner adViewStartAppTest = ViewBindings.findChildViewById(rootView, id);
      if (adViewStartAppTest == null) {
        break missingId;
      }

      id = R.id.adViewTest;
      AdView adViewTest = ViewBindings.findChildViewById(rootView, id);
      if (adViewTest == null) {
        break missingId;
      }

      id = R.id.iv_amplitude_icon;
      ImageView ivAmplitudeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAmplitudeIcon == null) {
        break missingId;
      }

      id = R.id.iv_amplitude_icon_alt;
      ImageView ivAmplitudeIconAlt = ViewBindings.findChildViewById(rootView, id);
      if (ivAmplitudeIconAlt == null) {
        break missingId;
      }

      id = R.id.iv_default_icon;
      ImageView ivDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultIcon == null) {
        break missingId;
      }

      id = R.id.iv_default_icon_alt;
      ImageView ivDefaultIconAlt = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultIconAlt == null) {
        break missingId;
      }

      id = R.id.iv_default_try;
      ImageView ivDefaultTry = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultTry == null) {
        break missingId;
      }

      // The pane lookups come after all the image lookups. A layout missing both an image and a
      // pane is reported by the image id.
      id = R.id.pane_ads_test;
      RelativeLayout paneAdsTest = ViewBindings.findChildViewById(rootView, id);
      if (paneAdsTest == null) {
        break missingId;
      }

      id = R.id.pane_amplitude;
      RelativeLayout paneAmplitude = ViewBindings.findChildViewById(rootView, id);
      if (paneAmplitude == null) {
        break missingId;
      }

      id = R.id.pane_default;
      RelativeLayout paneDefault = ViewBindings.findChildViewById(rootView, id);
      if (paneDefault == null) {
        break missingId;
      }

      id = R.id.pane_notification_amplitude;
      RelativeLayout paneNotificationAmplitude = ViewBindings.findChildViewById(rootView, id);
      if (paneNotificationAmplitude == null) {
        break missingId;
      }

      id = R.id.pane_notification_default;
      RelativeLayout paneNotificationDefault = ViewBindings.findChildViewById(rootView, id);
      if (paneNotificationDefault == null) {
        break missingId;
      }

      // The twelve text view lookups follow. Each one repeats the pattern of assigning id, looking
      // up, and breaking on null.
      id = R.id.tv_amplitude_more;
      TextView tvAmplitudeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAmplitudeMore == null) {
        break missingId;
      }

      id = R.id.tv_amplitude_more_test_result;
      TextView tvAmplitudeMoreTestResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAmplitudeMoreTestResult == null) {
        break missingId;
      }

      id = R.id.tv_amplitude_more_test_result_link;
      TextView tvAmplitudeMoreTestResultLink = ViewBindings.findChildViewById(rootView, id);
      if (tvAmplitudeMoreTestResultLink == null) {
        break missingId;
      }

      id = R.id.tv_amplitude_status;
      TextView tvAmplitudeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAmplitudeStatus == null) {
        break missingId;
      }

      id = R.id.tv_amplitude_test;
      TextView tvAmplitudeTest = ViewBindings.findChildViewById(rootView, id);
      if (tvAmplitudeTest == null) {
        break missingId;
      }

      id = R.id.tv_default_guide;
      TextView tvDefaultGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultGuide == null) {
        break missingId;
      }

      id = R.id.tv_default_hi;
      TextView tvDefaultHi = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultHi == null) {
        break missingId;
      }

      id = R.id.tv_default_status;
      TextView tvDefaultStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultStatus == null) {
        break missingId;
      }

      id = R.id.tv_default_try_more;
      TextView tvDefaultTryMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultTryMore == null) {
        break missingId;
      }

      id = R.id.tv_default_try_more_text;
      TextView tvDefaultTryMoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultTryMoreText == null) {
        break missingId;
      }

      id = R.id.tv_notif_amplitude_status;
      TextView tvNotifAmplitudeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifAmplitudeStatus == null) {
        break missingId;
      }

      // The last lookup. Getting past it means all twenty-four views were found.
      id = R.id.tv_notif_default_status;
      TextView tvNotifDefaultStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifDefaultStatus == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a RelativeLayout passes every lookup and
      // then throws a ClassCastException at this cast.
      return new AdsTestBinding((RelativeLayout) rootView, adViewStartAppTest, adViewTest,
          ivAmplitudeIcon, ivAmplitudeIconAlt, ivDefaultIcon, ivDefaultIconAlt, ivDefaultTry,
          paneAdsTest, paneAmplitude, paneDefault, paneNotificationAmplitude, paneNotificationDefault,
          tvAmplitudeMore, tvAmplitudeMoreTestResult, tvAmplitudeMoreTestResultLink,
          tvAmplitudeStatus, tvAmplitudeTest, tvDefaultGuide, tvDefaultHi, tvDefaultStatus,
          tvDefaultTryMore, tvDefaultTryMoreText, tvNotifAmplitudeStatus, tvNotifDefaultStatus);
    }
    // getResourceName turns the saved numeric id into its full package:type/entry name, so the
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, which is the type a caller of bind has
    // to catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
