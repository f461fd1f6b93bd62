/*
 * Gives typed access to the views of the activity_developers layout, built once by inflate or
 * bind. bind searches the given root for each required id in a fixed order and wraps each included
 * section in that section's own binding class. It then either returns a fully populated instance
 * or throws, naming the first id it could not find. The instance only holds references and never
 * searches the hierarchy again, so views swapped in later are not reflected.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galvator.android.apps.haptic.R;

/**
 * Binds the main screen: the header, the progress bar, the notice banner, the scroll view with one
 * included section per tab, the tutorial box and the bottom navigation. Each section is the binding
 * of its included layout.
 */
public final class ActivityDevelopersBinding {
  /**
   * getRoot returns this. bind casts the root view to LinearLayout, so a layout with any other
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Section fields hold the included layout's binding rather than a View, so the views inside a
   * section are reached through that binding.
   */
  @NonNull
  public final SettingsBinding appSettingsSection;

  @NonNull
  public final SampleContactBinding audioHapticSection;

  /**
   * Plain view fields hold the found views themselves, already cast to their declared class.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final TutorialBinding tutorialBox;

  @NonNull
  public final AboutBinding contactsSection;

  @NonNull
  public final InfoCardBinding deviceInfoSection;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final CompositionDetailsBinding newFwSection;

  @NonNull
  public final TextView noticeBanner;

  @NonNull
  public final AppPermissionBinding permissionsSection;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AdsTestBinding touchSection;

  @NonNull
  public final HapticTypesBinding vibrationSection;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ActivityDevelopersBinding(@NonNull LinearLayout rootView,
      @NonNull SettingsBinding appSettingsSection, @NonNull SampleContactBinding audioHapticSection,
      @NonNull BottomNavigationView bottomNavigation, @NonNull TutorialBinding tutorialBox,
      @NonNull AboutBinding contactsSection, @NonNull InfoCardBinding deviceInfoSection,
      @NonNull TextView headerSubtitle, @NonNull TextView headerTitle,
      @NonNull CompositionDetailsBinding newFwSection, @NonNull TextView noticeBanner,
      @NonNull AppPermissionBinding permissionsSection, @NonNull ContentLoadingProgressBar progress,
      @NonNull ScrollView scrollView, @NonNull AdsTestBinding touchSection,
      @NonNull HapticTypesBinding vibrationSection) {
    this.rootView = rootView;
    this.appSettingsSection = appSettingsSection;
    this.audioHapticSection = audioHapticSection;
    this.bottomNavigation = bottomNavigation;
    this.tutorialBox = tutorialBox;
    this.contactsSection = contactsSection;
    this.deviceInfoSection = deviceInfoSection;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.newFwSection = newFwSection;
    this.noticeBanner = noticeBanner;
    this.permissionsSection = permissionsSection;
    this.progress = progress;
    this.scrollView = scrollView;
    this.touchSection = touchSection;
    this.vibrationSection = vibrationSection;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with a null parent and attachToRoot false. The root therefore gets no
   * parent layout params, and the caller must attach it to a window or parent.
   */
  @NonNull
  public static ActivityDevelopersBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_developers, null, false));
  }

  @NonNull
  public static ActivityDevelopersBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it identifies the missing view.
    int id;
    // Labeled block: every failed lookup breaks out to the throw below, and full success returns
    // from inside, so the throw is reached only when a view is missing.
    missingId: {
      // Each section is found by the id of its <include>, then bound by its own binding class,
      // which throws the same way when one of its views is missing.
      id = R.id.app_settings_section;
      View appSettingsSection = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsSection == null) {
        break missingId;
      }
      SettingsBinding binding_appSettingsSection = SettingsBinding.bind(appSettingsSection);

      // The lookups run in alphabetical order of the ids, so when several views are missing the
      // message names the first one alphabetically.
      id = R.id.audio_haptic_section;
      View audioHapticSection = ViewBindings.findChildViewById(rootView, id);
      if (audioHapticSection == null) {
        break missingId;
      }
      SampleContactBinding binding_audioHapticSection = SampleContactBinding.bind(audioHapticSection);

      id = R.id.bottom_navigation;
      // The generic lookup takes its type from the variable, so a view of another class under this
      // id fails with a ClassCastException at this assignment rather than at the null check.
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.box_tutorial;
      View tutorialBox = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBox == null) {
        break missingId;
      }
      TutorialBinding binding_tutorialBox = TutorialBinding.bind(tutorialBox);

      id = R.id.contacts_section;
      View contactsSection = ViewBindings.findChildViewById(rootView, id);
      if (contactsSection == null) {
        break missingId;
      }
      AboutBinding binding_contactsSection = AboutBinding.bind(contactsSection);

      id = R.id.device_info_section;
      View deviceInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoSection == null) {
        break missingId;
      }
      InfoCardBinding binding_deviceInfoSection = InfoCardBinding.bind(deviceInfoSection);

      id = R.id.header_subtitle;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.new_fw_section;
      View newFwSection = ViewBindings.findChildViewById(rootView, id);
      if (newFwSection == null) {
        break missingId;
      }
      CompositionDetailsBinding binding_newFwSection = CompositionDetailsBinding.bind(newFwSection);

      id = R.id.notice_banner;
      TextView noticeBanner = ViewBindings.findChildViewById(rootView, id);
      if (noticeBanner == null) {
        break missingId;
      }

      id = R.id.permissions_section;
      View permissionsSection = ViewBindings.findChildViewById(rootView, id);
      if (permissionsSection == null) {
        break missingId;
      }
      AppPermissionBinding binding_permissionsSection = AppPermissionBinding.bind(permissionsSection);

      id = R.id.progress;
      ContentLoadingProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.touch_section;
      View touchSection = ViewBindings.findChildViewById(rootView, id);
      if (touchSection == null) {
        break missingId;
      }
      AdsTestBinding binding_touchSection = AdsTestBinding.bind(touchSection);

      id = R.id.vibration_section;
      View vibrationSection = ViewBindings.findChildViewById(rootView, id);
      if (vibrationSection == null) {
        break missingId;
      }
      HapticTypesBinding binding_vibrationSection = HapticTypesBinding.bind(vibrationSection);

      // The root is cast only after all lookups, so a missing view is reported before a wrong root
      // type would be.
      return new ActivityDevelopersBinding((LinearLayout) rootView, binding_appSettingsSection,
          binding_audioHapticSection, bottomNavigation, binding_tutorialBox,
          binding_contactsSection, binding_deviceInfoSection, headerSubtitle, headerTitle,
          binding_newFwSection, noticeBanner, binding_permissionsSection, progress, scrollView,
          binding_touchSection, binding_vibrationSection);
    }
    // getResourceName returns the full "package:type/entry" form, so the message shows which id is
    // missing. The call can itself throw Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it, and a missing view ends
    // either call here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
