/*
 * Lets the user set the call price for video or voice sessions. The launching intent chooses the
 * mode and supplies the explanation text and a value. The save action posts the typed amount under
 * a field name picked by the mode, and CostSetResponseHandler receives the entered string. The
 * loading dialog is kept in a field so it outlives submitCost.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.network.RequestParams;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.DialogUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class AudioVideoCostSetActivity extends SwipeBackActivity implements View.OnClickListener {
	
	private int mode;//1-视频，2-语音
	private TextView explainText;
	
	private EditText costEdit;
	private AppPreferences userHelper;
	Dialog loadingDialog;
	private String tips;
	private int value;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent intent = getIntent();
		// A missing flag counts as video (1). Any value other than 1, such as 2, is treated as
		// voice everywhere below.
		mode = intent.getIntExtra("flag", 1);
		// The default depends on mode: 10 for video and 5 otherwise.
		value = intent.getIntExtra("value", mode == 1 ? 10 : 5);
				
		tips = intent.getStringExtra("tips");
		
		setContentView(R.layout.activity_audio_video_cost_set);
		
		userHelper = AppPreferences.getInstance(this);
		
		initViews();
		
	}

	private void initViews() {
		TextView tvTitle = (TextView) findViewById(R.id.tv);
		
		if (mode == 1)
			tvTitle.setText(getString(R.string.vidoe_cost_title));
		else
			tvTitle.setText(getString(R.string.audio_cost_title));
		
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.tvSave).setOnClickListener(this);
		
		costEdit = (EditText) findViewById(R.id.editAudio);
		
		explainText = (TextView) findViewById(R.id.tvExplain);
		explainText.setText(tips);
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			onBackPressed();
			break;

		case R.id.tvSave://设置收费
			String setting = costEdit.getText().toString();
			// An empty field does nothing. The text is not checked for being a number and is sent
			// exactly as typed.
			if (! TextUtils.isEmpty(setting)){
				submitCost(setting);
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * 提交语音或者视频收费设置
	 * @param cost
	 */
	private void submitCost(final String cost){
		loadingDialog = DialogUtils.createDialog(this, R.string.committing);
		loadingDialog.show();
		
		Map<String,Object> body=new HashMap<>();
		body.put("token", userHelper.getToken());
		// Only one of the two price fields is sent, chosen by mode, together with the stored
		// token.
		if(mode==1){
			body.put("facetime_video_peas", cost);
		}else{
			body.put("facetime_audio_peas", cost);
		}
		Gson gson=new Gson();
		RequestParams params =  new RequestParams();
		params.put("jsonData", gson.toJson(body).toString());
		
		// The handler gets the typed cost string alongside this activity.
		ApiClient.post(this,"https://api.appserver.example/api.php?m=feeling&a=uploaduserinfo",params,new CostSetResponseHandler(this,cost));
		
	}
}
