/*
 * Reacts to the red packet SDK while a packet is being opened: it shows and hides the progress
 * dialog it was given, toasts errors, and reports who took the packet once it is opened. With type
 * 1 it posts a text notice into the conversation unless the packet is exclusive. With any other
 * type it asks RedPacketSender to send a command message to the packet's sender, whose completion
 * goes to a RefreshCommandCallback built from this object.
 */
package com.easemob.redpacket.sender;

import android.app.ProgressDialog;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.easemob.redpacket.R;
import com.easemob.redpacketui.utils.RedPacketManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;

final class PacketActionCallback implements RedPacketManager.PresenterCallback {
        /**
         * The packet message being opened; its ID attribute is copied into the text notice.
         */
        final EMMessage message;
        final ProgressDialog progressDialog;
        final BaseAdapter adapter;
        final FragmentActivity activity;
        /**
         * Conversation id that the text notice is addressed to.
         */
        final String id;
        final int type;

        PacketActionCallback(int type, EMMessage message, FragmentActivity activity, String id, BaseAdapter adapter, ProgressDialog progressDialog) {
            this.type = type;
            this.message = message;
            this.activity = activity;
            this.id = id;
            this.adapter = adapter;
            this.progressDialog = progressDialog;
        }

        @Override
        public void onPacketOpened(final String packetSenderId, String packetSenderName, String packetBestLuck) {
            // The current user's display name is the nick, else the username, else the bare user
            // id when no profile is cached.
            String userId = EMClient.getInstance().getCurrentUser();
            String username = userId;
            EaseUser user = EaseUserUtils.getUserInfo(userId);
            if (user != null) {
                username = TextUtils.isEmpty(user.getNick()) ? user.getUsername() : user.getNick();
            }
            final String packetSenderName0 = packetSenderName;
            if(this.type == 1) {
                if(!RedPacketSender.isExclusivePacket(this.message)) {
                    // The notice text and its attributes mark it as an opened-packet message; both
                    // amount and money_transfer_amount carry packetBestLuck.
                    String msgContent = String.format(this.activity.getResources().getString(R.string.msg_someone_take_red_packet), username);
                    EMMessage message = EMMessage.createTxtSendMessage(msgContent, this.id);
                    message.setAttribute("is_open_money_msg", true);
                    message.setAttribute("money_receiver", username);
                    message.setAttribute("money_sender", packetSenderName0);
                    message.setAttribute("money_transfer_amount", packetBestLuck);
                    message.setAttribute("amount", packetBestLuck);
                    message.setAttribute("ID", this.message.getStringAttribute("ID", ""));
                    EMClient.getInstance().chatManager().sendMessage(message);
                }
            }else{
                RedPacketSender.sendRefreshCommand(this.message, packetSenderId, packetSenderName0, userId, username, new RefreshCommandCallback(this));
            }
        }

        @Override
        public void showLoading() {
            this.progressDialog.show();
        }

        @Override
        public void onDone() {
            this.progressDialog.dismiss();
        }

        @Override
        public void onResult(String errorCode, String error) {
            Toast.makeText(this.activity, error, Toast.LENGTH_SHORT).show();
        }
    }
