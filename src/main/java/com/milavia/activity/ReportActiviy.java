/*
 * On opening, the screen posts the token to getReportList with a loading dialog up, and
 * ReportListResponseHandler gets the reply. The list shows one row per ReportItem below a header
 * that holds the free-text note. ReportItemClickListener handles row taps, and ReportAdapter draws
 * each row's tick from its checked flag. On commit, the ticked reasons and the note go out on a
 * worker thread through VersionRequestTask, whose result reaches reportHandler while
 * progressDialog is showing.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.DialogUtils;
import com.milavia.utils.VersionRequestTask;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 举报 the user given by extra "uid": tick reasons from getReportList, add a note and send it
 * (memberReport).
 */
public class ReportActiviy extends SwipeBackActivity implements View.OnClickListener {

	/**
	 * Shared by ReportAdapter, which draws it, and the commit button, which reads the checked
	 * flags; its order is the order of the rows below the header.
	 */
	final List<ReportItem> reportItems = new ArrayList<ReportItem>();
	BaseAdapter adapter;
	Dialog loadingDialog;
	Dialog progressDialog;

	private String uid;
	private EditText reasonInput;
	private final Handler reportHandler = new ReportMessageHandler(this);

	/** 举报原因 */
	class ReportItem {
		String reason;
		boolean checked;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report);
		uid = getIntent().getStringExtra("uid");
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.btnCommit).setOnClickListener(this);

		ListView listView = (ListView) findViewById(R.id.listView);
		// Inflated with the list as parent but not attached, so its layout params fit the list. It
		// is added before setAdapter, which older Android versions require.
		View header = LayoutInflater.from(this).inflate(R.layout.activity_report_list_header, listView, false);
		reasonInput = (EditText) header.findViewById(R.id.editReason);
		// With a header in place, positions given to item click listeners count the header as 0,
		// so reportItems index i arrives as i + 1.
		listView.addHeaderView(header);
		adapter = new ReportAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ReportItemClickListener(this));

		loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
		loadingDialog.show();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", AppPreferences.getInstance(this).getToken());
		// The token is the only parameter here. loadingDialog stays on screen until something
		// dismisses it.
		ApiClient.post(this, "https://api.service.example/api.php?m=feeling&a=getReportList", new Gson().toJson(params),
				new ReportListResponseHandler(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			onBackPressed();
			break;
		case R.id.btnCommit:
			// Joins the ticked reasons in list order; a comma goes in only once the builder is
			// non-empty, so ticked "A" and "C" give "A,C".
			StringBuilder reasons = new StringBuilder();
			for (ReportItem item : reportItems) {
				if (item.checked) {
					reasons.append(reasons.length() > 0 ? "," : "").append(item.reason);
				}
			}
			// With nothing ticked the user gets a toast and no request is sent; a note alone is
			// not enough.
			if (reasons.length() == 0) {
				Toast.makeText(this, R.string.report_reason, Toast.LENGTH_SHORT).show();
				return;
			}
			Map<String, Object> json = new HashMap<String, Object>();
			json.put("token", AppPreferences.getInstance(this).getToken());
			json.put("report_uid", uid);
			json.put("reason", reasons.toString());
			// The note is trimmed and sent only when text remains, so a blank note leaves the
			// content key out entirely.
			String content = reasonInput.getText().toString().trim();
			if (!TextUtils.isEmpty(content)) {
				json.put("content", content);
			}
			Map<String, String> params = new HashMap<String, String>();
			// The whole body travels as one JSON string in the jsonData form field, unlike the
			// list request, which posts the JSON directly.
			params.put("jsonData", new Gson().toJson(json));
			progressDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
			progressDialog.show();
			// The request runs on a new thread and its result goes to reportHandler;
			// progressDialog is held in a field, so it can be reached after this method returns.
			new Thread(new VersionRequestTask(params, this, "https://api.service.example/api.php?m=feeling&a=memberReport",
					reportHandler, "/api.php?m=feeling&a=memberReport")).start();
			break;
		}
	}

	/**
	 * One row per reason, with a tick when chosen.
	 */
	class ReportAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return reportItems.size();
		}

		@Override
		public Object getItem(int position) {
			return reportItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled, and every call sets both text and tick again, so a reused view
			// never keeps another row's state. INVISIBLE keeps the tick's space, so the text does
			// not shift.
			if (convertView == null) {
				convertView = LayoutInflater.from(ReportActiviy.this).inflate(R.layout.activity_report_list_item, parent, false);
			}
			ReportItem item = reportItems.get(position);
			((TextView) convertView.findViewById(R.id.tvReason)).setText(item.reason);
			((ImageView) convertView.findViewById(R.id.imgCheck)).setVisibility(item.checked ? View.VISIBLE : View.INVISIBLE);
			return convertView;
		}
	}
}
