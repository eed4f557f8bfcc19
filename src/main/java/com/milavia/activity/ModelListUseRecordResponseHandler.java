package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.db.UseRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

/**
 * Upload result for use records. On success every local use record is flagged as 1.
 */
class ModelListUseRecordResponseHandler extends JsonResponseHandler
{
	final ModelListActivity	activity;

	ModelListUseRecordResponseHandler(ModelListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
	{
		String result = new String(responseBody);
		Gson gson = new Gson();
		UserMsg msg = gson.fromJson(result, UserMsg.class);
		
		// updateAll with setFlag(1) marks all stored rows, not only the ones just sent.
		UseRecord record = new UseRecord();
		record.setFlag(1);
		record.updateAll();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error)
	{
		if (responseBody != null)
		{
			String result = new String(responseBody);
			// A body of "1" on failure triggers a retry upload. "-100" is accepted with no action.
			if ("1".equals(result))
			{
				activity.uploadUseRecords();
			}
			else if ("-100".equals(result))
			{
				
			}
		}
	}
}
