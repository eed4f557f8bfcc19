/*
 * A lazily created singleton that owns the one BluetoothGatt link to the toy and fans its events
 * out to the registered DeviceDataListeners. connect drops any earlier link, and the GATT callback
 * then discovers services, marks the link connected and writes the notification descriptor. That
 * descriptor write triggers a status command, and each notification afterwards updates lastData
 * and the power level. Writes go through findCharacteristic, which refuses until service discovery
 * has finished. save and commit batch directives: they are stored as hex in preferences and then
 * written to the toy together.
 */
package com.milavia.directive;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.utils.AppConfig;
import com.milavia.utils.FileLogger;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The connection to the toy over Bluetooth LE: scan for its service, connect, write commands to
 * its write characteristic and pass what it notifies to the DeviceDataListeners
 * (state 1 = power level in status, 2 = connected, 3 = disconnected, 4 = data; every state comes
 * with the toy's last packet). Once linked the toy is asked for its status, and the connection is
 * announced (state 2 and the broadcast "action_connected") with its first report.
 */
public class BleManager {

	private static final String TAG = "BleManager";
	/**
	 * The standard Bluetooth Client Characteristic Configuration descriptor (0x2902), which turns
	 * notifications on or off on the toy.
	 */
	private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
	private static BleManager instance;

	private final Context context;
	/**
	 * A copy-on-write list lets a listener add or remove itself while notifyListeners is
	 * iterating, because the iteration runs over a snapshot.
	 */
	private final List<DeviceDataListener> listeners = new CopyOnWriteArrayList<DeviceDataListener>();
	private BluetoothGatt gatt;
	/**
	 * Holds BluetoothProfile constants; CONNECTED is set only once services are discovered, not
	 * when the link comes up.
	 */
	private int connectionState = BluetoothProfile.STATE_DISCONNECTED;
	private int powerLevel;
	/**
	 * False from each service discovery until the first notification, which is when the connection
	 * is announced.
	 */
	private boolean announced;
	/**
	 * Starts empty, so a state-3 event sent before any packet carries an empty array rather than
	 * null.
	 */
	private byte[] lastData = new byte[0];
	private SharedPreferences.Editor pendingPrefs;
	/**
	 * A LinkedHashMap keeps the save order, and a second save under the same key replaces the
	 * directive but keeps its original place.
	 */
	private final java.util.Map<String, byte[]> pendingDirectives = new java.util.LinkedHashMap<String, byte[]>();

	private BleManager(Context context) {
		this.context = context;
	}

	public static BleManager getInstance() {
		if (instance == null) {
			// Holds the application context, so the singleton does not keep any activity alive.
			instance = new BleManager(PlayMusicApplication.getInstance());
		}
		return instance;
	}

	public boolean checkBluetoothSupport(Context context) {
		return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
				&& BluetoothAdapter.getDefaultAdapter() != null;
	}

	/** looks for toys advertising the service UUID */
	public boolean startScan(BluetoothAdapter.LeScanCallback callback) {
		// The scan filters on the service UUID, so only toys advertising that service are
		// reported.
		return BluetoothAdapter.getDefaultAdapter().startLeScan(
				new UUID[] { UUID.fromString(AppConfig.SERVICE_UUID) }, callback);
	}

	public void stopScan(BluetoothAdapter.LeScanCallback callback) {
		BluetoothAdapter.getDefaultAdapter().stopLeScan(callback);
	}

	/** an address that is no Bluetooth address (no toy stored yet) ends as disconnected (state 3) */
	public void connect(String address) {
		// Any earlier link is closed first, so at most one gatt exists at a time.
		disconnect();
		// checkBluetoothAddress accepts only the upper-case "AA:BB:CC:DD:EE:FF" form; null, empty
		// or lower-case input ends as state 3.
		if (!BluetoothAdapter.checkBluetoothAddress(address)) {
			notifyListeners(3, 0, address, lastData);
			return;
		}
		BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
		// The address is recorded before the connection succeeds.
		AppConfig.deviceAddress = address;
		connectionState = BluetoothProfile.STATE_CONNECTING;
		// autoConnect false makes one direct attempt, and the outcome arrives in gattCallback.
		gatt = device.connectGatt(context, false, gattCallback);
	}

	public void disconnect() {
		if (gatt != null) {
			gatt.disconnect();
			// close releases the client, and clearing gatt makes findCharacteristic refuse writes
			// from here on.
			gatt.close();
			gatt = null;
		}
		connectionState = BluetoothProfile.STATE_DISCONNECTED;
	}

	/** BluetoothProfile.STATE_*: 2 when connected */
	public int getConnectionState() {
		return connectionState;
	}

	/**
	 * getConnectState, getState and getMode all return the same field as getConnectionState.
	 */
	public int getConnectState() {
		return connectionState;
	}

	public int getState() {
		return connectionState;
	}

	public int getMode() {
		return connectionState;
	}

	/** battery level the toy last notified */
	public int getPowerLevel() {
		return powerLevel;
	}

	public void setDataListener(DeviceDataListener listener) {
		// Replaces every registered listener, including those of other screens, with this one.
		listeners.clear();
		listeners.add(listener);
	}

	public void addDataListener(DeviceDataListener listener) {
		// A listener already in the list is not added twice, so it gets each event only once.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeDataListener(DeviceDataListener listener) {
		listeners.remove(listener);
	}

	/** writes a command to the characteristic; false when not connected or the write is refused */
	public boolean writeCharacteristic(String serviceUuid, String characteristicUuid, byte[] data) {
		// Null when not connected or when the service or characteristic is not found; the write is
		// then refused.
		BluetoothGattCharacteristic characteristic = findCharacteristic(serviceUuid, characteristicUuid);
		if (characteristic == null || data == null) {
			return false;
		}
		characteristic.setValue(data);
		// Returns false, among other cases, when the stack is still busy with an earlier GATT
		// operation.
		return gatt.writeCharacteristic(characteristic);
	}

	public boolean write(String serviceUuid, String characteristicUuid, byte[] data) {
		return writeCharacteristic(serviceUuid, characteristicUuid, data);
	}

	public boolean writeData(String serviceUuid, String characteristicUuid, byte[] data) {
		return writeCharacteristic(serviceUuid, characteristicUuid, data);
	}

	public boolean sendData(String serviceUuid, String characteristicUuid, byte[] data) {
		return writeCharacteristic(serviceUuid, characteristicUuid, data);
	}

	public boolean sendDirective(String serviceUuid, String characteristicUuid, byte[] data) {
		return writeCharacteristic(serviceUuid, characteristicUuid, data);
	}

	/** writes to the characteristic of the connected toy's service */
	public boolean sendCommand(String address, String characteristicUuid, byte[] data) {
		return writeCharacteristic(AppConfig.SERVICE_UUID, characteristicUuid, data);
	}

	/** turns the toy's notifications on the characteristic on or off */
	public boolean setNotification(String serviceUuid, String characteristicUuid, boolean enable) {
		BluetoothGattCharacteristic characteristic = findCharacteristic(serviceUuid, characteristicUuid);
		// setCharacteristicNotification only enables delivery on the phone; the descriptor write
		// below is what makes the toy send.
		if (characteristic == null || !gatt.setCharacteristicNotification(characteristic, enable)) {
			return false;
		}
		BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG);
		// Without the descriptor, local enabling alone counts as success.
		if (descriptor == null) {
			return true;
		}
		descriptor.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
				: BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
		// The write completes in onDescriptorWrite, which then asks the toy for its status while
		// the connection is not yet announced.
		return gatt.writeDescriptor(descriptor);
	}

	public boolean setNotify(String serviceUuid, String characteristicUuid, boolean enable) {
		return setNotification(serviceUuid, characteristicUuid, enable);
	}

	public boolean setNotificationEnabled(String serviceUuid, String characteristicUuid, boolean enable) {
		return setNotification(serviceUuid, characteristicUuid, enable);
	}

	/** keeps a directive (as hex) for the toy in the given preferences until commit() writes it to the toy */
	public void save(String prefName, String key, byte[] directive) {
		if (pendingPrefs == null) {
			// The editor is opened once for each batch, so the prefName of later save calls before
			// commit is not used.
			pendingPrefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
		}
		StringBuilder hex = new StringBuilder();
		for (byte b : directive) {
			// Each byte becomes two lower-case hex digits: {0x0A, 0xFF} is stored as "0aff".
			hex.append(String.format("%02x", b & 0xff));
		}
		pendingPrefs.putString(key, hex.toString());
		pendingDirectives.put(key, directive);
	}

	public void commit() {
		if (pendingPrefs != null) {
			// commit writes the preferences at once and starts a new batch on the next save.
			pendingPrefs.commit();
			pendingPrefs = null;
		}
		// Directives go to the toy in save order, and the map is cleared afterwards whether or not
		// each write succeeded, so none is retried.
		for (byte[] directive : pendingDirectives.values()) {
			writeCharacteristic(AppConfig.SERVICE_UUID, AppConfig.WRITE_UUID, directive);
		}
		pendingDirectives.clear();
	}

	private BluetoothGattCharacteristic findCharacteristic(String serviceUuid, String characteristicUuid) {
		// Until onServicesDiscovered runs, the state is CONNECTING, so every write and
		// notification request is refused.
		if (gatt == null || connectionState != BluetoothProfile.STATE_CONNECTED) {
			return null;
		}
		BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
		return service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUuid));
	}

	private void notifyListeners(int state, int status, String address, byte[] data) {
		for (DeviceDataListener listener : listeners) {
			listener.onDataReceived(state, status, address, data);
		}
	}

	private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
		@Override
		public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
			FileLogger.logInfo(TAG, "connection state " + newState + " status " + status);
			if (newState == BluetoothProfile.STATE_CONNECTED) {
				// The state stays CONNECTING until discovery finishes.
				g.discoverServices();
			} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
				connectionState = BluetoothProfile.STATE_DISCONNECTED;
				// Listeners get state 3 with the last packet and the GATT status of the drop.
				notifyListeners(3, status, g.getDevice().getAddress(), lastData);
			}
		}

		@Override
		public void onServicesDiscovered(BluetoothGatt g, int status) {
			connectionState = BluetoothProfile.STATE_CONNECTED;
			// Resetting announced makes every new connection announce itself again.
			announced = false;
			setNotification(AppConfig.SERVICE_UUID, AppConfig.NOTIFY_UUID, true);
		}

		@Override
		public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
			if (!announced) {
				// A status command built with argument 1 is sent once notifications are set up, so
				// the toy's reply becomes the first report.
				writeCharacteristic(AppConfig.SERVICE_UUID, AppConfig.WRITE_UUID, DirectiveBuilder.getInstance().buildStatusCommand(1));
			}
		}

		@Override
		public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
			byte[] data = characteristic.getValue();
			String address = g.getDevice().getAddress();
			// Every packet is kept, even short ones, for later state-3 and state-4 events.
			lastData = data;
			// The power level is the second-to-last byte read as a signed byte: in {1, 2, 3, 0x50,
			// 9} it is 80. State 1 is sent on the first packet of a connection and whenever the
			// level changes.
			if (data.length >= 2 && (!announced || powerLevel != data[data.length - 2])) {
				powerLevel = data[data.length - 2];
				notifyListeners(1, powerLevel, address, data);
			}
			// The connection is announced once for each connection and in a fixed order for the
			// same packet: power (1), connected (2), the broadcast, then data (4).
			if (!announced) {
				announced = true;
				notifyListeners(2, 0, address, data);
				context.sendBroadcast(new Intent("action_connected"));
			}
			// Every packet reaches listeners as state 4, including the one that triggered the
			// announcement.
			notifyListeners(4, 0, address, data);
		}
	};

	public interface DeviceDataListener {
		/** state 2 connected, 3 disconnected, 4 data from the toy */
		void onDataReceived(int state, int status, String address, byte[] data);
	}
}
