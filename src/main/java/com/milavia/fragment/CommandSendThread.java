/*
 * Sends one mode's command string to the device on a background thread, in a fixed order: a
 * suspend directive, then one signed directive per '|'-separated segment, then the slot-eight and
 * slot-three default directives. Each directive is resent until sendRawBytes returns true. Every
 * loop also ends once the BLE manager's state is no longer 2, so a dropped link stops the sequence
 * instead of spinning.
 */
package com.milavia.fragment;

import com.milavia.directive.DirectiveBuilder;
import com.milavia.utils.FileLogger;

/**
 * 向设备发送模式指令
 */
class CommandSendThread extends Thread {
    final String commands;
    final HBMassageFragment fragment;

    CommandSendThread(HBMassageFragment fragment, String s) {
        this.fragment = fragment;
        commands = s;
    }

    @Override
    public void run() {
        super.run();
        // The class-wide lock keeps two of these threads from interleaving their directive
        // sequences.
        synchronized (HBMassageFragment.class) {
            boolean success11 = false;
            boolean success22 = false;
            boolean success33 = false;
            boolean success44 = false;
            //需要下发一条指令
            while (!success11 && fragment.bleManager.getState() == 2) {
                byte[] suspendTemporaryModeCmd2 = DirectiveBuilder.getInstance().suspendTemporaryMode2(fragment.getActivity());
                success11 = fragment.sendRawBytes(suspendTemporaryModeCmd2);
            }
            FileLogger.logInfo("HBMassageFragment", "rowan...sendCommandToDevice()...sendSuccess11=" + success11);
            //发送具体指令
            String[] s = commands.split("\\|");
            //循环发送具体的命令
            for (int i = 0; i < s.length && fragment.bleManager.getState() == 2; i++) {
                //设备类型为3时第一位是12，否则是6
                int cmdType = fragment.deviceInfo.getDeviceType() == 3 ? 12 : 6;
                byte[] customModeCmd2 = DirectiveBuilder.getInstance().buildSignedDirective(cmdType, i, s[i], fragment.getActivity());
                // Reset for each segment so each one waits for its own successful send.
                success22 = false;
                while (!success22 && fragment.bleManager.getState() == 2) {
                    success22 = fragment.sendRawBytes(customModeCmd2);
                }
            }
            while (!success33 && fragment.bleManager.getState() == 2) {
                byte[] slotThreeCmd2 = DirectiveBuilder.getInstance().buildSlotEightDefault(fragment.getActivity());
                success33 = fragment.sendRawBytes(slotThreeCmd2);
            }
            while (!success44 && fragment.bleManager.getState() == 2) {
                byte[] slotEightCmd2 = DirectiveBuilder.getInstance().buildSlotThreeDefault(fragment.getActivity());
                success44 = fragment.sendRawBytes(slotEightCmd2);
            }
        }
    }
}
