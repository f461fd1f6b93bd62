/*
 * Confirm callback for the explanation dialog opened from the register dialog's warning notice:
 * confirming stores the pattern and the dialog's name and number in the owner's registration,
 * calls NotificationAccess.markRegistered and closes the register dialog; cancelling does nothing.
 */
package com.galvator.android.apps.haptic;

import androidx.appcompat.app.AlertDialog;

import contacts.NotificationAccess;
import dialogs.DialogUtils;
import app.ui.binding.AskForContactInfoBinding;

class RegisterConfirmListener implements DialogUtils.Callback {
    final HaptikManger owner;
    final String pattern;
    final AskForContactInfoBinding contactBinding;
    final AlertDialog dialog;

    RegisterConfirmListener(HaptikManger owner, String pattern, AskForContactInfoBinding contactBinding, AlertDialog dialog) {
        this.owner = owner;
        this.pattern = pattern;
        this.contactBinding = contactBinding;
        this.dialog = dialog;
    }

    @Override
    public void onNegative() {
    }

    @Override
    public void onPositive() {
        // Values are stored untrimmed and not passed to CallerRegistry here; any exception is
        // ignored.
        try {
            owner.registration.set(pattern,
                    contactBinding.phoneName.getText().toString(),
                    contactBinding.phoneNo.getText().toString());

            NotificationAccess.markRegistered();
            dialog.dismiss();
        } catch (Exception ignored) {
        }

    }
}
