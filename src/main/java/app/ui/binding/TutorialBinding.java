/*
 * Collects five required child views of a layout whose root is a ConstraintLayout: two buttons, a
 * LinearLayout pane, a plain-View divider and a ViewPager2. The static bind method looks them up
 * in order. It either returns a binding with all five references set or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galvator.android.apps.haptic.R;

/**
 * Holds final, non-null references. The private constructor leaves bind as the only way to create
 * an instance.
 */
public final class TutorialBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTutorNext;

  @NonNull
  public final Button btnTutorPrev;

  @NonNull
  public final LinearLayout paneTutorStatus;

  /**
   * Typed as plain View, so any view class under v_divider passes its lookup.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager2 vp2TutorContainer;

  private TutorialBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnTutorNext,
      @NonNull Button btnTutorPrev, @NonNull LinearLayout paneTutorStatus, @NonNull View vDivider,
      @NonNull ViewPager2 vp2TutorContainer) {
    this.rootView = rootView;
    this.btnTutorNext = btnTutorNext;
    this.btnTutorPrev = btnTutorPrev;
    this.paneTutorStatus = paneTutorStatus;
    this.vDivider = vDivider;
    this.vp2TutorContainer = vp2TutorContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Stops at the first missing id, in the order next, prev, status pane, divider, pager. The root
   * is cast to ConstraintLayout only in the final return, so a root of another type throws a
   * ClassCastException there.
   */
  @NonNull
  public static TutorialBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup so that the error path can name it.
    int id;
    missingId: {
      id = R.id.btn_tutor_next;
      Button btnTutorNext = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorNext == null) {
        break missingId;
      }

      id = R.id.btn_tutor_prev;
      Button btnTutorPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorPrev == null) {
        break missingId;
      }

      id = R.id.pane_tutor_status;
      LinearLayout paneTutorStatus = ViewBindings.findChildViewById(rootView, id);
      if (paneTutorStatus == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vp2_tutor_container;
      ViewPager2 vp2TutorContainer = ViewBindings.findChildViewById(rootView, id);
      if (vp2TutorContainer == null) {
        break missingId;
      }

      return new TutorialBinding((ConstraintLayout) rootView, btnTutorNext, btnTutorPrev,
          paneTutorStatus, vDivider, vp2TutorContainer);
    }
    // Example: if vp2_tutor_container is absent, the first four lookups have succeeded and the
    // message names vp2_tutor_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
