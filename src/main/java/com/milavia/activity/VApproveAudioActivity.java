/*
 * Records a voice clip for the approval flow while the user holds down the record image, then lets
 * the user replay it, record again or move on. RecordTouchListener starts recording on press and
 * stops it on release. startRecording and stopRecording pair a recorder call with a one-second
 * Timer running RecordTimerTask2, and countdownTimer is non-null only while a recording runs. A
 * release before recordSeconds reaches 10 discards the file. The next screen gets the picture path
 * from the "path" extra and the recorded file's path.
 */
package com.milavia.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.milavia.utils.AudioPlayer;
import com.milavia.utils.AudioPlayer2;
import com.milavia.utils.FileLogger;
import com.milavia.utils.StorageUtils;

import java.io.File;
import java.util.Timer;

public class VApproveAudioActivity extends BaseFragmentActivity implements View.OnClickListener {

    private View speakerLayout, recordLayout, micLayout;
    boolean playing;
    ImageView speakerImage, micImage;
    private ImageView recordImage;
    AnimationDrawable speakerAnimation;
    private Button nextButton, againButton;
    private String audioPath, picPath;
    Drawable[] recordFrames;
    TextView micText;
    private Timer countdownTimer;
    /**
     * recordSeconds is reset to 0 when recording starts, and it is the value compared with 10 on
     * release.
     */
    int recordSeconds, recordTick;

    /**
     * Touch handling for the record image; what happens in each gesture depends on whether its
     * ACTION_DOWN was consumed.
     */
    class RecordTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean handle = false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Without external storage, handle stays false for ACTION_DOWN, so the view
                    // gets no further events from that gesture and no recording starts.
                    if (StorageUtils.hasSdcard()) {
                        FileLogger.logError("", "dev....显示录音提示");
                        micLayout.setVisibility(View.VISIBLE);
                        startRecording();
                        handle = true;
                    } else {
                        String hint = getResources().getString(
                                R.string.Send_voice_need_sdcard_support);
                        Toast.makeText(VApproveAudioActivity.this, hint,
                                Toast.LENGTH_SHORT).show();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    FileLogger.logError("", "dev....ACTION_UP");
                    micLayout.setVisibility(View.GONE);
                    // Example: a release at recordSeconds 9 shows the too-short toast, stops and
                    // deletes the clip and keeps the record controls; at 10 or more the clip is
                    // kept and the playback controls replace them.
                    if (recordSeconds < 10) {
                        Toast.makeText(VApproveAudioActivity.this, getString(R.string.The_recording_time_is_too_short), Toast.LENGTH_LONG).show();
                        stopRecording();
                        deleteAudio();
                        handle = true;
                        break;
                    }
                    recordLayout.setVisibility(View.GONE);
                    nextButton.setVisibility(View.VISIBLE);
                    againButton.setVisibility(View.VISIBLE);
                    speakerLayout.setVisibility(View.VISIBLE);
                    stopRecording();
                    handle = true;
                    break;
                // A cancelled gesture, such as one the parent takes over, drops the clip whatever
                // its length.
                case MotionEvent.ACTION_CANCEL:
                    micLayout.setVisibility(View.GONE);
                    stopRecording();
                    deleteAudio();
                    handle = true;
                    break;
                // Consuming moves keeps the gesture with this view until it is released.
                case MotionEvent.ACTION_MOVE:
                    handle = true;
                    break;
            }
            return handle;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v_approve_audio);
        picPath = getIntent().getStringExtra("path");
        recorder = new AudioPlayer();
        // recordHandler is set by a field initializer, so it already exists when onCreate runs and
        // the recorder can report to it from the start.
        recorder.getRecorder().setHandler(recordHandler);
        // The path comes from the recorder, so playing, deleting and submitting all use the file
        // the recorder writes.
        audioPath = recorder.getAudioPath();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopPlaying();
        // A non-null timer means a recording is still running, so it is stopped before the
        // activity goes away.
        if (countdownTimer != null) {
            stopRecording();
        }
    }

    private void initViews() {
        findViewById(R.id.back).setOnClickListener(this);
        nextButton = (Button) findViewById(R.id.btnNext);
        againButton = (Button) findViewById(R.id.btnAgain);
        speakerImage = (ImageView) findViewById(R.id.imgSpeaker);
        recordImage = (ImageView) findViewById(R.id.imgRecord);
        micImage = (ImageView) findViewById(R.id.imgMic);
        micText = (TextView) findViewById(R.id.tvMic);
        speakerLayout = findViewById(R.id.laySpeaker);
        recordLayout = findViewById(R.id.layRecord);
        micLayout = findViewById(R.id.layMic);
        recordImage.setOnTouchListener(new RecordTouchListener());
        speakerImage.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        againButton.setOnClickListener(this);
        // Five record animation frames, loaded once while the views are set up.
        recordFrames = new Drawable[]{
                getResources().getDrawable(R.mipmap.record_animate_01),
                getResources().getDrawable(R.mipmap.record_animate_02),
                getResources().getDrawable(R.mipmap.record_animate_03),
                getResources().getDrawable(R.mipmap.record_animate_04),
                getResources().getDrawable(R.mipmap.record_animate_05)};
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                // The exit animation is applied right after finish, so the screen slides out to
                // the right.
                overridePendingTransition(0, R.anim.base_slide_right_out);
                break;

            case R.id.imgSpeaker:
                if (!TextUtils.isEmpty(audioPath)) {
                    // playing flips on every tap that has a non-empty path; speakerAnimation is
                    // assigned each time playing turns true, so the stop branch always has it set.
                    if (playing) {
                        speakerAnimation.stop();
                        speakerImage.setBackgroundResource(R.mipmap.mine_audio_speak);
                        AudioPlayer2.stopPlay();
                    } else {
                        speakerImage.setBackgroundResource(R.drawable.anim_play_vapprove_audio);
                        speakerAnimation = (AnimationDrawable) speakerImage.getBackground();
                        speakerAnimation.start();
                        AudioPlayer2.play(audioPath, new AudioPlayCompleteListener(this));
                    }
                    playing = !playing;
                }
                break;
            case R.id.btnAgain:
                // Stops playback and shows the record controls again; the old file stays until the
                // next startRecording deletes it.
                stopPlaying();
                nextButton.setVisibility(View.GONE);
                againButton.setVisibility(View.GONE);
                speakerLayout.setVisibility(View.GONE);
                recordLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.btnNext:
                if (!TextUtils.isEmpty(audioPath)) {
                    // Playback stops before moving on, so it does not keep playing over the next
                    // screen.
                    stopPlaying();
                    Intent intent = new Intent(this, VApproveCommitActivity.class);
                    intent.putExtra("pic", picPath);
                    intent.putExtra("audio", audioPath);
                    startActivity(intent);
                }
                break;
        }
    }

    private void stopPlaying() {
        // Does nothing unless a clip is playing, so onDestroy and the buttons can call it in any
        // state.
        if (this.playing) {
            this.playing = false;
            speakerAnimation.stop();
            speakerImage.setBackgroundResource(R.mipmap.mine_audio_speak);
            AudioPlayer2.stopPlay();
        }
    }

    private void startRecording() {
        // The previous clip is deleted before a new one is recorded to the same path.
        new File(audioPath).delete();

        // Any old timer is cancelled first, so only one tick task runs per recording.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        recorder.startRecord();
        countdownTimer = new Timer();
        recordSeconds = 0;
        micText.setText(getString(R.string.v_approve_commit8) + recordSeconds);
        // First run after 1000 ms, then every 1000 ms, until stopRecording cancels the timer.
        countdownTimer.schedule(new RecordTimerTask2(this), 1000, 1000);
    }


    final void stopRecording() {
        // Cancelling and clearing the timer marks the recording as stopped, which onDestroy
        // checks.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        recorder.stopRecord();
    }


    private void deleteAudio() {
        if (!TextUtils.isEmpty(audioPath)) {
            new File(audioPath).delete();
        }
    }

    Handler recordHandler = new RecordHandler(this);
    AudioPlayer recorder;
}
