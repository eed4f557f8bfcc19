/*
 * Lists comment records as rows showing the commenter's avatar, nickname and time, plus the
 * comment and the content it refers to. The comment appears as emoji-rendered text or as an image
 * marker, and the content as its first image or as text. Each inflated row gets one profile click
 * listener on the avatar. Its uid is rewritten on every bind, so a tap opens PersonalHomePage for
 * the row now shown. The comment and content areas switch visibility both ways, because a recycled
 * row may still carry the other state.
 */
package com.milavia.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.activity.PersonalHomePage;
import com.milavia.beans.FocusComList;
import com.milavia.hackbuteer.R;
import com.milavia.utils.SmileUtils;
import com.milavia.views.CircleImg;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FocusCommentAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<FocusComList.Data> comments;

    public FocusCommentAdapter(Context context, ArrayList<FocusComList.Data> comments) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.comments = comments;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as an Integer; the record can only be reached through the
        // comments list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentViewHolder viewHolder = null;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.activity_focus_comment_list_item, null);
            viewHolder = new CommentViewHolder();
            viewHolder.headerImage = (CircleImg) convertView.findViewById(R.id.imgHeader);
            viewHolder.nicknameView = (TextView) convertView.findViewById(R.id.tvNick);
            viewHolder.commentImage = (ImageView) convertView.findViewById(R.id.imgCom);
            viewHolder.commentText = (TextView) convertView.findViewById(R.id.tvCom);
            viewHolder.contentImage = (ImageView) convertView.findViewById(R.id.imgContent);
            viewHolder.contentText = (TextView) convertView.findViewById(R.id.tvContent);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.tvTime);

            // Created once per inflated view; after that only its uid changes.
            viewHolder.clickHandler = new UserProfileClickListener();
            viewHolder.headerImage.setOnClickListener(viewHolder.clickHandler);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CommentViewHolder) convertView.getTag();
        }

        FocusComList.Data item = comments.get(position);
        // Must be set on every bind. Otherwise a recycled row would open the profile of the record
        // it showed before.
        viewHolder.clickHandler.uid = item.getUid();
        // An empty avatar URL skips loading; any pending load is cancelled and the recycled
        // row's avatar is cleared.
        if (!TextUtils.isEmpty(item.getHead_img())) {
            Picasso.with(context).load(item.getHead_img()).fit().into(viewHolder.headerImage);
        } else {
            Picasso.with(context).cancelRequest(viewHolder.headerImage);
            viewHolder.headerImage.setImageDrawable(null);
        }
        viewHolder.nicknameView.setText(item.getNickname());
        viewHolder.timeView.setText(item.getCreate_time());

        // Type 0 is a text comment, converted by SmileUtils into a Spannable. Any other type hides
        // the text and shows the comment image view, whose picture is not set here.
        if (0 == item.getType()) {
            viewHolder.commentImage.setVisibility(View.GONE);
            viewHolder.commentText.setVisibility(View.VISIBLE);
            Spannable span = SmileUtils.getSmiledText(context, item.getComment());
            viewHolder.commentText.setText(span, TextView.BufferType.SPANNABLE);
        } else {
            viewHolder.commentImage.setVisibility(View.VISIBLE);
            viewHolder.commentText.setVisibility(View.GONE);
        }

        // Only the first image is loaded, with a fixed suffix on its URL and a placeholder while
        // loading; the content text is hidden in that case.
        if (null != item.getImages() && 0 < item.getImages().size()) {
            viewHolder.contentText.setVisibility(View.GONE);
            viewHolder.contentImage.setVisibility(View.VISIBLE);
            Picasso.with(context).load(item.getImages().get(0) + "!/fw/100").placeholder(R.drawable.empty_photo).into(viewHolder.contentImage);
        } else {
            viewHolder.contentText.setVisibility(View.VISIBLE);
            viewHolder.contentImage.setVisibility(View.GONE);
            viewHolder.contentText.setText(item.getContent());
        }

        return convertView;
    }

    private class CommentViewHolder {
        CircleImg headerImage;
        TextView nicknameView;
        ImageView commentImage;
        TextView commentText;
        ImageView contentImage;
        TextView contentText;
        TextView timeView;

        UserProfileClickListener clickHandler;
    }

    private class UserProfileClickListener implements View.OnClickListener {

        /**
         * Null until the first bind sets it; it is sent as the "uid" extra.
         */
        private String uid;

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, PersonalHomePage.class);
            intent.putExtra("uid", uid);
            context.startActivity(intent);
        }
    }

}
