/*
 * Shows a list of friend filter categories, each as a name and a thumbnail. A selected item's name
 * gets a different text color. The list starts empty and is replaced wholesale by setBeans, which
 * then refreshes the rows. Rows are reused through a ViewHolder stored in the view tag. Thumbnails
 * go through the application's shared image loader with its shared display options.
 */
package com.milavia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.beans.FriendsCategory;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;

import java.util.ArrayList;
import java.util.List;

public class FriendsCategoryAdapter extends BaseAdapter {

    private List<FriendsCategory.MenuData.FilterData.Bean> beans;
    private Context context;

    public FriendsCategoryAdapter(Context context) {
        this.context = context;
        // Starting with an empty list means getCount returns 0, instead of failing, until setBeans
        // is called.
        beans = new ArrayList<>();
    }

    public void setBeans(List<FriendsCategory.MenuData.FilterData.Bean> beans) {
        // This keeps the caller's list itself, not a copy, and notifyDataSetChanged redraws the
        // rows from it.
        this.beans = beans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        if (view == null) {
            holder = new ViewHolder();

            // Child views are looked up only when a row is first inflated. Recycled rows take them
            // from the tag.
            view = View.inflate(context, R.layout.friends_category_item, null);
            holder.nameView = (TextView) view.findViewById(R.id.name);
            holder.thumbView = (ImageView) view.findViewById(R.id.image);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        FriendsCategory.MenuData.FilterData.Bean bean = beans.get(i);

        holder.nameView.setText(bean.getName());

        //设置选中和未选中时显示的颜色
        if (bean.isSelect()) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.pay_record_gray13));//设置颜色
        } else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.gray_normal));
        }

        // A null listener is passed because no load callbacks are needed here.
        PlayMusicApplication.imageLoader.displayImage(bean.getThumb(), holder.thumbView, PlayMusicApplication.imageOptions, null);

        return view;
    }


    private class ViewHolder {
        TextView nameView;
        ImageView thumbView;
    }


}
