package com.milavia.activity;

import com.milavia.beans.UserMsg;
import com.milavia.db.OrgasmRecord;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.Header;

/**
 * Upload result for orgasm records. When the server takes them (retCode 1), the records of this
 * upload are flagged as 1.
 */
class ModelListOrgasmRecordResponseHandler extends JsonResponseHandler
{
	final ModelListActivity	activity;
	final List<OrgasmRecord>	sent;

	ModelListOrgasmRecordResponseHandler(ModelListActivity activity, List<OrgasmRecord> sent)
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
			for (OrgasmRecord record : sent)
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
