/*
 * Receives the server's answer to a delete request and, on success, drops the item from the
 * fragment's list and refreshes the adapter. It relies on countUnused still holding the index that
 * DeleteConfirmListener set before the request went out.
 */
package com.milavia.fragment;

import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class DeleteResponseHandler extends JsonResponseHandler{
	final HBMineNewFragment fragment;
	DeleteResponseHandler(HBMineNewFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response) {
		// The loading dialog is dismissed first, on both the success path and the failure path.
		fragment.loadingDialog.dismiss();
		String str = new String(response);
		FileLogger.logError("", "nilo.....str=" + str);
		try{
			JSONObject jsonObject = new JSONObject(str);
			int retCode = jsonObject.getInt("retCode");
			String retMessage = jsonObject.getString("retMessage");
			// Any retCode other than 1 leaves the list untouched and shows no message. A missing
			// key throws JSONException, which is only printed.
			if (retCode==1) {
				fragment.dynamics.remove(fragment.countUnused);
				fragment.dynamicAdapter.notifyDataSetChanged();
				Toast.makeText(fragment.getActivity(), fragment.getString(R.string.person_delet_img_success),Toast.LENGTH_LONG).show();
			}
		}catch (JSONException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		fragment.loadingDialog.dismiss();
		Toast.makeText(fragment.getActivity(), fragment.getString(R.string.person_delet_img_fail),Toast.LENGTH_LONG).show();
	}
}
