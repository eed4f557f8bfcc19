/*
 * Records a voice clip while the user holds a button, then lets them play it back, record it again
 * or upload it. A press on the record image starts the recorder and a one-second timer. Releasing
 * the press either discards a take that is too short or switches the screen to review mode, where
 * playback, upload and re-record controls appear. audioPath is shared by every step: it starts
 * from the launching intent, is replaced by the recorder's path after each stop, and is what gets
 * played, deleted or uploaded.
 */
package com.milavia.activity;

import android.app.Dialog;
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
import com.milavia.utils.AppPreferences;
import com.milavia.utils.AudioPlayer;
import com.milavia.utils.DialogUtils;
import com.milavia.utils.FileLogger;
import com.milavia.utils.StorageUtils2;
import com.milavia.utils.VersionRequestTask;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/*
 * 录音界面
 */
public class RecordAudioActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * This is compared with recordSeconds when the press ends, so holding for fewer than 10 timer
     * ticks throws the take away.
     */
    private static final int MIN_RECORD_TIME = 10;

    private Button nextButton, againButton;
    ImageView speakerImage, micImage;

    private ImageView recordImage;
    private View recordLayout, speakerLayout, micLayout;
    TextView micText;

    private Timer recordTimer;
    /**
     * This is reset to 0 in startRecording and shown in micText, and it is the value checked
     * against MIN_RECORD_TIME on release.
     */
    int recordSeconds;
    int recordLimit;
    private AnimationDrawable speakerAnimation;
    /**
     * This is true while a clip is playing. The speaker click flips it and stopPlayback clears it,
     * and that guard keeps speakerAnimation from being used before it is set.
     */
    boolean playing;
    Drawable[] animateFrames;
    int volumeLevel;

    /**
     * The recorder gets this handler in onCreate, so its messages come back to this activity on
     * the main thread.
     */
    Handler handler = new RecordAudioHandler(this);
    /**
     * The intent's "path" extra sets this at first. Every stopRecording overwrites it with the
     * recorder's own path.
     */
    private String audioPath;
    Dialog loadingDialog;

    AudioPlayer audioRecorder;
    private AppPreferences userSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_record_audio);

        userSession = AppPreferences.getInstance(this);
        // A non-empty path makes initViews open the screen in review mode instead of record mode.
        audioPath = getIntent().getStringExtra("path");// 音频路径
        audioRecorder = new AudioPlayer();// 音频录制播放类
        audioRecorder.getRecorder().setHandler(handler);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recording is stopped only while its timer is alive, which is how an active take is
        // detected.
        stopPlayback();
        if (recordTimer != null) {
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
        // 读取语音播放的帖图
        animateFrames = new Drawable[]{getResources().getDrawable(R.mipmap.record_animate_01),
                getResources().getDrawable(R.mipmap.record_animate_02), getResources().getDrawable(R.mipmap.record_animate_03),
                getResources().getDrawable(R.mipmap.record_animate_04), getResources().getDrawable(R.mipmap.record_animate_05)};
        FileLogger.logError("", "dev....pathAudio=" + audioPath);
        // An existing clip hides the record control and shows the speaker, next and again controls
        // straight away.
        if (!TextUtils.isEmpty(audioPath)) {
            recordLayout.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
            againButton.setVisibility(View.VISIBLE);
            speakerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                overridePendingTransition(0, R.anim.base_slide_right_out);
                break;
            case R.id.btnNext:
                stopPlayback();// 停止播放
                uploadRecording();// 进行下一步
                break;
            case R.id.btnAgain:
                stopPlayback();// 停止播放
                // This only swaps the controls back to record mode. The old file stays until the
                // next press, when startRecording deletes it.
                nextButton.setVisibility(View.GONE);
                againButton.setVisibility(View.GONE);
                speakerLayout.setVisibility(View.GONE);
                recordLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.imgSpeaker:
                FileLogger.logError("", "dev......pathAudio=" + audioPath);
                if (!TextUtils.isEmpty(audioPath)) {
                    // The flag is flipped after either branch, so a first tap starts playback and
                    // a second tap stops it.
                    if (playing) {
                        speakerAnimation.stop();
                        speakerImage.setBackgroundResource(R.mipmap.mine_audio_speak);
                        audioRecorder.stopPlaying();
                    } else {
                        loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
                        loadingDialog.show();
                        speakerImage.setBackgroundResource(R.drawable.anim_play_vapprove_audio);
                        // The cast depends on the background just set being an animation drawable.
                        speakerAnimation = (AnimationDrawable) speakerImage.getBackground();
                        speakerAnimation.start();
                        audioRecorder.play(audioPath, new RecordAudioCallback(this));
                    }
                    playing = !playing;
                }
                break;
            default:
                break;
        }
    }

    private void stopPlayback() {
        if (playing) {
            playing = false;
            speakerAnimation.stop();
            speakerImage.setBackgroundResource(R.mipmap.mine_audio_speak);
            audioRecorder.stopPlaying();
        }
    }

    class RecordTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // This stays false only for a press without storage and for unhandled actions, so the
            // view can decline the gesture.
            boolean handled = false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // When storage is missing, no recording starts and only a toast is shown.
                    if (StorageUtils2.isSdcardAvailable()) {
                        FileLogger.logError("", "dev....\u663e\u793a\u5f55\u97f3\u63d0\u793a");
                        micLayout.setVisibility(View.VISIBLE);
                        startRecording();
                        handled = true;
                    } else {
                        String noSDCard = getResources().getString(R.string.Send_voice_need_sdcard_support);
                        Toast.makeText(RecordAudioActivity.this, noSDCard, Toast.LENGTH_SHORT).show();
                    }
                    break;
                // A cancelled gesture is handled like a release, so an interrupted press still
                // ends the take.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    FileLogger.logError("", "dev....ACTION_UP");
                    micLayout.setVisibility(View.GONE);
                    // For example, a release after 7 ticks gives 7 < 10, so the take is stopped
                    // and deleted. stopRecording runs first so audioPath names the new file before
                    // deleteRecording removes it.
                    if (recordSeconds < MIN_RECORD_TIME) {// 录音时间过短
                        Toast.makeText(RecordAudioActivity.this, getString(R.string.The_recording_time_is_too_short), Toast.LENGTH_LONG).show();
                        stopRecording();
                        deleteRecording();
                    } else {
                        recordLayout.setVisibility(View.GONE);
                        nextButton.setVisibility(View.VISIBLE);
                        againButton.setVisibility(View.VISIBLE);
                        speakerLayout.setVisibility(View.VISIBLE);
                        stopRecording();
                    }
                    handled = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    handled = true;
                    break;
                default:
                    break;
            }
            return handled;
        }
    }

    private void startRecording() {
        // Any previous clip at the current path is removed before a new take begins.
        if (!TextUtils.isEmpty(audioPath)) {
            File file = new File(audioPath);
            file.delete();
        }

        // A leftover timer is cancelled so that only one task counts seconds.
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }

        audioRecorder.startRecording();
        recordTimer = new Timer();
        recordSeconds = 0;
        micText.setText(getString(R.string.v_approve_commit8) + recordSeconds);

        // The first tick comes after one second and then once every second.
        recordTimer.schedule(new RecordTimerTask(this), 1000, 1000);
    }

    final void stopRecording() {
        // The timer is cancelled before the recorder stops, so no tick lands after the stop.
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }
        audioRecorder.stopRecording();
        // After this, play, upload and delete all act on the file the recorder just wrote.
        audioPath = audioRecorder.getRecordPath();//保存录制音频和路径
    }

    /**
     * The recorder reported an error: the take is stopped and dropped and the user is told.
     */
    final void handleRecordError() {
        // Same order as a too-short take: hide the prompt, stop so the path is current, then
        // delete that file.
        micLayout.setVisibility(View.GONE);
        stopRecording();
        deleteRecording();
        Toast.makeText(this, getString(R.string.recoding_fail), Toast.LENGTH_SHORT).show();
    }

    /**
     * Called after the uploaded voice closed the screen; it slides out like the back button.
     */
    final void onUploadSuccess() {
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    final void deleteRecording() {
        // The file is removed but audioPath is kept unchanged.
        if (!TextUtils.isEmpty(audioPath)) {
            File file = new File(audioPath);
            file.delete();
        }
    }

    private void uploadRecording() {
        // The token goes into a JSON string under "jsonData" and the clip path under "mediaData0".
        // The request runs on a new thread and reports back through RecordAudioUiHandler.
        loadingDialog = DialogUtils.createLoadingDialog(this, R.string.v_approve_audio10);
        loadingDialog.show();
        Map<String, Object> param = new HashMap<>();
        param.put("token", userSession.getToken());
        Gson gson = new Gson();
        Map<String, String> rawParam = new HashMap<>();
        rawParam.put("jsonData", gson.toJson(param));
        rawParam.put("mediaData0", audioPath);
        new Thread(new VersionRequestTask(rawParam, this, "https://api.app.example/api.php?m=feeling&a=uploaduserinfo", new RecordAudioUiHandler(this), "/api.php?m=feeling&a=uploaduserinfo")).start();
    }
}
