/*
 * Asks for confirmation before deleting a long-pressed feed row and hands the row position to
 * DeleteConfirmListener.
 */
package com.milavia.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.milavia.dialog.ConfirmDialog;
import com.milavia.hackbuteer.R;

class DynamicItemLongClickListener implements AdapterView.OnItemLongClickListener {

	final HBMineNewFragment fragment;

	DynamicItemLongClickListener(HBMineNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
			final int position, long arg3) {
		fragment.flagUnused = true;
		ConfirmDialog confirmDialog = new ConfirmDialog(fragment.getActivity(),
				R.style.dialog, fragment.getString(R.string.focus_del));
		confirmDialog.setConfirmListener(new DeleteConfirmListener(this, position));
		confirmDialog.show();
		// Returning false leaves the long press unconsumed, so the list still delivers an item
		// click. The flagUnused value set above makes DynamicItemClickListener skip that click.
		return false;
	}
}
