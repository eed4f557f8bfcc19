/*
 * Entry screen of the approval flow: the "vip" extra decides whether its button starts
 * VApprovePicActivity or is shown as a grey button that does nothing.
 */
package com.milavia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.milavia.hackbuteer.R;

public class VApproveFirstActivity extends SwipeBackActivity implements View.OnClickListener {
    private int vipStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as 0, which leaves the button active.
        vipStatus = getIntent().getIntExtra("vip", 0);
        setContentView(R.layout.activity_v_approve_first);
        initViews();
    }

    private void initViews() {
        findViewById(R.id.back).setOnClickListener(this);
        Button commitButton = (Button) findViewById(R.id.button);
        // For status 1 no click listener is set, so taps on the button do nothing.
        if (vipStatus == 1) {
            commitButton.setText(getString(R.string.v_approve_f_6));
            commitButton.setBackgroundResource(R.drawable.shape_money_gray_solid);
        } else {
            commitButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.button:
                startActivity(new Intent(this, VApprovePicActivity.class));
                // This screen finishes after starting the next one, so pressing back there skips
                // it.
                finish();
                break;
            default:
        }
    }

}
