/*
 * Switches the selected category tab of the rank list. The clicked view's tag holds its index into
 * menuBeans, and the same tag value finds the previous tab inside layout. On a change, the old tab
 * returns to gray text and its normal thumb, and the new tab gets the light color and light thumb.
 * The listener then records selectedIndex and selectedType, scrolls the list to the top, and posts
 * message 0 to the fragment's handler 5 ms later to start the refresh.
 */
package com.milavia.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milavia.beans.FriendsCategory;
import com.milavia.hackbuteer.R;
import com.squareup.picasso.Picasso;

class RankCategoryClickListener implements View.OnClickListener {
    final RankListMKFragment fragment;
    final LinearLayout layout;

    RankCategoryClickListener(RankListMKFragment fragment, LinearLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // Tab views must carry an Integer tag. Clicking the tab that is already selected does
        // nothing.
        Integer index = (Integer) v.getTag();
        if (fragment.selectedIndex != index) {
            View prevView = layout.findViewWithTag(fragment.selectedIndex);
            FriendsCategory.MenuData.Bean currentBean = fragment.menuBeans.get(fragment.selectedIndex);
            // If the old tab view is not found, only the new tab is restyled.
            if (prevView != null) {
                TextView textview = (TextView) prevView.findViewById(R.id.tvHot);
                textview.setTextColor(fragment.getResources().getColor(R.color.gray_normal));
                ImageView gridImage = (ImageView) prevView.findViewById(R.id.imgHot);
                if (!TextUtils.isEmpty(currentBean.getThumb())) {
                    Picasso.with(fragment.activity).load(currentBean.getThumb()).into(gridImage);
                }
            }
            FriendsCategory.MenuData.Bean prevBean = fragment.menuBeans.get(index);
            TextView tv = (TextView) v.findViewById(R.id.tvHot);
            tv.setTextColor(fragment.getResources().getColor(R.color.gridview_item_tv_light));
            ImageView gridImage = (ImageView) v.findViewById(R.id.imgHot);
            if (!TextUtils.isEmpty(prevBean.getThumb_light())) {
                Picasso.with(fragment.activity).load(prevBean.getThumb_light()).into(gridImage);
            }
            fragment.selectedIndex = index;
            fragment.selectedType = prevBean.getType();
            fragment.listView.setSelection(0);
            fragment.handler.sendEmptyMessageDelayed(0, 5);
        }
    }
}
