/*
 * Item click listener for the toy list. It takes the toy at the tapped row from the screen's toys
 * list and starts WebActivity with that toy's name and link as the "name" and "link" extras.
 */
package com.milavia.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.milavia.beans.UserInfo;
import com.milavia.hackbuteer.R;

/**
 * Opens the product page of the tapped toy; a toy without a link does nothing.
 */
class ToyItemClickListener implements AdapterView.OnItemClickListener {

    final ToyActivity activity;

    ToyItemClickListener(ToyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes activity.toys directly, so that list must be the one the adapter shows,
        // in the same order.
        UserInfo.DeviceInfos toy = activity.toys.get(position);
        if (!TextUtils.isEmpty(toy.getLink())) {
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("name", toy.getDevice_name());
            intent.putExtra("link", toy.getLink());
            activity.startActivity(intent);
            // Animates the web page sliding in from the right.
            activity.overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
        }
    }

}
