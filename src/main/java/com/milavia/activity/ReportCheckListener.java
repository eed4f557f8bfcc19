/*
 * Listener for the report reason radio group. It stores the string for the checked button as the
 * app-wide report reason, then closes the report dialog through dismissReport.
 */
package com.milavia.activity;

import android.widget.RadioGroup;

import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;

class ReportCheckListener implements RadioGroup.OnCheckedChangeListener{
    final ChatActivity activity;
    ReportCheckListener(ChatActivity activity){
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(RadioGroup group,
                                    int checkedId) {
        // The buttons map in order, ck_btn0 through ck_btn4 to report_user_btn1 through
        // report_user_btn5. An id outside these leaves the previous reason in place.
        if(checkedId==R.id.ck_btn0){
            PlayMusicApplication.reportReason = activity.getResources().getString(R.string.report_user_btn1).toString();
        }
        if(checkedId==R.id.ck_btn1){
            PlayMusicApplication.reportReason = activity.getResources().getString(R.string.report_user_btn2).toString();
        }
        if(checkedId==R.id.ck_btn2){
            PlayMusicApplication.reportReason = activity.getResources().getString(R.string.report_user_btn3).toString();
        }
        if(checkedId==R.id.ck_btn3){
            PlayMusicApplication.reportReason = activity.getResources().getString(R.string.report_user_btn4).toString();
        }
        if(checkedId==R.id.ck_btn4){
            PlayMusicApplication.reportReason = activity.getResources().getString(R.string.report_user_btn5).toString();
        }
        // Runs on every check change, so picking any reason closes the dialog at once without a
        // separate confirm.
        activity.dismissReport();
    }

}
