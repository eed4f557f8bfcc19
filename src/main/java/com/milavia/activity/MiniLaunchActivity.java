/*
 * Splash screen that starts a version check on its own thread and schedules a MiniLaunchDelayTask
 * 2000 ms later. Message 12 on uiHandler picks the next screen and finishes this one, and the
 * update dialog sends 12 when cancelled.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.milavia.bean.VersionPostBean;
import com.milavia.hackbuteer.R;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.AppUtils;
import com.milavia.utils.VersionRequestTask;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;

/**
 * 启动页 (the launcher): checks the app version, waits a moment, then opens the PIN screen if a
 * PIN is set, else the login screen if nobody is logged in, else the main screen.
 */
public class MiniLaunchActivity extends BaseFragmentActivity implements Handler.Callback {

	private static final long DELAY = 2000;

	/**
	 * Built on the main thread in field init, so its messages run there and handleMessage may
	 * start activities.
	 */
	final Handler uiHandler = new Handler(this);

	VersionPostBean versionBean;

	private Timer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_minilaunch);
		checkVersion();
		timer = new Timer();
		timer.schedule(new MiniLaunchDelayTask(this), DELAY);
	}

	private void checkVersion() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("mobileType", "1");
		// 1 for a Chinese default locale, 2 for any other language.
		params.put("languageType", (Locale.getDefault().getLanguage().equals("zh")) ? "1" : "2");
		params.put("channel", AppUtils.getChannel());
		Map<String, String> maps = new HashMap<String, String>();
		maps.put("jsonData", new Gson().toJson(params));
		new Thread(new VersionRequestTask(maps, this, "https://api.backend.example/api.php?m=feeling&a=checkvesion",
				new MiniLaunchVersionHandler(this), "/api.php?m=feeling&a=checkvesion")).start();
	}

	/**
	 * 显示更新对话框. The start-up waits until the dialog is closed.
	 */
	final void showUpdateDialog() {
		// Stops the delayed task if it has not run yet, so start-up does not go on behind the
		// dialog.
		timer.cancel();
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		// Cancelling by back key or outside touch sends message 12, which continues start-up.
		dialog.setCancelMessage(uiHandler.obtainMessage(12));
		dialog.show();
		Window window = dialog.getWindow();
		// Content is set after show, once the window exists, so the custom layout's views can be
		// looked up.
		window.setContentView(R.layout.exit_dialog);
		((TextView) window.findViewById(R.id.exit_dialog_title)).setText(getString(R.string.update_remind, versionBean.version));
		Button commit = (Button) window.findViewById(R.id.exit_dialog_commit);
		commit.setText(R.string.activity_mysetting_reset_tip_commit);
		commit.setOnClickListener(new MiniLaunchDownloadClickListener(this, dialog));
		Button cancel = (Button) window.findViewById(R.id.exit_dialog_cancel);
		cancel.setText(R.string.activity_mysetting_reset_tip_cancel);
		cancel.setOnClickListener(new MiniLaunchCancelClickListener(this, dialog));
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == 12) {
			Intent intent = new Intent();
			// An isEnable of 1 opens LoadProtectActivity even for logged-out users; a missing
			// value counts as 0.
			if (getSharedPreferences("protectDB", 0).getInt("isEnable", 0) == 1) {
				intent.setClass(this, LoadProtectActivity.class);
			} else if (!AppPreferences.getInstance(this).isLoggedIn()) {
				intent.setClass(this, LoginActivity.class);
			} else {
				intent.setClass(this, HBMainActivity.class);
			}
			startActivity(intent);
			// Finishing removes the splash from the back stack, so back from the next screen does
			// not return here.
			finish();
		}
		// Returns true for every message, 12 or not, so none are handled further.
		return true;
	}
}
