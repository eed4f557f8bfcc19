package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.db.OrgasmRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

/**
 * Upload result for orgasm records. On success every local orgasm record is flagged as 1.
 */
class ModelListOrgasmRecordResponseHandler extends JsonResponseHandler
{
	final ModelListActivity	activity;

	ModelListOrgasmRecordResponseHandler(ModelListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
	{
		String result = new String(responseBody);
		Gson gson = new Gson();
		UserMsg msg = gson.fromJson(result, UserMsg.class);
		
		OrgasmRecord record = new OrgasmRecord();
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
			if ("1".equals(result))
			{
				// A failure body of "1" retries the orgasm-record upload.
				activity.uploadOrgasmRecords();
			}
			else if ("-100".equals(result))
			{
				
			}
		}
	}
}
