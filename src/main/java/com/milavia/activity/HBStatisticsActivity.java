/*
 * Computes usage statistics from LitePal records of the current device and user. loadData groups
 * UseRecord rows by the calendar day of their start time and sums durations and use counts into
 * totalData. It also adds up orgasm counts from OrgasmRecord rows and derives per-day averages.
 * onCreate then writes the six values into text views, with times turned from seconds into
 * minutes.
 */
package com.milavia.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.milavia.bean.StatisticData;
import com.milavia.bean.StatisticTotalData;
import com.milavia.db.OrgasmRecord;
import com.milavia.db.UseRecord;
import com.milavia.hackbuteer.R;
import com.milavia.utils.AppPreferences;

import org.litepal.crud.DataSupport;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 使用统计 of the current device: total and per-day average use time, use count and orgasm
 * count from the local records; the top picture opens the chart.
 */
public class HBStatisticsActivity extends SwipeBackActivity implements View.OnClickListener {

	/**
	 * Filled by loadData and read by onCreate. It is never reset, so loadData must run only once
	 * per instance.
	 */
	private final StatisticTotalData totalData = new StatisticTotalData();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hb_fragment_statistics);
		findViewById(R.id.back_layout).setOnClickListener(this);
		findViewById(R.id.hb_fragmrnt_statistics_up_image).setOnClickListener(new StatisticChartClickListener(this));
		// Must run before the setText calls below, which read totalData.
		loadData();
		String minute = getString(R.string.hb_fragmrnt_statistics_layout_time_minute);
		String times = getString(R.string.hb_fragmrnt_statistics_layout_count_times);
		((TextView) findViewById(R.id.fragment_statistics_usetime_total)).setText(totalData.useTimes / 60 + minute);
		((TextView) findViewById(R.id.fragment_statistics_usetime_avrg)).setText(totalData.avrgUseTimes / 60 + minute);
		((TextView) findViewById(R.id.fragment_statistics_timenum_total)).setText(totalData.timesNum + times);
		((TextView) findViewById(R.id.fragment_statistics_timenum_avrg)).setText(totalData.avrgTimesNum + times);
		((TextView) findViewById(R.id.fragment_statistics_gcnum_total)).setText(totalData.orgasmNum + times);
		((TextView) findViewById(R.id.fragment_statistics_gcnum_avrg)).setText(totalData.avrgOrgasmNum + times);
	}

	/**
	 * Sums the use and orgasm records per day; averages are per day with records.
	 */
	@SuppressWarnings("unchecked")
	private void loadData() {
		AppPreferences prefs = AppPreferences.getInstance(this);
		// Appending "" turns the id into the String the where clause takes.
		String deviceId = prefs.getDeviceId() + "";
		List<UseRecord> useRecords = DataSupport.where("deviceId=? and userId=?", deviceId, prefs.getUid())
				.find(UseRecord.class);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		Map<String, StatisticData> dataMap = new HashMap<String, StatisticData>();
		for (UseRecord record : useRecords) {
			// 秒换成毫秒
			Date date = new Date(record.getStart_time() * 1000L);
			// Keys are date strings in the default time zone, so records that start on the same
			// local day share one StatisticData.
			String key = formatter.format(date);
			StatisticData data = dataMap.get(key);
			if (data == null) {
				data = new StatisticData();
				// The day's timestamp comes from the first record seen for that day.
				data.setData(date.getTime() / 1000);
				dataMap.put(key, data);
			}
			// Duration in seconds is end minus start. For example, records of 600 s and 300 s with
			// use_times 2 and 1 on one day, plus 1500 s with use_times 3 on another day, give two
			// days, useTimes 2400 (shown as 40 minutes) and timesNum 6.
			data.setUseTotalTimeLength(data.getUseTotalTimeLength() + (int) (record.getEnd_time() - record.getStart_time()));
			data.setUseNum(data.getUseNum() + record.getUse_times());
		}
		List<StatisticData> days = new ArrayList<StatisticData>(dataMap.values());
		// Sorting does not change the totals summed below.
		Collections.sort(days, new StatisticComparator(this));
		for (StatisticData day : days) {
			totalData.useTimes += day.getUseTotalTimeLength();
			totalData.timesNum += day.getUseNum();
		}
		List<OrgasmRecord> orgasmRecords = DataSupport.where("deviceId=? and userId=?", deviceId, prefs.getUid())
				.find(OrgasmRecord.class);
		for (OrgasmRecord record : orgasmRecords) {
			totalData.orgasmNum += record.getOrgasm_times();
		}
		// With no use records the averages keep their initial values, and no division by zero
		// happens.
		if (days.size() > 0) {
			totalData.avrgUseTimes = (int) (totalData.useTimes / days.size());
			totalData.avrgTimesNum = totalData.timesNum / days.size();
			// Every average divides by the number of days with use records, orgasms included. With
			// the example above and 4 orgasms, avrgUseTimes is 1200 s (shown as 20 minutes),
			// avrgTimesNum is 3 and avrgOrgasmNum is 2.
			totalData.avrgOrgasmNum = totalData.orgasmNum / days.size();
		}
	}

	@Override
	public void onClick(View v) {
		onBackPressed();
	}
}
