/*
 * Form for changing the account password. The save control reads the three fields and validates
 * them in a fixed order. On success it sends the encoded old and new passwords with the stored
 * token through updatePassword, and ChangePasswordHandler receives the response. The back control
 * simply finishes.
 */
package com.milavia.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.CryptoUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class ChangePassword extends SwipeBackActivity implements View.OnClickListener {

    private EditText oldPsw;
    private EditText newPsw;
    private EditText confrimPsw;
    private Button bu_save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_psw);
        initViews();
    }

    public void initViews() {
        oldPsw = (EditText) findViewById(R.id.old_psw);
        newPsw = (EditText) findViewById(R.id.new_psw_ed);
        confrimPsw = (EditText) findViewById(R.id.confirm_psw);
        bu_save = (Button) findViewById(R.id.save_btn);
        bu_save.setOnClickListener(this);

        findViewById(R.id.activity_change_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_change_back:
                finish();
                break;
            case R.id.save_btn:
                String old = oldPsw.getText().toString();
                String news = newPsw.getText().toString();
                String confirms = confrimPsw.getText().toString();
                // Checks stop at the first failure, so one toast appears at most: old empty, new
                // empty, confirm empty, then mismatch. Old "a", new "b", confirm "c" passes the
                // first three and shows new_old_psw_err. Only empty text fails; spaces count as
                // input.
                if ("".equals(old) || old == null) {
                    showToast(getResources().getString(R.string.old_psw));
                } else if ("".equals(news) || news == null) {
                    showToast(getResources().getString(R.string.please_new_psw));
                } else if ("".equals(confirms) || confirms == null) {
                    showToast(getResources().getString(R.string.confirm_psw));
                } else if (!news.equals(confirms)) {
                    showToast(getResources().getString(R.string.new_old_psw_err));
                } else {
                    Map<String, Object> dataMap = new HashMap<>();
                    // Both passwords pass through CryptoUtil.encode before sending, and the token
                    // is read from AppPreferences at click time.
                    dataMap.put("oldpassword", CryptoUtil.encode(old));
                    dataMap.put("newpassword", CryptoUtil.encode(news));
                    dataMap.put("token", AppPreferences.getInstance(ChangePassword.this).getToken());
                    String jsonData = new Gson().toJson(dataMap).toString();
                    updatePassword(jsonData);
                }
                break;
        }
    }

    public void updatePassword(String jsonData) {
        // ChangePasswordHandler receives the response together with this activity.
        ApiClient.postJson(this, "/api.php?m=feeling&a=updatePassword", jsonData, new ChangePasswordHandler(this));
    }

    public void showToast(String message) {
        Toast.makeText(ChangePassword.this, message, Toast.LENGTH_SHORT).show();
    }
}
