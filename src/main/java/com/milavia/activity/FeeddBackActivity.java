/*
 * Feedback screen whose back and submit buttons get listener objects holding this activity.
 * submitFeedback refuses blank text, shows a loading dialog, wraps the saved token, text and
 * contact into one JSON string under the jsonData field and posts it on a new thread.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.DialogUtils;
import com.milavia.utils.VersionRequestTask;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈: sends the typed feedback and contact way to the backend (feedBack).
 */
public class FeeddBackActivity extends SwipeBackActivity {

	EditText contentInput;
	EditText contactInput;
	Dialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback_layout);
		contentInput = (EditText) findViewById(R.id.activity_feedback_content_edit);
		contactInput = (EditText) findViewById(R.id.activity_feedback_contact_way_edit);
		findViewById(R.id.activity_feedback_back).setOnClickListener(new FinishActivityListener(this));
		findViewById(R.id.activity_feedback_commit_bt).setOnClickListener(new SubmitFeedbackListener(this));
	}

	/**
	 * 提交反馈; the result comes back to FeedbackResultHandler.
	 */
	final void submitFeedback(String content, String contact) {
		// Blank input such as "   " is refused with a toast and nothing is sent; the text itself
		// goes out untrimmed.
		if (TextUtils.isEmpty(content.trim())) {
			Toast.makeText(this, R.string.activity_feedback_content_error, Toast.LENGTH_SHORT).show();
			return;
		}
		progressDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
		progressDialog.show();
		// Gson turns the map into one JSON object with token, content and contact; an empty
		// contact is sent as it is.
		Map<String, Object> json = new HashMap<String, Object>();
		json.put("token", AppPreferences.getInstance(this).getToken());
		json.put("content", content);
		json.put("contact", contact);
		Map<String, String> params = new HashMap<String, String>();
		params.put("jsonData", new Gson().toJson(json));
		// Runs on its own thread so the network call stays off the main thread.
		new Thread(new VersionRequestTask(params, this, "https://api.service.example/api.php?m=feeling&a=feedBack",
				new FeedbackResultHandler(this), "/api.php?m=feeling&a=feedBack")).start();
	}
}
