/*
 * List adapter for a single-choice text menu. It binds each string from the given list to a
 * recycled row, and the row whose index equals the selected position gets a white background, a
 * leading marker icon and the select text color. setSelected changes that index and redraws the
 * list.
 */
package com.milavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milavia.hackbuteer.R;

import java.util.List;

public class MenuItemAdapter extends BaseAdapter {

    private List<String> items = null;
    private Context context = null;
    /**
     * Row index shown as selected; it starts at 0, so the first row is highlighted before any call
     * to setSelected.
     */
    private int selected = 0;

    public MenuItemAdapter(Context context, List<String> items){
        this.context = context;
        this.items = items;
    }

    /**
     * No range check: an index outside 0..getCount()-1 leaves every row in the normal style.
     */
    public void setSelected(int selected){
        this.selected = selected;
        this.notifyDataSetChanged();
    }

    public int getSelected(){
        return this.selected;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int arg0) {
        return getItemAt(arg0);
    }

    public String getItemAt(int pos){
        return items.get(pos);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int arg0, View arg1, ViewGroup arg2) {
        MenuViewHolder holder = null;
        // A null convertView gets a fresh inflate with its holder stored as the tag; otherwise the
        // tag from the earlier inflate is reused, which avoids another findViewById.
        if(arg1 == null){
            holder = new MenuViewHolder();
            arg1 = LayoutInflater.from(context).inflate(R.layout.hb_activity_massage_model_list_menu_item, null);
            holder.title = (TextView)arg1.findViewById(R.id.hb_activity_massage_model_list_menu_item_text);
            arg1.setTag(holder);
        }else{
            holder = (MenuViewHolder)arg1.getTag();
        }
        holder.title.setText(getItemAt(arg0));
        // Both branches set background, icon and color, because a recycled row may still carry the
        // other style; with selected = 2, row 2 gets the white background and marker while rows 0,
        // 1, 3 are reset to the normal background with no icon.
        if(arg0 == selected){
            holder.title.setBackgroundResource(R.color.system_color_white);
            holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.hb_massage_model_list_item_select_left,
                    0, 0, 0);
            holder.title.setTextColor(context.getResources().getColor(R.color.hb_massage_model_list_menu_text_select));
        }else{
            holder.title.setBackgroundResource(R.mipmap.hb_massage_model_list_menu_normal);
            holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            holder.title.setTextColor(context.getResources().getColor(R.color.hb_massage_model_list_menu_text_normal));
        }
        return arg1;
    }

    private class MenuViewHolder{
        TextView title;
    }
}
