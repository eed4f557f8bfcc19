/*
 * Shows a searchable list of items awaiting review, fetched from the server, and sends the
 * reviewer's decisions back. onCreate prepares the token store, the loading dialog and the shared
 * auditList, builds the views, then loads. loadAuditList is the single path for every reload:
 * search, pull-to-refresh and reaching the list end all set state (keyword, page, refreshing) and
 * call it. AuditDynamicListLoadHandler receives each response. The commit control runs
 * submitAudit, which reduces each row to id and status and passes the result to uploadAuditList,
 * whose response goes to AuditDynamicCommitHandler.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.milavia.adapter.AuditListAdapter;
import com.milavia.beans.AudiDynamicList;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.DialogUtils;
import com.milavia.utils.FileLogger;
import com.milavia.views.RreshListView;
import com.milavia.views.RreshListView.RefreshListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 审核动态列表
 */
public class AuditDynamicActivity extends BaseFragmentActivity implements AbsListView.OnScrollListener, RefreshListener {

	@SuppressWarnings("unused")
	private static final String TAG = "AuditActivity";
	/**
	 * Same instance handed to AuditListAdapter in initViews, so clearing or filling it and then
	 * calling notifyDataSetChanged is how the list view changes.
	 */
	public ArrayList<AudiDynamicList.Data.AuditBean> auditList;
	AuditListAdapter adapter;
	private PlayMusicApplication app;
	/**
	 * Incremented on scroll and sent as page_num with each load.
	 */
	private int page = 1;
	private int visibleItemCount = 10;
	/**
	 * Position of the last visible row as of the latest onScroll, compared with the adapter count
	 * in onScrollStateChanged to detect the list end.
	 */
	private int lastVisibleItem = 0;
	private AppPreferences tokenStore;
	Dialog loadingDialog = null;
	String keyword = "";

	RreshListView listView;
	boolean refreshing = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_audit_dynamic);
		app = PlayMusicApplication.getInstance();
		tokenStore = AppPreferences.getInstance(this);
		loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
		auditList = new ArrayList<AudiDynamicList.Data.AuditBean>();
		initViews();
		loadAuditList();
	}

	private void initViews() {
		View searchView = LayoutInflater.from(this).inflate(R.layout.audit_head,null);
		final EditText editText = (EditText) searchView.findViewById(R.id.edit_note);
		final TextView search = (TextView) searchView.findViewById(R.id.search);
		listView = (RreshListView) findViewById(R.id.list);
		// The search header takes list-view position 0 and shifts every data row down by one; the
		// end check in onScrollStateChanged depends on that shift.
		listView.addHeaderView(searchView);
		listView.setonRefreshListener(new RefreshListener() {
			@Override
			public void onRefresh() {
				refreshing = true;
				page = 1;
				loadAuditList();
			}
		});
		adapter = new AuditListAdapter(this, auditList);
		listView.setAdapter(adapter);
		listView.setonRefreshListener(this);

		findViewById(R.id.back).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_CANCELED);
				finish();
			}
		});
		findViewById(R.id.audit_commit).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				submitAudit();
			}
		});

		editText.setOnEditorActionListener(new OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					String search = editText.getText().toString();
					// The dialog shown here is dismissed and replaced inside loadAuditList.
					loadingDialog.show();
					keyword = search;
					loadAuditList();
				}
				// Returning false leaves the action unconsumed, so the keyboard's default handling
				// still runs after the search starts.
				return false;
			}
		});

		search.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String search = editText.getText().toString();
				loadingDialog.show();
				keyword = search;
				loadAuditList();
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * 加载列表
	 */
	public void loadAuditList() {
		// Each load first empties the shared list and redraws, so no rows show until the response
		// handler fills it; rows of an earlier page are not kept.
		auditList.clear();
		adapter.notifyDataSetChanged();
		Map<String, Object> dataMap = new HashMap<String, Object>();
		dataMap.put("token", tokenStore.getToken());
		dataMap.put("page_num", page);
		dataMap.put("page_size", 30);
		// With no keyword the field is left out of the request entirely.
		if (!keyword.equals("")) {
			dataMap.put("keyword", keyword);
		}
		// The dialog opened by the search handlers is dismissed here before a fresh one is
		// created, so it does not stay behind.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
		loadingDialog.show();
		// The body is dataMap as JSON, e.g. {"token":..., "page_num":2, "page_size":30,
		// "keyword":"abc"}, in HashMap order; AuditDynamicListLoadHandler is given this activity.
		ApiClient.postJson(this, "/api.php?m=feeling&a=getTimelineAuditList", new Gson().toJson(dataMap).toString(), new AuditDynamicListLoadHandler(this));
	}

	/**
	 * 提交审核
	 */
	final void submitAudit() {
		loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
		loadingDialog.show();
		ArrayList<AudiDynamicList.Data.AuditBean> list = new ArrayList<AudiDynamicList.Data.AuditBean>();
		AudiDynamicList.Data.AuditBean item;
		AudiDynamicList.Data.AuditBean oitem;
		int max = auditList.size();
		// Each kept row becomes a new bean holding only id and status, plus obscene when set.
		// Status 4 rows are left out, status 5 is sent as status 1 with obscene 1, and any other
		// status is copied. Statuses [4, 5, 2] give [{id, status 1, obscene 1}, {id, status 2}].
		// An empty auditList still uploads an empty list.
		for (int i = 0; i < max; i++) {
			oitem = auditList.get(i);
			if (oitem.getStatus() != 4) {
				item = new AudiDynamicList.Data.AuditBean();
				if (oitem.getStatus() == 5) {
					item.setStatus(1);
					item.setObscene(1);
				} else {
					item.setStatus(oitem.getStatus());
				}
				item.setId(oitem.getId());
				list.add(item);
			}
		}
		uploadAuditList(list);
	}

	public void uploadAuditList(ArrayList<AudiDynamicList.Data.AuditBean> list) {
		Map<String, Object> dataMap = new HashMap<String, Object>();
		dataMap.put("token", tokenStore.getToken());
		// Gson writes this as a JSON array of the reduced beans; AuditDynamicCommitHandler
		// receives the same list object.
		dataMap.put("list", list);
		String jsonData = new Gson().toJson(dataMap).toString();
		// The submitted list, without the token, is written to the file log.
		FileLogger.logError("", "lumo....审核提交数据 list=" + new Gson().toJson(list));
		ApiClient.postJson(this, "/api.php?m=feeling&a=uploadTimelineAuditList", jsonData,
				new AuditDynamicCommitHandler(this, list));
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		this.visibleItemCount = visibleItemCount;
		// List-view position of the last row on screen, header included: first 21 with 10 visible
		// gives 30.
		lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// This works out to getCount(). Because the header holds position 0, that is the position
		// of the last data row, e.g. 30 rows end at position 30.
		int itemsLastIndex = adapter.getCount() - 1 + 1; // 数据集最后一项的索引
		// The next page is requested only once scrolling stops with that last row visible; nothing
		// is fetched while the list is still moving.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && lastVisibleItem == itemsLastIndex) {
			page++;
			loadAuditList();
		}
	}

	@Override
	public void onRefresh() {
		// Unlike the anonymous listener in initViews, this keeps the current page and keyword, so
		// a refresh after paging or searching reloads that same page and search.
		refreshing = true;
		loadAuditList();
	}

}
