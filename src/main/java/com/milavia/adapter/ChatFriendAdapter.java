/*
 * Binds a list of chat friend records to list rows, reusing row views through a tag-held
 * ViewHolder. Each bind fills the name, signature, sex icon, avatar and optional device image, and
 * shows a selection mark when edit mode is on. Avatar and device images load asynchronously
 * through Picasso. A click on the avatar hands the row's record to FriendClickListener, which
 * reads this adapter's context to open the friend's page.
 */
package com.milavia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.db.ChatMessageRecord;
import com.milavia.hackbuteer.R;
import com.milavia.utils.AppUtils;
import com.milavia.views.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ChatFriendAdapter extends BaseAdapter {
    private static final String TAG = "HBChatFriendAdapter";
    private LayoutInflater inflater;
    /**
     * The constructor stores the caller's list as given, so rows always read the caller's current
     * contents.
     */
    private ArrayList<ChatMessageRecord> records;
    /**
     * False until setEditMode is called. It decides whether the selection icon is shown in every
     * row.
     */
    private boolean editMode;

    Context context;

    public ChatFriendAdapter(Context context, ArrayList<ChatMessageRecord> records) {
        inflater = LayoutInflater.from(context);
        this.records = records;
        this.context = context;
    }

    public void setEditMode(boolean enable) {
        editMode = enable;
        // Redraws the visible rows so that their selection icons appear or disappear at once.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        // This returns the position boxed as an Integer, not the record at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row gets its child views looked up once and stored in its tag. A recycled row
        // reuses those lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.chat_firend_item, null);

            holder.avatar = (RoundedImageView) convertView.findViewById(R.id.avatar);
            holder.nameText = (TextView) convertView.findViewById(R.id.name);
            holder.msgText = (TextView) convertView.findViewById(R.id.tvMsg);
            holder.deviceImage = (RoundedImageView) convertView.findViewById(R.id.device_img);
            holder.sexIcon = (ImageView) convertView.findViewById(R.id.sex_img);
            holder.selectIcon = (ImageView) convertView.findViewById(R.id.imgSelect);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChatMessageRecord record = records.get(position);
        // Every branch sets visibility explicitly, because a recycled row keeps whatever state its
        // previous record left on it.
        if (editMode) {
            holder.selectIcon.setVisibility(View.VISIBLE);
            // Only a value of 1 shows the checked mark. Any other value shows the empty circle.
            if (record.getCheckk() == 1) {
                holder.selectIcon.setImageResource(R.mipmap.ysh_register_gou);
            } else {
                holder.selectIcon.setImageResource(R.mipmap.ysh_register_quan);
            }
        } else {
            holder.selectIcon.setVisibility(View.GONE);
        }


        // For example, remark "Bob" and nickname "bobby" display as "Bob(bobby)" in the lighter
        // color.
        if (!TextUtils.isEmpty(record.getNickremark())) {
            holder.nameText.setText(record.getNickremark() + "(" + record.getNickname() + ")");
            holder.nameText.setTextColor(context.getResources().getColor(R.color.gridview_item_tv_light));//设置颜色
        } else if ("".equals(record.getNickname())) {
            holder.nameText.setText(record.getUid());
            holder.nameText.setTextColor(context.getResources().getColor(R.color.pay_record_gray1));//设置颜色

        } else {
            holder.nameText.setText(record.getNickname());
            holder.nameText.setTextColor(context.getResources().getColor(R.color.pay_record_gray1));//设置颜色
        }
        ///设置设备图标
        if (AppUtils.isChineseChina()) {
            if (record.getDevice_thumb() != null && !"".equals(record.getDevice_thumb())) {
                holder.deviceImage.setVisibility(View.VISIBLE);
                Picasso.with(context).load(record.getDevice_thumb()).placeholder(R.drawable.empty_photo).error(R.drawable.empty_photo).fit().into(holder.deviceImage);
            } else {
                holder.deviceImage.setVisibility(View.GONE);
            }
        } else {
            holder.deviceImage.setVisibility(View.GONE);
        }
        //设置性别
        if (record.getSex() == 1) {
            holder.sexIcon.setBackgroundResource(R.mipmap.search_friend_gril);
        } else {
            holder.sexIcon.setBackgroundResource(R.mipmap.search_friend_man);
        }
        //设置头像
        if (record.getSex() == 1) { // 女
            if (record.getHead_img() != null && record.getHead_img().length() > 0) {
                Picasso.with(context).load(record.getHead_img()).placeholder(R.mipmap.default_girl).error(R.mipmap.default_girl).fit().into(holder.avatar);
            } else {
                // Cancelling first stops a pending load, started for this recycled row's previous
                // record, from replacing the default image afterwards.
                Picasso.with(context).cancelRequest(holder.avatar);
                holder.avatar.setImageResource(R.mipmap.default_girl);
            }
        } else {
            if (!TextUtils.isEmpty(record.getHead_img())) {
                Picasso.with(context).load(record.getHead_img()).placeholder(R.mipmap.default_man).error(R.mipmap.default_man).fit().into(holder.avatar);
            } else {
                Picasso.with(context).cancelRequest(holder.avatar);
                holder.avatar.setImageResource(R.mipmap.default_man);
            }
        }
        //设置签名
        holder.msgText.setText(record.getSignature());
        // A fresh listener is set on each bind, so a click always opens the record the row
        // currently shows.
        holder.avatar.setOnClickListener(new FriendClickListener(this, record));
        return convertView;
    }

    private class ViewHolder {
        RoundedImageView avatar, deviceImage;
        TextView nameText;
        TextView msgText;
        ImageView selectIcon;
        ImageView sexIcon;
    }

}
