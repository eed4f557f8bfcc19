/*
 * Reacts to shakes reported by a sensor on behalf of the massage fragment. Events within 50 ms of
 * the last handled one are dropped, and the latest readings are kept on the fragment. When the x
 * value passes 14 in either direction, the phone vibrates for 200 ms if the device settings allow
 * it. Then, with the BLE state at 2, the shake goes to the vibration helper; otherwise a toast
 * appears if message voice tips are on.
 */
package com.milavia.fragment;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.milavia.hackbuteer.R;
import com.milavia.utils.ShowToast;

/**
 *  摇一摇传感器监听
 */
class ShakeSensorListener implements SensorEventListener {
    private final int shakeLimit;
    final HBMassageFragment fragment;

    ShakeSensorListener(final HBMassageFragment fragment) {
        this.fragment = fragment;
        shakeLimit = 6;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long timeCurren = System.currentTimeMillis();
        long timeInverval = timeCurren - fragment.lastSensorTime;
        // lastSensorTime moves only for events that pass. With events every 20 ms, the ones at 0,
        // 60 and 120 ms are handled, so roughly every third.
        if (timeInverval < 50) {
            return;
        }
        fragment.lastSensorTime = timeCurren;
        float positionX = event.values[0];
        float positionY = event.values[1];
        float positionZ = event.values[2];
        //计算timeInverval间隔内的差值
        float deltaX = positionX - fragment.sensorAxisX;
        float deltaY = positionY - fragment.sensorAxisY;
        float deltaZ = positionZ - fragment.sensorAxisZ;
        fragment.sensorAxisX = positionX;
        fragment.sensorAxisY = positionY;
        fragment.sensorAxisZ = positionZ;
        double shakeDensity = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeInverval * 100;
        // Only the x axis is tested: -15 or 15 triggers, 14 does not.
        if (Math.abs(positionX) > 12 + 2) {
            if (fragment.deviceInfo.isVibrateEnabled()) {
                fragment.vibrator.vibrate(200);
            }
            boolean isConnected = fragment.bleManager.getState() == 2;
            if (isConnected) {
                // isConnected is always true in this branch; the call also passes the fragment's
                // playing and climax flags.
                fragment.vibrationHelper.onShake(isConnected, fragment.isModelPlaying, fragment.isClimaxActive);
            } else {
                if (fragment.deviceInfo.isMessageVoiceTip()) {
                    ShowToast.showToast(fragment.getContext(), fragment.getResources().getString(R.string.message_voice_shake_dialog_toast));
                }
            }
        }
    }
}
