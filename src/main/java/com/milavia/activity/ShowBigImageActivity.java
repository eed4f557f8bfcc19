/*
 * Shows one image full screen and leaves the screen when the photo is tapped. onCreate picks the
 * source from the intent. An existing local file at the "uri" extra is shown from ImageCache2 or
 * loaded by ImageLoadTask at 640 by 960. Otherwise a "remotepath" extra starts a chat SDK
 * attachment download for the "msgId" message, and with neither the default image is shown.
 * Downloads show a ProgressDialog driven by the SDK callbacks, and a finished attachment is
 * renamed from its temp name and loaded like a local file.
 */
package com.milavia.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.milavia.hackbuteer.R;
import com.milavia.task.ImageLoadTask;
import com.milavia.utils.FileLogger;
import com.milavia.utils.ImageCache2;
import com.milavia.views.PhotoView;
import com.milavia.views.PhotoViewAttacher;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.PathUtil;

import java.io.File;
import java.util.Map;

public class ShowBigImageActivity extends BaseFragmentActivity {
	private LinearLayout layout;
	private ProgressBar localProgress;
	int defaultImageRes = R.drawable.default_image;
	String remotePath;
	Bitmap bitmap;
	PhotoView photoView;
	ProgressDialog progressDialog;
	private static final String TAG = "ShowBigImageActivity";
	/**
	 * Read only by onBackPressed, which sets RESULT_OK before finishing when this is true.
	 */
	boolean shouldReturnResult;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_big_image);
		photoView = (PhotoView) findViewById(R.id.image);
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
			@Override
			public void onPhotoTap(View arg0, float arg1, float arg2) {
				onBackPressed();
			}
		});
		layout = (LinearLayout) findViewById(R.id.liner);
		localProgress = (ProgressBar) findViewById(R.id.pb_load_local);
		// The "default_image" extra replaces the field's initial value; without that extra the
		// default avatar is used.
		defaultImageRes = getIntent().getIntExtra("default_image", R.mipmap.default_avatar);
		Uri uri = getIntent().getParcelableExtra("uri");
		remotePath = getIntent().getExtras().getString("remotepath");
		String msgId = getIntent().getExtras().getString("msgId");

		// A local file takes priority over remotePath. The download starts only when the uri is
		// null or its file does not exist.
		if (uri != null && new File(uri.getPath()).exists()) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
			bitmap = ImageCache2.getInstance().get(uri.getPath());
			if (bitmap == null) {
				ImageLoadTask task = new ImageLoadTask(this, uri.getPath(),photoView, localProgress, 640, 960);
                // From API 11, execute() runs AsyncTasks one at a time, so the thread pool
                // executor lets this load run alongside other tasks.
                if (Build.VERSION.SDK_INT > 10) {
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                } else {
                    task.execute();
                }
				
			} else {
				photoView.setImageBitmap(bitmap);
			}
		} else if (remotePath != null) {
			downloadByMessageId(msgId);
		} else {
			photoView.setImageResource(defaultImageRes);
		}
	}

	/**
	 * Keeps only the last path segment and places it under the SDK's image directory. For example,
	 * "img/p1.jpg" gives "<image dir>/p1.jpg", and a name without "/" is appended whole.
	 */
	public String getLocalPath(String remotePath2) {
		String temp = "";
		String localPath = "";
		if (remotePath2.contains("/")) {
			temp = remotePath2.substring(remotePath2.lastIndexOf("/") + 1);
			localPath = PathUtil.getInstance().getImagePath().getAbsolutePath() + "/" + temp;
		} else {
			localPath = PathUtil.getInstance().getImagePath().getAbsolutePath() + "/" + remotePath2;
		}

		return localPath;
	}

	@SuppressLint("NewApi")
	private void downloadByMessageId(String msgId) {
		FileLogger.logError(TAG, "robin...download with messageId: " + msgId);

		String st1 = getResources().getString(R.string.Download_the_pictures);
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setMessage(st1);
		progressDialog.show();
		
		File file = new File(remotePath);
		// The finished download is looked for under a temp_ name beside remotePath, so
		// "/a/b/pic.jpg" gives "/a/b/temp_pic.jpg".
		final String tmpFilePath = file.getParent() + "/temp_" + file.getName();
		
		EMCallBack callback = new EMCallBack() {

			@Override
			public void onSuccess() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						progressDialog.dismiss();
						if (progressDialog.isShowing()) {
							progressDialog.dismiss();
						}
					}
				});

				FileLogger.logError(TAG, "robin...download renaming");
				// 重命名临时文件
				File tmpFile = new File(tmpFilePath);
				// If the temp file is missing, nothing is shown. If a file already exists at
				// remotePath, it is kept, the temp file is left in place, and the existing file is
				// displayed.
				if (tmpFile.exists()) {
					File file = new File(remotePath);
					if (!file.exists()) {
						tmpFile.renameTo(file);
					}

					// 显示图片
					Uri uri = Uri.fromFile(new File(remotePath));
					bitmap = ImageCache2.getInstance().get(uri.getPath());
					if (bitmap == null) {
						ImageLoadTask task = new ImageLoadTask(ShowBigImageActivity.this, uri.getPath(), photoView, localProgress, 640, 960);
                        if (Build.VERSION.SDK_INT > 10) {
                            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        } else {
                            task.execute();
                        }
					} else {
						// The bitmap is copied into a final local so that the Runnable posts the
						// bitmap read here even if the field changes later.
						final Bitmap cached = bitmap;
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								photoView.setImageBitmap(cached);
							}
						});
					}
				}
			}

			@Override
			public void onProgress(final int progress, String status) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (progressDialog != null) {
							progressDialog.setMessage("下载图片 " + progress + "%");
							progressDialog.show();
							// At progress 0 the dialog is shown and then dismissed at once; any
							// later value shows it again with the percentage.
							if (progress == 0 && progressDialog.isShowing()) {
								progressDialog.dismiss();
							}
						}
					}
				});
			}

			@Override
			public void onError(int code, String message) {
				EMLog.e(TAG, "offline file transfer error:" + message);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						progressDialog.dismiss();
						if (progressDialog.isShowing()) {
							progressDialog.dismiss();
						}
					}
				});
			}
		};
		// getMessage has to find msgId. The status callback is attached before downloadAttachment
		// so that progress and completion reach it.
		EMMessage message = EMClient.getInstance().chatManager().getMessage(msgId);
		message.setMessageStatusCallback(callback);
        EMLog.e(TAG, "downloadAttachement");
        EMClient.getInstance().chatManager().downloadAttachment(message);
	}

	/**
	 * Downloads a URL directly to the path from getLocalPath and stores that path in remotePath,
	 * with no temp file. On error, any file at that path is deleted.
	 */
	private void downloadFile2(String url, Map<String, String> headers) {
		String st1 = getResources().getString(R.string.Download_the_pictures);
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setMessage(st1);
		progressDialog.show();

		remotePath = getLocalPath(url);
		EMCallBack callback = new EMCallBack() {

			@Override
			public void onSuccess() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						progressDialog.dismiss();
						if (progressDialog.isShowing()) {
							progressDialog.dismiss();
						}
					}
				});
				try {
					Uri uri = Uri.fromFile(new File(remotePath));
					bitmap = ImageCache2.getInstance().get(uri.getPath());
					// The cache is read but a new ImageLoadTask runs anyway. An exception while
					// setting it up falls back to the default image.
					ImageLoadTask task = new ImageLoadTask(ShowBigImageActivity.this, uri.getPath(), photoView, localProgress, 640, 960);
                    if (Build.VERSION.SDK_INT > 10) {
                        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    } else {
                        task.execute();
                    }
				} catch (Exception e) {
					photoView.setImageResource(defaultImageRes);
				}
			}

			@Override
			public void onProgress(final int progress, String status) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						progressDialog.setMessage("下载图片 " + progress + "%");
						progressDialog.show();
						if (progress == 0) {
							if (progressDialog.isShowing()) {
								progressDialog.dismiss();
							}
						}
					}
				});
			}

			@Override
			public void onError(int code, String message) {
				File file = new File(remotePath);
				if (file.exists()) {
					file.delete();
				}
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						progressDialog.dismiss();
						if (progressDialog.isShowing()) {
							progressDialog.dismiss();
						}
					}
				});
			}
		};
		EMChatManager manager = EMClient.getInstance().chatManager();
		manager.downloadFile(url, remotePath, headers, callback);
	}

	@Override
	public void onBackPressed() {
		if (shouldReturnResult) {
			setResult(RESULT_OK);
		}
		finish();
	}

}
