package com.milavia.activity;

import android.content.Intent;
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
import com.milavia.views.CurveView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义模式: one curve a motor is drawn, named and saved as a custom mode; extra "type" 0 adds a
 * new one (addcustom), 1 edits the mode given as extra "bean" (updatecustom), keeping its curves
 * unless new ones are drawn.
 */
public class DrawModelActivity extends SwipeBackActivity implements View.OnClickListener {

	/** the width of a curve stands for this many ms, cut into segments of STEP ms */
	static final int DURATION = 10000;
	/**
	 * 10000 / 500 gives at most 20 segments for a curve drawn across its full width.
	 */
	static final int STEP = 500;

	CustomModeType bean;
	String modeVal;
	private EditText nameInput;
	/**
	 * Always three curves, even for a toy with fewer motors; every curve adds its levels to each
	 * segment.
	 */
	private final CurveView[] curves = new CurveView[3];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hb_activity_massage_draw_curve);
		findViewById(R.id.hb_activity_massage_draw_curve_back).setOnClickListener(this);
		findViewById(R.id.hb_activity_massage_draw_curve_save).setOnClickListener(this);
		findViewById(R.id.hb_activity_massage_draw_curve_list).setOnClickListener(this);
		curves[0] = (CurveView) findViewById(R.id.hb_activity_massage_draw_curve_draw_view_1);
		curves[1] = (CurveView) findViewById(R.id.hb_activity_massage_draw_curve_draw_view_2);
		curves[2] = (CurveView) findViewById(R.id.hb_activity_massage_draw_curve_draw_view_3);
		nameInput = (EditText) findViewById(R.id.hb_activity_massage_draw_curve_dialog_name);
		// type defaults to 0, so a missing extra adds a new mode.
		if (getIntent().getIntExtra("type", 0) == 1) {
			bean = (CustomModeType) getIntent().getSerializableExtra("bean");
			nameInput.setText(bean.getModeName());
		}
	}

	/**
	 * The drawn curves in the form of the built-in modes: segments split by "|", each the three
	 * motors' strengths at its start (two hex digits and "FF" a motor), its start in ms, their
	 * strengths at its end and its end in ms. Null, after a prompt, while a motor of the toy has
	 * no curve.
	 */
	String buildModeVal() {
		int[] prompts = { R.string.hb_massage_custom_motor1_null, R.string.hb_massage_custom_motor2_null,
				R.string.hb_massage_custom_motor3_null };
		// A motor count of 0 or less still requires the first curve.
		int motors = Math.max(AppPreferences.getInstance(this).getMotorNum(), 1);
		int end = 0;
		for (int i = 0; i < curves.length; i++) {
			// Only the first motors curves must be drawn; the others may stay empty.
			if (i < motors && curves[i].isEmpty()) {
				Toast.makeText(this, prompts[i], Toast.LENGTH_SHORT).show();
				return null;
			}
			// Farthest drawn point in ms: endX 540 on a 1080 px curve gives 540 * 10000 / 1080 =
			// 5000. Multiplying first keeps integer precision.
			end = Math.max(end, curves[i].getEndX() * DURATION / curves[i].getWidth());
		}
		StringBuilder val = new StringBuilder();
		// time == 0 makes at least one segment even when end is 0. An end of 5000 gives 10
		// segments from 0 to 5000; 5200 gives 11, the last ending at 5500.
		for (int time = 0; time == 0 || time < end; time += STEP) {
			// With all three motors at level 10 at 0 ms and 20 at 500 ms, the segment is
			// "0AFF0AFF0AFF014FF14FF14FF500|".
			val.append(levels(time)).append(time).append(levels(time + STEP)).append(time + STEP).append('|');
		}
		return val.toString();
	}

	private String levels(int time) {
		StringBuilder levels = new StringBuilder();
		for (CurveView curve : curves) {
			// The time is mapped back to pixels: 5000 ms on a 1080 px curve is x 540.
			levels.append(String.format("%02XFF", curve.levelAt(time * curve.getWidth() / DURATION)));
		}
		return levels.toString();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hb_activity_massage_draw_curve_back:
			onBackPressed();
			break;
		case R.id.hb_activity_massage_draw_curve_list:
			startActivity(new Intent(this, CustomListActivity.class));
			break;
		case R.id.hb_activity_massage_draw_curve_save:
			String name = nameInput.getText().toString().trim();
			if (TextUtils.isEmpty(name)) {
				Toast.makeText(this, R.string.hb_massage_custom_list_add_save_name_not_null, Toast.LENGTH_SHORT).show();
				return;
			}
			// With any curve drawn, an edited mode is rebuilt from the curves; with none, its
			// stored command is kept.
			boolean drawn = !curves[0].isEmpty() || !curves[1].isEmpty() || !curves[2].isEmpty();
			modeVal = bean != null && !drawn ? bean.getModeCmd() : buildModeVal();
			// buildModeVal has already shown its prompt, so the save just stops.
			if (modeVal == null) {
				return;
			}
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("token", AppPreferences.getInstance(this).getToken());
			params.put("device_id", AppPreferences.getInstance(this).getDeviceAddress());
			params.put("mode_name", name);
			params.put("mode_val", modeVal);
			if (bean != null) {
				// An edit also sends the mode's server id and goes to the update URL; a new mode
				// goes to the add URL.
				params.put("id", bean.getId_());
				ApiClient.post(this, ApiUrls.UPDATE_CUSTOM_URL, new Gson().toJson(params), new SaveCustomModeHandler(this, name));
			} else {
				ApiClient.post(this, ApiUrls.ADD_CUSTOM_URL, new Gson().toJson(params), new SaveCustomModeHandler(this, name));
			}
			break;
		}
	}
}
