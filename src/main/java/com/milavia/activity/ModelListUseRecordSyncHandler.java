package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.db.UseRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.Header;

/**
 * Sync result for use records. It has the same effect as the upload handler: the rows of this
 * upload are flagged as 1 when the server takes them (retCode 1).
 */
class ModelListUseRecordSyncHandler extends JsonResponseHandler
{
	final ModelListActivity	activity;
	final List<UseRecord>	sent;

	ModelListUseRecordSyncHandler(ModelListActivity activity, List<UseRecord> sent)
	{
		this.activity = activity;
		this.sent = sent;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
	{
		String result = new String(responseBody);
		Gson gson = new Gson();
		UserMsg msg = gson.fromJson(result, UserMsg.class);
		
		// Only the records of this upload are flagged, and only when the server took them.
		if (msg.getRetCode() == 1)
		{
			for (UseRecord record : sent)
			{
				record.setFlag(1);
				record.save();
			}
		}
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
