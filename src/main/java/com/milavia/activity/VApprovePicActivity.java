/*
 * Screen for taking a photo with the camera app and passing it on to the next verification step.
 * The camera writes to one fixed file under the app image directory. That file is deleted on
 * create and before each capture, so its existence shows that a photo was taken. When the camera
 * returns, a message is posted to the handler. The continue button refuses to proceed until the
 * file exists, then starts the audio step with the path. On create the activity also posts the
 * token to fetch VIP auth info, which a separate response handler receives.
 */
package com.milavia.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.network.RequestParams;
import com.milavia.utils.AppConfig;
import com.milavia.utils.AppPreferences;
import com.milavia.views.ShapeImageView;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 上传大头照
 */
public class VApprovePicActivity extends SwipeBackActivity implements
		View.OnClickListener {
	ShapeImageView modeImageView, tkImageView;
	TextView tkTextView;
	private AppPreferences session;
	private final static int REQUEST_CAPTURE = 1;
	/**
	 * Every capture targets this same path, so a new photo replaces the previous one.
	 */
	String imagePath = AppConfig.imageDir + "/image.jpg"; // 图片路径
	private Handler handler = new VApprovePicHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_v_approve_pic);
		session = AppPreferences.getInstance(this);
		// Removing a leftover file stops an image from an earlier visit from passing the existence
		// check in onClick.
		new File(imagePath).delete();
		initViews();
		requestVipInfo();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQUEST_CAPTURE: {
			// Message 500 is sent for this request whatever the result code, so the handler also
			// runs when the user cancels the camera.
			handler.sendEmptyMessage(500);
		}
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	private void initViews() {
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.button).setOnClickListener(this);
		findViewById(R.id.layTk).setOnClickListener(this);
		modeImageView = (ShapeImageView) findViewById(R.id.imgMode);
		tkImageView = (ShapeImageView) findViewById(R.id.imgTk);
		tkTextView = (TextView) findViewById(R.id.tvTk);
		tkTextView.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			onBackPressed();
			break;
		case R.id.layTk:
		case R.id.tvTk: {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// Deleting before launch means a cancelled capture leaves no file, and the continue
			// button stays blocked.
			new File(imagePath).delete();
			intent.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(new File(imagePath)));
			startActivityForResult(intent, REQUEST_CAPTURE);
			break;
		}
		case R.id.button: {
			if (!new File(imagePath).exists()) {
				Toast.makeText(this, getString(R.string.v_approve_pic5), 1)
						.show();
				return;
			}
			Intent intent = new Intent(this, VApproveAudioActivity.class);
			intent.putExtra("path", imagePath);
			startActivity(intent);
			break;
		}
		}
	}
	public void requestVipInfo() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("token", session.getToken());
		Gson gson = new Gson();
		RequestParams params = new RequestParams();
		// The request body is a single form field, jsonData, that holds the token map serialized
		// as JSON.
		params.put("jsonData", gson.toJson(map).toString());
		ApiClient.post(this,
				"https://api.sample.example/api.php?m=feeling&a=getAuthVIPInfo", params,
				new VApprovePicResponseHandler(this));
	}
}
