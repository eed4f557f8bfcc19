package com.milavia.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.milavia.db.CustomModeType;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.utils.ApiUrls;
import com.milavia.utils.AppPreferences;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义模式: names and saves a custom mode; extra "type" 0 adds a new one (addcustom), 1 edits
 * the mode given as extra "bean" (updatecustom).
 */
public class DrawModelActivity extends SwipeBackActivity implements View.OnClickListener {

	CustomModeType bean;
	private EditText nameInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hb_activity_massage_draw_curve);
		findViewById(R.id.hb_activity_massage_draw_curve_back).setOnClickListener(this);
		findViewById(R.id.hb_activity_massage_draw_curve_save).setOnClickListener(this);
		nameInput = (EditText) findViewById(R.id.hb_activity_massage_draw_curve_dialog_name);
		if (getIntent().getIntExtra("type", 0) == 1) {
			bean = (CustomModeType) getIntent().getSerializableExtra("bean");
			nameInput.setText(bean.getModeName());
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hb_activity_massage_draw_curve_back:
			onBackPressed();
			break;
		case R.id.hb_activity_massage_draw_curve_save:
			String name = nameInput.getText().toString().trim();
			if (TextUtils.isEmpty(name)) {
				Toast.makeText(this, R.string.hb_massage_custom_list_add_save_name_not_null, Toast.LENGTH_SHORT).show();
				return;
			}
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("token", AppPreferences.getInstance(this).getToken());
			params.put("device_id", AppPreferences.getInstance(this).getDeviceId());
			params.put("mode_name", name);
			if (bean != null) {
				params.put("id", bean.getId_());
				params.put("mode_val", bean.getModeCmd());
				ApiClient.post(this, ApiUrls.UPDATE_CUSTOM_URL, new Gson().toJson(params), new SaveCustomModeHandler(this, name));
			} else {
				params.put("mode_val", "");
				ApiClient.post(this, ApiUrls.ADD_CUSTOM_URL, new Gson().toJson(params), new SaveCustomModeHandler(this, name));
			}
			break;
		}
	}
}
