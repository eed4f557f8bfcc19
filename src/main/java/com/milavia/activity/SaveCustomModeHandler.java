package com.milavia.activity;

import android.content.Intent;
import android.widget.Toast;

import com.milavia.bean.ModeType;
import com.milavia.db.CustomModeType;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of addcustom/updatecustom: retCode 1 keeps the mode locally and closes the screen with
 * RESULT_OK (a new mode as extra "result"), otherwise the server's retMessage is shown.
 */
class SaveCustomModeHandler extends JsonResponseHandler {

	final DrawModelActivity activity;
	final String name;

	SaveCustomModeHandler(DrawModelActivity activity, String name) {
		this.activity = activity;
		this.name = name;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] body) {
		try {
			JSONObject object = new JSONObject(new String(body));
			if (object.getInt("retCode") == 1) {
				Intent result = new Intent();
				// A non-null bean means an existing mode was edited. It is updated in place and no
				// "result" extra is returned.
				if (activity.bean != null) {
					activity.bean.setModeName(name);
					activity.bean.setModeCmd(activity.modeVal);
					activity.bean.save();
				} else {
					// A new mode is kept as the custom list keeps the server's (LoadModesResponseHandler)
					// and handed to the mode list that opened the screen.
					JSONObject data = object.getJSONObject("data");
					CustomModeType mode = new CustomModeType();
					mode.setId_(data.getString("id"));
					mode.setModeId(data.getString("mode_id"));
					mode.setModeName(name);
					mode.setModeCmd(activity.modeVal);
					mode.setUserId(AppPreferences.getInstance(activity).getUid());
					mode.setDeviceId(AppPreferences.getInstance(activity).getDeviceAddress());
					// Every new custom mode gets classId 1, here and on the returned ModeType.
					mode.setClassId(1);
					mode.save();
					ModeType type = new ModeType();
					type.userId = mode.getUserId();
					type.deviceId = mode.getDeviceId();
					type.modeId = mode.getModeId();
					type.modeName = name;
					type.classId = 1;
					type.modeType = ModeType.MODE_TYPE_CUSTOM;
					type.modeCommand = activity.modeVal;
					result.putExtra("result", type);
				}
				// Only a new mode comes back as "result", so the caller gets RESULT_OK with or
				// without it.
				activity.setResult(DrawModelActivity.RESULT_OK, result);
				activity.finish();
			} else {
				// On refusal or a parse error the screen stays open with its drawing, so saving
				// can be tried again.
				Toast.makeText(activity, object.optString("retMessage"), Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			FileLogger.logError("DrawModelActivity", "save mode: " + e.getMessage());
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
		FileLogger.logError("DrawModelActivity", "save mode failed: " + statusCode);
	}
}
