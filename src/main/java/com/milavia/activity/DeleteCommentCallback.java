/*
 * Receives the confirmation dialog's result for one comment and, only for result code 2, asks the
 * activity to delete it by its id as a string.
 */
package com.milavia.activity;

import com.milavia.beans.FocusCommentList;
import com.milavia.dialog.ConfirmDialog;

class DeleteCommentCallback implements ConfirmDialog.ConfirmDialogListener{

	final CommentItemClickListener parent;
	final FocusCommentList.Data.CommentBean bean;
	
	DeleteCommentCallback(CommentItemClickListener p, FocusCommentList.Data.CommentBean b)
	{
		parent = p;
		bean = b;
	}
	
	@Override
	public void onResult(int arg0) {
		   if(arg0 == 2)
			{
				parent.activity.deleteComment("" + bean.getId());
			}
		}

}
