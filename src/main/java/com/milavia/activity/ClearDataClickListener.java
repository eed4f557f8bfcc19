/*
 * Click handler that writes two device directives to the same preference name and key: a mode
 * directive built from 3, then an alarm directive built from 255. It then commits them through the
 * user manager and closes the settings screen.
 */
package com.milavia.activity;

import android.view.View;

import com.milavia.directive.DirectiveBuilder;
import com.milavia.utils.AppConfig;

class ClearDataClickListener implements View.OnClickListener {
    final MySettingActivity activity;

    ClearDataClickListener(MySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.userManager.save(AppConfig.PREF_NAME, AppConfig.PREF_KEY,
                DirectiveBuilder.getInstance().buildModeDirective(3));
        activity.userManager.save(AppConfig.PREF_NAME, AppConfig.PREF_KEY,
                DirectiveBuilder.getInstance().buildAlarmDirective(255));
        activity.userManager.commit();
        activity.finish();
    }
}
