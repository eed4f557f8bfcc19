/*
 * Turns a yyyy-MM-dd HH:mm:ss timestamp string into a short display string, choosing the pattern
 * by how close the date is to now. The helpers read year, month and day of month from a Calendar
 * and compare them with current values from Calendar.getInstance(). formatDisplayTime ties them
 * together: parse, then test for today, then for the same year.
 */
package com.easemob.redpacketui.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class DateUtils {
	
	public static int getCurrentYear() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	public static int getYear(Calendar calendar) {
		return calendar.get(Calendar.YEAR);
	}
	
	public static int getCurrentMonth() {
		return Calendar.getInstance().get(Calendar.MONTH);
	}

	/**
	 * Calendar.MONTH is zero-based, but both sides of every comparison use it, so the checks still
	 * match.
	 */
	public static int getMonth(Calendar calendar) {
		return calendar.get(Calendar.MONTH);
	}

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getDay(Calendar calendar) {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

	public static boolean isToday(Calendar calendar) {
		boolean ret = false;
		if ((getYear(calendar) == getCurrentYear())
				&& (getMonth(calendar) == getCurrentMonth())
				&& (getDay(calendar) == getCurrentDay())) {
			ret = true;
		}
		return ret;
	}

	public static boolean isSameYear(Calendar calendar) {
		boolean ret = false;
		if ((getYear(calendar) == getCurrentYear())) {
			ret = true;
		}
		return ret;
	}

	/**
	 * A new SimpleDateFormat per call, so no formatter instance is shared between threads.
	 */
	public static String formatDate(Date date, String pattern){
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * Returns null when the string does not parse; SimpleDateFormat's default lenient parsing and
	 * the device time zone apply.
	 */
	public static Date parseDate(String date){
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		Date d = null;
		try {
			d = sf.parse(date);
		} catch (ParseException e) {
		}
		return d;
	}

	public static String formatDisplayTime(String time) {
		String formatedTime = "";
		// Null or empty input gives an empty string, and text that does not parse is returned
		// unchanged.
		if (TextUtils.isEmpty(time)) {
			return formatedTime;
		}
		Date date = parseDate(time);
		if (date == null) {
			return time;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Today gives hour and minute only, another day this year gives month and day, and any
		// other year gives the full date; a later day in the current year also takes the month-day
		// form.
		if(isToday(calendar)) {
			formatedTime = formatDate(date, "HH:mm");
		}else if(isSameYear(calendar)) {
			formatedTime = formatDate(date, "MM-dd");
		}else {
			formatedTime = formatDate(date, "yyyy-MM-dd");
		}
		return formatedTime;
	}
}
