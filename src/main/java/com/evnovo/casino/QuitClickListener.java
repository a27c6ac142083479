/*
 * Handles the quit button by dismissing the dialog and then calling callBackPressed on the host
 * activity.
 */
package com.evnovo.casino;

import android.view.View;

final class QuitClickListener implements View.OnClickListener {
    final MainMenuDialog dialog;

    QuitClickListener(MainMenuDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View v) {
        dialog.dismiss();
        dialog.host.activity.callBackPressed();
    }
}
