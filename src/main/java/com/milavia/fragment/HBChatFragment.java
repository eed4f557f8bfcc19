/*
 * Hosts a two-tab chat screen. A message list and a friends list are child BaseFragments in the
 * hb_chat_content container, switched by a radio group through hide and show transactions. On view
 * creation it wires the tab, popup and one-key views, adds the message tab and requests the friend
 * list from the server. Public methods pass refresh and unread events to whichever child exists,
 * and updateUnread also tells the host activity through ChatListener. The one-key button toggles a
 * mode flag and sets the loading state of both children.
 */
package com.milavia.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.milavia.directive.BleManager;
import com.milavia.adapter.PopupListAdapter;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.network.RequestParams;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.FileLogger;
import com.milavia.views.KXDanGunView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HBChatFragment extends BaseFragment implements
		View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	private static final String TAG = "HBChatFragment";
	View rootView;

	private FragmentManager fragmentManager;
	/**
	 * The tab now on screen. switchFragment hides it and compares against it, so it must always
	 * match what is visible.
	 */
	private BaseFragment currentFragment;
	/**
	 * Created on the first friends-tab selection, so it stays null until then and every caller
	 * checks for null.
	 */
	private HBChatFriendsFragment friendsFragment;
	private HBChatMessageFragment messageFragment;
	private RadioButton messageTab;
	private RadioButton friendsTab;
	private BleManager chatManager;
	private boolean pending;
	private ChatListener listener;
	PopupWindow popupWindow;
	private Activity activity;
	private Dialog popupDialog;
	private TextView ignoreUnreadView;
	/**
	 * Flipped by onClick; it is true after an odd number of clicks.
	 */
	private boolean isGreetingMode;
	TextView oneKeyButton;

	/**
	 * The host activity must implement this interface, because onAttach casts to it.
	 */
	public interface ChatListener {
		public void onUnreadUpdated();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Set here because fetchFriendList, run from onCreateView, reads its token, and onAttach
		// comes earlier in the lifecycle.
		userInfo = AppPreferences.getInstance(activity);
		this.activity = activity;

		// A host activity that does not implement ChatListener makes this cast throw
		// ClassCastException.
		listener = (ChatListener) activity;
	}

	KXDanGunView danGunView;
	View scrollView;
	AppPreferences userInfo;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.hb_fragment_chat, container, false);
		// Tab switching uses the activity's fragment manager, while addMessageFragment uses
		// getFragmentManager().
		fragmentManager = getActivity().getSupportFragmentManager();
		chatManager = BleManager.getInstance();
		// initViews must run first, because the tab listener and onClick rely on the fields it
		// sets.
		initViews();
		initPopupMenu();
		addMessageFragment();
		fetchFriendList();
		return rootView;
	}

	private Handler handler = new ChatFragmentHandler(this);

	@Override
	public void onResume() {
		super.onResume();
	}

	private void addMessageFragment() {
		FragmentTransaction transaction = getFragmentManager()
				.beginTransaction();
		// Making the message tab current means a later check of the message radio button finds it
		// current and does nothing.
		messageFragment = new HBChatMessageFragment();
		messageFragment.setParentFragment(this);
		currentFragment = messageFragment;
		transaction.replace(R.id.hb_chat_content, messageFragment);
		transaction.commit();
	}

	public void refresh() {
		FileLogger.logInfo(TAG, "morgan...refreshFriends()");
		if (messageFragment != null) {
			messageFragment.refreshFriends3();
		}
	}

	public void reloadFriends() {
		if (friendsFragment != null) {
			friendsFragment.refreshList();
		}
	}

	/**
	 * The host listener is told even when no message tab exists.
	 */
	public void updateUnread(int unreadCount) {
		if (messageFragment != null) {
			messageFragment.markAsRead(unreadCount);
		}
		if (listener != null) {
			listener.onUnreadUpdated();
		}
	}

	public void resumeChatList() {
		if (messageFragment != null) {
			messageFragment.hideApplyNotifyCount();
		}
	}

	public void pauseChatList() {
		if (messageFragment != null) {
			messageFragment.refreshApplyNotify();
		}
	}

	private void initViews() {
		RadioGroup statusBar = (RadioGroup) rootView
				.findViewById(R.id.fragmen_chat_rg);
		statusBar.setOnCheckedChangeListener(this);
		messageTab = (RadioButton) rootView
				.findViewById(R.id.fragmen_chat_rbtn_message);
		friendsTab = (RadioButton) rootView
				.findViewById(R.id.fragmen_chat_rbtn_friends);
		ignoreUnreadView = (TextView) rootView.findViewById(R.id.ignore_unread);
		ignoreUnreadView.setOnClickListener(new PopupClickListener(this));

		scrollView = rootView.findViewById(R.id.horizontalScrollView1);
		danGunView = (KXDanGunView) rootView.findViewById(R.id.layDan);
		danGunView.setAnimDelegate(new HBChatHideListener(this));

		oneKeyButton = (TextView) rootView.findViewById(R.id.layOneKey);
		oneKeyButton.setOnClickListener(this);
	}

	/**
	 * List order fixes the item positions: 0 is ignore_no_gift_msg, 1 is ignore_all_msg and 2 is
	 * cancel. These are the positions HBChatMenuItemClickListener receives.
	 */
	private void initPopupMenu() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(getString(R.string.ignore_no_gift_msg));
		list.add(getString(R.string.ignore_all_msg));
		list.add(getString(R.string.cancel));
		LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
		View view = layoutInflater.inflate(R.layout.pop_list, null);
		view.findViewById(R.id.layPopListBg).setOnClickListener(
				new PopupBackgroundClickListener(this));
		ListView listView = (ListView) view.findViewById(R.id.listView);
		PopupListAdapter adapter = new PopupListAdapter(activity, list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new HBChatMenuItemClickListener(this));
		popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		// Being focusable and outside-touchable, with a background drawable set, lets touches
		// outside the content and the back key dismiss the window.
		popupWindow.setBackgroundDrawable(new ColorDrawable());
		popupWindow.setOnDismissListener(new HBChatMenuDismissListener(this));
		popupWindow.setTouchInterceptor(new HBChatTouchListener(this));
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.fragmen_chat_rbtn_message:
			// Selecting the tab already shown skips both the restyle and the transaction.
			if (currentFragment != messageFragment) {
				friendsTab.setBackground(getResources().getDrawable(
						R.drawable.ysh_right_rbtn_corner_bg));
				friendsTab.setTextColor(getResources().getColor(
						R.color.fell_title_background));
				messageTab.setBackground(getResources().getDrawable(
						R.drawable.ysh_left_rbtn_corner_bg));
				messageTab.setTextColor(getResources().getColor(
						R.color.set_item_normal));
				if (messageFragment == null) {
					messageFragment = new HBChatMessageFragment();
					messageFragment.setParentFragment(this);
				}
				// The ignore-unread control is visible only while the message tab is shown.
				ignoreUnreadView.setVisibility(View.VISIBLE);
				switchFragment(messageFragment);
			}
			break;
		case R.id.fragmen_chat_rbtn_friends:
			if (currentFragment != friendsFragment) {
				friendsTab.setBackground(getResources().getDrawable(
						R.drawable.ysh_right_rbtn_corner_click_bg));
				friendsTab.setTextColor(getResources().getColor(
						R.color.set_item_normal));
				messageTab.setBackground(getResources().getDrawable(
						R.drawable.ysh_left_rbtn_corner_click_bg));
				messageTab.setTextColor(getResources().getColor(
						R.color.fell_title_background));
				// Created on first use and linked to this parent before the switch.
				if (friendsFragment == null) {
					friendsFragment = new HBChatFriendsFragment();
					friendsFragment.setParentFragment(this);
				}
				ignoreUnreadView.setVisibility(View.GONE);
				switchFragment(friendsFragment);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * There are three cases. If the target is not added and nothing is current, it is added. If it
	 * is not added and a tab is current, the current tab is hidden and the target added in one
	 * transaction. If it is already added, the current tab is hidden and the target shown. Hide
	 * and show do not run lifecycle callbacks, so the outgoing tab gets onPause and
	 * onVisibilityChanged(true, 0) directly, and an already added target gets onResume.
	 */
	private void switchFragment(BaseFragment targetFragment) {
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		if (!targetFragment.isAdded()) {
			if (currentFragment == null) {
				transaction.add(R.id.hb_chat_content, targetFragment).commit();
			} else {
				currentFragment.onPause();
				currentFragment.onVisibilityChanged(true, 0);
				transaction.hide(currentFragment)
						.add(R.id.hb_chat_content, targetFragment).commit();
			}
		} else {
			currentFragment.onPause();
			currentFragment.onVisibilityChanged(true, 0);
			targetFragment.onResume();
			transaction.hide(currentFragment).show(targetFragment).commit();
		}
		currentFragment = targetFragment;
	}

	@Override
	public void onClick(View v) {
		// In greeting mode a click restores the one-key label and clears loading on both tabs;
		// otherwise it sets loading and shows the cancel text. messageFragment is created in
		// onCreateView, so it exists once the button can be clicked.
		if (isGreetingMode) {
			oneKeyButton.setText(getString(R.string.msg_greet_onekey));
			if (friendsFragment != null) {
				friendsFragment.onLoadingChanged(false);
			}
			messageFragment.onLoadingChanged(false);
		} else {
			if (friendsFragment != null) {
				friendsFragment.onLoadingChanged(true);
			}
			messageFragment.onLoadingChanged(true);
			oneKeyButton.setText(getString(R.string.cancel));
		}
		isGreetingMode = !isGreetingMode;
	}

	/**
	 * Sends {"token": ...} as JSON in a form field named jsonData, and HBChatResponseHandler
	 * receives the response.
	 */
	final void fetchNotice() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", AppPreferences.getInstance(activity).getToken());
		Gson gson = new Gson();
		RequestParams rp = new RequestParams();
		rp.put("jsonData", gson.toJson(params).toString());
		String url = "https://api.chatapp.example/api.php?m=feeling&a=getNotice";
		ApiClient.post(activity, url, rp, new HBChatResponseHandler(this));
	}

	/**
	 * Unlike fetchNotice, this passes the JSON token string straight to requestFriendList.
	 */
	private void fetchFriendList() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", userInfo.getToken());

		Gson gson = new Gson();
		String jsonStr = gson.toJson(params).toString();
		ApiClient.requestFriendList(activity, jsonStr, new HBChatUserInfoResponseHandler(
				this));
	}
}
