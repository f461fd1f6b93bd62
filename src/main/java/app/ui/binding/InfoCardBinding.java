/*
 * Binds a LinearLayout-rooted card into typed fields for its icon and three TextViews. Callers
 * pass an already inflated view to bind, the only factory, which either returns a complete
 * instance or throws on the first missing child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvator.android.apps.haptic.R;

import androidx.viewbinding.ViewBindings;

public final class InfoCardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView icon;

  /**
   * Not a child: bind fills it by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tapForMore;

  @NonNull
  public final TextView title;

  private InfoCardBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
      @NonNull ImageView icon, @NonNull LinearLayout container, @NonNull TextView tapForMore,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.icon = icon;
    this.container = container;
    this.tapForMore = tapForMore;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // No lookup can fail here, so the root type is checked before the remaining two lookups; a
      // root that is not a LinearLayout throws ClassCastException at this line.
      LinearLayout container = ((LinearLayout) rootView);

      id = R.id.tap_for_more;
      TextView tapForMore = ViewBindings.findChildViewById(rootView, id);
      if (tapForMore == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new InfoCardBinding((LinearLayout) rootView, body, icon, container, tapForMore, title);
    }
    // The message names the first missing child, which is body, icon, tap_for_more or title, in
    // that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
