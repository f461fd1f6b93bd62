/*
 * Shows a single non-cancelable age-gate dialog with links to the terms, EULA and privacy policy,
 * plus an accept button. show() stores the activity and callback, inflates a fresh layout and
 * hands it to showInDialog. The shown flag blocks a second dialog while one is up. Pressing accept
 * runs dismiss(), which closes the dialog, calls the callback, clears the flag and records
 * acceptance in AppPrefs.
 */
package com.galvator.android.apps.haptic;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galvator.android.utils.FrameworkApplication;

import server.ServerUrls;
import display.DimensionUtils;
import prefs.AppPrefs;
import app.util.StoreLinks;
import app.util.UiUtils;

public class AgeGateDialog {


	Activity activity;
	View contentView = null;
	boolean shown = false;
	AlertDialog dialog = null;

	TextView 
		touButton,
		eulaButton,
		privacyPolicyButton,
		acceptButton;
	
	interface DismissCallback {
		void onDismiss();
	}

	DismissCallback dismissCallback;
	
	private static AgeGateDialog self;

	/**
	 * Creates the instance lazily on the first call and returns that same object afterwards, so
	 * the shown flag and the dialog reference persist across callers.
	 */
	public static AgeGateDialog getInstance() {
		if (self == null) self = new AgeGateDialog();
		return self;
	}

	private AgeGateDialog() {
		if (activity == null) activity = FrameworkApplication.getActivity();
	}

	private void showInDialog(View content) {
		if (shown) return;
			
		try {
			
			AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.ExitDialogTheme);
			// Back presses and outside taps cannot close the dialog, which leaves the accept
			// button's dismiss() as the closing path in this class.
			builder.setCancelable(false);
			
			dialog = builder.create();
			
			// A view can have only one parent, so it is detached from any earlier container before
			// the dialog takes it.
			ViewParent parent = content.getParent();
			if (parent != null) ((ViewGroup) parent).removeView(content);

			dialog.show();
			
			Window window = dialog.getWindow();
			if (window != null) {
				// The width is the display width minus 50, converted by DimensionUtils.toPixels,
				// and the height wraps the content.
				window.setLayout(DimensionUtils.toPixels(UiUtils.getDisplaySize().x - 50), ViewGroup.LayoutParams.WRAP_CONTENT);
			}
			
			dialog.setContentView(content);
			
			shown = true;
		} catch (Exception ex) {	
			// On failure the flag stays false, so a later show() can try again.
			ex.printStackTrace();
		}
		
	}
	
	public void dismiss() {
		if (dialog != null) {
			Window window = dialog.getWindow();
			if (window != null) {
				// only the bits inside mask 15 apply: sets FLAG_NOT_FOCUSABLE and clears the other three
				window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, 15);
				window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
			}
			
			dialog.dismiss();
			
			// The callback runs after the dialog closes, but before the flag is cleared and
			// acceptance is stored.
			if (dismissCallback != null) dismissCallback.onDismiss();

			shown = false;
			
			AppPrefs.setAgeGateAccepted(true);
			
			dialog = null;
		}
	}
	
	void inflateContent() {
		if (activity == null) activity = FrameworkApplication.getActivity();

		contentView = LayoutInflater.from(activity).inflate(R.layout.age_gate, null);

		touButton = contentView.findViewById(R.id.ag_buttons_tou);
		eulaButton = contentView.findViewById(R.id.ag_buttons_eula);
		privacyPolicyButton = contentView.findViewById(R.id.ag_buttons_pp);
		acceptButton = contentView.findViewById(R.id.ag_buttons_accept);
			
		touButton.setOnClickListener(
			(v) -> StoreLinks.openUrl(ServerUrls.termsUrl)
		);
		eulaButton.setOnClickListener(
				(v) -> StoreLinks.openUrl(ServerUrls.eulaUrl)
		);
		privacyPolicyButton.setOnClickListener(
				(v) -> StoreLinks.openUrl(ServerUrls.privacyPolicyUrl)
		);
		acceptButton.setOnClickListener(
				(v) -> dismiss()
		);

	}

	public void show(Activity activity, DismissCallback dismissCallback) {
		this.activity = activity;
		this.dismissCallback = dismissCallback;
		// When a dialog is already up, the new activity and callback are still stored, but no new
		// content is built.
		if (!shown) {
			inflateContent();
			showInDialog(contentView);
		}
	}

	
}
