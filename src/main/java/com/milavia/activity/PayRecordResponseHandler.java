/*
 * Appends one page of recharge records from the reply to the record list and stores the server's
 * page count, which PayRecordRefreshListener compares with pageNum to stop paging.
 */
package com.milavia.activity;

import com.milavia.beans.PayRecordBean;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Appends one page of recharge records to the list and refreshes the adapter.
 */
class PayRecordResponseHandler extends JsonResponseHandler {

	final PayRecordActivity activity;

	PayRecordResponseHandler(PayRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] body) {
		String result = new String(body);
		activity.loadingDialog.dismiss();
		// The dialog and the footer spinner end on both success and failure, so the list can be
		// pulled again.
		activity.refreshView.onFooterRefreshComplete();
		FileLogger.logError("", "robin....充值记录. result=" + result);
		try {
			JSONObject json = new JSONObject(result);
			if (json.getInt("retCode") == 1) {
				JSONObject data = json.getJSONObject("data");
				// For example, with page_count 3, once pageNum reaches 3 it is not below 3, and
				// further pulls only show the load-over toast.
				activity.pageSize = data.getInt("page_count");
				JSONArray list = data.getJSONArray("list");
				for (int i = 0, len = list.length(); i < len; i++) {
					JSONObject info = list.getJSONObject(i);
					PayRecordBean bean = new PayRecordBean();
					bean.setNo(info.getString("no"));
					bean.setAmount(info.getString("amount"));
					bean.setPea(info.getString("pea"));
					bean.setStatus(info.getString("status"));
					bean.setCreateTime(info.getString("create_time"));
					// Records are added and never cleared, so pages build up in arrival order.
					activity.recordList.add(bean);
				}
				activity.recordAdapter.notifyDataSetChanged();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
		activity.loadingDialog.dismiss();
		activity.refreshView.onFooterRefreshComplete();
	}

}
