/*
 * Binds a list of dynamic posts into rows of activity_personal_dynamic_item. getView inflates a
 * row once, caches its views in a DynamicViewHolder kept as the row's tag, and on every bind
 * refills text, icons and images from the bean at that position. Each row owns five
 * DynamicActionClickListener objects whose type is fixed (1 audit, 2 like, 3 to 5 the three
 * pictures) and whose position is rewritten on each bind. Clicks go as (type, position) to the
 * listener set with setOnDynamicActionListener, and are dropped while none is set.
 */
package com.milavia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milavia.beans.DynamicList;
import com.milavia.hackbuteer.R;
import com.milavia.imageloader.ImageLoader;
import com.milavia.utils.AppPreferences;
import com.milavia.views.CircleImg;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DynamicAdapter extends BaseAdapter
{
  private Context context;
  private LayoutInflater inflater;
  private ArrayList<DynamicList.Data.DynamicBean> dynamics;
  private ImageLoader imageLoader;
  private DynamicAdapter.OnDynamicActionListener actionListener;
  /**
   * Set by the caller; when false, rows with status 3 show the audit area even without audit
   * permission.
   */
  private boolean isOwnPage;

    public DynamicAdapter(Context paramContext, ArrayList<DynamicList.Data.DynamicBean> paramArrayList, boolean paramBoolean)
    {
        context = paramContext;
        inflater = LayoutInflater.from(paramContext);
        dynamics = paramArrayList;
        imageLoader = new ImageLoader(paramContext);
        imageLoader.setCacheEnabled(false);
        isOwnPage = paramBoolean;
        // a third of the screen width
        imageLoader.setRequiredSize(((WindowManager)paramContext.getSystemService("window")).getDefaultDisplay().getWidth() / 3);
    }

    /**
     * The row count follows the list passed in, so callers that change it must call
     * notifyDataSetChanged.
     */
    public int getCount()
    {
        return dynamics.size();
    }

    /**
     * Returns null for every position, and getItemId returns 0 for all; rows are reached through
     * the list and the positions the click callbacks report.
     */
    public Object getItem(int paramInt)
    {
        return null;
    }

    public long getItemId(int paramInt)
    {
        return 0L;
    }

  public View getView(int position, View convertView, ViewGroup parent){
      DynamicAdapter.DynamicViewHolder holder;
      // A new row wires its click listeners once here; a recycled row reuses the holder and its
      // listeners from the tag.
      if(convertView == null){
          holder = new DynamicAdapter.DynamicViewHolder();
          convertView = inflater.inflate(R.layout.activity_personal_dynamic_item,null);
          holder.avatarView = convertView.findViewById(R.id.imgHeader);
          holder.sexView = convertView.findViewById(R.id.imgSex);
          holder.addFocusView = convertView.findViewById(R.id.imgAddFocus);
          holder.vipView = convertView.findViewById(R.id.imgVip);
          holder.toyView = convertView.findViewById(R.id.imgToy);
          holder.picView1 = convertView.findViewById(R.id.imgPic1);
          holder.picView2 = convertView.findViewById(R.id.imgPic2);
          holder.picView3 = convertView.findViewById(R.id.imgPic3);
          holder.likeView = convertView.findViewById(R.id.imgLike);
          holder.nickView = convertView.findViewById(R.id.tvNick);
          holder.addFocusText = convertView.findViewById(R.id.tvAddFocus);
          holder.contentView = convertView.findViewById(R.id.tvContent);
          holder.timeView = convertView.findViewById(R.id.tvTime);
          holder.auditView = convertView.findViewById(R.id.tvAudit);
          holder.commentCountView = convertView.findViewById(R.id.tvCommNum);
          holder.likeCountView = convertView.findViewById(R.id.tvLikeNum);
          holder.auditLayout = convertView.findViewById(R.id.layAudit);
          // Type codes sent to OnDynamicActionListener: 1 audit, 2 like, 3 to 5 the first to third
          // picture.
          holder.auditClick = new DynamicAdapter.DynamicActionClickListener(1);
          holder.auditLayout.setOnClickListener(holder.auditClick);
          // The add-focus area is hidden on every row this adapter builds.
          convertView.findViewById(R.id.layAddFocus).setVisibility(View.GONE);
          holder.likeClick = new DynamicAdapter.DynamicActionClickListener(2);
          convertView.findViewById(R.id.layLike).setOnClickListener(holder.likeClick);
          holder.pic1Click = new DynamicAdapter.DynamicActionClickListener(3);
          holder.picView1.setOnClickListener(holder.pic1Click);
          holder.pic2Click = new DynamicAdapter.DynamicActionClickListener(4);
          holder.picView2.setOnClickListener(holder.pic2Click);
          holder.pic3Click = new DynamicAdapter.DynamicActionClickListener(5);
          holder.picView3.setOnClickListener(holder.pic3Click);
          convertView.setTag(holder);
      }else{
          holder = (DynamicAdapter.DynamicViewHolder)convertView.getTag();
      }
      // Positions are rewritten on each bind because a recycled row's listeners still hold the
      // position of the item it last showed. For example, a row built for item 0 and reused for
      // item 7 must report 7.
      holder.auditClick.position = position;
      holder.likeClick.position = position;
      holder.pic1Click.position = position;
      holder.pic2Click.position = position;
      holder.pic3Click.position = position;
      DynamicList.Data.DynamicBean dbb = dynamics.get(position);
      holder.nickView.setText(dbb.getNickname());
      // Empty or null content hides the text view; a later bind with content shows it again.
      if(TextUtils.isEmpty(dbb.getContent())){
          holder.contentView.setVisibility(View.GONE);
      }else{
          holder.contentView.setText(dbb.getContent());
          holder.contentView.setVisibility(View.VISIBLE);
      }
      holder.timeView.setText(dbb.getCreate_time());
      // Counts are turned into Strings first, because an int passed straight to setText would be
      // looked up as a resource id.
      holder.commentCountView.setText(new StringBuilder().append("").append(dbb.getComments()).toString());
      holder.likeCountView.setText(new StringBuilder().append("").append(dbb.getLikes()).toString());
      // The audit area shows for a user whose audit permission is 1, or for a rejected post
      // (status 3) on someone else's page. For example, status 3 with isOwnPage false shows it,
      // while status 3 on one's own page without permission hides it.
      if (AppPreferences.getInstance(context).getAuditPermissions() == 1 || (!isOwnPage && dbb.getStatus() == 3)) {
          holder.auditLayout.setVisibility(View.VISIBLE);
      } else {
          holder.auditLayout.setVisibility(View.GONE);
      }
      // Status codes map to wait (0), pass (1, with a separate text when obscene is 1), self (2)
      // and reject (3); other values set no text.
      switch (dbb.getStatus()) {
          case 0:
              holder.auditView.setText(context.getString(R.string.audit_wait));
              break;
          case 1:
              boolean sex = dbb.getObscene() == 1;
              if (sex) {
                  holder.auditView.setText(context.getString(R.string.audit_pass_sex));
              } else {
                  holder.auditView.setText(context.getString(R.string.audit_pass));
              }
              break;
          case 2:
              holder.auditView.setText(context.getString(R.string.audit_self));
              break;
          case 3:
              holder.auditView.setText(context.getString(R.string.audit_reject));
              break;
      }

      // With no head image any pending avatar load is cancelled and the avatar is cleared.
      if(!TextUtils.isEmpty(dbb.getHead_img())){
          Picasso.with(context).load(dbb.getHead_img()).fit().into(holder.avatarView);
      }else{
          Picasso.with(context).cancelRequest(holder.avatarView);
          holder.avatarView.setImageDrawable(null);
      }

      // Sex 1 picks the woman icon; any other value, 0 included, picks the man icon.
      if (dbb.getSex() == 1) {
          holder.sexView.setImageResource(R.mipmap.focus_woman);
      } else {
          holder.sexView.setImageResource(R.mipmap.focus_man);
      }
      // Any nonzero vip value shows the badge.
      if (dbb.getVip() != 0) {
          holder.vipView.setVisibility(View.VISIBLE);
      } else {
          holder.vipView.setVisibility(View.GONE);
      }
      // is_like 1 shows the liked icon; any other value shows the unliked one.
      if (dbb.getIs_like() == 1) {
          holder.likeView.setImageResource(R.mipmap.focus_like_2);
      } else {
          holder.likeView.setImageResource(R.mipmap.focus_like_22);
      }
      // The toy image is shown only when a device thumbnail URL is present.
      if (!TextUtils.isEmpty(dbb.getDevice_thumb())) {
          Picasso.with(context).load(dbb.getDevice_thumb()).fit().into(holder.toyView);
          holder.toyView.setVisibility(View.VISIBLE);
      } else {
          holder.toyView.setVisibility(View.GONE);
      }
      // Up to three pictures are shown. When at least one exists, the unused slots become
      // INVISIBLE rather than GONE, so they still take up their space; for example, two images
      // give VISIBLE, VISIBLE, INVISIBLE. A null or empty list hides all three. Each URL gets the
      // same suffix appended before loading.
      if (dbb.getImages() != null) {
          int size = dbb.getImages().size();
          if (size == 0) {
              holder.picView1.setVisibility(View.GONE);
              holder.picView2.setVisibility(View.GONE);
              holder.picView3.setVisibility(View.GONE);
          } else if (size == 1) {
              holder.picView1.setVisibility(View.VISIBLE);
              holder.picView2.setVisibility(View.INVISIBLE);
              holder.picView3.setVisibility(View.INVISIBLE);
              Picasso.with(context).load(dbb.getImages().get(0)+"!/fw/100").into(holder.picView1);
          } else if (size == 2) {
              holder.picView1.setVisibility(View.VISIBLE);
              holder.picView2.setVisibility(View.VISIBLE);
              holder.picView3.setVisibility(View.INVISIBLE);

              Picasso.with(context).load(dbb.getImages().get(0)+"!/fw/100").into(holder.picView1);
              Picasso.with(context).load(dbb.getImages().get(1)+"!/fw/100").into(holder.picView2);
          } else if (size == 3) {
              holder.picView1.setVisibility(View.VISIBLE);
              holder.picView2.setVisibility(View.VISIBLE);
              holder.picView3.setVisibility(View.VISIBLE);
              Picasso.with(context).load(dbb.getImages().get(0)+"!/fw/100").into(holder.picView1);
              Picasso.with(context).load(dbb.getImages().get(1)+"!/fw/100").into(holder.picView2);
              Picasso.with(context).load(dbb.getImages().get(2)+"!/fw/100").into(holder.picView3);
          }
      } else {
          holder.picView1.setVisibility(View.GONE);
          holder.picView2.setVisibility(View.GONE);
          holder.picView3.setVisibility(View.GONE);
      }


      return convertView;
  }

    /**
     * Only one listener is held: a later call replaces the earlier one, and null stops forwarding.
     */
    public void setOnDynamicActionListener(DynamicAdapter.OnDynamicActionListener paramOnDynamicActionListener)
    {
        actionListener = paramOnDynamicActionListener;
    }

    private class DynamicActionClickListener
            implements View.OnClickListener
    {
        private int position;
        private int type;

        public DynamicActionClickListener(int paramInt)
        {
            type = paramInt;
        }

        /**
         * Reads actionListener at click time, so a listener set after the rows were built still
         * receives clicks.
         */
        public void onClick(View paramView)
        {
            if (actionListener != null)
                actionListener.onClick(type, position);
        }
    }

    /**
     * Holds a row's looked-up views and its five click listeners, so rebinding needs no
     * findViewById.
     */
    private class DynamicViewHolder
    {
        CircleImg avatarView;
        ImageView sexView;
        ImageView vipView;
        ImageView toyView;
        ImageView picView1;
        ImageView picView2;
        ImageView picView3;
        ImageView likeView;
        ImageView addFocusView;
        TextView nickView;
        TextView addFocusText;
        TextView contentView;
        TextView timeView;
        TextView auditView;
        TextView commentCountView;
        TextView likeCountView;
        LinearLayout auditLayout;
        DynamicAdapter.DynamicActionClickListener auditClick;
        DynamicAdapter.DynamicActionClickListener likeClick;
        DynamicAdapter.DynamicActionClickListener pic1Click;
        DynamicAdapter.DynamicActionClickListener pic2Click;
        DynamicAdapter.DynamicActionClickListener pic3Click;

        private DynamicViewHolder()
        {

        }
    }

    /**
     * Called with the action type first and the row position second.
     */
    public static abstract interface OnDynamicActionListener
    {
        public abstract void onClick(int paramInt1, int paramInt2);
    }
}
