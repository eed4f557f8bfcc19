/*
 * Handles one page of the my-focus list. It first ends both refresh indicators and the loading
 * dialog. Then, on retCode 1, it stores the page count and appends any returned entries. An empty
 * page after the first shows a load-over toast, and any parse or data exception is swallowed by
 * the catch.
 */
package com.milavia.activity;

import android.widget.Toast;

import com.milavia.beans.FocusFansList;
import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import org.apache.http.Header;

class FansListHandler extends JsonResponseHandler{

	final FocusFansActivity activity;
	
	FansListHandler(FocusFansActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
		// The indicators are stopped before parsing, so they stop even when the body fails to
		// parse.
		activity.myFocusRefresh.onHeaderRefreshComplete();
		activity.myFocusRefresh.onFooterLoadComplete();
		activity.loadingDialog.dismiss();
		String str = new String(arg2);
		FileLogger.logError("", "alex...focus=" + str);
		Gson gson = new Gson();
		try {
			FocusFansList retObj = gson.fromJson(str, FocusFansList.class);
			if(retObj.getRetCode() == 1)
			{
				activity.unusedCounter = retObj.getData().getPage_count();
				if(retObj.getData().getList()!=null && retObj.getData().getList().size()>0)
				{
					// myFocusPageNum advances only on a non-empty page, so it counts the pages
					// actually received.
					activity.myFocusPageNum++;
					activity.myFocusList.addAll(retObj.getData().getList());
					activity.myFocusAdapter.notifyDataSetChanged();					
				}else
				{
					if(activity.myFocusPageNum != 1)
					{
						Toast.makeText(activity, activity.getString(R.string.common_load_over), Toast.LENGTH_LONG).show();
					}
				}

			}
		
		} catch (Exception e) {
		}
	}

	@Override
	public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
		activity.loadingDialog.dismiss();
		activity.myFocusRefresh.onHeaderRefreshComplete();
		activity.myFocusRefresh.onFooterLoadComplete();		
		FileLogger.logError("", "alex....dynamic.获取失败 statusCode=" + arg0);		
	}

}
