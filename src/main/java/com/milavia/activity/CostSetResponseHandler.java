package com.milavia.activity;

import android.content.Intent;
import android.widget.Toast;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of saving the per-minute call cost: on success the cost goes back to the caller in "peas"
 * and the screen closes; otherwise the server message is shown.
 */
class CostSetResponseHandler extends JsonResponseHandler {

	final AudioVideoCostSetActivity activity;
	final String cost;

	CostSetResponseHandler(AudioVideoCostSetActivity activity, String cost) {
		this.activity = activity;
		this.cost = cost;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] body) {
		// Closed before parsing, so a malformed body does not leave the dialog up.
		activity.loadingDialog.dismiss();
		String str = new String(body);
		FileLogger.logError("", "alex....收费设置返回:" + str);
		try {
			JSONObject json = new JSONObject(str);
			if (json.getInt("retCode") == 1) {
				Intent data = new Intent();
				// Returns the cost that was sent with the request, not a value read from the
				// reply.
				data.putExtra("peas", cost);
				activity.setResult(AudioVideoCostSetActivity.RESULT_OK, data);
				activity.finish();
			} else {
				Toast.makeText(activity, json.getString("retMessage"), Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			// A malformed body is only printed; the screen stays open and shows no message.
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
		// A network failure only closes the dialog and shows no message.
		activity.loadingDialog.dismiss();
	}

}
