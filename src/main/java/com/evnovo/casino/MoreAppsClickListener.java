/*
 * Handles the more-apps button: it dismisses the dialog first, then starts AppsActivity with the
 * host activity as the context.
 */
package com.evnovo.casino;

import android.content.Intent;
import android.view.View;

import com.evnovo.apps.AppsActivity;

final class MoreAppsClickListener implements View.OnClickListener {
    final MainMenuDialog dialog;

    MoreAppsClickListener(MainMenuDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View v) {
        dialog.dismiss();
        Intent appsIntent = new Intent(dialog.host.activity, AppsActivity.class);
        dialog.host.activity.startActivity(appsIntent);
    }
}
