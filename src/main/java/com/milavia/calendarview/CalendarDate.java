package com.milavia.calendarview;

/**
 * A day of the calendar as {year, month (1 to 12), day}.
 */
public class CalendarDate {

    final int[] date;

    CalendarDate(int year, int month, int day) {
        date = new int[]{year, month, day};
    }

    public int[] getDate() {
        return date;
    }
}
