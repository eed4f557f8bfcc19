/*
 * Sends a tapped emoji from the grid: the adapter item at the tapped position is cast to EmojBean,
 * its identity code is logged, and its name and identity code are passed to sendExpression.
 */
package com.milavia.activity;

import android.view.View;
import android.widget.AdapterView;

import com.milavia.adapter.EmojiListAdapter;
import com.milavia.beans.EmojBean;
import com.milavia.utils.FileLogger;

class EmojItemClickListener implements AdapterView.OnItemClickListener  {
    final ChatActivity activity;
    final EmojiListAdapter adapter;
    EmojItemClickListener(ChatActivity act, EmojiListAdapter eda) {
        activity = act;
        adapter = eda;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EmojBean bean = (EmojBean) adapter.getItem(position);
        FileLogger.d("ChatActivity","kaven.....表情被点击position=" + position + " filename=" + bean.getIdentityCode());

        activity.sendExpression(bean.getName(),bean.getIdentityCode());
    }
}
