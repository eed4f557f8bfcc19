/*
 * Plays a SoundPool sample as soon as it finishes loading.
 */
package com.easemob.redpacketui.utils;

import android.media.SoundPool;

class SoundPlayListener implements SoundPool.OnLoadCompleteListener {
    final RedPacketManager redPacketManager;

    SoundPlayListener(RedPacketManager redPacketManager) {

        this.redPacketManager = redPacketManager;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int i, int i2) {
        // i is the loaded sample id; both volumes 1, priority 0, loop 0 so it plays once, rate 1
        // for normal speed.
        soundPool.play(i,1,1,0,0,1);
    }
}
