/*
 * Lets the user change their avatar and nickname. Tapping the picture opens AlbumActivity; the
 * first returned image path is kept in imagePath and previewed. The commit button sends the token
 * and the trimmed nickname as JSON in "jsonData", plus the image path as "fileData" when one was
 * picked, through a VersionRequestTask on a new thread. That task replies through uploadHandler,
 * whose callback is this activity's handleMessage. On success the nickname is saved to
 * AppPreferences, RESULT_OK is set and the screen closes.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.milavia.bean.VersionPostBean;
import com.milavia.hackbuteer.R;
import com.milavia.photo.ImageItem;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.DialogUtils;
import com.milavia.utils.VersionRequestTask;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 编辑资料: a new avatar from the album and the nickname, uploaded with uploaduserinfo; closes
 * with RESULT_OK once saved.
 */
public class EditHeadImageActivity extends SwipeBackActivity implements View.OnClickListener, Handler.Callback {

	/**
	 * Request code shared by the album startActivityForResult call and the check in
	 * onActivityResult.
	 */
	private static final int REQUEST_ALBUM = 2;

	private AppPreferences session;
	private ImageView headImage;
	private EditText nameInput;
	private String imagePath;
	private Dialog loadingDialog;
	/**
	 * Built with this activity as its Handler.Callback while the activity is constructed, so the
	 * upload thread's reply is handled on that thread's looper rather than on the upload thread.
	 */
	private final Handler uploadHandler = new Handler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_mine_headimage_layout);
		session = AppPreferences.getInstance(this);
		findViewById(R.id.activity_edit_headimage_back).setOnClickListener(this);
		findViewById(R.id.fragmrnt_mine_headimage_commit_bt).setOnClickListener(this);
		headImage = (ImageView) findViewById(R.id.hb_fragmrnt_mine_headImage);
		headImage.setOnClickListener(this);
		nameInput = (EditText) findViewById(R.id.hb_fragmrnt_mine_headImage_name);
		// Both fields start from the stored profile. When no head URL is stored, the picture keeps
		// whatever the layout sets.
		nameInput.setText(session.getNickname());
		if (!TextUtils.isEmpty(session.getHeadUrl())) {
			Picasso.with(this).load(session.getHeadUrl()).placeholder(R.mipmap.default_dvatar_bw).into(headImage);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activity_edit_headimage_back:
			onBackPressed();
			break;
		case R.id.hb_fragmrnt_mine_headImage:
			Intent intent = new Intent(this, AlbumActivity.class);
			// Passed as extra "size"; onActivityResult uses only the first returned image.
			intent.putExtra("size", 1);
			startActivityForResult(intent, REQUEST_ALBUM);
			break;
		case R.id.fragmrnt_mine_headimage_commit_bt:
			String nick = nameInput.getText().toString().trim();
			// An empty or all-space nickname stops here with a toast, and no request is sent.
			if (TextUtils.isEmpty(nick)) {
				Toast.makeText(this, R.string.register_ws_nick, Toast.LENGTH_SHORT).show();
				return;
			}
			Map<String, Object> json = new HashMap<String, Object>();
			json.put("token", session.getToken());
			json.put("userName", nick);
			Map<String, String> params = new HashMap<String, String>();
			params.put("jsonData", new Gson().toJson(json));
			// Without a newly picked picture no fileData is sent, so only the nickname is
			// submitted.
			if (imagePath != null) {
				params.put("fileData", imagePath);
			}
			// A new dialog is created on each submit. handleMessage dismisses it, which relies on
			// a submit having happened first.
			loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
			loadingDialog.show();
			new Thread(new VersionRequestTask(params, this, "https://api.service.example/api.php?m=feeling&a=uploaduserinfo",
					uploadHandler, "/api.php?m=feeling&a=uploaduserinfo")).start();
			break;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A pick that returns no data leaves imagePath and the picture unchanged. resultCode is
		// not checked.
		if (requestCode == REQUEST_ALBUM && data != null) {
			ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("arr");
			if (images != null && images.size() > 0) {
				imagePath = images.get(0).getImagePath();
				Picasso.with(this).load(new File(imagePath)).fit().into(headImage);
			}
		}
	}

	/**
	 * Reply of uploaduserinfo: what 10000 carries the VersionPostBean, 10001 is a failure.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		loadingDialog.dismiss();
		// On success, obj must be a VersionPostBean. Any other what value, or a retCode other than
		// 1, shows the network toast and leaves the screen open for another try.
		if (msg.what == VersionRequestTask.MSG_SUCCESS && ((VersionPostBean) msg.obj).retCode == 1) {
			// The nickname is re-read from the field and stored locally only after the server
			// accepted the upload.
			session.setNickname(nameInput.getText().toString().trim());
			setResult(RESULT_OK);
			finish();
		} else {
			Toast.makeText(this, R.string.network_anomalies, Toast.LENGTH_SHORT).show();
		}
		return true;
	}
}
