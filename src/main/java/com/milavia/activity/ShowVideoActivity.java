/*
 * Opens the video attached to a chat message passed in the "msg" extra. If the body is not a
 * video, a toast is shown and the screen closes. A local file that already exists is handed at
 * once to an external viewer as video/mp4. Otherwise the attachment is downloaded, the progress
 * bar tracks the percentage, and the file is opened once the download succeeds.
 */
package com.milavia.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVideoMessageBody;

import java.io.File;

public class ShowVideoActivity extends SwipeBackActivity {


    RelativeLayout loadingLayout;
    ProgressBar progressBar;
    /**
     * Holds the local path read in onCreate so that the download callback can open the same file.
     */
    String localPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FileLogger.logError("","rowan.....ShowVideoActivity.....onCreate（）.");

        setContentView(R.layout.activity_show_video);

        loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);//视频加载的loading
        progressBar = (ProgressBar) findViewById(R.id.progressBar);//视频加载的进度

        // 获取传过来的message
        EMMessage message = (EMMessage)getIntent().getParcelableExtra("msg");
        // A missing "msg" extra would make message null here; only the body type is checked.
        if (!(message.getBody() instanceof EMVideoMessageBody)){
            Toast.makeText(this, "Unsupported message body", Toast.LENGTH_SHORT).show();
            finish();
        }else {//播放视频
            EMVideoMessageBody messageBody = (EMVideoMessageBody)message.getBody();
            String localFilePath = messageBody.getLocalUrl();//接收或者发送的视频，都是本地地址

            FileLogger.logError("","rowan.....ShowVideoActivity....onCreate()....localFilePath=" + localFilePath);

            localPath = localFilePath;
            // Both a null path and a path to a file that does not yet exist lead to the download
            // branch.
            if (localFilePath != null && new File(localFilePath).exists()){
                //本地文件存在，直接播放
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(new File(localFilePath)), "video/mp4");
                startActivity(intent);
                finish();
            }else {//本地文件不存在就下载
                downloadVideo(message);
            }
        }
    }

    /**
     * 本地视频播放
     * @param localFilePath
     */
    private void playLocalVideo(String localFilePath) {

        // Hands playback to whichever app handles video/mp4, then closes this screen so that
        // returning skips it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(localFilePath)), "video/mp4");
        startActivity(intent);
        finish();
    }

    /**
     * 下载视频
     * @param message
     */
    private void downloadVideo(EMMessage message) {

        // The callback is registered before the download starts so that progress and completion
        // reach this screen.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                // On success, the path captured in onCreate is opened, not a value reported by the
                // download.
                playLocalVideo(localPath);
            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onProgress(int percent, String s) {
                progressBar.setProgress(percent);
            }
        });

        //下载视频
        EMClient.getInstance().chatManager().downloadAttachment(message);
    }

    @Override
    public void onBackPressed() {
        // Closes directly without calling the superclass's back handling.
        finish();
    }
}
