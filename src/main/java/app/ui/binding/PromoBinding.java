/*
 * Inflates or binds a layout whose root is a ConstraintLayout and holds fifteen required child
 * views of it, including a video player view, a checkbox and two plain-View dividers. Both inflate
 * overloads inflate the layout resource and then call bind, which looks up each id in order. bind
 * either returns a binding with every reference set or throws a NullPointerException naming the
 * first missing id. The two-argument form of inflate only controls the parent used for inflation
 * and whether the root is then added to that parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.galvator.android.apps.haptic.R;

/**
 * Holds non-null references into one inflated tree. Every field is final and is set once by the
 * private constructor.
 */
public final class PromoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout appInfo;

  /**
   * Typed as plain View, as is topDivider, so any view class under these ids is accepted.
   */
  @NonNull
  public final View botDivider;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView download;

  @NonNull
  public final GridLayout footer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconBox;

  @NonNull
  public final TextView name;

  @NonNull
  public final CheckBox neverShowAgain;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDivider;

  /**
   * Typed as the imported player library's StyledPlayerView. A view of another class under the
   * video id fails at the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final StyledPlayerView video;

  @NonNull
  public final TextView watchVideo;

  /**
   * Private so that only bind creates instances, after all fifteen views have been found.
   */
  private PromoBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout appInfo,
      @NonNull View botDivider, @NonNull TextView close, @NonNull TextView des,
      @NonNull TextView download, @NonNull GridLayout footer, @NonNull ImageView icon,
      @NonNull CardView iconBox, @NonNull TextView name, @NonNull CheckBox neverShowAgain,
      @NonNull ImageView pic, @NonNull TextView title, @NonNull View topDivider,
      @NonNull StyledPlayerView video, @NonNull TextView watchVideo) {
    this.rootView = rootView;
    this.appInfo = appInfo;
    this.botDivider = botDivider;
    this.close = close;
    this.des = des;
    this.download = download;
    this.footer = footer;
    this.icon = icon;
    this.iconBox = iconBox;
    this.name = name;
    this.neverShowAgain = neverShowAgain;
    this.pic = pic;
    this.title = title;
    this.topDivider = topDivider;
    this.video = video;
    this.watchVideo = watchVideo;
  }

  /**
   * Returns the inflated or supplied root, cast to ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the root. With a null parent, the inflater has
   * nothing to build the root's layout params from.
   */
  @NonNull
  public static PromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static PromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false to the inflater, so the parent is used only to build the root's layout
    // params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.iha, parent, false);
    // The root is added to the parent before bind runs. If bind then throws, the root stays
    // attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the fifteen ids in the order written and breaks at the first null. The root is cast
   * to ConstraintLayout only in the final return, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  public static PromoBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.app_info;
      RelativeLayout appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      // Any view class passes this lookup, so this step fails only when no view at all has the
      // bot_divider id.
      id = R.id.bot_divider;
      View botDivider = ViewBindings.findChildViewById(rootView, id);
      if (botDivider == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.footer;
      GridLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconBox;
      CardView iconBox = ViewBindings.findChildViewById(rootView, id);
      if (iconBox == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.never_show_again;
      CheckBox neverShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (neverShowAgain == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.video;
      StyledPlayerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.watch_video;
      TextView watchVideo = ViewBindings.findChildViewById(rootView, id);
      if (watchVideo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new PromoBinding((ConstraintLayout) rootView, appInfo, botDivider, close, des,
          download, footer, icon, iconBox, name, neverShowAgain, pic, title, topDivider, video,
          watchVideo);
    }
    // Example: if never_show_again is missing, the first nine lookups have already succeeded, and
    // the message carries the full resource name of never_show_again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
