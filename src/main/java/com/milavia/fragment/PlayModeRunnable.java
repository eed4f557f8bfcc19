/*
 * Switches the massage fragment to the mode at index in the application's mode list. If the
 * one-tap climax is active, it only logs. When index differs from previousIndex, a usage record
 * for the previous mode is written first. Then, in both branches, the fragment's current index and
 * mode id are set, bombLevel follows the mode's class id, the list highlight moves, and the mode's
 * command goes to sendCommand.
 */
package com.milavia.fragment;

import com.milavia.db.ModeTwelveType;
import com.milavia.db.ZeroRecordToUseRecord;
import com.milavia.utils.FileLogger;

/**
 * 播放模型：index--要播放的位置，previousIndex--上一次的位置
 */
class PlayModeRunnable implements Runnable {
    final int index;
    final int previousIndex;
    final HBMassageFragment fragment;

    PlayModeRunnable(final HBMassageFragment fragment, final int index, final int previousIndex) {
        this.fragment = fragment;
        this.index = index;
        this.previousIndex = previousIndex;
    }

    @Override
    public void run() {
        //如果当前是一键高潮，则不执行下面的指令
        if (fragment.isClimaxActive) {
            FileLogger.logInfo("HBMassageFragment", "rowan...playMassageIndex()...如果当前是一键高潮，则不执行下面的指令");
        } else {
            if (index != previousIndex) {
                //开始新播放，保存前一条的记录
                ZeroRecordToUseRecord useRecord = new ZeroRecordToUseRecord(fragment.getActivity(), 1, fragment.application.modeList.get(previousIndex).getModeName(), fragment.bombLevel);
                useRecord.start();
                fragment.currentModelIndex = index;
                ModeTwelveType mode = fragment.application.modeList.get(index);
                fragment.currentModeId = mode.getModeId();
                // Class id 1 gives bombLevel 2; any other class id, for example 3, gives 1.
                if (mode.getClassId() == 1) {
                    fragment.bombLevel = 2;
                } else {
                    fragment.bombLevel = 1;
                }
                fragment.modelAdapter.setSelectedPosition(fragment.currentModelIndex);
                fragment.sendCommand(mode.getModeCmd());
            } else {
                //播放同一位置，无需保存上一个
                fragment.currentModelIndex = index;
                ModeTwelveType mode = fragment.application.modeList.get(index);
                fragment.currentModeId = mode.getModeId();
                if (mode.getClassId() == 1) {
                    fragment.bombLevel = 2;
                } else {
                    fragment.bombLevel = 1;
                }
                fragment.modelAdapter.setSelectedPosition(fragment.currentModelIndex);
                fragment.sendCommand(mode.getModeCmd());
            }
        }
    }
}
