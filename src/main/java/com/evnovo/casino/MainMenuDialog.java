/*
 * Shows a full-screen translucent menu dialog for a SlotGameController with reset, quit and
 * more-apps buttons. Each button is wired to a listener that keeps a reference back to this dialog
 * and, through host, reaches the controller and its activity.
 */
package com.evnovo.casino;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public final class MainMenuDialog extends Dialog {
    SlotGameController host;

    public MainMenuDialog(SlotGameController host) {
        super(host.activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.host = host;
    }

    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.dlg_main_menu);

        // findViewById returns null when the layout has no view with the id, and the following
        // setOnClickListener would then throw, so each id must exist in dlg_main_menu.
        Button btn = findViewById(ViewIds.btn_reset);
        btn.setOnClickListener(new ResetClickListener(this));
        btn = findViewById(ViewIds.btn_quit);
        btn.setOnClickListener(new QuitClickListener(this));
        btn = findViewById(ViewIds.btn_more_apps);
        // Below Honeycomb the more-apps button gets no listener and is hidden with GONE, so it
        // also takes no space.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            btn.setOnClickListener(new MoreAppsClickListener(this));
        } else {
            btn.setVisibility(View.GONE);
        }
    }
}
