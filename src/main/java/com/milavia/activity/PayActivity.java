/*
 * Recharge screen that loads the user's balance and the list of purchasable packages, using the
 * stored token. The user picks WeChat or Alipay, and a package is bought through a server-created
 * order. Server replies go to response handler classes in this same package, and each is given
 * this activity. The package-private fields and final request methods are therefore reachable from
 * those handlers and from the item click listener. A payment result arrives through onPayResult on
 * the WeChat path or onResult on the Alipay path. In both paths a success leads to
 * checkOrderStatus, which asks the server about orderNo instead of relying on the client-side
 * result alone.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.milavia.adapter.PayListAdapter;
import com.milavia.pay.OrderInfo;
import com.milavia.pay.PayManager.PayCallback;
import com.milavia.pay.PayManager.PayResult;
import com.milavia.beans.PayBean;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.network.RequestParams;
import com.milavia.payweixin.WeiXinPayManager;
import com.milavia.payweixin.WeiXinPayManager.PayResultCallback;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.DialogUtils;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"deprecation", "unchecked"})
public class PayActivity extends SwipeBackActivity implements OnClickListener, PayCallback, PayResultCallback {
    private LinearLayout wxLayout;
    private TextView wxText;
    private ImageView wxCheck;
    private LinearLayout aliLayout;
    private TextView aliText;
    private ImageView aliCheck;
    TextView peasText;
    TextView problemText;
    String protocolLink;
    // Starts at 1 in onCreate and is changed only by the two payment buttons. WeChat can be chosen
    // only when it is installed.
    int payType;// 1 wx 2 ali,
    // Shared with payAdapter, so changes to it show in the list only after the adapter is
    // notified.
    ArrayList<PayBean> payBeans;
    PayListAdapter payAdapter;
    // Each request method overwrites this with a new dialog, so only the most recent one stays
    // referenced.
    Dialog loadingDialog;
    OrderInfo aliPayManager;

    // Read by requestWxPay and requestAliPay for exchange_id, so it must be non-null before either
    // is called.
    PayBean selectedBean;
    String orderNo;
    WeiXinPayManager wxPayManager;

    private ClipboardManager clipboardManager;
    String copyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        wxPayManager = WeiXinPayManager.getInstance(this);
        // Created before initViews because the adapter is built around this list.
        payBeans = new ArrayList<>();
        payType = 1;
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        initViews();
        // The names are crossed in practice: loadPayList fetches the balance and requestPayInfo
        // fetches the package list. Both requests are sent at once, and only the list request
        // shows a loading dialog.
        loadPayList();
        requestPayInfo();
    }

    private void initViews() {
        findViewById(R.id.activity_mysetting_back).setOnClickListener(this);
        findViewById(R.id.payRecord).setOnClickListener(this);

        wxLayout = (LinearLayout) findViewById(R.id.layWX);
        wxLayout.setOnClickListener(this);
        aliLayout = (LinearLayout) findViewById(R.id.layAli);
        aliLayout.setOnClickListener(this);
        findViewById(R.id.tvProtocol).setOnClickListener(this);

        peasText = (TextView) findViewById(R.id.tvPeas);

        wxText = (TextView) findViewById(R.id.tvWx);
        aliText = (TextView) findViewById(R.id.tvAli);

        wxCheck = (ImageView) findViewById(R.id.imgVWX_gou);
        aliCheck = (ImageView) findViewById(R.id.imgVAli_gou);

        problemText = (TextView) findViewById(R.id.tvProblem);
        problemText.setOnClickListener(this);

        ListView listView = (ListView) findViewById(R.id.listView3);
        payAdapter = new PayListAdapter(PayActivity.this, payBeans);
        listView.setAdapter(payAdapter);
        // Package taps are handled by PayItemClickListener, which receives this activity.
        listView.setOnItemClickListener(new PayItemClickListener(PayActivity.this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_mysetting_back:
                this.onBackPressed();
                break;
            case R.id.payRecord:
                startActivity(new Intent(this, PayRecordActivity.class));
                overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
                break;
            case R.id.tvProblem:
                copyToClipboard();
                break;
            case R.id.layWX:
                // If WeChat is unavailable the user gets a toast, and payType and the button
                // styling stay unchanged.
                if (WeiXinPayManager.getInstance(this).isWeChatInstalled()) {
                    payType = 1;
                    wxLayout.setBackgroundResource(R.drawable.shape_pay_btn_select);
                    aliLayout.setBackgroundResource(R.drawable.shape_pay_btn_normal);
                    wxCheck.setVisibility(View.VISIBLE);
                    aliCheck.setVisibility(View.GONE);
                    wxText.setTextColor(getResources().getColor(R.color.activity_title_background));
                    aliText.setTextColor(getResources().getColor(R.color.btn_white_normal));
                } else {
                    Toast.makeText(this, "您没有安装微信，或者微信不可用", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.layAli:
                // Alipay is selected without any install check.
                payType = 2;
                wxLayout.setBackgroundResource(R.drawable.shape_pay_btn_normal);
                aliLayout.setBackgroundResource(R.drawable.shape_pay_btn_select);
                wxCheck.setVisibility(View.GONE);
                aliCheck.setVisibility(View.VISIBLE);
                wxText.setTextColor(getResources().getColor(R.color.btn_white_normal));
                aliText.setTextColor(getResources().getColor(R.color.activity_title_background));
                break;
            case R.id.tvProtocol:
                Intent payIntent = new Intent(this, WebActivity.class);
                payIntent.putExtra("name", getString(R.string.pay_protocol));
                payIntent.putExtra("link", protocolLink);
                startActivity(payIntent);
                overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
                break;

            default:
                break;
        }
    }

    private void requestPayInfo() {
        // Touching outside doesn't close the dialog, so it stays until code elsewhere dismisses
        // it.
        loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        // The request body is the JSON object {"token": ...} built by Gson; the toString call on
        // the resulting String changes nothing.
        map.put("token", AppPreferences.getInstance(this).getToken());
        Gson gson = new Gson();
        ApiClient.getPayList(this, gson.toJson(map).toString(),
                new PayListResponseHandler(PayActivity.this));
    }

    final void loadPayList() {
        Map<String, String> map = new HashMap<>();
        map.put("token", AppPreferences.getInstance(this).getToken());
        Gson gson = new Gson();
        ApiClient.getPayBalance(this, gson.toJson(map).toString(),
                new PayBalanceResponseHandler(PayActivity.this));
    }

    // Creates a WeChat order for the selected package; exchange_id carries the package's id.
    final void requestWxPay() {
        loadingDialog = DialogUtils.createLoadingDialog(this, R.string.pay_money_loading);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("token", AppPreferences.getInstance(this).getToken());
        map.put("exchange_id", selectedBean.getId());
        Gson gson = new Gson();
        ApiClient.createWxPayOrder(this, gson.toJson(map).toString(),
                new WeixinPayResponseHandler(PayActivity.this));
    }

    // Mirrors requestWxPay but calls the Alipay order endpoint with its own response handler.
    final void requestAliPay() {
        loadingDialog = DialogUtils.createLoadingDialog(this, R.string.pay_money_loading);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("token", AppPreferences.getInstance(this).getToken());
        map.put("exchange_id", selectedBean.getId());
        Gson gson = new Gson();
        ApiClient.createAliPayOrder(this, gson.toJson(map).toString(),
                new AliPayResponseHandler(PayActivity.this));
    }

    @Override
    public void onPayResult(int errCode) {
        // 0 is treated as success, -2 as a user cancel and -1 as a failure; any other code is
        // silently ignored.
        switch (errCode) {
            case -2:
                Toast.makeText(this, getResources().getString(R.string.pay_cancel), Toast.LENGTH_LONG).show();
                break;
            case 0:
                // Success is confirmed by the server's order status rather than by this callback
                // alone.
                checkOrderStatus();
                break;
            case -1:
                Toast.makeText(this, getResources().getString(R.string.pay_fail_prompt), Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }

    private void checkOrderStatus() {
        loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("token", AppPreferences.getInstance(this).getToken());
        // orderNo must already hold the number of the order just paid, because that is what the
        // server looks up.
        map.put("no", orderNo);
        Gson gson = new Gson();

        RequestParams params = new RequestParams();
        // The JSON travels as a single form field named jsonData.
        params.put("jsonData", gson.toJson(map).toString());

        ApiClient.request(this,
                "https://api.sample-app.example/api.php?m=pay&a=getOrderStatus",
                params, new PayResultResponseHandler(PayActivity.this));
    }

    @Override
    public void onResult(PayResult payResult) {
        FileLogger.logError("", "robin...ali....resultStatus=" + payResult.getResultStatus() + " result=" + payResult.getResult() + " memo=" + payResult.getMemo());
        String resultStatus = payResult.getResultStatus();
        // Both 9000 (success) and 8000 (still processing) go to the server check. Every other
        // status, failures included, shows the cancel message rather than the failure prompt.
        if (TextUtils.equals(resultStatus, "9000") || TextUtils.equals(resultStatus, "8000")) {
            checkOrderStatus();
        } else {
            Toast.makeText(PayActivity.this, getResources().getString(R.string.pay_cancel), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 点击事件复制到系统剪切板
     */
    public void copyToClipboard() {
        // 将文本内容放到系统剪贴板里。
        ClipData clipData = ClipData.newPlainText("text", copyText);
        // Copies whatever copyText holds at tap time; the toast uses the application context.
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(getApplicationContext(), getString(R.string.money_servicer_copy_succ), Toast.LENGTH_SHORT).show();
    }
}
