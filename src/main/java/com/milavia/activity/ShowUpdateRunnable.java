/*
 * Posted by SettingVersionCheckHandler to show the update dialog with the version stored in the
 * activity's versionBean.
 */
package com.milavia.activity;

class ShowUpdateRunnable implements Runnable {
    final SettingVersionCheckHandler handler;

    ShowUpdateRunnable(SettingVersionCheckHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.activity.showUpdateDialog(handler.activity.versionBean.version);
    }
}
