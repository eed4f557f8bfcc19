/*
 * Switches the selected category tab on the recommend screen. Each tab view is tagged with its
 * Integer index into menuBeans, and that tag also finds the previous tab in layout. On a change,
 * the old tab gets gray text and its normal thumb, and the new tab gets the light color and its
 * light thumb. selectedIndex and type are then updated before the list shows its refresh state and
 * onRefresh reloads.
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

class RecommendCategoryClickListener implements View.OnClickListener {
    final RecommedMKFragment fragment;
    final LinearLayout layout;

    RecommendCategoryClickListener(RecommedMKFragment fragment, LinearLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        Integer index = (Integer) v.getTag();
        // Clicking the tab that is already current does nothing.
        if (fragment.selectedIndex != index) {
            View prevView = layout.findViewWithTag(fragment.selectedIndex);
            FriendsCategory.MenuData.Bean currentBean = fragment.menuBeans.get(fragment.selectedIndex);
            // If the previous tab view is not found, only the new tab is styled.
            if (prevView != null) {
                TextView textview = (TextView) prevView.findViewById(R.id.tvHot);
                textview.setTextColor(fragment.getResources().getColor(R.color.gray_normal));
                ImageView gridImage = (ImageView) prevView.findViewById(R.id.imgHot);
                // An empty thumb URL leaves the image view as it is instead of loading.
                if (!TextUtils.isEmpty(currentBean.getThumb())) {
                    Picasso.with(fragment.activity).load(currentBean.getThumb()).into(gridImage);
                }
            }
            FriendsCategory.MenuData.Bean currentBeanTemp = fragment.menuBeans.get(index);
            TextView tv = (TextView) v.findViewById(R.id.tvHot);
            tv.setTextColor(fragment.getResources().getColor(R.color.gridview_item_tv_light));
            ImageView gridImage = (ImageView) v.findViewById(R.id.imgHot);
            if (!TextUtils.isEmpty(currentBeanTemp.getThumb_light())) {
                Picasso.with(fragment.activity).load(currentBeanTemp.getThumb_light()).into(gridImage);
            }
            fragment.selectedIndex = index;
            // The type must be set before onRefresh, because the request reads it.
            fragment.type = currentBeanTemp.getType();
            fragment.xListView.startRefresh();
            fragment.onRefresh();
        }
    }
}
