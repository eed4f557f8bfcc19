package com.milavia.bean;

/**
 * 音频播放接口定义
 */
public interface IMusicPlay {

    /**
     * 开始播放
     * @param position
     */
    void play(int position);

    /**
     * 播放指定的音频
     * @param position
     */
    void playChoose(int position);

    /**
     * 播放下一首音频
     */
    void playNext();

    /**
     * 播放上一首
     */
    void playPrevious();

    /**
     * 暂停/继续 播音频
     */
    void resume();

    /**
     * 退出播放，销毁资源
     */
    void stop();

    /**
     * 播放当前时间
     * @param progress
     */
    void playSeekTo(int progress);


    /**
     * 获取当前播放的
     * @return
     */
    int getProgress();

    /**
     * Session id of the player's audio output.
     */
    int getAudioSessionId();
}
