package com.hyphenate.util;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the IM SDK's voice message recorder (com.hyphenate.util.VoiceRecorder). Records
 * AMR from the microphone into the app's files folder and, while recording, sends the handler
 * the loudness (0..13) as the message's what every 100 ms.
 */
public class VoiceRecorder {
    private final Handler handler;
    private volatile MediaRecorder recorder;
    private File file;
    private long startTime;

    public VoiceRecorder(Handler handler) {
        this.handler = handler;
    }

    public String startRecording(String appKey, String toChatUsername, Context context) throws IOException {
        discardRecording();
        startTime = System.currentTimeMillis();
        file = new File(context.getFilesDir(), getVoiceFileName(toChatUsername));
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(file.getAbsolutePath());
        recorder.prepare();
        file.createNewFile();
        recorder.start();
        final MediaRecorder current = recorder;
        new Thread() {
            @Override
            public void run() {
                while (current == recorder) {
                    handler.sendEmptyMessage(current.getMaxAmplitude() * 13 / 0x7FFF);
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }.start();
        return file.getAbsolutePath();
    }

    /** Stops and returns the length in whole seconds. */
    public int stopRecoding() {
        MediaRecorder current = recorder;
        recorder = null;
        current.stop();
        current.release();
        return (int) (System.currentTimeMillis() - startTime) / 1000;
    }

    public void discardRecording() {
        if (recorder != null) {
            MediaRecorder current = recorder;
            recorder = null;
            try {
                current.stop();
            } catch (RuntimeException e) {
                // nothing was recorded yet
            }
            current.release();
            file.delete();
        }
    }

    public boolean isRecording() {
        return recorder != null;
    }

    public String getVoiceFilePath() {
        return file.getAbsolutePath();
    }

    public String getVoiceFileName(String uid) {
        return uid + startTime + ".amr";
    }
}
