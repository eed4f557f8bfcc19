// Stands in for the Bluetooth toy: one BLE peripheral behind Robolectric's Bluetooth shadows, reached through android.bluetooth as BleManager uses it.
package toy;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.milavia.utils.AppConfig;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The toy: while switched on and not connected it advertises AppConfig's service to every running
 * LE scan (BluetoothAdapter.startLeScan) once a second. connectGatt on its address links it: the
 * connection completes on the main looper, discoverServices finds the service with the write and
 * notify characteristics. Every command written is recorded and changes the toy's state (mode,
 * playing, intensity); a status command (0x91, DirectiveBuilder.buildStatusCommand) is answered,
 * when notifications are on, with a report {0x02, gyro x, y, z (0 at rest; bytes 1 and 2 carry the
 * pressure of a squeeze), intensity, mode,
 * battery, playing}: the battery sits second to last, where BleManager reads the power level.
 */
public final class ToyDevice implements ShadowBluetoothDevice.BluetoothGattConnectionInterceptor {

	public static final String ADDRESS = "00:11:22:33:44:55";
	/** the prefix DirectiveBuilder.buildNameDirective gives toy names */
	public static final String NAME = "hqs_toy";
	private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
	private static final int RSSI = -60;
	private static final long ADVERTISING_INTERVAL = 1000;

	private final BluetoothAdapter adapter;
	private final BluetoothDevice device;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final BluetoothGattService service;
	private final BluetoothGattCharacteristic writeCharacteristic;
	private final BluetoothGattCharacteristic notifyCharacteristic;
	private final List<byte[]> commands = new CopyOnWriteArrayList<byte[]>();

	private boolean on = true;
	/** the link to the app, set from connectGatt until it drops */
	private BluetoothGatt gatt;
	private BluetoothGattCallback app;
	private boolean connected;
	private boolean notifying;
	private boolean playing;
	private int mode;
	private int intensity;
	private int battery = 100;

	/** enables Bluetooth (LE) and switches the toy on; call once per test, before the app scans */
	public static ToyDevice install() {
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		shadowOf(adapter).setEnabled(true);
		return new ToyDevice(adapter);
	}

	private ToyDevice(BluetoothAdapter adapter) {
		this.adapter = adapter;
		device = adapter.getRemoteDevice(ADDRESS);
		shadowOf(device).setName(NAME);
		shadowOf(device).setGattConnectionInterceptor(this);
		service = new BluetoothGattService(UUID.fromString(AppConfig.SERVICE_UUID),
				BluetoothGattService.SERVICE_TYPE_PRIMARY);
		writeCharacteristic = new BluetoothGattCharacteristic(UUID.fromString(AppConfig.WRITE_UUID),
				BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
				BluetoothGattCharacteristic.PERMISSION_WRITE);
		notifyCharacteristic = new BluetoothGattCharacteristic(UUID.fromString(AppConfig.NOTIFY_UUID),
				BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
		notifyCharacteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
				BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
		service.addCharacteristic(writeCharacteristic);
		service.addCharacteristic(notifyCharacteristic);
		advertise();
	}

	/** advertising data: flags, the 16-bit service UUID, the complete local name */
	private byte[] scanRecord() {
		int uuid16 = (int) (UUID.fromString(AppConfig.SERVICE_UUID).getMostSignificantBits() >>> 32);
		byte[] name = NAME.getBytes();
		byte[] record = new byte[9 + name.length];
		byte[] head = { 2, 0x01, 0x06, 3, 0x03, (byte) uuid16, (byte) (uuid16 >> 8), (byte) (name.length + 1), 0x09 };
		System.arraycopy(head, 0, record, 0, head.length);
		System.arraycopy(name, 0, record, head.length, name.length);
		return record;
	}

	private final Runnable advertising = new Runnable() {
		@Override
		public void run() {
			if (!on || connected) {
				return;
			}
			for (BluetoothAdapter.LeScanCallback callback : new ArrayList<BluetoothAdapter.LeScanCallback>(
					shadowOf(adapter).getLeScanCallbacks())) {
				callback.onLeScan(device, RSSI, scanRecord());
			}
			handler.postDelayed(this, ADVERTISING_INTERVAL);
		}
	};

	private void advertise() {
		handler.removeCallbacks(advertising);
		handler.post(advertising);
	}

	/** connectGatt on the toy's address: the toy takes the link, which comes up on the main looper */
	@Override
	public void onNewGattConnection(final BluetoothGatt newGatt) {
		if (!on) {
			return;
		}
		gatt = newGatt;
		app = shadowOf(newGatt).getGattCallback();
		shadowOf(newGatt).setGattCallback(link);
		shadowOf(newGatt).addDiscoverableService(service);
		shadowOf(newGatt).allowCharacteristicNotification(notifyCharacteristic);
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (gatt == newGatt && !shadowOf(newGatt).isClosed()) {
					newGatt.connect();
				}
			}
		});
	}

	/** sits between the shadow gatt and the app's callback: sees the toy's side of every event */
	private final BluetoothGattCallback link = new BluetoothGattCallback() {
		@Override
		public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
			BluetoothGattCallback callback = app;
			connected = newState == BluetoothProfile.STATE_CONNECTED;
			if (!connected) {
				notifying = false;
				gatt = null;
				app = null;
				advertise();
			}
			callback.onConnectionStateChange(g, status, newState);
		}

		@Override
		public void onServicesDiscovered(BluetoothGatt g, int status) {
			app.onServicesDiscovered(g, status);
		}

		@Override
		public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
			if (CLIENT_CONFIG.equals(descriptor.getUuid())) {
				notifying = Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
			}
			app.onDescriptorWrite(g, descriptor, status);
		}

		@Override
		public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
			if (characteristic == writeCharacteristic) {
				receive(characteristic.getValue().clone());
			}
			app.onCharacteristicWrite(g, characteristic, status);
		}
	};

	/** a command from the app (DirectiveBuilder) */
	private void receive(byte[] command) {
		commands.add(command);
		if (command.length == 0) {
			return;
		}
		switch (command[0] & 0xff) {
		case 0x80: // 模式切换 {0x80, mode}
			mode = command[1];
			break;
		case 0xb2: // 开始 buildStart
			playing = true;
			break;
		case 0xb3: // 暂停 suspendTemporaryMode2 / buildStop
			playing = false;
			break;
		case 0x94: // 强度 {0x94, 1, level 0~100}
			intensity = command[2] & 0xff;
			break;
		case 0xa0: // 强度 buildIntensityCommand {0xa0, level, 0, 1, ...}
			intensity = command[1] & 0xff;
			break;
		case 0x91: // 状态 buildStatusCommand
			report(0);
			break;
		default:
			break;
		}
	}

	/** notifies the toy's state, later on the main looper like a real notification */
	private void report(int pressure) {
		final byte[] report = { 0x02, (byte) pressure, (byte) pressure, 0, (byte) intensity, (byte) mode, (byte) battery,
				(byte) (playing ? 1 : 0) };
		final BluetoothGatt g = gatt;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (g == gatt && connected && notifying) {
					notifyCharacteristic.setValue(report);
					app.onCharacteristicChanged(g, notifyCharacteristic, report);
				}
			}
		});
	}

	/** someone squeezes the toy: its pressure sensors (bytes 1 and 2 of a report) are notified when notifications are on */
	public void squeeze(int pressure) {
		report(pressure);
	}

	/** every command the app wrote, oldest first */
	public List<byte[]> getCommands() {
		return commands;
	}

	public boolean isConnected() {
		return connected;
	}

	public boolean isNotifying() {
		return notifying;
	}

	public boolean isPlaying() {
		return playing;
	}

	public int getMode() {
		return mode;
	}

	public int getIntensity() {
		return intensity;
	}

	public int getBattery() {
		return battery;
	}

	public void setBattery(int battery) {
		this.battery = battery;
	}

	/** the toy is switched off: the link drops and it stops advertising */
	public void switchOff() {
		on = false;
		handler.removeCallbacks(advertising);
		BluetoothGatt g = gatt;
		gatt = null;
		if (connected) {
			g.disconnect();
		}
	}

	public void switchOn() {
		on = true;
		advertise();
	}
}
