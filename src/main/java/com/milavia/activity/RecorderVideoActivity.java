/*
 * Video recorder for the chat. The start button opens the camera and records to a new mp4 in the
 * app's external files directory. The stop button ends the recording and asks, in a dialog that
 * cannot be cancelled, whether to send; the answer goes to SendVideoDialogListener or
 * DeleteVideoDialogListener. sendVideo scans the file through MediaScannerConnection. The recorder
 * and camera fields are non-null only while recording, and release() clears both.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;

import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;

import java.io.File;

/**
 * 录制视频 for the chat: records from the camera; once stopped the video is sent (scanned into
 * the media store, its Uri returned as extra "uri") or deleted.
 */
public class RecorderVideoActivity extends BaseFragmentActivity implements View.OnClickListener {

	private static final String TAG = "RecorderVideoActivity";

	/**
	 * Path of the file written by the latest startRecording.
	 */
	String localPath;
	MediaScannerConnection mediaScannerConnection;
	ProgressDialog progressDialog;

	private SurfaceView surfaceView;
	private View startButton;
	private View stopButton;
	private Camera camera;
	private MediaRecorder recorder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.em_recorder_activity);
		surfaceView = (SurfaceView) findViewById(R.id.mVideoView);
		startButton = findViewById(R.id.recorder_start);
		stopButton = findViewById(R.id.recorder_stop);
		startButton.setOnClickListener(this);
		stopButton.setOnClickListener(this);
		// Stop stays hidden until a recording has started.
		stopButton.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.recorder_start:
			startRecording();
			break;
		case R.id.recorder_stop:
			stopRecording();
			new AlertDialog.Builder(this).setMessage(R.string.Whether_to_send)
					.setPositiveButton(R.string.ok, new SendVideoDialogListener(this))
					.setNegativeButton(R.string.cancel, new DeleteVideoDialogListener(this))
					.setCancelable(false).show();
			break;
		}
	}

	private void startRecording() {
		// The name is the current time in milliseconds, so each recording goes to a new file.
		localPath = new File(getExternalFilesDir(null), System.currentTimeMillis() + ".mp4").getAbsolutePath();
		try {
			camera = Camera.open();
			// The camera must be unlocked before MediaRecorder can take it over.
			camera.unlock();
			recorder = new MediaRecorder();
			recorder.setCamera(camera);
			// MediaRecorder needs this order: sources, then output format, then encoders and
			// output file, then prepare before start; a wrong order throws an
			// IllegalStateException.
			recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
			recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
			recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
			recorder.setOutputFile(localPath);
			recorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
			recorder.prepare();
			recorder.start();
			startButton.setVisibility(View.INVISIBLE);
			stopButton.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			FileLogger.logError(TAG, "start recording: " + e.getMessage());
			// Frees whatever was opened before the failure, so the camera is not left held.
			release();
			new AlertDialog.Builder(this).setMessage(R.string.Recording_without_permission)
					.setPositiveButton(R.string.ok, new CloseActivityDialogListener(this))
					.setCancelable(false).show();
		}
	}

	private void stopRecording() {
		try {
			// stop() throws a RuntimeException when no valid data was recorded, for example when
			// stop follows start at once; the catch makes sure release still runs.
			recorder.stop();
		} catch (RuntimeException e) {
			FileLogger.logError(TAG, "stop recording: " + e.getMessage());
		}
		release();
		stopButton.setVisibility(View.INVISIBLE);
	}

	private void release() {
		// The null checks let release run after a start that failed halfway and again after a stop
		// without touching freed objects.
		if (recorder != null) {
			recorder.release();
			recorder = null;
		}
		if (camera != null) {
			camera.release();
			camera = null;
		}
	}

	/**
	 * Scans the video into the media store; VideoScanClient returns its Uri.
	 */
	final void sendVideo(View view) {
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.activity_loading));
		// The dialog cannot be cancelled, so the user waits while the scan runs.
		progressDialog.setCancelable(false);
		progressDialog.show();
		// The connection is kept in a field so VideoScanClient can use it; connect() starts the
		// scan handshake.
		mediaScannerConnection = new MediaScannerConnection(this, new VideoScanClient(this));
		mediaScannerConnection.connect();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// recorder is non-null only during a recording, so leaving the screen mid-recording stops
		// it and frees the camera.
		if (recorder != null) {
			stopRecording();
		}
	}
}
