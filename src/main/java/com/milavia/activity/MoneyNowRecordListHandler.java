/*
 * Each page reply also sets the activity's pageSize from page_count.
 * MoneyNowRecordLoadMoreListener compares pageNum against that value to decide whether to request
 * another page.
 */
package com.milavia.activity;

import com.milavia.beans.MoneyRecordBean;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Appends one page of withdraw records to the list and refreshes the adapter; the footer's
 * load ends on every reply.
 */
class MoneyNowRecordListHandler extends JsonResponseHandler
{
	final MoneyNowRecordActivity	activity;

	MoneyNowRecordListHandler(MoneyNowRecordActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
	{
		String result = new String(responseBody);
		// The dialog and the footer are closed before parsing, so a parse failure still leaves the
		// list usable.
		activity.loadingDialog.dismiss();
		activity.refreshView.onFooterLoadFinish();
		FileLogger.logError("", "tarlo....提现记录. result=" + result);
		try
		{
			JSONObject json = new JSONObject(result);
			int retCode = json.getInt("retCode");
			if (retCode == 1)
			{
				JSONObject data = json.getJSONObject("data");
				// For example, page_count 3 lets the listener ask for pages until pageNum reaches
				// 3.
				activity.pageSize = data.getInt("page_count");
				int recordCount = data.getInt("count");
				JSONArray list = data.getJSONArray("list");
				MoneyRecordBean bean;
				JSONObject info;
				for (int i = 0, len = list.length(); i < len; i++)
				{
					// A record with a missing field throws partway through the loop. The records
					// already added stay in the list, but the adapter is not notified.
					info = list.getJSONObject(i);
					bean = new MoneyRecordBean();
					bean.setId(info.getString("id"));
					bean.setNo(info.getString("no"));
					bean.setAmount(info.getString("amount"));
					bean.setStatus(info.getString("status"));
					bean.setCharms(info.getString("charms"));
					bean.setCreateTime(info.getString("create_time"));
					activity.records.add(bean);
				}
				activity.adapter.notifyDataSetChanged();
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error)
	{
		activity.loadingDialog.dismiss();
		activity.refreshView.onFooterLoadFinish();
	}
}
