/*
 * Applies one Bluetooth event to the massage fragment's state, reading and writing the fragment's
 * fields directly. The raw event first goes to any registered data callback, and then the state
 * code picks the action. Code 3 writes a usage record for the playing mode, clears playback,
 * controller, selection, vibration, loading dialog and climax state, and tells the user. Code 4
 * passes a frame whose first byte is 0x02 to saveDeviceRecord, code 5 opens the search dialog, and
 * code 2 sends a schedule start and end directive pair. Any other code only reaches the callback.
 */
package com.milavia.fragment;

import com.milavia.directive.DirectiveBuilder;
import com.milavia.db.ZeroRecordToUseRecord;
import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;
import com.milavia.utils.ShowToast;

/**
 * 蓝牙状态监听
 */
class BluetoothStateRunnable implements Runnable {
    /**
     * state drives the switch. arg, type and msg pass unchanged to the callback, and msg is also
     * read for code 4.
     */
    final String type;
    final byte[] msg;
    final int state;
    final int arg;
    final HBMassageFragment fragment;

    BluetoothStateRunnable(final HBMassageFragment fragment, final int state, final int arg, final String type, final byte[] msg) {
        this.fragment = fragment;
        this.state = state;
        this.arg = arg;
        this.type = type;
        this.msg = msg;
    }

    @Override
    public void run() {
        //蓝牙消息
        if (fragment.playDataCallback != null) {
            // The event is forwarded before the switch, so the callback also sees codes that the
            // switch ignores.
            fragment.playDataCallback.onDataReceived(this.state, this.arg, this.type, this.msg);
        }
        switch (state) {
            //设备断开连接
            case 3:
                // -1 means no mode is selected. Checking it keeps modeList.get away from an
                // invalid index, and the record takes bombLevel before any later reset.
                if (fragment.currentModelIndex != -1) {
                    ZeroRecordToUseRecord start = new ZeroRecordToUseRecord(fragment.getActivity(), 1, fragment.application.modeList.get(fragment.currentModelIndex).getModeName(), fragment.bombLevel);
                    start.start();
                }
                fragment.currentModelIndex = -1;
                fragment.isModelPlaying = false;
                fragment.massageController.reset();
                fragment.massageController.reset();
                // Hands the adapter the index that was just reset to -1.
                fragment.modelAdapter.setSelectedPosition(fragment.currentModelIndex);
                fragment.vibrationHelper.stop();
                if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
                    fragment.loadingDialog.dismiss();
                }
                //断开一键高潮状态
                if (fragment.isClimaxActive) {
                    FileLogger.logInfo("HBMassageFragment", "rowan...停止一键高潮");
                    fragment.isClimaxActive = false;
                    fragment.setOrgasmButtonNormal();
                }
                // playType is set to 1 by code 5 and to 0 by code 2, and it picks the notice: 0
                // shows a toast, 1 a reconnect dialog, and 2 the disconnect dialog.
                if (fragment.playType == 0) {
                    ShowToast.showToast(fragment.getActivity(), fragment.getResources().getString(R.string.hb_fragment_music_disconnect));
                } else if (fragment.playType == 1) {
                    fragment.showConnectDialog(fragment.getResources().getString(R.string.hb_fragment_music_disconnect_conn));
                } else if (fragment.playType == 2) {
                    fragment.showDisconnectDialog();
                } else if (fragment.playType == 2) {
                    fragment.showConnectDialog(fragment.getResources().getString(R.string.hb_fragment_music_disconnect_random_zhadan));
                }
                break;
            case 4:
                // Reads msg[0], so a code 4 event needs a non-null array with at least one byte.
                if (msg[0] == (byte) 0x02) {
                    fragment.saveDeviceRecord(msg);
                }
                break;
            //搜索设备
            case 5:
                fragment.showSearchDialog();
                // Makes a later disconnect show the reconnect dialog instead of a toast.
                fragment.playType = 1;
                break;

            case 2:
                FileLogger.logInfo("HBMassageFragment", "rowan.....蓝牙连接成功...开启设备");
                fragment.playType = 0;
                //关闭上面的提示
                if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
                    fragment.loadingDialog.dismiss();
                }
                try {
                    // Each directive waits 100 ms first, and both start and end use schedule index
                    // 1.
                    Thread.sleep(100);
                    int currentIndex = 1;
                    byte[] scheduleStartCmd = DirectiveBuilder.getInstance().buildScheduleStartDirective(currentIndex);
                    fragment.sendRawBytes(scheduleStartCmd);
                    Thread.sleep(100);
                    byte[] scheduleEndCmd = DirectiveBuilder.getInstance().buildScheduleEndDirective(currentIndex);
                    fragment.sendRawBytes(scheduleEndCmd);

                } catch (InterruptedException e) {
                    e.printStackTrace();

                }
                break;
        }
    }
}
