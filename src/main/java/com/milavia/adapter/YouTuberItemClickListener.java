/*
 * Opens PersonalHomePage for the KXInfo entry whose avatar was tapped, sending that entry's uid as
 * the "uid" extra through the YouTuberAdapter's context. The entry is captured when the row is
 * bound, so the tap follows the row's current data.
 */
package com.milavia.adapter;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.PersonalHomePage;
import com.milavia.beans.YouTuberList;

class YouTuberItemClickListener implements View.OnClickListener {
    final YouTuberAdapter adapter;
    final YouTuberList.Info.KXInfo info;

    YouTuberItemClickListener(YouTuberAdapter adapter1, YouTuberList.Info.KXInfo kxinfo) {
        adapter = adapter1;
        info = kxinfo;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, PersonalHomePage.class);
        intent.putExtra("uid", info.getUid());
        adapter.context.startActivity(intent);
    }
}
