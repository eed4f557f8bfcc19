package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.easemob.redpacket.R;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;

/**
 * Stand-in for the chat UI kit's message row (com.hyphenate.easeui.widget.chatrow.EaseChatRow).
 * A subclass inflates its layout into the row and fills it; the row finds the send spinner
 * (pb_sending) and the failed mark (msg_status) in it, and hands bubble clicks to onBubbleClick().
 */
public abstract class EaseChatRow extends LinearLayout {
    protected final EMMessage message;
    protected final LayoutInflater inflater;
    protected final BaseAdapter adapter;
    protected ProgressBar progressBar;
    protected ImageView statusView;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.message = message;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        onInflateView();
        progressBar = (ProgressBar) findViewById(R.id.pb_sending);
        statusView = (ImageView) findViewById(R.id.msg_status);
        onFindViewById();
        onSetUpView();
        // The whole row takes the click; the UI kit listens on the bubble view alone.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBubbleClick();
            }
        });
    }

    /** Redraws the row (onUpdateView) on the UI thread whenever the message's send status changes. */
    protected void setMessageSendCallback() {
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                update();
            }

            @Override
            public void onError(int code, String error) {
                update();
            }

            @Override
            public void onProgress(int progress, String status) {
                update();
            }
        });
    }

    private void update() {
        post(new Runnable() {
            @Override
            public void run() {
                onUpdateView();
            }
        });
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    protected abstract void onSetUpView();

    protected abstract void onUpdateView();

    protected abstract void onBubbleClick();
}
