/*
 * When the calendar's month changes, writes the new year and month into YouTuberActivity's
 * calendar title as year-dash-month. The month is zero-padded to two digits, so month 4 shows as
 * 04.
 */
package com.milavia.activity;

import com.milavia.calendarview.CalendarView;

/**
 * 选择年月
 */
class YouTuberDateSelectListener implements CalendarView.OnMonthChangeListener {

    final YouTuberActivity activity;
    
    YouTuberDateSelectListener(YouTuberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMonthChanged(int[] date) {
        activity.calendarTitleText.setText(date[0] + "-" + (date[1] < 10 ? "0" + date[1] : date[1]));
    }

}
