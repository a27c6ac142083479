/*
 * Handles the reset button. After dismissing the dialog it sets the credit balance to 100 and lets
 * the activity's resetListener react if one is set. It then calls saveCredit, so the listener runs
 * before the reset balance is saved.
 */
package com.evnovo.casino;

import android.view.View;

final class ResetClickListener implements View.OnClickListener {
    final MainMenuDialog dialog;

     ResetClickListener(MainMenuDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View v) {
        dialog.dismiss();
        final SlotGameController host = this.dialog.host;
        host.credit.balance = 100;
        if (host.activity.resetListener != null) {
            host.activity.resetListener.onReset();
        }
        host.saveCredit();
    }
}
