/*
 * Handles one page of the likes list. It ends the footer and header indicators and the loading
 * dialog. Then, on retCode 1, it saves the page count in unusedIndex and appends the entries.
 * LikeLoadMoreListener compares pageNum with that count to decide whether to request more.
 */
package com.milavia.activity;

import com.milavia.beans.FocusLikeList;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import org.apache.http.Header;

class LikeListHandler extends JsonResponseHandler{

	final FocusLikesActivity activity;
	
	LikeListHandler(FocusLikesActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
		// The indicators stop before parsing, so a body that fails to parse still leaves the view
		// idle.
		activity.refreshView.onFooterLoadComplete();
		activity.refreshView.onHeaderRefreshComplete();
		activity.loadingDialog.dismiss();
		String str = new String(arg2);
		FileLogger.logError("", "alex......str=" + str);
		Gson gson = new Gson();
		FocusLikeList retObj = gson.fromJson(str, FocusLikeList.class);
		if(retObj.getRetCode() == 1)
		{
			activity.unusedIndex  = retObj.getData().getPage_count();
			// Entries are appended; loadLikes cleared the list when it asked for page 1.
			activity.likeList.addAll(retObj.getData().getList());
			activity.likeAdapter.notifyDataSetChanged();
			
		}
	}

	@Override
	public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
		activity.loadingDialog.dismiss();
		activity.refreshView.onFooterLoadComplete();
		activity.refreshView.onHeaderRefreshComplete();
	}

}
