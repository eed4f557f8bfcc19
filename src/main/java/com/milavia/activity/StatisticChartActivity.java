/*
 * Shows totals for one calendar day, week or month of the current device and user, read from the
 * local LitePal tables. periodStart and periodField are the only state. The radio group sets the
 * period size and aligns the start. The previous and next buttons move the start by one period.
 * Each of these paths ends in showPeriod, which turns the pair into a second range, sums the
 * matching UseRecord and OrgasmRecord rows and writes the date label and the three totals.
 */
package com.milavia.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.milavia.db.OrgasmRecord;
import com.milavia.db.UseRecord;
import com.milavia.hackbuteer.R;
import com.milavia.utils.AppPreferences;

import org.litepal.crud.DataSupport;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * 统计图表: use time, use count and orgasm count of the current device for one day, week or
 * month, stepped with previous/next.
 */
public class StatisticChartActivity extends SwipeBackActivity implements View.OnClickListener,
		RadioGroup.OnCheckedChangeListener {

	/**
	 * First instant of the shown period; onCreate sets it to midnight of today, and the other
	 * handlers only move or align it.
	 */
	private final Calendar periodStart = Calendar.getInstance();
	/** Calendar.DAY_OF_MONTH, WEEK_OF_YEAR or MONTH */
	private int periodField = Calendar.DAY_OF_MONTH;

	private TextView dateText;
	private TextView useTimeText;
	private TextView useNumText;
	private TextView orgasmText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hb_activity_statistic_chart_layout);
		findViewById(R.id.hb_activity_statistic_chart_back).setOnClickListener(this);
		findViewById(R.id.hb_activity_statistic_chart_select_date_previous).setOnClickListener(this);
		findViewById(R.id.hb_activity_statistic_chart_select_date_next).setOnClickListener(this);
		((RadioGroup) findViewById(R.id.hb_activity_statistic_chart_select_date_group)).setOnCheckedChangeListener(this);
		dateText = (TextView) findViewById(R.id.hb_activity_statistic_chart_select_date_text);
		useTimeText = (TextView) findViewById(R.id.hb_activity_statistic_chart_use_time);
		useNumText = (TextView) findViewById(R.id.hb_activity_statistic_chart_use_num);
		orgasmText = (TextView) findViewById(R.id.hb_activity_statistic_chart_use_orgasm);
		// Cutting the time to midnight makes each period start on a day boundary; without it a day
		// would run from the current clock time to the same time tomorrow.
		periodStart.set(Calendar.HOUR_OF_DAY, 0);
		periodStart.set(Calendar.MINUTE, 0);
		periodStart.set(Calendar.SECOND, 0);
		periodStart.set(Calendar.MILLISECOND, 0);
		showPeriod();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.hb_activity_statistic_chart_select_date_btn_week) {
			periodField = Calendar.WEEK_OF_YEAR;
			// Moves back to the locale's first day of the week. For example, a start on a
			// Wednesday goes to that week's Sunday or Monday.
			periodStart.set(Calendar.DAY_OF_WEEK, periodStart.getFirstDayOfWeek());
		} else if (checkedId == R.id.hb_activity_statistic_chart_select_date_btn_month) {
			periodField = Calendar.MONTH;
			periodStart.set(Calendar.DAY_OF_MONTH, 1);
		} else {
			// The day view keeps the current start date, so switching from month back to day shows
			// the first day of that month, not today.
			periodField = Calendar.DAY_OF_MONTH;
		}
		showPeriod();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hb_activity_statistic_chart_back:
			onBackPressed();
			break;
		case R.id.hb_activity_statistic_chart_select_date_previous:
			// Calendar.add carries over month and year ends, so stepping back from the first day
			// of a month lands on the last day of the previous month.
			periodStart.add(periodField, -1);
			showPeriod();
			break;
		case R.id.hb_activity_statistic_chart_select_date_next:
			periodStart.add(periodField, 1);
			showPeriod();
			break;
		}
	}

	/**
	 * Sums the local records whose start lies in the period (times in seconds).
	 */
	private void showPeriod() {
		Calendar end = (Calendar) periodStart.clone();
		// end is the first instant after the period. Subtracting one second from it makes the
		// inclusive SQL "between" cover exactly [start, end). For a day starting at second S, that
		// is S to S+86399.
		end.add(periodField, 1);
		String from = periodStart.getTimeInMillis() / 1000 + "";
		String to = (end.getTimeInMillis() / 1000 - 1) + "";
		AppPreferences prefs = AppPreferences.getInstance(this);
		String deviceId = prefs.getDeviceId() + "";
		List<UseRecord> useRecords = DataSupport
				.where("deviceId=? and userId=? and start_time between ? and ?", deviceId, prefs.getUid(), from, to)
				.find(UseRecord.class);
		long useTime = 0;
		int useNum = 0;
		for (UseRecord record : useRecords) {
			// Times are in seconds. A record is matched only by its start_time, so a session that
			// runs past the period end still counts in full in the period where it started.
			useTime += record.getEnd_time() - record.getStart_time();
			useNum += record.getUse_times();
		}
		int orgasmNum = 0;
		List<OrgasmRecord> orgasmRecords = DataSupport
				.where("deviceId=? and userId=? and orgasm_date between ? and ?", deviceId, prefs.getUid(), from, to)
				.find(OrgasmRecord.class);
		for (OrgasmRecord record : orgasmRecords) {
			orgasmNum += record.getOrgasm_times();
		}
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		String text = formatter.format(periodStart.getTime());
		if (periodField != Calendar.DAY_OF_MONTH) {
			// The label shows the last day inclusively. A month starting on day 1 of a 30-day
			// month reads "…-01 ~ …-30", not the first day of the next month.
			end.add(Calendar.DAY_OF_MONTH, -1);
			text += " ~ " + formatter.format(end.getTime());
		}
		dateText.setText(text);
		// Integer division drops the seconds. 150 s of use shows as 2 minutes, and anything under
		// 60 s shows as 0.
		useTimeText.setText(useTime / 60 + getString(R.string.hb_fragmrnt_statistics_layout_time_minute));
		useNumText.setText(useNum + getString(R.string.hb_fragmrnt_statistics_layout_count_times));
		orgasmText.setText(orgasmNum + getString(R.string.hb_fragmrnt_statistics_layout_count_times));
	}
}
