/*
 * Lets the user set a remark name for a friend. The current remark and the friend's uid arrive as
 * the "remark" and "uid" intent extras, and the edit box starts with that remark. Saving sends the
 * token, uid and new remark to the server behind a loading dialog, and the response handler
 * receives the remark as well.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.network.RequestParams;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.DialogUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加 备注名称页面
 */
public class NicknameRemarkActivity extends SwipeBackActivity implements View.OnClickListener {
	// 备注名称编辑
	private EditText remarkEdit;
	String friendUid;
	private String oldRemark;
	private AppPreferences userHelper;
	PlayMusicApplication app;

	Dialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = PlayMusicApplication.getInstance();
		oldRemark = getIntent().getStringExtra("remark");
		friendUid = getIntent().getStringExtra("uid");
		setContentView(R.layout.activity_nickname_remark);
		userHelper = AppPreferences.getInstance(this);
		initViews();
	}

	/**
	 * 初始化界面信息
	 *
	 */
	private void initViews() {
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.tvSave).setOnClickListener(this);
		remarkEdit = (EditText) findViewById(R.id.edit);
		// A missing "remark" extra gives null, which TextView shows as empty text.
		remarkEdit.setText(oldRemark);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			onBackPressed();
			break;
		case R.id.tvSave:
			String remark = remarkEdit.getText().toString();
			// isEmpty rejects only a zero-length remark; a remark made only of spaces is still
			// sent.
			if (TextUtils.isEmpty(remark)) {
				Toast.makeText(this, getString(R.string.nick_remark_input), Toast.LENGTH_LONG).show();
			} else {
				uploadRemark(remark);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Builds a JSON body with the keys token, uid and nickremark and posts it as the "jsonData"
	 * form field. loadingDialog is kept in a field and is shown before the request starts.
	 */
	private void uploadRemark(String remark) {
		loadingDialog = DialogUtils.createLoadingDialog(this, R.string.committing);
		loadingDialog.show();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("token", userHelper.getToken());
		map.put("uid", friendUid);
		map.put("nickremark", remark);
		Gson gson = new Gson();
		RequestParams httpParams = new RequestParams();
		httpParams.put("jsonData", gson.toJson(map).toString());
		NicknameRemarkResponseHandler handler = new NicknameRemarkResponseHandler(this, remark);
		ApiClient.post(this, "https://api.app.example/api.php?m=feeling&a=uploaduserinfo", httpParams, handler);
	}

}
