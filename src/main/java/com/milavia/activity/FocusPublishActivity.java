/*
 * Builds a post from a text and album photos and sends it to addUserTimeline. The images list is
 * shared with the grid adapter, whose trailing cell opens AlbumActivity with the number of free
 * slots, and picked photos are appended on return. Publishing runs a VersionRequestTask on a new
 * thread with jsonData and one fileData entry for each photo path. The reply comes back through
 * publishHandler to handleMessage, which closes the loading dialog and either finishes the screen
 * or shows a failure.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Toast;

import com.milavia.adapter.FocusPublishAdapter;
import com.milavia.bean.VersionPostBean;
import com.milavia.hackbuteer.R;
import com.milavia.photo.ImageItem;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.DialogUtils;
import com.milavia.utils.VersionRequestTask;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 发表心情: a text with up to three photos from the album, posted with addUserTimeline.
 */
public class FocusPublishActivity extends SwipeBackActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener, Handler.Callback {

	/**
	 * The cap is kept by asking the album for the remaining count: with one photo already picked,
	 * the album is asked for 2.
	 */
	private static final int MAX_IMAGES = 3;
	private static final int REQUEST_ALBUM = 2;

	private final ArrayList<ImageItem> images = new ArrayList<ImageItem>();
	private FocusPublishAdapter adapter;
	private EditText contentInput;
	private Dialog loadingDialog;
	/**
	 * Created on the main thread during construction, so handleMessage runs on the main thread
	 * even though the request runs on another one.
	 */
	private final Handler publishHandler = new Handler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_focus_publish);
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.btnPublish).setOnClickListener(this);
		contentInput = (EditText) findViewById(R.id.editArticle);
		GridView gridView = (GridView) findViewById(R.id.gridView);
		adapter = new FocusPublishAdapter(this, images);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(this);
	}

	/**
	 * The trailing cell adds photos from the album.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions past the last photo are the add cell; taps on a photo cell do nothing here.
		if (position >= images.size()) {
			Intent intent = new Intent(this, AlbumActivity.class);
			intent.putExtra("size", MAX_IMAGES - images.size());
			startActivityForResult(intent, REQUEST_ALBUM);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The result code is not checked, but a result with no Intent adds nothing.
		if (requestCode == REQUEST_ALBUM && data != null) {
			ArrayList<ImageItem> picked = (ArrayList<ImageItem>) data.getSerializableExtra("arr");
			if (picked != null) {
				images.addAll(picked);
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			onBackPressed();
			break;
		case R.id.btnPublish:
			String content = contentInput.getText().toString().trim();
			// After trimming, a text of only spaces counts as empty, while a post with photos and
			// no text is still allowed.
			if (TextUtils.isEmpty(content) && images.isEmpty()) {
				Toast.makeText(this, R.string.focus_publish_input, Toast.LENGTH_SHORT).show();
				return;
			}
			Map<String, Object> json = new HashMap<String, Object>();
			json.put("token", AppPreferences.getInstance(this).getToken());
			json.put("content", content);
			Map<String, String> params = new HashMap<String, String>();
			params.put("jsonData", new Gson().toJson(json));
			for (int i = 0; i < images.size(); i++) {
				// Keys run fileData0, fileData1 and so on, one for each photo in order.
				params.put("fileData" + i, images.get(i).getImagePath());
			}
			loadingDialog = DialogUtils.createLoadingDialog(this, R.string.focus_publishing);
			loadingDialog.show();
			new Thread(new VersionRequestTask(params, this, "https://api.service.example/api.php?m=feeling&a=addUserTimeline",
					publishHandler, "/api.php?m=feeling&a=addUserTimeline")).start();
			break;
		}
	}

	/**
	 * Reply of addUserTimeline: what 10000 carries the VersionPostBean, 10001 is a failure.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		// The dialog is closed for both success and failure.
		loadingDialog.dismiss();
		// A reply counts as success only when it is MSG_SUCCESS and its retCode is 1; otherwise
		// the screen stays open so the post can be sent again.
		if (msg.what == VersionRequestTask.MSG_SUCCESS && ((VersionPostBean) msg.obj).retCode == 1) {
			Toast.makeText(this, R.string.focus_publish_succ, Toast.LENGTH_SHORT).show();
			finish();
		} else {
			Toast.makeText(this, R.string.focus_publish_fail, Toast.LENGTH_SHORT).show();
		}
		return true;
	}
}
