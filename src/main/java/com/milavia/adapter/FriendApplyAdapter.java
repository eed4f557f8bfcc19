/*
 * Shows friend requests in rows of row_invite_msg and fetches each requester's profile lazily. The
 * first time a bean with loadInfoState 0 is bound, getView marks it 1 and calls
 * updateFriendApply2, which posts the requester's fid and the saved token.
 * FriendInfoResponseHandler then writes the profile into the database and the bean and calls
 * notifyDataSetChanged, so the row is rebound with the new values. Accept and refuse taps reach
 * the OnItemActionListener as action 1 or 2 with the row position, and avatar taps open the
 * requester's home page.
 */
package com.milavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milavia.db.FriendApplyBean;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.AppUtils;
import com.milavia.utils.FileLogger;
import com.milavia.views.RoundedImageView;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendApplyAdapter extends BaseAdapter
{
  /**
   * The same tag text is used by FriendInfoResponseHandler's log line.
   */
  private static final String TAG = "NewFriendsMsgAdapter";
  Context context;
  private LayoutInflater inflater;
  private List<FriendApplyBean> applies;
  private FriendApplyAdapter.OnItemActionListener itemListener;

  public FriendApplyAdapter(Context paramContext, List<FriendApplyBean> paramList)
  {
    this.context = paramContext;
    this.inflater = LayoutInflater.from(paramContext);
    this.applies = paramList;
  }

  public int getCount()
  {
    return this.applies.size();
  }

  /**
   * Returns the position itself (boxed), and getItemId returns the same number; beans are read
   * from applies directly.
   */
  public Object getItem(int paramInt)
  {
    return paramInt;
  }

  public long getItemId(int paramInt)
  {
    return paramInt;
  }

    public View getView(int position, View convertView, ViewGroup paramViewGroup) {
        FriendApplyAdapter.ViewHolder holder;
        // The accept and refuse listeners are made once per row view and kept in the holder; only
        // their position changes on rebind.
        if (convertView == null) {
            holder = new FriendApplyAdapter.ViewHolder();
            convertView = this.inflater.inflate(R.layout.row_invite_msg, null);
            holder.avatarView = ((ImageView) convertView.findViewById(R.id.avatar));
            holder.messageView = ((TextView) convertView.findViewById(R.id.message));
            holder.nameView = ((TextView) convertView.findViewById(R.id.name));
            holder.acceptView = ((TextView) convertView.findViewById(R.id.user_state));
            holder.refuseView = ((TextView) convertView.findViewById(R.id.user_refuse));
            holder.groupLayout = ((LinearLayout) convertView.findViewById(R.id.ll_group));
            holder.groupNameView = ((TextView) convertView.findViewById(R.id.tv_groupName));
            holder.acceptListener = new FriendApplyAdapter.ActionClickListener(1);
            holder.acceptView.setOnClickListener(holder.acceptListener);
            holder.refuseListener = new FriendApplyAdapter.ActionClickListener(2);
            holder.refuseView.setOnClickListener(holder.refuseListener);
            holder.stateView = ((TextView) convertView.findViewById(R.id.user_sate));
            holder.sexView = ((ImageView) convertView.findViewById(R.id.sex_img));
            holder.deviceView = ((RoundedImageView) convertView.findViewById(R.id.device_img));
            convertView.setTag(holder);
        } else {
            holder = (FriendApplyAdapter.ViewHolder) convertView.getTag();
        }
        String str1 = this.context.getResources().getString(R.string.Has_agreed_to_your_friend_request);
        String str2 = this.context.getResources().getString(R.string.agree);
        String str3 = this.context.getResources().getString(R.string.Request_to_add_you_as_a_friend);
        String str4 = this.context.getResources().getString(R.string.Apply_to_the_group_of);
        String str5 = this.context.getResources().getString(R.string.Has_agreed_to);
        String str6 = this.context.getResources().getString(R.string.Has_refused_to);
        FriendApplyBean localFriendApplyBean = this.applies.get(position);
        // Appending to an empty string turns a null nickname into the text "null" instead of
        // failing.
        holder.nameView.setText(new StringBuilder().append("").append(localFriendApplyBean.getNickname()).toString());
        // Every row shows the same request text, whatever the bean holds.
        holder.messageView.setText(this.context.getResources().getString(R.string.Request_to_add_you_as_a_friend));
        holder.acceptListener.position = position;
        holder.refuseListener.position = position;
        // The state becomes 1 before the request goes out, so later binds of the same bean while
        // the reply is pending send no second request. Because onFailure does nothing, a failed
        // fetch is not repeated for that bean object.
        if (localFriendApplyBean.getLoadInfoState() == 0) {
            localFriendApplyBean.setLoadInfoState(1);
            updateFriendApply2(localFriendApplyBean.getFid(), localFriendApplyBean);
        }

        // Any pending load for this ImageView is cancelled first, so a recycled row cannot receive
        // the avatar of the item it showed before.
        Picasso.with(this.context).cancelRequest(holder.avatarView);
        // With no head image, a default picture is chosen by sex ("1" girl, anything else man);
        // otherwise the URL is loaded with that same picture as placeholder and error image.
        if ((localFriendApplyBean.getHeadImg() == null) || (localFriendApplyBean.getHeadImg().equals("")))
            if (localFriendApplyBean.getSex().equals("1"))
                holder.avatarView.setImageResource(R.mipmap.default_girl);
            else
                holder.avatarView.setImageResource(R.mipmap.default_man);
        else
            Picasso.with(this.context).load(localFriendApplyBean.getHeadImg()).placeholder(localFriendApplyBean.getSex().equals("1") ? R.mipmap.default_girl : R.mipmap.default_man).error(!localFriendApplyBean.getSex().equals("1") ? R.mipmap.default_man : R.mipmap.default_girl).fit().into(holder.avatarView);

        // The device picture appears only when AppUtils.isChineseChina() is true and a thumbnail
        // URL is set; otherwise it is hidden.
        if (AppUtils.isChineseChina()) {
            if ((localFriendApplyBean.getDevice_thumb() != null) && (!"".equals(localFriendApplyBean.getDevice_thumb()))) {
                holder.deviceView.setVisibility(View.VISIBLE);
                PlayMusicApplication.imageLoader.displayImage(localFriendApplyBean.getDevice_thumb(), holder.deviceView, null, null);
            } else {
                holder.deviceView.setVisibility(View.GONE);
            }
        } else {
            holder.deviceView.setVisibility(View.GONE);
        }

        if (localFriendApplyBean.getSex().equals("1"))
            holder.sexView.setBackgroundResource(R.mipmap.search_friend_gril);
        else {
            holder.sexView.setBackgroundResource(R.mipmap.search_friend_man);
        }
        // State 1 (agreed) and state 2 (ignored) replace both buttons with a status label; any
        // other state shows the accept and refuse buttons.
        if (localFriendApplyBean.getState() == 1) {
            holder.stateView.setVisibility(View.VISIBLE);
            holder.stateView.setText(R.string.agree_ed);
            holder.acceptView.setVisibility(View.GONE);
            holder.refuseView.setVisibility(View.GONE);
        } else if (localFriendApplyBean.getState() == 2) {
            holder.stateView.setVisibility(View.VISIBLE);
            holder.stateView.setText(R.string.ignore_ed);
            holder.acceptView.setVisibility(View.GONE);
            holder.refuseView.setVisibility(View.GONE);
        } else {
            holder.stateView.setVisibility(View.GONE);
            holder.acceptView.setVisibility(View.VISIBLE);
            holder.refuseView.setVisibility(View.VISIBLE);
        }
        // A new listener is made on every bind, so it always carries the bean now shown in this
        // row.
        holder.avatarView.setOnClickListener(new FriendProfileClickListener(this, localFriendApplyBean));

        return convertView;
    }

  public void setOnItemActionListener(FriendApplyAdapter.OnItemActionListener paramOnItemActionListener)
  {
    this.itemListener = paramOnItemActionListener;
  }

  /**
   * Sends a JSON body with keyword set to fid and the saved token; the reply goes to a
   * FriendInfoResponseHandler holding this adapter, fid and bean.
   */
  public void updateFriendApply2(final String fid, final FriendApplyBean bean)
  {
    FileLogger.logInfo(TAG, "morgan...updateFriendApply()...fid:" + fid);
    Map localMap = new HashMap();
    localMap.put("keyword", fid);
    localMap.put("token", AppPreferences.getInstance(this.context).getToken());
    Gson localGson = new Gson();
    ApiClient.post(this.context, "/api.php?m=Feeling&a=friend", localGson.toJson(localMap).toString(), new FriendInfoResponseHandler(this, fid, bean));
  }

  public static abstract interface OnItemActionListener
  {
    /**
     * Receives the action (1 accept, 2 refuse) and the row position.
     */
    public abstract void onClick(int paramInt1, int paramInt2);
  }

  /**
   * action is fixed at creation; position is rewritten by getView on every bind.
   */
  private class ActionClickListener
    implements View.OnClickListener
  {
    private int position;
    private int action;

    public ActionClickListener(int paramInt)
    {
      this.action = paramInt;
    }

    public void onClick(View paramView)
    {
      if (FriendApplyAdapter.this.itemListener != null)
        FriendApplyAdapter.this.itemListener.onClick(this.action, this.position);
    }
  }

  private static class ViewHolder
  {
    ImageView avatarView;
    TextView nameView;
    TextView messageView;
    TextView acceptView;
    TextView refuseView;
    LinearLayout groupLayout;
    TextView groupNameView;
    FriendApplyAdapter.ActionClickListener acceptListener;
    FriendApplyAdapter.ActionClickListener refuseListener;
    TextView stateView;
    ImageView sexView;
    RoundedImageView deviceView;
  }
}
