/*
 * Shows emoji icons as adapter rows, one image view per row, using the drawable resource id stored
 * in each EmojBean. Row views are recycled through a tagged holder.
 */
package com.milavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.milavia.beans.EmojBean;
import com.milavia.hackbuteer.R;

import java.util.List;

public class EmojiListAdapter extends BaseAdapter {
    
    private List<EmojBean> emojis;
    private Context context;
    private LayoutInflater inflater;
    
    public EmojiListAdapter(Context context, List<EmojBean> list) {
        this.emojis = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return emojis.size();
    }

    @Override
    public Object getItem(int position) {
        return emojis.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just the positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EmojiViewHolder holder;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.row_expression_emoj,null);
            holder = new EmojiViewHolder();
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_expression);
            convertView.setTag(holder);
        } else {
            holder = (EmojiViewHolder) convertView.getTag();
        }
        
        EmojBean emoj = emojis.get(position);
        // The icon is set as the view's background, not its image content, so it is stretched to
        // the view's bounds.
        holder.iconView.setBackgroundResource(emoj.getIcon());
            
        return convertView;
    }
    
    private class EmojiViewHolder {
        ImageView iconView;
    }

}
