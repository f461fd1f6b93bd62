/*
 * Holds typed references to the views of the ask_for_contact_info layout: a LinearLayout root, two
 * EditText inputs, a TextView named btnPickContact and three further TextViews. Callers either
 * inflate the layout through one of the inflate overloads, which both end in bind, or hand an
 * already inflated view straight to bind. bind resolves each required child by id and builds an
 * instance only when all six are found, so every public field is non-null once an instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvator.android.apps.haptic.R;

import androidx.viewbinding.ViewBindings;

public final class AskForContactInfoBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPickContact;

  @NonNull
  public final TextView notice;

  @NonNull
  public final EditText phoneName;

  @NonNull
  public final TextView phoneNameTitle;

  @NonNull
  public final EditText phoneNo;

  @NonNull
  public final TextView phoneNoTitle;

  /**
   * Private, so bind is the only way in; it calls this only after every lookup has returned a
   * non-null view.
   */
  private AskForContactInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPickContact,
      @NonNull TextView notice, @NonNull EditText phoneName, @NonNull TextView phoneNameTitle,
      @NonNull EditText phoneNo, @NonNull TextView phoneNoTitle) {
    this.rootView = rootView;
    this.btnPickContact = btnPickContact;
    this.notice = notice;
    this.phoneName = phoneName;
    this.phoneNameTitle = phoneNameTitle;
    this.phoneNo = phoneNo;
    this.phoneNoTitle = phoneNoTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskForContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so no parent is available to build the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskForContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a given parent only supplies layout params;
    // attaching is done by the explicit addView below, and only after inflation succeeds. Passing
    // attachToParent true with a null parent makes parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.ask_for_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskForContactInfoBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so a failed check breaks out of the labeled block
    // with id naming the missing view. Example: if btnPickContact, notice and phoneName are found
    // but phoneNameTitle is not, id equals R.id.phoneNameTitle at the break, and phoneNo and
    // phoneNoTitle are never looked up.
    int id;
    missingId: {
      id = R.id.btnPickContact;
      TextView btnPickContact = ViewBindings.findChildViewById(rootView, id);
      if (btnPickContact == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.phoneName;
      EditText phoneName = ViewBindings.findChildViewById(rootView, id);
      if (phoneName == null) {
        break missingId;
      }

      id = R.id.phoneNameTitle;
      TextView phoneNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNameTitle == null) {
        break missingId;
      }

      id = R.id.phoneNo;
      EditText phoneNo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNo == null) {
        break missingId;
      }

      id = R.id.phoneNoTitle;
      TextView phoneNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNoTitle == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast, so a root of any other type throws
      // ClassCastException here, after all six child lookups have passed.
      return new AskForContactInfoBinding((LinearLayout) rootView, btnPickContact, notice,
          phoneName, phoneNameTitle, phoneNo, phoneNoTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // says which view is absent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
