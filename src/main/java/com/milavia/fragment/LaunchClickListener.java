/*
 * Dialog button that starts the launch screen with the int extra "from" set to 1, then cancels the
 * dialog. The mine fragment's activity provides the context for the intent.
 */
package com.milavia.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.milavia.activity.LaunchActivity;

/*****
 * 跳转到启动页面
 */
class LaunchClickListener implements View.OnClickListener {
    final HBMineFragment fragment;
    final AlertDialog dialog;

    LaunchClickListener(HBMineFragment fragment, AlertDialog alertDialog) {
        this.fragment = fragment;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), LaunchActivity.class);
        intent.putExtra("from", 1);
        fragment.startActivity(intent);
        dialog.cancel();
    }
}
