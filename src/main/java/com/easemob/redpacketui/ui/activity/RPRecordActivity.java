/*
 * Shows a progress dialog while a viewless token fragment, added once under the tag rp_token,
 * checks the red-packet token; that fragment then calls showRecords and hideLoading here.
 * showRecords puts the received list in the container when switch_record is true, otherwise the
 * records of the current user.
 */
package com.easemob.redpacketui.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.easemob.redpacketui.ui.redpacket.PacketFragment;
import com.easemob.redpacketui.ui.redpacket.RecordFragment;
import com.easemob.redpacketui.ui.redpacket.RecordListFragment;
import com.hyphenate.chat.EMClient;

/**
 * The user's red-packet records: the sent ones, or the received ones when started with
 * switch_record.
 */
public class RPRecordActivity extends FragmentActivity {
    private FrameLayout container;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        container.setId(FrameLayout.generateViewId());
        setContentView(container);
        progressDialog = new ProgressDialog(this);
        progressDialog.show();
        // Skipped on recreate, since the fragment manager brings back the token fragment by
        // itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(new PacketFragment(), "rp_token").commit();
        }
    }

    /** Called once the token is ready. */
    public void showRecords() {
        Fragment fragment = getIntent().getBooleanExtra("switch_record", false)
                ? new RecordListFragment() : RecordFragment.newInstance(EMClient.getInstance().getCurrentUser(), "");
        // replace rather than add, so a second call still leaves only one records fragment in the
        // container.
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commitAllowingStateLoss();
    }

    public void hideLoading() {
        progressDialog.dismiss();
    }

    /** The records are loaded again after an error. */
    public void onRecordClick() {
        progressDialog.show();
    }
}
