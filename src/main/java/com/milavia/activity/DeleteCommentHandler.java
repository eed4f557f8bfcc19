/*
 * Processes the reply to a comment deletion: on retCode 1 it removes the row whose index
 * CommentItemClickListener stored in unusedIndex, decrements the dynamic's comment count, and
 * refreshes the count label and the adapter.
 */
package com.milavia.activity;

import com.milavia.beans.FocusCommentList;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import org.apache.http.Header;

class DeleteCommentHandler extends JsonResponseHandler{

	final FocusDetailActivity activity;
	
	DeleteCommentHandler(FocusDetailActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
		String str = new String(arg2);
		FileLogger.logError("", "alex...删除评论=" + str);		
		Gson gson = new Gson();
		FocusCommentList retObj = gson.fromJson(str, FocusCommentList.class);
		if(retObj.getRetCode() == 1)
		{
			// The range check skips the removal when the stored index no longer fits a list that
			// shrank since the tap.
			if(activity.unusedIndex>=0 && activity.unusedIndex<activity.comments.size())
			{
				activity.comments.remove(activity.unusedIndex);
				activity.dynamic.setComments(activity.dynamic.getComments()-1);
				activity.commentNumText.setText(""+ activity.dynamic.getComments());
				activity.commentAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
		
	}

}
