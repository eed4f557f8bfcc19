/*
 * List adapter for notification entries. Each recycled row shows the sender's avatar loaded with
 * Picasso, plus nickname, time and content. An avatar tap opens that sender's PersonalHomePage,
 * through one click listener per row that is rebound to the current uid on every bind.
 */
package com.milavia.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milavia.activity.PersonalHomePage;
import com.milavia.beans.MsgNotifyList;
import com.milavia.hackbuteer.R;
import com.milavia.views.CircleImg;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class NotifyListAdapter extends BaseAdapter {

    private ArrayList<MsgNotifyList.Data.Info> items;
    private LayoutInflater inflater;
    private Context context;
    public NotifyListAdapter(Context context, ArrayList<MsgNotifyList.Data.Info> items){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the notification entry, so callers cannot get the data
        // object through getItem.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NotifyViewHolder holder = null;
        if(convertView == null){
            convertView = inflater.inflate(R.layout.activity_msg_item, null);
            holder = new NotifyViewHolder();
            holder.avatar = (CircleImg) convertView.findViewById(R.id.imgHeader);
            holder.nickname = (TextView)convertView.findViewById(R.id.tvNick);
            holder.comment = (TextView)convertView.findViewById(R.id.tvCom);
            holder.time = (TextView)convertView.findViewById(R.id.tvTime);
            // The listener is made once per inflated row and kept in the holder, so each bind only
            // swaps its uid instead of building a new listener.
            holder.avatarListener = new AvatarClickListener();
            holder.avatar.setOnClickListener(holder.avatarListener);
            convertView.setTag(holder);
        }else{
            holder = (NotifyViewHolder)convertView.getTag();
        }

        MsgNotifyList.Data.Info item = items.get(position);
        // The uid must be updated on every bind; otherwise a recycled row would open the profile
        // of the entry it showed before.
        holder.avatarListener.uid = item.getUid();
        // With an empty head image no load is started; any pending load is cancelled and the
        // recycled avatar is cleared.
        if(!TextUtils.isEmpty(item.getHead_img())) {
            // fit() scales the image to the avatar's measured bounds, and loading into the same
            // view replaces any earlier request for it.
            Picasso.with(context).load(item.getHead_img()).fit().into(holder.avatar);
        } else {
            Picasso.with(context).cancelRequest(holder.avatar);
            holder.avatar.setImageDrawable(null);
        }
        holder.nickname.setText(item.getNickname());
        holder.time.setText(item.getCreate_time());
        holder.comment.setText(item.getContent());

        return convertView;
    }

    private class NotifyViewHolder{
        CircleImg avatar;
        TextView nickname;
        TextView comment;
        TextView time;

        AvatarClickListener avatarListener;
    }

    private class AvatarClickListener implements View.OnClickListener {

        /**
         * Read when the avatar is tapped, so it holds the uid from the row's most recent bind.
         */
        private String uid;

        @Override
        public void onClick(View v) {
            // Uses the adapter's context to start the activity, passing the uid as the "uid"
            // extra.
            Intent intent = new Intent(context, PersonalHomePage.class);
            intent.putExtra("uid", uid);
            context.startActivity(intent);
        }
    }
}
