/*
 * Runs when a Bluetooth device has been discovered. It adds the device to the launch activity's
 * list and adapter once, and swaps the status area from scanning to a connect hint. A device
 * already in the list skips the add. The scan hint and progress layout are hidden on every run, so
 * a repeat discovery still clears the scanning view.
 */
package com.milavia.activity;

import android.bluetooth.BluetoothDevice;
import android.view.View;

import com.milavia.hackbuteer.R;

import java.util.List;

class DeviceFoundRunnable implements Runnable {

    final LaunchActivity launchActivity;
    final BluetoothDevice device;

    DeviceFoundRunnable(LaunchActivity activity, BluetoothDevice bluetoothDevice) {
        this.launchActivity = activity;
        this.device = bluetoothDevice;
    }

    @Override
    public void run() {
        // contains relies on BluetoothDevice.equals, which compares hardware addresses, so the
        // same device reported twice is added only once.
        if (!launchActivity.deviceList.contains(device)) {
            launchActivity.deviceAdapter.setDeviceFound(true);
            launchActivity.statusText.setVisibility(View.VISIBLE);
            launchActivity.statusText
                    .setText(launchActivity.getResources().getString(
                            R.string.plugin_launch_connect_hint));
            launchActivity.statusIcon.setVisibility(View.GONE);
            launchActivity.deviceList.add(device);
            launchActivity.deviceAdapter.setDevices((List) launchActivity.deviceList);

            launchActivity.refreshDevices();
        }
        launchActivity.scanHint.setVisibility(View.GONE);
        launchActivity.progressLayout.setVisibility(View.GONE);
    }
}
