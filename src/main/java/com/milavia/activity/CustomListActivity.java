/*
 * Shows the user's custom modes, first from a server request made on create (behind a loading
 * dialog) and later from the local LitePal store. The helper listener and handler classes are each
 * built with this activity and call back into its package-visible final methods: refreshModes,
 * showEmptyModes, deleteMode and the two record uploads. While the activity lives it is also a
 * BleManager data listener, and every report is handed to a MessageDispatchTask on the UI thread.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.milavia.adapter.ModeListAdapter;
import com.milavia.db.CustomModeType;
import com.milavia.db.OrgasmRecord;
import com.milavia.db.UseRecord;
import com.milavia.directive.BleManager;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.utils.ApiUrls;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.DialogUtils;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import org.litepal.crud.DataSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义模式列表: the user's drawn modes (getcustom); tap one to edit it, or in edit mode to
 * delete it (delCustom); "add" draws a new one.
 */
public class CustomListActivity extends SwipeBackActivity implements View.OnClickListener, BleManager.DeviceDataListener {

	/**
	 * The adapter was built with this exact list instance, so refreshModes and showEmptyModes
	 * change it in place instead of replacing it, and the adapter keeps seeing the current rows.
	 */
	final List<CustomModeType> modes = new ArrayList<CustomModeType>();
	ModeListAdapter modeAdapter;
	Dialog loadingDialog;
	boolean dialogShowing;

	/**
	 * Flipped by the edit button and passed to the adapter, which decides from it how rows look
	 * and act.
	 */
	private boolean editAll;
	private View emptyView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hb_activity_massage_custom_list);
		findViewById(R.id.hb_activity_massage_custom_list_back).setOnClickListener(this);
		findViewById(R.id.hb_activity_massage_custom_list_edit).setOnClickListener(this);
		findViewById(R.id.hb_activity_massage_custom_list_add_btn).setOnClickListener(this);
		emptyView = findViewById(R.id.hb_activity_massage_custom_list_add_hint);
		modeAdapter = new ModeListAdapter(this, modes);
		modeAdapter.setOnModeClickListener(new CustomModeClickListener(this));
		((ListView) findViewById(R.id.hb_activity_massage_custom_list_view)).setAdapter(modeAdapter);
		// Paired with removeDataListener in onDestroy; otherwise the BleManager singleton would
		// keep calling a destroyed activity.
		BleManager.getInstance().addDataListener(this);
		loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
		loadingDialog.show();
		loadModes();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Coming back to this screen, for example from DrawModelActivity, re-reads the local store
		// and sends no new server request.
		refreshModes();
	}

	@Override
	protected void onDestroy() {
		BleManager.getInstance().removeDataListener(this);
		super.onDestroy();
	}

	/**
	 * 获取自定义模式; LoadModesResponseHandler stores and shows them.
	 */
	private void loadModes() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", AppPreferences.getInstance(this).getToken());
		params.put("device_id", AppPreferences.getInstance(this).getDeviceAddress());
		// The body is JSON of token and device_id, the stored device address.
		ApiClient.post(this, ApiUrls.GET_CUSTOM_URL, new Gson().toJson(params), new LoadModesResponseHandler(this));
	}

	/**
	 * Shows the stored modes again.
	 */
	final void refreshModes() {
		modes.clear();
		// Rows come from the local database, not the server, so they are only as current as the
		// last time the store was written.
		modes.addAll(DataSupport.findAll(CustomModeType.class));
		modeAdapter.notifyDataSetChanged();
		// With no rows the add hint is shown in place of the list.
		emptyView.setVisibility(modes.isEmpty() ? View.VISIBLE : View.GONE);
	}

	final void showEmptyModes() {
		// Only the shown list is emptied; the local store is untouched, so a later refreshModes,
		// for example in onRestart, shows the stored rows again.
		modes.clear();
		modeAdapter.notifyDataSetChanged();
		emptyView.setVisibility(View.VISIBLE);
	}

	/**
	 * 删除服务器上的模式
	 */
	final void deleteMode(String id) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", AppPreferences.getInstance(this).getToken());
		params.put("id", id);
		ApiClient.post(this, ApiUrls.DEL_CUSTOM_URL, new Gson().toJson(params), new DeleteModeResponseHandler(this, id));
	}

	/**
	 * 上传未上传的使用记录
	 */
	final void reloadUseRecords() {
		// A flag of "0" marks records not yet uploaded; with none, no request is sent.
		List<UseRecord> records = DataSupport.where("flag=?", "0").find(UseRecord.class);
		if (records.isEmpty()) {
			return;
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", AppPreferences.getInstance(this).getToken());
		params.put("device_type", AppPreferences.getInstance(this).getDeviceId());
		params.put("useRecordList", records);
		// The same list of records goes to the handler, so it knows which rows this upload
		// carried.
		ApiClient.uploadUseRecords(this, new Gson().toJson(params), new UploadUseRecordLogHandler(this, records));
	}

	/**
	 * 上传未上传的高潮记录
	 */
	final void reloadOrgasmRecords() {
		List<OrgasmRecord> records = DataSupport.where("flag=?", "0").find(OrgasmRecord.class);
		if (records.isEmpty()) {
			return;
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", AppPreferences.getInstance(this).getToken());
		params.put("device_type", AppPreferences.getInstance(this).getDeviceId());
		params.put("orgasmRecordList", records);
		ApiClient.uploadOrgasmRecords(this, new Gson().toJson(params), new UploadOrgasmRecordHandler(this, records));
	}

	/**
	 * A motor report of the toy (first byte 2).
	 */
	final void updateFanCtrlForm(byte[] data) {
		// The report is only logged by its length.
		FileLogger.logInfo("CustomListActivity", "motor report, " + data.length + " bytes");
	}

	@Override
	public void onDataReceived(int state, int status, String address, byte[] data) {
		// Calls can come from the Bluetooth callback thread, so the work is moved to the UI thread
		// before any view is touched.
		runOnUiThread(new MessageDispatchTask(this, state, data));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hb_activity_massage_custom_list_back:
			onBackPressed();
			break;
		case R.id.hb_activity_massage_custom_list_edit:
			editAll = !editAll;
			modeAdapter.setEditAll(editAll);
			modeAdapter.notifyDataSetChanged();
			break;
		case R.id.hb_activity_massage_custom_list_add_btn:
			Intent intent = new Intent(this, DrawModelActivity.class);
			// Type 0 opens the drawing screen for a new mode rather than an existing one.
			intent.putExtra("type", 0);
			startActivity(intent);
			break;
		}
	}
}
