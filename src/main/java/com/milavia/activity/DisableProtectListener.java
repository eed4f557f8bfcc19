/*
 * Click listener that turns protection off by writing isEnable 0 into the private protectDB
 * preferences, then closes the protect screen.
 */
package com.milavia.activity;

import android.content.SharedPreferences;
import android.view.View;

class DisableProtectListener implements View.OnClickListener {

    final ProtectActivity activity;

    DisableProtectListener(ProtectActivity protectActivity) {
        this.activity = protectActivity;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences.Editor edit = this.activity.getSharedPreferences(
                "protectDB", 0).edit();
        edit.putInt("isEnable", 0);
        // commit writes synchronously, so the flag is stored before finish runs.
        edit.commit();
        this.activity.finish();
    }
}
