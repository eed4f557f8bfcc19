/*
 * List adapter for mode entries. Each row shows the mode name with a play icon, plus either a
 * select label or a change button, depending on the type fixed at construction. The selected index
 * picks the highlighted icon, and style picks one of several normal icons for the other rows. For
 * non-default modes the change button routes clicks to the OnModeSelectListener; for default modes
 * it shows a select image and no listener.
 */
package com.milavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.milavia.bean.ModeType;
import com.milavia.hackbuteer.R;

import java.util.List;

public class ModeListAdapter2 extends BaseAdapter {

    private List<ModeType> modes = null;
    private Context context = null;
    /**
     * Starts at -1, which matches no position, so no row is highlighted until setSelected is
     * called.
     */
    private int selected = -1;

    /**
     * Package-visible so ModeChangeClickListener can read it when a change button is clicked.
     */
    OnModeSelectListener listener = null;

    /**
     * Values 1 to 5 pick an alternative normal icon; 0 or any other value keeps the base normal
     * icon.
     */
    private int style = 0;
    /**
     * Set only in the constructor: 1 shows the select label and hides the change button, and any
     * other value does the reverse.
     */
    private int type;

    public ModeListAdapter2(Context context, List<ModeType> modes,int type){
        this.context = context;
        this.modes = modes;
        this.type = type;
    }

    public void setListener(OnModeSelectListener listener){
        this.listener = listener;
    }

    public void setModes(List<ModeType> modes){
        this.modes = modes;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh the list; the new icon appears on the next getView, for example after
     * setSelected or setModes.
     */
    public void setStyle(int style){
        this.style = style;
    }

    public void setSelected(int selected){
        this.selected = selected;
        this.notifyDataSetChanged();
    }

    public int getSelected(){
        return this.selected;
    }

    @Override
    public int getCount() {
        return modes.size();
    }

    @Override
    public Object getItem(int arg0) {
        return getModeAt(arg0);
    }

    public ModeType getModeAt(int pos){
        return modes.get(pos);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(final int arg0, View arg1, ViewGroup arg2) {
        ModeViewHolder holder = null;
        if(arg1 == null){
            holder = new ModeViewHolder();
            arg1 = LayoutInflater.from(context).inflate(R.layout.hb_activity_massage_model_list_content_item, null);
            holder.title = (TextView)arg1.findViewById(R.id.hb_activity_massage_model_list_content_title);
            holder.changeButton = (ImageButton)arg1.findViewById(R.id.hb_activity_massage_model_list_content_btn_change);
            holder.selectButton = (TextView) arg1.findViewById(R.id.hb_activity_massage_model_list_content_btn_select);
            arg1.setTag(holder);
        }else{
            holder = (ModeViewHolder)arg1.getTag();
        }
        ModeType mode = getModeAt(arg0);
        holder.title.setText(mode.modeName);
        // The change button is still configured further down even when it is hidden here, so its
        // image and listener stay in step with the row.
        if(type == 1){
            holder.selectButton.setVisibility(View.VISIBLE);
            holder.changeButton.setVisibility(View.GONE);
        }else{
            holder.selectButton.setVisibility(View.GONE);
            holder.changeButton.setVisibility(View.VISIBLE);
        }
        // The base normal icon is set first, and a matching style then overrides it; for example,
        // style 3 on a row that is not selected ends with the normal4 icon.
        if(arg0 == selected){
            holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.hb_massage_model_list_content_play_select,
                    0, 0, 0);
        }else{
            holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.hb_massage_model_list_content_play_normal,
                    0, 0, 0);

            // These checks are independent ifs, but only one can match a given style value, so at
            // most one override is applied.
            if(style == 1){
                holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.hb_massage_model_list_content_play_normal2,
                        0, 0, 0);
            }
            if(style == 2){
                holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.hb_massage_model_list_content_play_normal3,
                        0, 0, 0);
            }
            if(style == 3){
                holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.hb_massage_model_list_content_play_normal4,
                        0, 0, 0);
            }
            if(style == 4){
                holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.hb_massage_model_list_content_play_normal5,
                        0, 0, 0);
            }
            if(style == 5){
                holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.hb_massage_model_list_content_play_normal6,
                        0, 0, 0);
            }
        }

        // isDefaultMode == 1 marks the default mode; any other value, including 0, shows the
        // change image and a clickable button.
        if(mode.isDefaultMode == 1){
            holder.changeButton.setImageResource(R.mipmap.hb_massage_model_list_content_select);
            // Clearing the listener matters because a recycled button may still hold a listener
            // bound to another row's position.
            holder.changeButton.setOnClickListener(null);
        }else{
            holder.changeButton.setImageResource(R.mipmap.hb_massage_model_list_content_change);
            // A new listener is made for each bind and captures the current position, so a click
            // reports the row as it was when last bound.
            holder.changeButton.setOnClickListener(new ModeChangeClickListener(this, arg0));
        }
        return arg1;
    }

    private class ModeViewHolder{
        TextView title;
        ImageButton changeButton;
        TextView selectButton;
    }

    public interface OnModeSelectListener{
        void onModeSelect(int pos);
    }
}
