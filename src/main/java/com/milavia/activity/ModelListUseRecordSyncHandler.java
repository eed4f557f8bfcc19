package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.db.UseRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

/**
 * Sync result for use records. It has the same effect as the upload handler: all rows are flagged
 * as 1 on success.
 */
class ModelListUseRecordSyncHandler extends JsonResponseHandler
{
	final ModelListActivity	activity;

	ModelListUseRecordSyncHandler(ModelListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
	{
		String result = new String(responseBody);
		Gson gson = new Gson();
		UserMsg msg = gson.fromJson(result, UserMsg.class);
		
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
			// A failure body of "1" retries the use-record upload. Any other body is left alone.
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
