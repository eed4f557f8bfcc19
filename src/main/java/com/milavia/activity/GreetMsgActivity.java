/*
 * Sends one typed text to every existing chat conversation. If the trimmed text is not empty, it
 * creates a text message for each conversation id held by the Hyphenate chat manager and passes it
 * to sendMessage, then shows a toast and closes.
 */
package com.milavia.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.milavia.hackbuteer.R;

/**
 * 打招呼: sends the typed greeting to every conversation at once.
 */
public class GreetMsgActivity extends SwipeBackActivity implements View.OnClickListener {

	private EditText greetingInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_greet_msg);
		greetingInput = (EditText) findViewById(R.id.et_greetings);
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.btnSend).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			onBackPressed();
			break;
		case R.id.btnSend:
			String text = greetingInput.getText().toString().trim();
			if (TextUtils.isEmpty(text)) {
				Toast.makeText(this, R.string.msg_greet_send_msg_prompt, Toast.LENGTH_SHORT).show();
				return;
			}
			// Only conversations the chat manager already holds are reached. With none, nothing is
			// sent, but the success toast still shows.
			for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
				EMMessage message = EMMessage.createTxtSendMessage(text, conversation.conversationId());
				EMClient.getInstance().chatManager().sendMessage(message);
			}
			Toast.makeText(this, R.string.msg_greet_send_succ, Toast.LENGTH_LONG).show();
			finish();
			break;
		}
	}
}
