/*
 * Turns drawable resource names into image rows. Each string is looked up by name as a drawable in
 * the app's own package, except the marker name for the delete key, which maps to a fixed icon.
 */
package com.milavia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.milavia.hackbuteer.R;

import java.util.List;

/**
 * 表情 adapter
 */
public class ExpressionListAdapter extends ArrayAdapter<String> {

    public ExpressionListAdapter(Context context, int textViewResourceId, List<String> objects) {
        super(context, textViewResourceId, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused as it is; only its image changes on each bind.
            convertView = View.inflate(getContext(), R.layout.row_expression, null);
        }
        ImageView iv = ((ImageView) convertView.findViewById(R.id.iv_expression));
        //文件名
        String filename = getItem(position);
        //删除符
        if ("delete_expression".equals(filename)) {
            iv.setImageResource(R.drawable.ee_delete);
        } else {
            // getIdentifier returns 0 when no drawable has this name.
            iv.setImageResource(getContext().getResources().getIdentifier(filename, "drawable", getContext().getPackageName()));
        }
        return convertView;
    }

}
