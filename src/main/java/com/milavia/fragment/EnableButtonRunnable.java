/*
 * Runnable that enables the massage fragment's orgasm button again when it runs, so posting it
 * with a delay ends a disabled spell.
 */
package com.milavia.fragment;

/*****
 * 重新启用一键高潮按钮
 */
class EnableButtonRunnable implements Runnable {
    final HBMassageFragment fragment;

    EnableButtonRunnable(HBMassageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.orgasmButton.setEnabled(true);
    }
}
