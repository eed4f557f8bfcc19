/*
 * Lists chat conversations from the EMClient chat manager, newest last message first, under a
 * header with search, apply-notification, focus and greet entries. loadConversations hides each
 * conversation where the user never sent a message and received no gift message, adding its unread
 * count to unreadCount instead. It also pins the conversation with one fixed id at the top.
 * onResume and pull-to-refresh rebuild the messages list that the adapter shows and request an
 * unread count from the server. Edit mode lets taps select conversations and send one text to each
 * selected one, and a long press opens a menu that can delete a conversation.
 */
package com.milavia.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.milavia.activity.AddContactActivity;
import com.milavia.activity.ChatActivity;
import com.milavia.activity.FocusActivity;
import com.milavia.activity.GreetMsgActivity;
import com.milavia.activity.MsgNotifyActivity;
import com.milavia.adapter.ChatFragmentAdapter;
import com.milavia.adapter.PopupListAdapter;
import com.milavia.beans.MsgBean;
import com.milavia.db.ChatMessageRecord;
import com.milavia.db.FriendApplyBean;
import com.milavia.db.FriendBean;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.FileLogger;
import com.milavia.views.RreshListView;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class HBChatMessageFragment extends BaseFragment implements OnClickListener,
		RreshListView.RrefshListViewlistener {
	private static final String TAG = "HBChatMessageFragment";

	/**
	 * Anchor view for the long-press popup in showAtLocation.
	 */
	View reportLayout;

	AppPreferences userManager;
	Activity activity;
	RreshListView listView;
	ChatFragmentAdapter adapter;

	private TextView applyNotifyCountView;
	PlayMusicApplication app;
	private HBChatFragment parentFragment;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		app = PlayMusicApplication.getInstance();
		this.activity = activity;
		userManager = AppPreferences.getInstance(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.hb_fragment_socialcontact, container, false);
		initViews(rootView);
		return rootView;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result returning to this fragment hides the apply badge, whatever the request or
		// result code.
		hideApplyNotifyCount();
	}

	@Override
	public void onVisibilityChanged(boolean visible, int position) {
		FileLogger.logInfo(TAG,"devlog....onFragmentChange....");
	}

	@Override
	public void onResume() {
		super.onResume();
		FileLogger.logError(TAG,"devlog....onResume....");
		refreshConversations();
		requestUnreadCount();
	}

	public void setParentFragment(HBChatFragment parentFragment) {
		this.parentFragment = parentFragment;
	}

	public void requestFriendList() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", userManager.getToken());
		Gson gson = new Gson();
		String json = gson.toJson(map).toString();
		// The path is relative and the reply goes to a handler given this fragment.
		ApiClient.postJson(getActivity(), "/api.php?m=feeling&a=FriendList", json,
				new FriendListResponseHandler(this));
	}

	private void requestUnreadCount() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", userManager.getToken());
		Gson gson = new Gson();
		String json = gson.toJson(map).toString();
		ApiClient.postJson(getActivity(), "/api.php?m=feeling&a=getUserTimelineUnreadCount", json,
				new UnreadCountResponseHandler(this));
	}

	public void refreshConversations() {
		// Cleared and refilled in place; loadConversations runs on the calling thread, and only
		// the adapter notification is posted to the UI thread.
		messages.clear();
		List<MsgBean> refreshMessages = loadConversations();
		messages.addAll(refreshMessages);
		getActivity().runOnUiThread(new Runnable() {
			public void run() {
				adapter.notifyDataSetChanged();
			}
		});

	}

	/**
	 * The adapter is built on this list; an index into it is the list view position minus 2.
	 */
	List<MsgBean> messages = new ArrayList<MsgBean>();
	/**
	 * Reset on each load to the sum of unread counts of the conversations hidden from the list.
	 */
	int unreadCount;

	/**
	 * 获取会话列表
	 * 
	 * @return
	 */
	private List<MsgBean> loadConversations() {

		// 获取所有会话
		Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();

		// Looked up on its own so the sorted pass can skip it and it can be re-added at index 0;
		// when it is null, nothing is pinned.
		EMConversation conversation = EMClient.getInstance().chatManager().getConversation("167988");

		// 过滤掉messages*size为0的conversation
		unreadCount = 0;
		List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
		// Iterates under the map's monitor, so writers that lock the same map can't change it
		// mid-loop.
		synchronized (conversations) {
			for (EMConversation conversation1 : conversations.values()) {
				// Conversations with no messages are dropped; the pair key is the last message
				// time used for sorting.
				if (conversation1.getAllMessages().size() != 0) {
					sortList.add(new Pair<Long, EMConversation>(conversation1.getLastMessage().getMsgTime(),
							conversation1));
				}
			}
		}
		// If sorting throws, the trace is printed and the pairs keep their collected order.
		try {
			sortConversations(sortList);
		} catch (Exception e) {
			e.printStackTrace();
		}
		List<MsgBean> list = new ArrayList<MsgBean>();
		for (Pair<Long, EMConversation> sortItem : sortList) {
			EMConversation con =  sortItem.second;
			if (null != conversation && con.conversationId().equals(conversation.conversationId())) {
				continue;
			}
			// True when any message was sent by this user or any received message has is_gift set;
			// a conversation of only plain incoming texts with 3 unread is hidden and adds 3 to
			// unreadCount.
			boolean flag = false;
			List<EMMessage> list2 = con.getAllMessages();
			for (EMMessage ms : list2) {
				if (ms.direct() == EMMessage.Direct.SEND) {
					flag = true;
					break;
				} else {
					if (ms.getBooleanAttribute("is_gift", false)) {
						flag = true;
						break;
					}
				}
			}

			FileLogger.logError("","devlog....flag=" + flag);
			if (flag == false) {
				unreadCount += con.getUnreadMsgCount();
			} else {
				MsgBean bean = new MsgBean();
				bean.setConversation(sortItem.second);
				list.add(bean);
			}
		}
		// The pinned conversation is added whatever its message count or flag.
		if (null != conversation) {
			MsgBean bean = new MsgBean();
			bean.setConversation(conversation);
			list.add(0, bean);
		}

		return list;

	}

	/**
	 * 根据最后一条消息的时间排序
	 * 
	 * @param conversationList
	 */
	private void sortConversations(List<Pair<Long, EMConversation>> conversationList) {
		Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {

			@Override
			public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {

				// Sorts by time, latest first: times 200 and 100 order as 200, 100; equals
				// compares the Long values, not references.
				if (con1.first.equals(con2.first)) {
					return 0;
				} else if (con2.first > con1.first) {
					return 1;
				} else {
					return -1;
				}
			}

		});
	}

	public void refreshFriends3() {
		FileLogger.logInfo(TAG,"devlog...refreshFriends()");
		refreshConversations();
	}

	public void markAsRead(int type) {
		// Type 1 marks a conversation read only when its latest incoming message is plain text
		// without is_gift; others keep their unread counts.
		if (type == 1) {
			int size = messages.size();
			for (int i = 0; i < size; i++) {
				MsgBean bean = messages.get(i);
				EMConversation conversation = bean.getConversation();

				EMMessage lastMessage = conversation.getLatestMessageFromOthers();

				if (lastMessage != null && lastMessage.getType() == EMMessage.Type.TXT
						&& !lastMessage.getBooleanAttribute("is_gift", false)) {
					conversation.markAllMessagesAsRead();
				}
			}
		} else {
			// Any other type marks every conversation read, including the hidden ones.
			EMClient.getInstance().chatManager().markAllConversationsAsRead();
		}
		refreshConversations();
	}

	@Override
	public void onLoadingChanged(boolean isLoading) {
		super.onLoadingChanged(isLoading);
		editMode = isLoading;
		if (isLoading == true) {
			sendLayout.setVisibility(View.VISIBLE);
			adapter.setEditMode(true);
		} else {
			// Leaving edit mode clears every selection, so none carries into the next edit
			// session.
			sendLayout.setVisibility(View.GONE);
			int size = messages.size();
			for (int i = 0; i < size; i++) {
				messages.get(i).setIsSelect(false);
			}
			adapter.setEditMode(false);
		}
	}

	private View sendLayout;
	private EditText inputEdit;
	boolean editMode;

	public void initViews(View view) {
		reportLayout = view.findViewById(R.id.report_yuancheng_lay);

		View header = LayoutInflater.from(getContext()).inflate(R.layout.chat_message_head, null);
		header.findViewById(R.id.laySearch).setOnClickListener(this);
		header.findViewById(R.id.layApplyNotify).setOnClickListener(this);
		// Mode 1 hides the focus row and its divider, and the row gets no click listener.
		if (app.config.mode == 1) {
			header.findViewById(R.id.lineFocus).setVisibility(View.GONE);
			header.findViewById(R.id.layFocus).setVisibility(View.GONE);
		} else {
			header.findViewById(R.id.layFocus).setOnClickListener(this);
		}
		focusCountView = (TextView) header.findViewById(R.id.tvFocusCount);
		// The focus and greet badges both start hidden here.
		focusCountView.setVisibility(View.GONE);

		view.findViewById(R.id.btnSend).setOnClickListener(this);
		sendLayout = view.findViewById(R.id.laySend);
		inputEdit = (EditText) view.findViewById(R.id.edit);
		header.findViewById(R.id.layGreet).setOnClickListener(this);
		// 招呼
		greetCountView = (TextView) header.findViewById(R.id.tvGreetCount);
		greetCountView.setVisibility(View.GONE);
		// 验证消息
		applyNotifyCountView = (TextView) header.findViewById(R.id.tvApplyNotifyCount);
		applyNotifyCountView.setVisibility(View.GONE);

		listView = (RreshListView) view.findViewById(R.id.contact_list);
		listView.addHeaderView(header);
		listView.setonRefreshListener(this);
		adapter = new ChatFragmentAdapter(getActivity(), messages);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(
				new com.nostra13.universalimageloader.core.listener.PauseOnScrollListener(
						PlayMusicApplication.imageLoader, true, true));

		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position 2 maps to messages index 0; lower positions belong to the headers.
				position = position - 2;
				if (position < 0) {
					return;
				}
				MsgBean bean = messages.get(position);
				if (editMode) {
					bean.setIsSelect(!bean.isSelect());
					adapter.notifyDataSetChanged();
				} else {
					EMConversation conversation = bean.getConversation();
					FriendBean checkFriend = new FriendBean();
					checkFriend.setUserId(userManager.getUid());
					// Only the conversation id is known here, so it fills both fid and nickname.
					checkFriend.setFid(conversation.conversationId());
					checkFriend.setNickName(conversation.conversationId());
					Intent intent = new Intent(getActivity(), ChatActivity.class);
					intent.putExtra("bean", checkFriend);
					intent.putExtra("chatType", 1);
					startActivity(intent);
				}
			}

		});

		listView.setOnItemLongClickListener(new OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions before the first conversation return false and show no menu.
				position = position - 2;
				if (position < 0) {
					return false;
				}

				selectedIndex = position;
				popupWindow.showAtLocation(reportLayout, Gravity.BOTTOM, 0, 0);
				// Returning true consumes the press, so no item click follows the long press.
				return true;
			}
		});
		initPopupWindow();

	}

	public void refreshApplyNotify() {
		// Does nothing until onAttach has set userManager.
		if (userManager != null) {
			refreshConversations();
			int count2 = 0;
			int size = app.getFriendApplyList().size();
			for (int i = 0; i < size; i++) {
				FriendApplyBean bean = app.getFriendApplyList().get(i);
				// Counts entries with state 0; 5 shows "5", 120 shows "99+", and 0 hides the
				// badge.
				if (bean.getState() == 0) {
					count2++;
				}
			}
			int count = count2;
			if (count > 0 && applyNotifyCountView != null) {
				if (count > 99) {
					applyNotifyCountView.setText("99+");
				} else {
					applyNotifyCountView.setText("" + count);
				}

				applyNotifyCountView.setVisibility(View.VISIBLE);

			} else {
				applyNotifyCountView.setVisibility(View.GONE);
			}

			{
				adapter.notifyDataSetChanged();
			}

		}

	}

	public void hideApplyNotifyCount() {
		applyNotifyCountView.setVisibility(View.GONE);
	}

	TextView focusCountView;

	int messageCount; // comment
	TextView greetCountView;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btnSend:
			// Needs at least one selected conversation and non-empty text; with no selection only
			// a toast is shown.
			int size = messages.size();
			boolean flag = false;
			for (int i = 0; i < size; i++) {
				MsgBean ms = messages.get(i);
				if (ms.isSelect() == true) {
					flag = true;
					break;
				}
			}
			if (flag == false) {
				Toast.makeText(activity, getString(R.string.msg_greet_send_sel), Toast.LENGTH_LONG).show();
			} else {
				String inputy = inputEdit.getText().toString();
				if (!TextUtils.isEmpty(inputy)) {
					inputEdit.setText("");
					((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
							.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);

					size = messages.size();
					for (int i = 0; i < size; i++) {
						MsgBean ms = messages.get(i);
						if (ms.isSelect() == true) {
							// Each selected conversation is marked read before the text is sent to
							// its id.
							ms.getConversation().markAllMessagesAsRead();
							EMMessage message = EMMessage.createTxtSendMessage(inputy,
									ms.getConversation().conversationId());
							EMClient.getInstance().chatManager().sendMessage(message);
						}
					}

					Toast.makeText(activity, getString(R.string.msg_greet_send_succ), Toast.LENGTH_LONG).show();
					adapter.notifyDataSetChanged();
					if (parentFragment != null) {
						parentFragment.onClick(null);
					}
				}
			}

			break;

		// 系统管理申请消息验证
		case R.id.layApplyNotify:
			startActivity(new Intent(getActivity(), MsgNotifyActivity.class));
			break;
		case R.id.laySearch:
			startActivity(new Intent(activity, AddContactActivity.class));
			// Overrides the transition right after startActivity, giving a slide-in from the
			// right.
			getActivity().overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
			break;
		case R.id.layFocus:
			Intent intent = new Intent(activity, FocusActivity.class);
			// Sent as the "comment" extra when the focus row opens FocusActivity.
			intent.putExtra("comment", messageCount);
			startActivity(intent);
			getActivity().overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
			break;
		case R.id.layGreet:
			startActivity(new Intent(getActivity(), GreetMsgActivity.class));
			getActivity().overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
			break;

		case R.id.layPopListBg:
			if (popupWindow != null) {
				popupWindow.dismiss();
			}
			break;
		default:
			break;
		}

	}

	// 删除会话
	public void deleteConversation2(String username) {
		// The true argument also deletes the conversation's messages; the stored ChatMessageRecord
		// rows with that uid are then removed.
		EMClient.getInstance().chatManager().deleteConversation(username, true);
		DataSupport.deleteAll(ChatMessageRecord.class, "uid=?", username);
		List<ChatMessageRecord> list = app.getChatMessageRecords();
		for (int i = 0; i < list.size(); i++) {
			if (username.equals(list.get(i).getUid())) {
				// Only the first cached record with that uid is removed, then the loop stops.
				list.remove(i);
				break;
			}
		}
		refreshConversations();
	}

	int selectedIndex;
	boolean unusedFlag;

	@Override
	public void onRefresh() {
		// Requests the server count and rebuilds the local list on each pull.
		requestUnreadCount();
		refreshConversations();
	}

	// ******************设置弹出框部分**********

	PopupWindow popupWindow;

	private void initPopupWindow() {
		ArrayList<String> titles = new ArrayList<String>();
		// Row indices follow this order: 0 deletes, 1 only dismisses, and 2 matches no case and
		// only dismisses.
		titles.add(getString(R.string.msg_del_conv));
		titles.add(getString(R.string.msg_commm));
		titles.add(getString(R.string.cancel));

		View popListview = LayoutInflater.from(activity).inflate(R.layout.pop_list, null);
		popListview.findViewById(R.id.layPopListBg).setOnClickListener(this);
		ListView popuList = (ListView) popListview.findViewById(R.id.listView);
		PopupListAdapter adapter = new PopupListAdapter(activity, titles);
		popuList.setAdapter(adapter);
		popuList.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				switch (arg2) {
				case 0:
					// Uses the index saved by the last long press.
					MsgBean bean = messages.get(selectedIndex);
					EMConversation conversation = bean.getConversation();
					deleteConversation2(conversation.conversationId());
					break;
				case 1:

					break;
				}
				if (popupWindow != null) {
					popupWindow.dismiss();
				}
			}
		});

		// -1 for both sizes means MATCH_PARENT, so the popup fills the window and its background
		// row dismisses it through onClick.
		popupWindow = new PopupWindow(popListview, -1, -1);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable());
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
			}
		});
		popupWindow.setTouchInterceptor(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Touches outside the popup's window dismiss it and are consumed.
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					popupWindow.dismiss();
					return true;
				}
				return false;
			}
		});
	}
}
