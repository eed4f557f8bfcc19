/*
 * Handles the answer to the delete confirmation shown on a long press by turning the pressed list
 * row into a dynamics index and asking the fragment to delete that item.
 */
package com.milavia.fragment;

import com.milavia.beans.DynamicList;
import com.milavia.dialog.ConfirmDialog;
import com.milavia.utils.FileLogger;

class DeleteConfirmListener implements ConfirmDialog.ConfirmDialogListener{
	final DynamicItemLongClickListener owner;
	final int position;
	DeleteConfirmListener(DynamicItemLongClickListener owner, int position){
		this.owner = owner;
		this.position = position;
	}
	@Override
	public void onButtonClick(int buttonIndex) {
		// Only button index 2 starts a deletion; any other index does nothing.
		if (buttonIndex == 2) {
			FileLogger.logError("", "nilo....position="+position);
			// The row is shifted down by one and kept in countUnused so that DeleteResponseHandler
			// removes the same index once the server confirms. Row 3 selects dynamics.get(2), and
			// row 0 gives -1, which the range check skips.
			owner.fragment.countUnused = position-1;
			if (owner.fragment.countUnused < owner.fragment.dynamics.size()
					&& owner.fragment.countUnused >= 0) {
				DynamicList.Data.DynamicBean dynamic = (DynamicList.Data.DynamicBean) owner.fragment.dynamics
						.get(owner.fragment.countUnused);
				owner.fragment.deleteDynamic(dynamic.getId());
			}
		}
	}
}
