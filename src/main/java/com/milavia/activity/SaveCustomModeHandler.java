package com.milavia.activity;

import android.widget.Toast;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of addcustom/updatecustom: retCode 1 keeps the new name locally and closes the screen
 * with RESULT_OK, otherwise the server's retMessage is shown.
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
				if (activity.bean != null) {
					activity.bean.setModeName(name);
					activity.bean.save();
				}
				activity.setResult(DrawModelActivity.RESULT_OK);
				activity.finish();
			} else {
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
