/*
 * Opens a delete confirmation for a tapped comment, but only when the current user owns the
 * dynamic or has role 1.
 */
package com.milavia.activity;

import android.view.View;
import android.widget.AdapterView;

import com.milavia.beans.FocusCommentList;
import com.milavia.dialog.ConfirmDialog;
import com.milavia.hackbuteer.R;

class CommentItemClickListener implements AdapterView.OnItemClickListener{

	final FocusDetailActivity activity;
	
	CommentItemClickListener(FocusDetailActivity a)
	{
		activity = a;	
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos,
			long id) {
		// Row 0 is ignored and later rows shift down by one, so position 3 selects
		// comments.get(2).
		if(pos == 0)
			return;
		pos--;
		if(pos<0)
			pos = 0;
		if(pos >= activity.comments.size())
			return;
		   // DeleteCommentHandler reads unusedIndex to remove this row once the server confirms
		   // the deletion.
		   activity.unusedIndex = pos;
		   FocusCommentList.Data.CommentBean item = activity.comments.get(pos);
		   String userId = activity.prefs.getUserId();
		   String ownerId = activity.dynamic.getUid();
		   if(userId.equals(ownerId) || activity.prefs.getRole() == 1)
		   {
			   ConfirmDialog dialog = new ConfirmDialog(activity, R.style.dialog, activity.getResources().getString(R.string.focus_del));
   			dialog.setListener(new DeleteCommentCallback(this, item));
   			dialog.show();			  
		   }
	}

}
