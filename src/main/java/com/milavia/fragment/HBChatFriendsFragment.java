/*
 * Lists the user's friends from the application's cached chat records, keeping only records with a
 * non-empty remark, in a pull-to-refresh list under a header of search, focus and fans entries. A
 * normal tap opens a one-to-one chat with that friend. When onLoadingChanged switches edit mode
 * on, taps instead toggle a check flag on each record, and a send bar lets one typed text go to
 * every checked friend. A long press stores the record index and shows a full-screen popup menu,
 * whose row clicks go to a listener given this fragment. uploadUserInfo posts a remark change for
 * one uid behind a loading dialog.
 */
package com.milavia.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import android.widget.Toast;

import com.milavia.activity.AddContactActivity;
import com.milavia.activity.ChatActivity;
import com.milavia.activity.FocusFansActivity;
import com.milavia.adapter.ChatFriendAdapter;
import com.milavia.adapter.PopupListAdapter;
import com.milavia.db.ChatMessageRecord;
import com.milavia.db.FriendBean;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.network.RequestParams;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.DialogUtils;
import com.milavia.utils.FileLogger;
import com.milavia.views.RreshListView;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HBChatFriendsFragment extends BaseFragment implements OnClickListener, OnItemClickListener,
		OnItemLongClickListener, RreshListView.RrefshListViewlistener {
	private static final String TAG = "HBChatFriendsFragment";

	Activity activity;
	private RreshListView listView;
	ChatFriendAdapter adapter;
	/**
	 * Created once in onAttach and handed to the adapter in initViews; refreshList clears and
	 * refills this same instance instead of assigning a new list.
	 */
	public ArrayList<ChatMessageRecord> chatRecords;
	private View sendLayout;
	private EditText inputEdit;
	/**
	 * Mirrors the last onLoadingChanged flag and decides whether a row tap toggles a check flag or
	 * opens a chat.
	 */
	private boolean editMode;
	private PlayMusicApplication app;
	private AppPreferences userManager;
	private HBChatFragment parentFragment;
	private ProgressDialog progressDialog;

	@Override
	public void onAttach(Activity activity) {

		super.onAttach(activity);
		app = PlayMusicApplication.getInstance();
		this.activity = activity;
		// Must exist before onCreateView, because initViews passes it to the adapter and
		// refreshList fills it.
		chatRecords = new ArrayList<ChatMessageRecord>();
		userManager = AppPreferences.getInstance(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.hb_fragment_chat_friend, container, false);
		initViews(rootView);
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		refreshList();
	}

	public void refreshList() {
		// Rebuilt from the application cache on each call, so records removed from the cache
		// vanish here too; a null cache leaves the list empty.
		chatRecords.clear();
		List<ChatMessageRecord> list = app.getChatMessageRecords();
		if (list == null) {
		} else {
			int size = list.size();
			for (int i = 0; i < size; i++) {
				ChatMessageRecord bean = app.getChatMessageRecords().get(i);
				// Records with a null or empty remark are skipped; a cache of three records where
				// one has remark "" gives two rows.
				if (!TextUtils.isEmpty(bean.getNickremark())) {
					chatRecords.add(bean);
				}
			}
		}
		// Runs after the null check, so the adapter is notified and the refresh header is closed
		// even when the cache is null.
		adapter.notifyDataSetChanged();
		listView.onRefreshComplete();
	}

	public void setParentFragment(HBChatFragment parentFragment) {
		this.parentFragment = parentFragment;
	}

	public void initViews(View view) {
		// Kept as the anchor for showAtLocation when the long-press menu opens.
		rootView = view.findViewById(R.id.report_yuancheng_lay);
		// head
		View headView = LayoutInflater.from(getContext()).inflate(R.layout.chat_friend_head, null);
		headView.findViewById(R.id.laySearch).setOnClickListener(this);
		headView.findViewById(R.id.layFriendFocus).setOnClickListener(this);
		headView.findViewById(R.id.layFriendFans).setOnClickListener(this);

		view.findViewById(R.id.btnSend).setOnClickListener(this);
		sendLayout = view.findViewById(R.id.laySend);
		inputEdit = (EditText) view.findViewById(R.id.edit);
		listView = (RreshListView) view.findViewById(R.id.contact_list);
		// The header takes a list position ahead of the records; the click handlers subtract 2
		// from positions to reach indices in chatRecords.
		listView.addHeaderView(headView);
		listView.setonRefreshListener(this);
		adapter = new ChatFriendAdapter(getActivity(), chatRecords);
		listView.setAdapter(adapter);
		// Both flags true make the image loader pause while the list is scrolled and while it is
		// flung.
		listView.setOnScrollListener(
				new com.nostra13.universalimageloader.core.listener.PauseOnScrollListener(
						PlayMusicApplication.imageLoader, true, true));
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);
		initPopupWindow();
	}

	@Override
	public void onLoadingChanged(boolean isLoading) {
		super.onLoadingChanged(isLoading);
		editMode = isLoading;
		if (isLoading == true) {
			sendLayout.setVisibility(View.VISIBLE);
			adapter.setEditMode(true);
		} else {
			sendLayout.setVisibility(View.GONE);
			// Leaving edit mode resets every record's check flag to 0, so no selection carries
			// into the next edit session.
			int size = chatRecords.size();
			for (int i = 0; i < size; i++) {
				chatRecords.get(i).setCheckk(0);
			}
			adapter.setEditMode(false);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnSend:
			// Sending needs at least one record with check flag 1; with none, only a toast is
			// shown.
			int size = chatRecords.size();
			boolean flag = false;
			for (int i = 0; i < size; i++) {
				ChatMessageRecord ms = chatRecords.get(i);
				if (ms.getCheckk() == 1) {
					flag = true;
					break;
				}
			}
			if (flag == false) {
				Toast.makeText(activity, getString(R.string.msg_greet_send_sel), Toast.LENGTH_LONG).show();
			} else {
				String inputy = inputEdit.getText().toString();
				// Empty text does nothing at all: no toast, and the checked records stay checked.
				if (!TextUtils.isEmpty(inputy)) {
					inputEdit.setText("");
					((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
							.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);

					size = chatRecords.size();
					for (int i = 0; i < size; i++) {
						ChatMessageRecord ms = chatRecords.get(i);
						if (ms.getCheckk() == 1) {
							// One text message per checked friend, addressed to that record's uid.
							EMMessage message = EMMessage.createTxtSendMessage(inputy, ms.getUid());
							EMClient.getInstance().chatManager().sendMessage(message);
						}
					}

					// Shown as soon as the sendMessage calls return; no delivery result is checked
					// here.
					Toast.makeText(activity, getString(R.string.msg_greet_send_succ), Toast.LENGTH_LONG).show();
					if (parentFragment != null) {
						// Only reached when setParentFragment was called; the parent is notified
						// with a null view.
						parentFragment.onClick(null);
					}
				}
			}
			break;
		case R.id.laySearch:
			startActivity(new Intent(activity, AddContactActivity.class));
			break;

		case R.id.layFriendFocus:
			Intent intent = new Intent(getActivity(), FocusFansActivity.class);
			// Both header rows open the same activity; only the "flag" extra, 1 here and 2 for the
			// fans row, tells them apart.
			intent.putExtra("flag", 1);
			startActivity(intent);
			break;

		case R.id.layFriendFans:
			Intent intent2 = new Intent(getActivity(), FocusFansActivity.class);
			intent2.putExtra("flag", 2);
			startActivity(intent2);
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

	/**
	 * Set by onItemLongClick, which returns false and so leaves the press unconsumed; the click
	 * that can follow the same press is swallowed once here.
	 */
	private boolean ignoreNextClick;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (ignoreNextClick) {
			ignoreNextClick = false;
			return;
		}
		// Position 2 maps to chatRecords index 0; positions 0 and 1 belong to the headers and are
		// ignored.
		position = position - 2;
		if (position < 0) {
			return;
		}

		ChatMessageRecord bean = chatRecords.get(position);
		if (editMode) {
			// Any value other than 1 becomes 1, and 1 becomes 0.
			bean.setCheckk(bean.getCheckk() != 1 ? 1 : 0);
			adapter.notifyDataSetChanged();
		} else {
			// The chat target carries the current user's uid as userId and the record's uid as
			// fid, with the record's profile fields copied across.
			FriendBean checkFriend = new FriendBean();
			String uid = userManager.getUid();
			checkFriend.setUserId(uid);
			checkFriend.setFid(bean.getUid());
			checkFriend.setNickName(bean.getNickname());
			checkFriend.setSex(bean.getSex());
			checkFriend.setHeadImg(bean.getHead_img());
			checkFriend.setDeviceImg(bean.getDevice_thumb());
			checkFriend.setSignature(bean.getSignature());
			checkFriend.setNickremark(bean.getNickremark());
			FileLogger.logInfo(TAG,"devlog....进入聊天界面 name=" + checkFriend.getNickName());
			Intent intent = new Intent(getActivity(), ChatActivity.class);
			intent.putExtra("bean", checkFriend);
			intent.putExtra("chatType", 1);
			startActivity(intent);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		ignoreNextClick = true;
		position = position - 2;
		// Positions before the first record return without showing the menu.
		if (position < 0 || position > chatRecords.size()) {
			return false;
		}
		// Kept in a package-visible field so the menu's row handler can find the long-pressed
		// record.
		selectedPosition = position;
		popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
		return false;
	}

	PopupWindow popupWindow;

	/**
	 * Menu rows in order: 0 edits the remark of the long-pressed friend, 1 clears it after a
	 * confirmation, 2 only dismisses. Any row dismisses the popup.
	 */
	private void initPopupWindow() {
		ArrayList<String> titles = new ArrayList<String>();
		titles.add(getString(R.string.msg_commm));
		titles.add(getString(R.string.msg_comm_del));
		titles.add(getString(R.string.cancel));

		View popListview = LayoutInflater.from(activity).inflate(R.layout.pop_list, null);
		popListview.findViewById(R.id.layPopListBg).setOnClickListener(this);
		ListView popuList = (ListView) popListview.findViewById(R.id.listView);
		PopupListAdapter adapter = new PopupListAdapter(activity, titles);
		popuList.setAdapter(adapter);
		popuList.setOnItemClickListener(new HBChatFriendsItemClickListener(this));

		// -1 for both sizes means MATCH_PARENT, so the popup covers the window; a tap on its
		// background row reaches onClick and dismisses it.
		popupWindow = new PopupWindow(popListview, -1, -1);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		// A background drawable is needed for outside touches and the back key to dismiss a
		// PopupWindow on older Android versions.
		popupWindow.setBackgroundDrawable(new ColorDrawable());
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
			}
		});
		popupWindow.setTouchInterceptor(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// ACTION_OUTSIDE arrives only for touches outside the popup's window; the touch is
				// consumed after dismissing.
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					popupWindow.dismiss();
					return true;
				}
				return false;
			}
		});
	}

	int selectedPosition;
	private View rootView;

	Dialog loadingDialog;

	// 修改用户的信息接口，nickremark 为空即清除该好友的备注
	void uploadUserInfo(String uid) {
		// Kept in a field rather than a local, so the dialog stays reachable after this method
		// returns.
		loadingDialog = DialogUtils.createLoadingDialog(activity, R.string.committing);
		loadingDialog.show();
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", userManager.getToken());
		map.put("uid", uid);
		String name = "";
		map.put("nickremark", name);
		Gson gson = new Gson();
		// The map becomes one JSON object with token, uid and nickremark keys, in no fixed order,
		// sent as the single "jsonData" form field.
		String json = gson.toJson(map).toString();
		RequestParams params = new RequestParams();
		params.put("jsonData", json);
		ApiClient.postParams(activity, "https://api.service.example/api.php?m=feeling&a=uploaduserinfo", params,
				new RemarkClearResponseHandler(this));
	}

	@Override
	public void onRefresh() {
		refreshList();
	}
}
