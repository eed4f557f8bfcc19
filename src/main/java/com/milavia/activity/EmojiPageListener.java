/*
 * Keeps the two emoji tab headers in step with the emoji pager. The tab for the current page group
 * is shown white and the other gray, updated on every scroll callback rather than only when a page
 * is selected.
 */
package com.milavia.activity;

import android.support.v4.view.ViewPager;

import com.milavia.hackbuteer.R;

class EmojiPageListener implements ViewPager.OnPageChangeListener{
    final ChatActivity activity;
    EmojiPageListener(ChatActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Pages 0 and 1 belong to one tab and pages from 2 on belong to the other. For example,
        // while dragging from page 1 toward page 2, position stays 1 until the pager lands on 2,
        // and only then do the colours swap.
        if(position > 1){
            activity.emojQQTab.setBackgroundColor(activity.getResources().getColor(R.color.btn_white_normal));
            activity.emojRabbitTab.setBackgroundColor(activity.getResources().getColor(R.color.pay_record_gray6));
        }else{
            activity.emojQQTab.setBackgroundColor(activity.getResources().getColor(R.color.pay_record_gray6));
            activity.emojRabbitTab.setBackgroundColor(activity.getResources().getColor(R.color.btn_white_normal));
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
