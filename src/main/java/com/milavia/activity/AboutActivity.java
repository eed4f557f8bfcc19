/*
 * Shows the about screen: a version label made from a string resource plus the installed version
 * name, and rows for feedback, update check, product presentation and usage agreement. Each row's
 * click is handled by a separate listener object that is given this activity. The activity adds
 * itself to the application's shared activities collection in onCreate and removes itself in
 * onDestroy, so the two calls must stay paired. checkVersion sends the device type and language
 * code on a background thread, and showUpdateDialog builds a two-button prompt; neither is called
 * from inside this class.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milavia.bean.VersionPostBean;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.utils.AppVersionUtil;
import com.milavia.utils.VersionRequestTask;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AboutActivity extends SwipeBackActivity{
	private TextView backButton,versionText;
	private RelativeLayout checkUpdateButton,feedbackButton,presentationButton,useAgreementButton;
	private PlayMusicApplication app;
	VersionPostBean versionPostBean=new VersionPostBean();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_activity_layout);
		
		app = (PlayMusicApplication)this.getApplication();
		this.app.activities.add(this);
		
		backButton = (TextView) findViewById(R.id.activity_about_back);	
		backButton.setOnClickListener(new AboutBackListener(this));
		
		feedbackButton = (RelativeLayout) findViewById(R.id.about_feedback_btn);
		feedbackButton.setOnClickListener(new AboutFeedbackClickListener(this));
		
		versionText = (TextView) findViewById(R.id.textView_version);
		// The resource text and the version name are joined with no separator, so any space
		// between them has to come from the resource string.
		versionText.setText(getResources().getString(R.string.version) + AppVersionUtil.getVersionName(AboutActivity.this));
		
		checkUpdateButton = (RelativeLayout) findViewById(R.id.about_check_update_btn);
		checkUpdateButton.setOnClickListener(new AboutClickListener(this));
		
		presentationButton = (RelativeLayout) findViewById(R.id.about_product_presentation_btn);
		presentationButton.setOnClickListener(new OpenProductPresentationListener(this));
		// This view is shown and hidden together with the presentation row, just as av follows the
		// agreement row below.
		final View pv = (View) findViewById(R.id.about_product_presentation_btn_view);

		useAgreementButton = (RelativeLayout) findViewById(R.id.about_use_agreement);
		useAgreementButton.setOnClickListener(new OpenAgreementClickListener(this));
		final View av = (View) findViewById(R.id.about_use_agreement_view);
		
		// Only the exact language code "zh" shows the presentation row. Any other code, such as
		// "en", sets it to GONE so it takes no space. The agreement row is visible in both
		// branches.
		Locale local=Locale.getDefault();
		String language=local.getLanguage();
		if(language.equals("zh")){
			presentationButton.setVisibility(View.VISIBLE);
			useAgreementButton.setVisibility(View.VISIBLE);
			pv.setVisibility(View.VISIBLE);
			av.setVisibility(View.VISIBLE);
		}else{
			presentationButton.setVisibility(View.GONE);
			useAgreementButton.setVisibility(View.VISIBLE);
			pv.setVisibility(View.GONE);
			av.setVisibility(View.VISIBLE);
		}
	
	}
	
	/**
	 * 检测服务器版本信息
	 */
	final void checkVersion(){
		Map<String,String> body=new HashMap<>();
		// mobileType is always "1". languageType is "1" for "zh" and "2" for every other language.
		body.put("mobileType", "1");
		Locale local=Locale.getDefault();
		String language=local.getLanguage();
		if(language.equals("zh")){
			body.put("languageType", "1");
		}else{
			body.put("languageType", "2");
		}
		Gson gson=new Gson();
		Map<String,String> requestParam=new HashMap<>();
		// The body becomes one JSON string nested under the single form key jsonData, for example
		// an object holding mobileType "1" and languageType "2".
		requestParam.put("jsonData", gson.toJson(body));
		// A new plain thread runs the request so the network call stays off the UI thread. The
		// task receives both the full address and its path as separate arguments.
		new Thread(new VersionRequestTask(
				requestParam , 
				this,
				"https://api.appserver.example/api.php?m=feeling&a=checkvesion", 
				new VersionResponseHandler(this),
				"/api.php?m=feeling&a=checkvesion")).start();
	}
	
	/**
	 * 发现新版本提示用户更新
	 */
	final void showUpdateDialog(){
		AlertDialog dialog = new AlertDialog.Builder(this).create();				
		// The custom layout is set after show(), so it replaces the window content that the dialog
		// installs when it is shown.
		dialog.show();		
		Window window = dialog.getWindow();
		window.setContentView(R.layout.exit_dialog);
		final TextView title = (TextView)window.findViewById(R.id.exit_dialog_title);
		title.setText(R.string.update_remind);
		final Button commit = (Button)window.findViewById(R.id.exit_dialog_commit);
		commit.setText(R.string.activity_mysetting_reset_tip_commit);
		// Both button listeners receive the dialog so that either choice can act on it.
		commit.setOnClickListener(new AboutDialogConfirmListener(this ,dialog));
		final Button cancel = (Button)window.findViewById(R.id.exit_dialog_cancel);
		cancel.setText(R.string.activity_mysetting_reset_tip_cancel);
		cancel.setOnClickListener(new AboutDialogCancelListener(this ,dialog));// 添加选择监听		
	}

	@Override
	protected void onDestroy() {
		this.app.activities.remove(this);
		super.onDestroy();
	}
	
}
