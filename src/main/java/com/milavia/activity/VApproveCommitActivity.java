/*
 * Final step of the approval flow: the user adds a photo, by camera or gallery through a popup
 * menu, and submits it together with the picture and audio paths from the earlier screens.
 * onActivityResult shows the chosen photo and updates imagePath, which both the commit check and
 * the upload read. uploadPic shows a loading dialog and runs VersionRequestTask on a new thread
 * with an UploadCallback. onSubmitSuccess returns to the main screen.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.milavia.adapter.PopupListAdapter;
import com.milavia.hackbuteer.R;
import com.milavia.photo.ImageItem;
import com.milavia.photo.ImageLoader2;
import com.milavia.utils.AppConfig;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.DialogUtils;
import com.milavia.utils.FileLogger;
import com.milavia.utils.VersionRequestTask;
import com.milavia.views.ShapeImageView;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VApproveCommitActivity extends SwipeBackActivity implements View.OnClickListener {

    private ShapeImageView previewImage;
    private TextView tipText;
    private String audioPath, picPath;
    private AppPreferences userManager;
    private View rootView;
    /**
     * Request codes matched in onActivityResult; any other code returns there without touching the
     * views.
     */
    private static final int REQUEST_TAKE_PHOTO = 0x001;
    private static final int REQUEST_PICK_PHOTO = 0x002;
    private ImageLoader2 photoHelper;
    /**
     * Default target file for a camera shot; it is replaced by a picked image's path once one
     * comes back.
     */
    String imagePath = AppConfig.APP_DIR + "/bg.jpg";
    Dialog progressDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        audioPath = (String) intent.getStringExtra("audio");
        picPath = (String) intent.getStringExtra("pic");
        setContentView(R.layout.activity_v_approve_commit);
        userManager = AppPreferences.getInstance(this);
        photoHelper = new ImageLoader2(this);
        initViews();
        initPopupWindow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO:
                // A camera result counts as a photo only if the file at imagePath exists, whatever
                // resultCode says.
                if (new File(imagePath).exists()) {
                    previewImage.setImageBitmap(BitmapFactory.decodeFile(imagePath));
                    tipText.setText(getString(R.string.v_approve_pic6));
                    previewImage.setVisibility(View.VISIBLE);
                } else {
                    tipText.setText(getString(R.string.v_approve_pic5));
                    previewImage.setVisibility(View.GONE);
                }
                break;
            case REQUEST_PICK_PHOTO:
                // A pick result has no step of its own and goes straight to the list check below,
                // which a camera result also reaches.
                break;
            default:
                return;
        }
        // 处理返回的图片列表
        if (data != null && data.getSerializableExtra("arr") != null) {
            previewImage.setVisibility(View.VISIBLE);
            ArrayList<ImageItem> imgList = (ArrayList<ImageItem>) data.getSerializableExtra("arr");
            ImageItem item = imgList.get(0);
            imagePath = item.getImagePath();
            photoHelper.displayImage(previewImage, item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initViews() {
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btnCommit).setOnClickListener(this);
        findViewById(R.id.layTk).setOnClickListener(this);
        rootView = findViewById(R.id.root);
        previewImage = (ShapeImageView) findViewById(R.id.imgTk);
        tipText = (TextView) findViewById(R.id.tvTk);
        tipText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.layTk:
            case R.id.tvTk:
                // The popup fills the screen and is anchored at the bottom of the root view.
                this.popupWindow.showAtLocation(this.rootView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.btnCommit:
                // The commit is refused while imagePath points to no file, which is the case
                // before any photo is taken or picked.
                if (!new File(imagePath).exists()) {
                    Toast.makeText(this, getString(R.string.v_approve_pic5), Toast.LENGTH_LONG).show();
                } else {
                    uploadPic();
                }
                break;
            case R.id.layPopListBg:
                this.popupWindow.dismiss();
                break;
            default:
        }
    }

    private void uploadPic() {
        FileLogger.logError("", "dev....updateBgPic()..上传图片.");

        progressDialog = DialogUtils.createLoadingDialog(this, R.string.v_approve_commit7);
        // The loading dialog cannot be closed by tapping outside it while the upload runs.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        Map<String, Object> jsonData = new HashMap<String, Object>();
        // The token is put in a map and turned into JSON by Gson, so jsonData is a JSON object
        // string with a single token key.
        jsonData.put("token", userManager.getToken());
        Gson gson = new Gson();
        Map<String, String> post_param = new HashMap<String, String>();
        post_param.put("jsonData", gson.toJson(jsonData));
        // imageData0 is this screen's photo, imageData1 is the picture from the earlier step, and
        // audioData is the recording.
        post_param.put("imageData0", imagePath);
        post_param.put("imageData1", picPath);
        post_param.put("audioData", audioPath);

        // The request runs on its own thread so the network call stays off the main thread;
        // results come back through UploadCallback.
        new Thread(new VersionRequestTask(post_param, this, "https://api.appserver.example/api.php?m=feeling&a=authVIP", new UploadCallback(this), "/api.php?m=feeling&a=authVIP")).start();
    }

    /**
     * The application was accepted: the whole approval flow closes and the main screen shows.
     */
    final void onSubmitSuccess() {
        Intent intent = new Intent(this, HBMainActivity.class);
        // CLEAR_TOP closes every activity above an existing main screen in the task, and
        // SINGLE_TOP lets that instance receive the intent instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    PopupWindow popupWindow;

    private void initPopupWindow() {
        // Three entries in order: take photo, pick photo and cancel; PopupItemClickListener2
        // handles taps on them.
        ArrayList<String> listData = new ArrayList();
        listData.add(getString(R.string.takePhotoBtn));
        listData.add(getString(R.string.pickPhotoBtn));
        listData.add(getString(R.string.cancel));
        View mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.pop_list, null);
        mPopupWindowView.findViewById(R.id.layPopListBg).setOnClickListener(this);
        ListView listView = (ListView) mPopupWindowView.findViewById(R.id.listView);
        PopupListAdapter mListAdapter = new PopupListAdapter(this, listData);
        listView.setAdapter(mListAdapter);
        listView.setOnItemClickListener(new PopupItemClickListener2(this));
        this.popupWindow = new PopupWindow(mPopupWindowView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setOutsideTouchable(true);
        // A background drawable is set so that, on older platform versions, the popup reacts to
        // outside touches and the back key.
        this.popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOnDismissListener(new PopupDismissListener5(this));
        popupWindow.setTouchInterceptor(new PopupTouchInterceptor(this));
    }
}
