/*
 * Scans for the toy over Bluetooth LE, lists the toys found and connects to one, saving its
 * product details and address in the app preferences. onCreate registers for the connected
 * broadcast, requests the product list and, once Bluetooth is supported and on, starts a search
 * that a timer task drives while onLeScan passes each result to the UI thread. The first toy is
 * connected at once and any later ones wait for a tap. The broadcast then closes the screen, with
 * RESULT_OK when opened with from 3.
 */
package com.milavia.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.milavia.beans.ProductBean;
import com.milavia.directive.BleManager;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.utils.ApiUrls;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.FileLogger;
import com.milavia.views.ProgressWheel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 连接设备: scans for the toy while a 360-step progress runs, lists what it finds and connects to
 * the toy picked (the first one found at once). Opened with extra "from" (1, 2, 3); with 3 the
 * caller waits for a result. "先看看" picks a product without a toy (ProductListActivity).
 */
public class LaunchActivity extends SwipeBackActivity implements BluetoothAdapter.LeScanCallback,
		View.OnClickListener, AdapterView.OnItemClickListener {

	private static final String TAG = "milo..LaunchActivity...";
	private static final int REQUEST_ENABLE_BT = 1;

	final Handler handler = new LaunchProgressHandler(this);

	/**
	 * Toys in the order found; startSearch hands this same list to the adapter, so the rows are
	 * its entries.
	 */
	final List<BluetoothDevice> deviceList = new ArrayList<BluetoothDevice>();

	LaunchDeviceAdapter deviceAdapter;

	/** holds the products from getDevice, to name the toys found */
	LaunchDeviceAdapter productHolder;

	TextView statusText;
	View statusIcon;
	View scanHint;
	View progressLayout;
	ProgressWheel progressBar;
	LaunchProgressAnimator progressAnimator;

	int progress;
	TimerTask timerTask;
	boolean loadFinished;

	private int from;
	private Timer timer;
	private View failLayout;
	private final LaunchConnectedReceiver connectedReceiver = new LaunchConnectedReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_launch);
		from = getIntent().getIntExtra("from", 0);

		findViewById(R.id.activity_launch_title).setOnClickListener(this);
		findViewById(R.id.activity_launch_btn_search).setOnClickListener(this);
		findViewById(R.id.activity_launch_btn_first_see).setOnClickListener(this);
		statusText = (TextView) findViewById(R.id.activity_launch_status_text);
		statusIcon = findViewById(R.id.activity_launch_connect_ble);
		scanHint = findViewById(R.id.plugin_launch_research_hint);
		progressLayout = findViewById(R.id.activity_launch_search);
		failLayout = findViewById(R.id.activity_launch_research);
		progressBar = (ProgressWheel) findViewById(R.id.activity_launch_connecting_progress);
		progressAnimator = new LaunchProgressAnimator(statusIcon);

		deviceAdapter = new LaunchDeviceAdapter(this);
		productHolder = deviceAdapter;
		ListView listView = (ListView) findViewById(R.id.plugin_launch_connect_list_view);
		listView.setAdapter(deviceAdapter);
		listView.setOnItemClickListener(this);

		// Must stay paired with the unregisterReceiver in onDestroy, which still runs when
		// onCreate calls finish early.
		registerReceiver(connectedReceiver, new IntentFilter("action_connected"));
		loadProducts();

		// Three cases: no LE support closes the screen, Bluetooth off asks the system to turn it
		// on and waits in onActivityResult, and otherwise the search starts at once.
		if (!BleManager.getInstance().checkBluetoothSupport(this)) {
			Toast.makeText(this, R.string.plugin_launch_bluetooth_not_support_4, Toast.LENGTH_SHORT).show();
			finish();
		} else if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
			Toast.makeText(this, R.string.plugin_launch_open_bluetooth_4, Toast.LENGTH_SHORT).show();
			startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
		} else {
			startSearch();
		}
	}

	/**
	 * 获取产品列表 (getDevice), answered by ProductListCallback.
	 */
	private void loadProducts() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", AppPreferences.getInstance(this).getToken());
		ApiClient.post(this, ApiUrls.GET_DEVICE_URL, new Gson().toJson(params), new ProductListCallback(this));
	}

	private void startSearch() {
		// Emptying the list and setting deviceFound to false makes getCount return 0, so a retry
		// starts from a blank list.
		deviceList.clear();
		deviceAdapter.setDeviceFound(false);
		deviceAdapter.setDevices((List) deviceList);
		progress = 0;
		loadFinished = false;
		statusText.setVisibility(View.GONE);
		statusIcon.setVisibility(View.VISIBLE);
		scanHint.setVisibility(View.VISIBLE);
		progressLayout.setVisibility(View.VISIBLE);
		failLayout.setVisibility(View.GONE);
		BleManager.getInstance().startScan(this);
		timer = new Timer();
		timerTask = new LaunchTimerTask(this);
		// Runs the task at once and then every 30 ms; at that rate the 360 steps of a search take
		// about 10.8 seconds.
		timer.schedule(timerTask, 0, 30);
	}

	@Override
	public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
		// onLeScan may be called off the UI thread, so the device is handed to the UI thread
		// before the list or views are touched.
		runOnUiThread(new DeviceFoundRunnable(this, device));
	}

	/**
	 * A toy was found: the countdown stops and the first toy is connected at once.
	 */
	final void refreshDevices() {
		// Cancelling stops further progress steps, and clearing the field makes later finds skip
		// this.
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
		// Only the first toy found triggers a connect; when two or more are found the user picks
		// from the list.
		if (deviceList.size() == 1) {
			connect(deviceList.get(0));
		}
	}

	/**
	 * The search time is up with no toy connected.
	 */
	final void onLoadFinished() {
		BleManager.getInstance().stopScan(this);
		progressLayout.setVisibility(View.GONE);
		failLayout.setVisibility(View.VISIBLE);
	}

	final void onProductListFailed() {
		Toast.makeText(this, R.string.network_anomalies, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes deviceList directly because the adapter shows that same list.
		connect(deviceList.get(position));
	}

	private void connect(BluetoothDevice device) {
		FileLogger.logInfo(TAG, "connect " + device.getAddress());
		BleManager.getInstance().stopScan(this);
		AppPreferences prefs = AppPreferences.getInstance(this);
		ProductBean product = deviceAdapter.findProduct(device);
		// A toy whose advertised name matches no product keeps the product details saved earlier;
		// only its address is stored below.
		if (product != null) {
			prefs.setDeviceId(product.getDeviceId());
			prefs.setDeviceName(product.getDeviceName());
			prefs.setDeviceBgPicPath(product.getBgPicPath());
			prefs.setDeviceThumbPathFallback(product.getDevicePicPath());
			prefs.setDeviceThumbPath(product.getDeviceThumbPath());
			prefs.setMotorNum(product.getMotorNum());
			prefs.setDeviceModalNum(product.getModalNum());
			prefs.setDeviceLocal(false);
		}
		prefs.setDeviceAddress(device.getAddress());
		// The outcome arrives as the action_connected broadcast, which LaunchConnectedReceiver
		// turns into onConnected.
		BleManager.getInstance().connect(device.getAddress());
	}

	/**
	 * 连接成功: back to the screen that opened this one.
	 */
	final void onConnected() {
		FileLogger.logInfo(TAG, "connected, from=" + from);
		// Only from 3 sets RESULT_OK; other callers get the default result, RESULT_CANCELED.
		if (from == 3) {
			setResult(RESULT_OK);
		}
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activity_launch_title:
			finish();
			break;
		case R.id.activity_launch_btn_search:
			startSearch();
			break;
		case R.id.activity_launch_btn_first_see:
			startActivity(new Intent(this, ProductListActivity.class));
			// The screen closes after opening the product list, so going back does not return
			// here.
			finish();
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_ENABLE_BT) {
			// Declining to turn Bluetooth on closes the screen, since no scan can run.
			if (resultCode == RESULT_OK) {
				startSearch();
			} else {
				finish();
			}
		}
	}

	@Override
	protected void onDestroy() {
		// timer stays null when no search ever started, as when the device lacks support or the
		// enable request is pending.
		if (timer != null) {
			timer.cancel();
		}
		BleManager.getInstance().stopScan(this);
		unregisterReceiver(connectedReceiver);
		super.onDestroy();
	}
}
