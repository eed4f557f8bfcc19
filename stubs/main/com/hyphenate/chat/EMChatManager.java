package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the IM SDK's chat manager (com.hyphenate.chat.EMChatManager). Conversations live
 * in memory (command messages in none); a sent message counts as delivered at once, and messages from the other side arrive
 * only through {@link #deliver(EMMessage)}.
 */
public class EMChatManager {
    private final Map<String, EMConversation> conversations = new LinkedHashMap<String, EMConversation>();
    private final List<EMMessageListener> listeners = new ArrayList<EMMessageListener>();
    private final List<EMMessage> sentCommands = new ArrayList<EMMessage>();

    EMChatManager() {
    }

    public void sendMessage(EMMessage message) {
        if (message.getType() == EMMessage.Type.CMD) {
            sentCommands.add(message);
        } else {
            saveMessage(message);
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        message.progress = 100;
        // The callback runs before sendMessage returns, on the caller's thread; the SDK sends in
        // the background and calls back later from its own thread.
        if (message.callback != null) {
            message.callback.onSuccess();
        }
    }

    /** Sent messages belong to the conversation with `to`; received ones to `from`, or to the group. */
    public void saveMessage(EMMessage message) {
        String id = message.direct() == EMMessage.Direct.SEND || message.getChatType() != EMMessage.ChatType.Chat
                ? message.getTo() : message.getFrom();
        getConversation(id, EMConversation.EMConversationType.Chat, true).appendMessage(message);
    }

    /**
     * What a test calls to play the other side sending a message: it is stored as received and
     * unread (command messages are not stored) and the message listeners are told.
     */
    public void deliver(EMMessage message) {
        message.setDirection(EMMessage.Direct.RECEIVE);
        message.setStatus(EMMessage.Status.SUCCESS);
        boolean cmd = message.getType() == EMMessage.Type.CMD;
        if (!cmd) {
            message.unread = true;
            saveMessage(message);
        }
        List<EMMessage> messages = Collections.singletonList(message);
        for (EMMessageListener listener : new ArrayList<EMMessageListener>(listeners)) {
            if (cmd) {
                listener.onCmdMessageReceived(messages);
            } else {
                listener.onMessageReceived(messages);
            }
        }
    }

    /** What a test reads to see the command messages sent (they are kept in no conversation). */
    public List<EMMessage> getSentCommands() {
        return sentCommands;
    }

    public EMMessage getMessage(String msgId) {
        for (EMConversation conversation : conversations.values()) {
            EMMessage message = conversation.getMessage(msgId);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    public EMConversation getConversation(String id) {
        return conversations.get(id);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type) {
        return getConversation(id, type, true);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public Map<String, EMConversation> getAllConversations() {
        return conversations;
    }

    /** Conversations are kept in memory only, so there is nothing to load. */
    public void loadAllConversations() {
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        return conversations.remove(id) != null;
    }

    public void markAllConversationsAsRead() {
        for (EMConversation conversation : conversations.values()) {
            conversation.markAllMessagesAsRead();
        }
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : conversations.values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /** The read receipt would go to the other side, which is not there. */
    public void ackMessageRead(String from, String msgId) throws HyphenateException {
    }

    /** A listener already added is kept once (the main screen adds its own on every resume). */
    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Attachments never leave the device: the download succeeds when the file is there. */
    public void downloadAttachment(EMMessage message) {
        boolean found = new File(((EMFileMessageBody) message.getBody()).getLocalUrl()).exists();
        message.setStatus(found ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL);
        if (message.callback != null && found) {
            message.callback.onSuccess();
        } else if (message.callback != null) {
            message.callback.onError(-1, "file not on the device");
        }
    }

    public void downloadThumbnail(EMMessage message) {
        downloadAttachment(message);
    }

    /** Fetches remoteUrl into localPath on a background thread. */
    public void downloadFile(final String remoteUrl, final String localPath, final Map<String, String> headers,
                             final EMCallBack callback) {
        new Thread() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(remoteUrl).openConnection();
                    if (headers != null) {
                        for (Map.Entry<String, String> header : headers.entrySet()) {
                            connection.setRequestProperty(header.getKey(), header.getValue());
                        }
                    }
                    InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(localPath);
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                    out.close();
                    in.close();
                    callback.onSuccess();
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        }.start();
    }
}
