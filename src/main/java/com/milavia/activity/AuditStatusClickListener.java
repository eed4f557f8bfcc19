/*
 * Handles a choice in the audit popup list: it closes the popup, sends the matching audit code
 * through submitAudit, and mirrors the choice in the audit label and in the dynamic's status and
 * obscene flag.
 */
package com.milavia.activity;

import android.view.View;
import android.widget.AdapterView;

import com.milavia.hackbuteer.R;

class AuditStatusClickListener implements AdapterView.OnItemClickListener{

	final FocusDetailActivity activity;
	
	AuditStatusClickListener(FocusDetailActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.auditPopup.dismiss();
		// The obscene flag is cleared first, so only row 1, which submits 4 but stores status 1,
		// leaves it set to 1.
		activity.dynamic.setObscene(0);

	   switch(position)
	   {
	   case 0:
		   activity.submitAudit(1);
		   activity.auditText.setText(activity.getString(R.string.audit_pass));
		   activity.dynamic.setStatus(1);
		   break;
	   case 1:
		   activity.submitAudit(4);
		   activity.auditText.setText(activity.getString(R.string.audit_pass_sex));
		   activity.dynamic.setStatus(1);
		   activity.dynamic.setObscene(1);
		   break;
	   case 2:
		   activity.submitAudit(3);
		   activity.auditText.setText(activity.getString(R.string.audit_reject));
		   activity.dynamic.setStatus(3);
		   break;
	   case 3:
		   activity.submitAudit(2);
		   activity.auditText.setText(activity.getString(R.string.audit_self));
		   activity.dynamic.setStatus(2);
		   break;
	   }
	}

}
