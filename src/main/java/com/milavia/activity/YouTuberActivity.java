/*
 * Shows a paged task list filtered by a date range and an optional uid. Start and end both default
 * to today's date. Tapping either date label opens a calendar overlay, and selectingStart records
 * which label the calendar listener should fill. The check button reads the inputs back, rejects a
 * start after the end, and triggers the pull-to-refresh view, whose header and footer listeners
 * are given this activity. The package-private fields, including items, pageNum, pageCount,
 * selectingStart and the filter strings, are open to those listener classes. requestTaskList posts
 * the token, the page, the dates and any uid, and the reply goes to the list handler.
 */
package com.milavia.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.milavia.adapter.YouTuberAdapter;
import com.milavia.beans.YouTuberList;
import com.milavia.calendarview.CalendarDate;
import com.milavia.calendarview.CalendarView;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.network.RequestParams;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.FileLogger;
import com.milavia.views.PullToRefreshView;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * UP主
 * 
 */
public class YouTuberActivity extends SwipeBackActivity implements
		View.OnClickListener {

	private ListView listView;
	YouTuberAdapter adapter;
	ArrayList<YouTuberList.Info.KXInfo> items;
	int pageCount;
	/**
	 * Starts at 1 and is sent as page_num. requestTaskList reads this field rather than taking the
	 * page as a parameter.
	 */
	int pageNum = 1;
	/**
	 * Page size is fixed at 30 rows per request.
	 */
	private int pageSize = 30;
	PullToRefreshView refreshView;
	TextView startTimeText, endTimeText;
	private EditText uidInput;
	View calendarLayout;
	TextView calendarTitleText;
	private CalendarView calendar;
	private int isYoutuber;
	private AppPreferences session;
	/**
	 * True while the calendar picks the start date, false while it picks the end date.
	 */
	boolean selectingStart;
	String uid, startTime, endTime;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_youtuber);
		isYoutuber = getIntent().getIntExtra("is_youtuber", 0);
		session = AppPreferences.getInstance(this);
		items = new ArrayList<YouTuberList.Info.KXInfo>();
		// The yyyy-MM-dd pattern pads months and days to two digits, so string order matches date
		// order. The check button's compareTo relies on this.
		startTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		endTime = startTime;
		initViews();
		// Called after initViews because refreshView is assigned there.
		refreshView.refresh();
	}
	private void initViews() {
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.btnCheck).setOnClickListener(this);
		uidInput = (EditText) findViewById(R.id.editUid);
		// For a youtuber caller without audit permission 1 the uid field is hidden, so uid stays
		// empty and is left out of the request.
		if (isYoutuber == 1 && session.getAuditPermissions() != 1) {
			uidInput.setVisibility(View.GONE);
		}
		startTimeText = (TextView) findViewById(R.id.tvStartTime);
		endTimeText = (TextView) findViewById(R.id.tvEndTime);
		startTimeText.setOnClickListener(this);
		endTimeText.setOnClickListener(this);
		startTimeText.setText(startTime);
		endTimeText.setText(endTime);
		findViewById(R.id.btnCheck).setOnClickListener(this);
		findViewById(R.id.calendarNext).setOnClickListener(this);
		findViewById(R.id.calendarLast).setOnClickListener(this);
		calendarLayout = findViewById(R.id.layCalendat);
		calendarLayout.setOnClickListener(this);
		calendarTitleText = (TextView) findViewById(R.id.tvCalendarTitle);
		calendar = (CalendarView) findViewById(R.id.calendar);
		calendar.init();
		CalendarDate date = calendar.getDateInit();
		// The second date value is padded to two digits, so 7 shows as 07 and 11 stays 11.
		calendarTitleText.setText(date.getDate()[0] + "-"
				+ (date.getDate()[1] < 10 ? "0" + date.getDate()[1] : date
						.getDate()[1]));
		calendar.setOnPagerChangeListener(new YouTuberDateSelectListener(this));
		calendar.setOnItemClickListener(new YouTuberCalendarClickListener(this));
		listView = (ListView) findViewById(R.id.list);
		adapter = new YouTuberAdapter(this, items);
		listView.setAdapter(adapter);

		refreshView = (PullToRefreshView) findViewById(R.id.pullRefresh);
		refreshView
				.setOnHeaderRefreshListener(new YouTuberRefreshListener(this));
		refreshView
				.setOnFooterRefreshListener(new YouTuberLoadMoreListener(this));
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			onBackPressed();
			break;
		case R.id.tvStartTime: {
			selectingStart = true;
			calendarLayout.setVisibility(View.VISIBLE);
			break;
		}
		case R.id.tvEndTime: {
			selectingStart = false;
			calendarLayout.setVisibility(View.VISIBLE);
			break;
		}
		case R.id.btnCheck: {
			uid = uidInput.getText().toString().trim();
			startTime = startTimeText.getText().toString().trim();
			endTime = endTimeText.getText().toString().trim();
			int x = startTime.compareTo(endTime);
			FileLogger.logError("", "robin....cp=" + x);
			// This is a lexical comparison of the two label texts, and equal dates pass.
			if (startTime.compareTo(endTime) > 0) {
				showMessage("开始时间不能大于结束时间");
				return;
			}
			// uid and both dates are stored in fields before the refresh, so the reload uses the
			// new filter.
			refreshView.refresh();
			break;
		}
		case R.id.layCalendat: {
			// A tap on the overlay layout itself hides the calendar without changing either date.
			calendarLayout.setVisibility(View.GONE);
			break;
		}
		case R.id.calendarLast:
			calendar.previousMonth();
			break;
		case R.id.calendarNext:
			calendar.nextMonth();
			break;
		}
	}
	/**
	 * 获取UP主任务列表
	 */
	final void requestTaskList(String uid, String startTime, String endTime) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("token", session.getToken());
		map.put("page_num", pageNum);
		map.put("page_size", pageSize);
		map.put("s_time", startTime);
		map.put("e_time", endTime);
		// An empty or null uid leaves the key out entirely instead of sending an empty string.
		if (!TextUtils.isEmpty(uid)) {
			map.put("uid", uid);
		}
		Gson gson = new Gson();
		FileLogger.logError("", "robin....提交数据 page_num=" + pageNum
				+ " s_time=" + startTime + " e_time=" + endTime);
		RequestParams params = new RequestParams();
		params.put("jsonData", gson.toJson(map).toString());
		// The body is the whole map serialized as JSON in the single jsonData form field.
		ApiClient.post(this,
				"https://api.sample.example/api.php?m=feeling&a=getYoutuberTaskList", params,
				new YouTuberListHandler(this));
	}
}
