/*
 * Lists stored workout records. On create it reads every WorkoutRecord row through LitePal's
 * DataSupport and hands the rows to a list adapter. It shows a no-data label when there are no
 * rows and hides it otherwise. The back view gets a close listener that is given the activity.
 */
package com.milavia.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.milavia.adapter.WorkoutListAdapter;
import com.milavia.bean.WorkoutInfo;
import com.milavia.databese.WorkoutDao;
import com.milavia.db.WorkoutRecord;
import com.milavia.hackbuteer.R;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class WorkoutListActivity extends SwipeBackActivity{

	ListView listView;
	TextView noDataView;
	List<WorkoutRecord> records;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_workout_list);
		// initViews must run first, because loadRecords uses listView and noDataView.
		initViews();
		loadRecords();
	}

	private void initViews() {
		listView = (ListView)findViewById(R.id.activity_workout_list_lv);
		findViewById(R.id.activity_workout_back).setOnClickListener(new WorkoutListCloseListener(this));
		noDataView = (TextView)findViewById(R.id.no_data);
	}

	/**
	 * Builds one sample entry and inserts the same object three times through WorkoutDao.
	 */
	private void addSampleWorkout() {
		WorkoutInfo workoutInfo = new WorkoutInfo();
		workoutInfo.setTime(System.currentTimeMillis());
		workoutInfo.setImpactNum(100);
		workoutInfo.setGnum(200);
		workoutInfo.setTokennum("www");
		workoutInfo.setTitle("广播体操");
		workoutInfo.setDecideType(16);
		workoutInfo.setStrengthNum(300);
		WorkoutDao dao = new WorkoutDao(this);
		dao.insert(workoutInfo);
		dao.insert(workoutInfo);
		dao.insert(workoutInfo);
	}

	private void loadRecords() {
		records = new ArrayList<>();
		// The empty list created above is replaced by this result, which the adapter receives.
		records = DataSupport.findAll(WorkoutRecord.class);
		WorkoutListAdapter adapter = new WorkoutListAdapter(records,this);
		listView.setAdapter(adapter);
		if (records.size() == 0) {
			noDataView.setVisibility(View.VISIBLE);
		} else {
			noDataView.setVisibility(View.GONE);
		}
	}
}
