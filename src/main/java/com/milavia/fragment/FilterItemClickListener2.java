/*
 * Applies the audit option picked in the popup to auditTarget, which is the item
 * DynamicActionListener chose. It sends the audit code and updates the local copy so the list
 * redraws at once.
 */
package com.milavia.fragment;

import android.view.View;
import android.widget.AdapterView;

class FilterItemClickListener2 implements AdapterView.OnItemClickListener{
	final HBMineNewFragment fragment;
	FilterItemClickListener2(HBMineNewFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onItemClick(final AdapterView<?> arg0, View arg1, final int position,
			long arg3) {
		fragment.auditPopup.dismiss();
		// Obscene is reset first so that only option 1 leaves it set. For example, option 2 sends
		// 3 and sets status 3, and option 1 sends 4 and keeps status 1.
		fragment.auditTarget.setObscene(0);
		switch (position) {
			case 0:
				fragment.auditDynamic(1);
				
				fragment.auditTarget.setStatus(1);
				break;
			case 1:
				fragment.auditDynamic(4);
				fragment.auditTarget.setStatus(1);
				fragment.auditTarget.setObscene(1);
				break;
			case 2:
				fragment.auditDynamic(3);
				fragment.auditTarget.setStatus(3);
				break;
			case 3:
				fragment.auditDynamic(2);
				fragment.auditTarget.setStatus(2);
				break;
			default:
				break;
		}
		fragment.dynamicAdapter.notifyDataSetChanged();
	}
}
