/*
 * Runs a withdrawal screen. On create it requests withdrawal info without an amount, and on every
 * resume it queries real-name info. The reduce and add buttons re-request info for an adjusted
 * charm amount, and the commit area submits a withdrawal with only the token. Responses go to
 * handler classes built with this activity. The package-visible fields read here, such as
 * charmAmount, moneyAmount, protocolLink and servicerText, are never assigned in this class.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.network.RequestParams;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.DialogUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class MoneyNowActivity extends SwipeBackActivity implements View.OnClickListener {

    TextView totalView;
    TextView charmAvailableView;
    TextView moneyAvailableView;
    TextView nameView;
    TextView aliView;
    TextView phoneView;
    TextView taxAvailableView;
    TextView charmView;
    View userInfoLayout;
    View userInfoInputLayout;
    LinearLayout commitLayout;
    String protocolLink;
    TextView problemView;

    Dialog loadingDialog;

    private ClipboardManager clipboard;
    String servicerText;
    private TextView tipsView;

    /**
     * Both amounts start at 0; onClick combines them into the charm value of a new info request.
     */
    int charmAmount;
    int moneyAmount;
    View userLine;
    View charmLayout;
    /**
     * Built with this activity at construction; initViews posts message 0 to it after five
     * seconds.
     */
    private Handler refreshHandler = new MoneyNowHideHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_now);

        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        initViews();

        // 0 leaves out the "charms" key, so the first request carries only the token.
        requestWithdraw(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the user-info screen queries the real-name info
        // again.
        loadBalance();
    }

    private void initViews() {
        findViewById(R.id.activity_mysetting_back).setOnClickListener(this);
        findViewById(R.id.payRecord).setOnClickListener(this);
        findViewById(R.id.layCommit).setOnClickListener(this);
        findViewById(R.id.tvClick).setOnClickListener(this);
        problemView = (TextView) findViewById(R.id.tvProblem);
        problemView.setOnClickListener(this);
        totalView = (TextView) findViewById(R.id.tvTotal);
        charmAvailableView = (TextView) findViewById(R.id.tvCharmAvailable);
        moneyAvailableView = (TextView) findViewById(R.id.tvMoneyAvailable);
        nameView = (TextView) findViewById(R.id.tvName);
        aliView = (TextView) findViewById(R.id.tvAli);
        phoneView = (TextView) findViewById(R.id.tvPhone);

        tipsView = (TextView) findViewById(R.id.tvTips);

        userInfoLayout = findViewById(R.id.layUserInfo);
        userInfoInputLayout = findViewById(R.id.layUserInfoInput);
        userLine = findViewById(R.id.lineUser);

        userInfoInputLayout.setOnClickListener(this);
        userInfoLayout.setOnClickListener(this);

        commitLayout = (LinearLayout) findViewById(R.id.layCommit);

        findViewById(R.id.tvRealReduce).setOnClickListener(this);
        findViewById(R.id.tvRealAdd).setOnClickListener(this);

        charmLayout = findViewById(R.id.layCharm);
        charmView = (TextView) findViewById(R.id.tvCharm);
        taxAvailableView = (TextView) findViewById(R.id.tvTaxAvailable);

        refreshHandler.sendEmptyMessageDelayed(0, 5 * 1000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_mysetting_back:
                onBackPressed();
                break;
            case R.id.payRecord:
                startActivity(new Intent(this, MoneyNowRecordActivity.class));
                overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
                break;
            case R.id.tvRealReduce:
                // Sends charmAmount minus moneyAmount only when positive: 50 and 10 request 40,
                // while 10 and 10 send nothing.
                int placeHolder = charmAmount - moneyAmount;
                if (placeHolder > 0) {
                    requestWithdraw(placeHolder);
                }
                break;
            case R.id.tvRealAdd:
                // Sends the sum; a sum of 0 or less goes out without the "charms" key.
                requestWithdraw(charmAmount + moneyAmount);
                break;
            case R.id.layUserInfo:
            case R.id.layUserInfoInput:
                startActivity(new Intent(this, MoneyUserInfoActivity.class));
                overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
                break;
            case R.id.layCommit:
                submitWithdraw();
                break;
            case R.id.tvProblem:
                copyToClipboard();
                break;
            case R.id.tvClick:
                Intent pPrtocolIntent = new Intent(this,WebActivity.class);
                pPrtocolIntent.putExtra("name",getString(R.string.pay_protocol));
                // protocolLink is passed as-is to WebActivity.
                pPrtocolIntent.putExtra("link",protocolLink);
                startActivity(pPrtocolIntent);
                overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
                break;
        }
    }

    /**
     * Shows a non-cancellable progress dialog and sends {"token", optional "charms"} as JSON in
     * the "jsonData" parameter; for 40 the map holds the token and charms 40. Each call replaces
     * the loadingDialog reference.
     */
    final void requestWithdraw(int placeholder) {
        loadingDialog = DialogUtils.createProgressDialog(MoneyNowActivity.this, R.string.activity_loading);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

        Map<String, Object> placeholder1 = new HashMap<String, Object>();
        placeholder1.put("token", AppPreferences.getInstance(this).getToken());
        if (placeholder > 0) {
            placeholder1.put("charms", placeholder);
        }

        Gson gson = new Gson();
        RequestParams param2s = new RequestParams();
        param2s.put("jsonData", gson.toJson(placeholder1).toString());

        ApiClient.post(this, "https://api.service.example/api.php?m=feeling&a=getUserExtractInfo", param2s,
                new MoneyNowWithdrawInfoHandler(this));
    }

    private void loadBalance() {
        Map<String, Object> dddfgf = new HashMap<String, Object>();
        dddfgf.put("token", AppPreferences.getInstance(this).getToken());
        ApiClient.queryRealNameInfo(this, new Gson().toJson(dddfgf).toString(), new MoneyNowRealNameHandler(this));
    }

    /**
     * Sends only the token, wrapped in "jsonData" the same way, behind a new progress dialog.
     */
    private void submitWithdraw() {
        loadingDialog = DialogUtils.createProgressDialog(MoneyNowActivity.this, R.string.activity_loading);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

        Map<String, Object> placeholder1 = new HashMap<String, Object>();
        placeholder1.put("token", AppPreferences.getInstance(this).getToken());
        Gson gson = new Gson();
        RequestParams param2s = new RequestParams();
        param2s.put("jsonData", gson.toJson(placeholder1).toString());

        ApiClient.post(this, "https://api.service.example/api.php?m=feeling&a=addUserExtract", param2s,
                new MoneyNowWithdrawResultHandler(this));
    }


    /**
     * 复制到剪贴板
     */
    public void copyToClipboard() {
        // Copies servicerText under the label "text" and confirms with a short toast.
        ClipData placeholder = ClipData.newPlainText("text", servicerText);
        clipboard.setPrimaryClip(placeholder);
        Toast.makeText(getApplicationContext(), getString(R.string.money_servicer_copy_succ), Toast.LENGTH_SHORT).show();
    }

}
