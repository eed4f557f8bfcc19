package com.milavia.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.beans.MsgBean;
import com.milavia.db.ChatMessageRecord;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.utils.AppUtils;
import com.milavia.utils.SmileUtils;
import com.milavia.utils.TimeFormatter;
import com.milavia.views.RoundedImageView;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Adapter for the conversation list. Each MsgBean row is labeled from the app's cached
 * ChatMessageRecord whose uid matches the conversation id.
 */
public class ChatFragmentAdapter extends BaseAdapter {
    private static final String TAG = "HBChatFragmentAdapter";
    private LayoutInflater inflater;
    private ArrayList<String> names;
    private List<MsgBean> messages;
    private boolean editMode;
    private PlayMusicApplication app;
    Context context;

    public ChatFragmentAdapter(Context context, List<MsgBean> messages) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.messages = messages;
        app = PlayMusicApplication.getInstance();
    }

    /**
     * Toggling edit mode redraws every row so the select icons show or hide at once.
     */
    public void setEditMode(boolean enable) {
        editMode = enable;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.row_contact, null);

            holder.avatar = (RoundedImageView) convertView.findViewById(R.id.avatar);
            holder.unreadCount = (TextView) convertView.findViewById(R.id.unread_msg_number);
            holder.nameText = (TextView) convertView.findViewById(R.id.name);
            holder.msgText = (TextView) convertView.findViewById(R.id.tvMsg);

            holder.otherLayout = convertView.findViewById(R.id.layOther);
            holder.otherImage = (ImageView) convertView.findViewById(R.id.imgOther);
            holder.otherText = (TextView) convertView.findViewById(R.id.tvOther);
            holder.timeText = (TextView) convertView.findViewById(R.id.tvTime);
            holder.deviceImage = (RoundedImageView) convertView.findViewById(R.id.device_img);
            holder.sexIcon = (ImageView) convertView.findViewById(R.id.sex_img);
            holder.selectIcon = (ImageView) convertView.findViewById(R.id.imgSelect);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Visibility is set in both branches because convert views are reused; a row recycled from
        // edit mode would otherwise keep its icon.
        if (editMode) {
            holder.selectIcon.setVisibility(View.VISIBLE);
            if (messages.get(position).isSelect()) {
                holder.selectIcon.setImageResource(R.mipmap.ysh_register_gou);
            } else {
                holder.selectIcon.setImageResource(R.mipmap.ysh_register_quan);
            }

        } else {
            holder.selectIcon.setVisibility(View.GONE);
        }
        EMConversation conversation = messages.get(position).getConversation();
        if (conversation != null) {
            List<ChatMessageRecord> chatMessageRecord = app.getChatMessageRecords();
            // toString is called before the null check below, so a null record list throws here
            // rather than being skipped.
            com.milavia.utils.FileLogger.logError("", "robin....chatMessageRecord=" + chatMessageRecord.toString());
            ChatMessageRecord chat = null;
            if (chatMessageRecord != null) {
                int size = chatMessageRecord.size();
                for (int j = 0; j < size; j++) {
                    // The loop leaves chat non-null only when a uid matches; every non-matching
                    // entry resets it to null, so falling off the end yields null.
                    chat = app.getChatMessageRecords().get(j);
                    if (conversation.conversationId().equals(chat.getUid())) {
                        break;
                    }
                    chat = null;
                }
            }
            if (chat != null) {
                // A remark takes priority and is shown as "remark(nickname)"; an empty nickname
                // falls back to the raw uid.
                if (!TextUtils.isEmpty(chat.getNickremark())) {
                    holder.nameText.setText(chat.getNickremark() + "(" + chat.getNickname() + ")");
                    holder.nameText.setTextColor(context.getResources().getColor(R.color.gridview_item_tv_light));//设置颜色
                } else if ("".equals(chat.getNickname())) {
                    holder.nameText.setText(chat.getUid());
                    holder.nameText.setTextColor(context.getResources().getColor(R.color.pay_record_gray1));//设置颜色
                } else {
                    holder.nameText.setText(chat.getNickname());
                    holder.nameText.setTextColor(context.getResources().getColor(R.color.pay_record_gray1));//设置颜色
                }
                ///设置设备图标
                if (AppUtils.isChineseChina()) {
                    if (chat.getDevice_thumb() != null && !"".equals(chat.getDevice_thumb())) {
                        holder.deviceImage.setVisibility(View.VISIBLE);
                        Picasso.with(context).load(chat.getDevice_thumb()).placeholder(R.drawable.empty_photo).error(R.drawable.empty_photo).fit().into(holder.deviceImage);
                    } else {
                        holder.deviceImage.setVisibility(View.GONE);
                    }
                } else {
                    holder.deviceImage.setVisibility(View.GONE);
                }
                //设置性别
                if (chat.getSex() == 1) {
                    holder.sexIcon.setBackgroundResource(R.mipmap.search_friend_gril);
                } else {
                    holder.sexIcon.setBackgroundResource(R.mipmap.search_friend_man);
                }
                //设置头像
                if (chat.getSex() == 1) { // 女
                    if (chat.getHead_img() != null && chat.getHead_img().length() > 0) {
                        Picasso.with(context).load(chat.getHead_img()).placeholder(R.mipmap.default_girl).error(R.mipmap.default_girl).fit().into(holder.avatar);
                    } else {
                        Picasso.with(context).cancelRequest(holder.avatar);
                        holder.avatar.setImageResource(R.mipmap.default_girl);
                    }
                } else {
                    if (chat.getHead_img() != null && chat.getHead_img().length() > 0) {
                        Picasso.with(context).load(chat.getHead_img()).placeholder(R.mipmap.default_man).error(R.mipmap.default_man).fit().into(holder.avatar);
                    } else {
                        Picasso.with(context).cancelRequest(holder.avatar);
                        holder.avatar.setImageResource(R.mipmap.default_man);
                    }
                }
            } else {
                // With no matching record the row shows the user string plus the conversation id,
                // and falls back to the girl icon and avatar.
                holder.nameText.setText(context.getResources().getString(R.string.activity_user) + conversation.conversationId());
                holder.deviceImage.setVisibility(View.GONE);
                holder.sexIcon.setBackgroundResource(R.mipmap.search_friend_gril);
                holder.avatar.setImageResource(R.mipmap.default_girl);
            }
            // A new listener is attached on each bind, so a recycled avatar always opens the
            // profile for the conversation now shown.
            holder.avatar.setOnClickListener(new ContactClickListener(this, conversation));
            int unreadMsgCount = conversation.getUnreadMsgCount();
            if (unreadMsgCount > 0) {
                holder.unreadCount.setVisibility(View.VISIBLE);
                holder.unreadCount.setText(unreadMsgCount + "");
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift
                // when the count drops to zero.
                holder.unreadCount.setVisibility(View.INVISIBLE);
            }
            EMMessage message = conversation.getLastMessage();
            // Defaults before the type switch: other layout shown, text hidden. Each case then
            // overrides what it needs.
            holder.otherLayout.setVisibility(View.VISIBLE);
            holder.msgText.setVisibility(View.GONE);
            if (message != null) {
                holder.timeText.setText(TimeFormatter.format(new Date(message.getMsgTime()), context));
                holder.msgText.setTextColor(0xff979797);
                switch (message.getType()) {
                    case TXT: {
                        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
                        // The attribute checks run in order, so a message flagged as both voice
                        // call and gift is shown as a voice call.
                        if (message.getBooleanAttribute("is_voice_call", false)) {
                            holder.otherLayout.setVisibility(View.VISIBLE);
                            holder.otherImage.setImageResource(R.drawable.chat_voice_call_receive);
                            holder.otherText.setText(txtBody.getMessage());
                            holder.msgText.setVisibility(View.GONE);
                        } else if (message.getBooleanAttribute("is_video_call", false)) {
                            holder.otherLayout.setVisibility(View.VISIBLE);
                            holder.otherImage.setImageResource(R.drawable.chat_video_call_receive);
                            holder.otherText.setText(txtBody.getMessage());
                            holder.msgText.setVisibility(View.GONE);
                        } else if (message.getBooleanAttribute("is_gift", false)) {
                            holder.otherLayout.setVisibility(View.GONE);
                            holder.msgText.setVisibility(View.VISIBLE);
                            holder.msgText.setTextColor(0xffeb3372);
                            Spannable span = null;
                            if (message.direct() == EMMessage.Direct.RECEIVE) {
                                // Received gifts get the gift_get prefix, sent ones gift_send,
                                // both in the pink gift color set below.
                                span = SmileUtils.getSmiledText(context, context.getResources().getString(R.string.gift_get)+((EMTextMessageBody) message.getBody()).getMessage());

                            } else {
                                span = SmileUtils.getSmiledText(context, context.getResources().getString(R.string.gift_send)+((EMTextMessageBody) message.getBody()).getMessage());
                            }
                            holder.msgText.setText(span, TextView.BufferType.SPANNABLE);
                        } else if (message.getBooleanAttribute("em_is_big_expression", false)) {
                            holder.otherLayout.setVisibility(View.GONE);
                            holder.msgText.setVisibility(View.VISIBLE);
                            holder.msgText.setText(context.getString(R.string.anim_emoj_title));
                        } else {
                            holder.otherLayout.setVisibility(View.GONE);
                            holder.msgText.setVisibility(View.VISIBLE);
                            Spannable span = SmileUtils.getSmiledText(context, txtBody.getMessage());
                            holder.msgText.setText(span, TextView.BufferType.SPANNABLE);
                        }
                        break;
                    }
                    case IMAGE:
                        holder.otherLayout.setVisibility(View.GONE);
                        holder.msgText.setVisibility(View.VISIBLE);
                        holder.msgText.setText(R.string.meassage_iamge_tv);
                        break;
                    case VOICE: {
                        EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) message.getBody();
                        if (voiceBody.getLength() > 0) {
                            // Length is followed by a double quote, so 5 renders as 5".
                            holder.otherText.setText(voiceBody.getLength() + "\"");
                            holder.otherText.setVisibility(View.VISIBLE);
                        } else {
                            // A zero or negative length hides the text but keeps its space.
                            holder.otherText.setVisibility(View.INVISIBLE);
                        }
                        holder.otherImage.setImageResource(R.drawable.chatfrom_voice_playing);
                        break;
                    }
                    case VIDEO: {
                        EMVideoMessageBody videoBody = (EMVideoMessageBody) message.getBody();
                        holder.otherLayout.setVisibility(View.GONE);
                        holder.msgText.setVisibility(View.VISIBLE);
                        holder.msgText.setText(context.getString(R.string.chat_msg_video));
                        break;
                    }
                    default:
                }
            } else {
                // With no last message the time view is hidden. Nothing here makes it visible
                // again, so a recycled row that reaches this branch keeps it hidden.
                holder.msgText.setText("");
                holder.otherImage.setVisibility(View.GONE);
                holder.otherText.setVisibility(View.GONE);
                holder.timeText.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    private class ViewHolder {
        RoundedImageView avatar, deviceImage;
        TextView unreadCount;
        TextView nameText;
        TextView msgText;
        ImageView selectIcon;
        View otherLayout;
        ImageView otherImage, sexIcon;
        TextView otherText;
        TextView timeText;
    }


}
