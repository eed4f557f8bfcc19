/*
 * Shows a firmware-update screen with a progress wheel and a ripple layout, and starts a progress
 * task on a main-thread Handler as soon as the screen is created. An underlined cancel text is
 * built and added to a layout in code. showExitDialog builds a custom confirm dialog whose buttons
 * go to ExitConfirmListener and ExitCancelListener. The fields without private access can be
 * reached by those helper classes in this package.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milavia.hackbuteer.R;
import com.milavia.views.ProgressWheel;
import com.milavia.views.RippleLayout;

public class UpdateDeviceActivity extends SwipeBackActivity {
    ProgressWheel progressWheel;
    Handler handler;
    Runnable progressTask;
    int progress;

    private TextView backView;
    RippleLayout rippleLayout;
    private TextView cancelView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_device_layout);
        initViews();
        initHandler();
        // initHandler must run first so that both handler and progressTask are set; the task is
        // posted at once to the queue of the thread that created the Handler.
        handler.post(progressTask);
    }

    private void initViews() {
        backView = (TextView) findViewById(R.id.activity_update_device_back);
        backView.setOnClickListener(new UpdateBackListener(this));
        //添加并设置固件升级取消图层
        LinearLayout updateView = (LinearLayout) findViewById(R.id.activity_update_device_linerlayout);
        TextView textVeiw = new TextView(this);
        // The paint's flags are set to the underline flag alone, which draws the cancel text
        // underlined.
        textVeiw.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The size is 16 in scaled pixels, the default unit of this setter.
        textVeiw.setTextSize(16);
        textVeiw.setText(R.string.activity_update_device_cancel);
        textVeiw.setTextColor(getResources().getColor(R.color.activity_update_device_cancel));
        textVeiw.setOnClickListener(new UpdateCancelTextListener(this));
        updateView.addView(textVeiw);
        //添加进度条图层
        progressWheel = (ProgressWheel) findViewById(R.id.activity_update_device_myprogressbar);
        rippleLayout = (RippleLayout) findViewById(R.id.ripple_layout);
    }

    /**
     * 显示退出对话框
     */
    final void showExitDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // show is called before the window content is set, because the dialog installs its own
        // layout when it is first shown; setting exit_dialog afterwards replaces that layout, and
        // only then can the button lookups find their views.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.exit_dialog);
        Button exit_confirm = (Button) window
                .findViewById(R.id.exit_dialog_commit);
        exit_confirm.setOnClickListener(new ExitConfirmListener(this, dialog));
        Button exit_cancel = (Button) window
                .findViewById(R.id.exit_dialog_cancel);
        exit_cancel.setOnClickListener(new ExitCancelListener(this, dialog));
    }

    /**
     * 初始化Handler
     */
    private void initHandler() {
        // The no-argument constructor binds to the Looper of the calling thread, which is the main
        // thread when called from onCreate.
        handler = new Handler();
        progressTask = new ProgressTaskRunnable(this);
    }
}
