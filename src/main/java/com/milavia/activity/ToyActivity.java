/*
 * Shows the toys passed in the "toys" extra in a grid, and picks the screen title by whether the
 * "uid" extra matches the signed-in user's uid from AppPreferences. Back clicks and item clicks go
 * to ToyBackListener and ToyItemClickListener, and each of them is given this activity.
 */
package com.milavia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.milavia.adapter.ToyAdapter;
import com.milavia.beans.UserInfo;
import com.milavia.hackbuteer.R;
import com.milavia.utils.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public class ToyActivity extends SwipeBackActivity {
    //玩具列表
    List<UserInfo.DeviceInfos> toys;
    //玩具列表
    private GridView toyGridView;
    //玩具列表适配器
    private ToyAdapter toyAdapter;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toy);
        toys = new ArrayList<UserInfo.DeviceInfos>();
        Intent intent = getIntent();
        // Replaces the list created just above with the one from the intent; this is the list the
        // adapter shows.
        toys = (List<UserInfo.DeviceInfos>) intent.getSerializableExtra("toys");
        userId = intent.getStringExtra("uid");
        //玩具界面
        toyGridView = (GridView) findViewById(R.id.toy_gridview);
        toyAdapter = new ToyAdapter(this, toys);
        toyGridView.setAdapter(toyAdapter);
        TextView toyViewBack = (TextView) findViewById(R.id.back);
        toyViewBack.setOnClickListener(new ToyBackListener(this));
        TextView titleText = (TextView) findViewById(R.id.toy_title);
        // equals is called on the stored uid, so a matching "uid" extra selects the first title
        // and any other value, null included, selects the second.
        if (AppPreferences.getInstance(this).getUid().equals(userId)) {
            titleText.setText(getResources().getString(R.string.toy_activity_title));
        } else {
            titleText.setText(getResources().getString(R.string.toy_activity_title2));
        }
        toyGridView.setOnItemClickListener(new ToyItemClickListener(this));
    }
}
