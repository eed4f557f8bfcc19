/*
 * Hides the calendar once a date is picked. It then writes that date as year-month-day into
 * YouTuberActivity's start or end text field, chosen by the selectingStart flag.
 */
package com.milavia.activity;

import android.view.View;

import com.milavia.calendarview.CalendarDate;
import com.milavia.calendarview.CalendarView;

/**
 * 开始和结束日期点击
 */
class YouTuberCalendarClickListener implements CalendarView.OnDateClickListener {

    final YouTuberActivity activity;
    
    YouTuberCalendarClickListener(YouTuberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateClick(View view, CalendarDate date) {
        activity.calendarLayout.setVisibility(View.GONE);
        if(activity.selectingStart){
            // Months and days below 10 get a leading zero, so month 3 and day 7 are written as 03
            // and 07, while 12 stays 12.
            activity.startTimeText.setText(date.getDate()[0] + "-" + (date.getDate()[1] < 10 ? "0" + date.getDate()[1] : date.getDate()[1]) +
                    "-" + (date.getDate()[2] < 10 ? "0" + date.getDate()[2] : date.getDate()[2]));
        }else{
            activity.endTimeText.setText(date.getDate()[0] + "-" + (date.getDate()[1] < 10 ? "0" + date.getDate()[1] : date.getDate()[1]) +
                    "-" + (date.getDate()[2] < 10 ? "0" + date.getDate()[2] : date.getDate()[2]));
        }
    }

}
