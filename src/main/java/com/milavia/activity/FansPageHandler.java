/*
 * Handles one page of the new-fans list, mirroring FansListHandler. It ends the refresh indicators
 * and the loading dialog. Then, on retCode 1 with entries, it advances newFansPageNum, records the
 * page count in unusedIndex and appends the rows. An empty page other than the first shows a
 * load-over toast.
 */
package com.milavia.activity;

import android.widget.Toast;

import com.milavia.beans.FocusFansList;
import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.apache.http.Header;

class FansPageHandler extends JsonResponseHandler{

	final FocusFansActivity activity;
	
	FansPageHandler(FocusFansActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
		activity.newFansRefresh.onHeaderRefreshComplete();
		activity.newFansRefresh.onFooterLoadComplete();
		activity.loadingDialog.dismiss();
		String str = new String(arg2);
		Gson gson = new Gson();
		FocusFansList retObj;
		// A JsonParseException becomes a null result, which the null check below treats as a
		// failed reply.
		try {
			retObj = gson.fromJson(str, FocusFansList.class);
		} catch (JsonParseException e) {
			retObj = null;
		}
		if(retObj!=null && retObj.getRetCode() == 1)
		{
			if(retObj.getData().getList()!=null && retObj.getData().getList().size()>0)
			{
				activity.newFansPageNum++;
				activity.unusedIndex=retObj.getData().getPage_count();
				activity.newFansList.addAll(retObj.getData().getList());
				activity.newFansAdapter.notifyDataSetChanged();				
			}else
			{
				// On page 1 an empty reply shows no toast, so a user with no fans simply sees an
				// empty list.
				if(activity.newFansPageNum!=1)
				{
					Toast.makeText(activity, activity.getString(R.string.common_load_over), Toast.LENGTH_LONG).show();
				}
			}

		}
	}

	@Override
	public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
		activity.loadingDialog.dismiss();
		activity.newFansRefresh.onHeaderRefreshComplete();
		activity.newFansRefresh.onFooterLoadComplete();			
		FileLogger.logError("", "alex....dynamic.获取失败 statusCode=" + arg0);					
	}

}
