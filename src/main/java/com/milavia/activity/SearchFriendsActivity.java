/*
 * Find-friends screen. onCreate shows a loading dialog, requests the categories and requests the
 * users of category "1", passing 1 to SearchFriendResponseHandler; later loads through loadFriends
 * pass 0. categoryList feeds the popup rows, and FriendsCategoryClickListener handles a pick.
 * friendList backs the adapter, while taps read friendBeans by index. The sign-in view posts the
 * token with its own loading dialog, and SignInResponseHandler handles the reply.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.milavia.adapter.SearchFriendAdapter;
import com.milavia.beans.FriendsCategory;
import com.milavia.beans.SearchFriend;
import com.milavia.db.FriendBean;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.pla.PLA_AdapterView;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.DialogUtils;
import com.milavia.views.XListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 找朋友: users of the category picked in the popup (getFindFriendTypeList /
 * getFindFriendList), the daily sign-in, and a tap to greet a user and chat.
 */
public class SearchFriendsActivity extends SwipeBackActivity implements View.OnClickListener,
		XListView.XListViewListener, PLA_AdapterView.OnItemClickListener {

	/**
	 * Source of the token sent with every request here.
	 */
	AppPreferences userInfo;
	Dialog loadingDialog;
	Dialog signInDialog;
	PopupWindow popupWindow;

	/**
	 * Categories in popup-row order, so a row position is an index into this list.
	 */
	final List<FriendsCategory.FriendsCategoryList> categoryList = new ArrayList<FriendsCategory.FriendsCategoryList>();
	/**
	 * Category sent as "type"; pull-to-refresh reloads this one.
	 */
	String categoryType = "1";
	TextView categoryText;
	ImageView arrowImage;
	View signInView;

	/**
	 * Backs the adapter; the users shown in the list.
	 */
	final List<SearchFriend.SearchFriendList> friendList = new ArrayList<SearchFriend.SearchFriendList>();
	/**
	 * Read by onItemClick by index, so it must line up with the list rows.
	 */
	final List<FriendBean> friendBeans = new ArrayList<FriendBean>();
	SearchFriendAdapter adapter;
	XListView listView;
	/** true until a load brought users; keeps the loading dialog up meanwhile */
	boolean waitingForData = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_friends);
		userInfo = AppPreferences.getInstance(this);
		findViewById(R.id.activity_search_friends_back).setOnClickListener(this);
		findViewById(R.id.search_friends_relat).setOnClickListener(this);
		categoryText = (TextView) findViewById(R.id.search_friends_list_tv);
		arrowImage = (ImageView) findViewById(R.id.search_friends_arrow);
		signInView = findViewById(R.id.btnSign);
		signInView.setOnClickListener(this);

		listView = (XListView) findViewById(R.id.search_friends_list);
		adapter = new SearchFriendAdapter(this, friendList);
		listView.setAdapter(adapter);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(this);

		// Shown before the first requests go out.
		loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
		loadingDialog.show();
		loadCategories();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", userInfo.getToken());
		params.put("type", categoryType);
		// Same request as loadFriends, but with flag 1 for the first load instead of 0.
		ApiClient.searchFriends(this, new Gson().toJson(params), new SearchFriendResponseHandler(this, 1));
	}

	/**
	 * 获取分类列表; answered by FriendsCategoryResponseHandler.
	 */
	final void loadCategories() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", userInfo.getToken());
		ApiClient.requestFriendCategories(this, new Gson().toJson(params), new FriendsCategoryResponseHandler(this));
	}

	final void loadFriends(int type) {
		// For example, 3 becomes "3".
		loadFriends(String.valueOf(type));
	}

	/**
	 * 获取该分类的用户; answered by SearchFriendResponseHandler.
	 */
	final void loadFriends(String type) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", userInfo.getToken());
		params.put("type", type);
		ApiClient.searchFriends(this, new Gson().toJson(params), new SearchFriendResponseHandler(this, 0));
	}

	@Override
	public void onRefresh() {
		// Reloads only the current category, not the categories.
		loadFriends(categoryType);
	}

	@Override
	public void onLoadMore() {
		// There is no paging, so load-more ends at once.
		listView.stopLoadMore();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activity_search_friends_back:
			onBackPressed();
			break;
		case R.id.search_friends_relat:
			showCategoryPopup(v);
			break;
		case R.id.btnSign:
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("token", userInfo.getToken());
			// A separate dialog from loadingDialog, used only for sign-in.
			signInDialog = DialogUtils.createLoadingDialog(this, R.string.signin_dialog);
			signInDialog.show();
			ApiClient.signIn(this, new Gson().toJson(params), new SignInResponseHandler(this));
			break;
		}
	}

	/**
	 * 分类弹窗 under the category bar; the window dims while it shows.
	 */
	private void showCategoryPopup(View anchor) {
		// Names follow categoryList order; an empty list gives an empty popup.
		List<String> names = new ArrayList<String>();
		for (FriendsCategory.FriendsCategoryList category : categoryList) {
			names.add(category.getName());
		}
		ListView categoryView = new ListView(this);
		categoryView.setBackgroundResource(R.drawable.search_friends_popups_bg);
		categoryView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		categoryView.setOnItemClickListener(new FriendsCategoryClickListener(this));
		// The popup is as wide as the bar it drops from; true makes it focusable.
		popupWindow = new PopupWindow(categoryView, anchor.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setOnDismissListener(new PopupDismissListener4(this));
		WindowManager.LayoutParams attributes = getWindow().getAttributes();
		// 0.5 dims the window behind the popup; PopupDismissListener4 is set just above for the
		// dismiss.
		attributes.alpha = 0.5f;
		getWindow().setAttributes(attributes);
		// The arrow points up while the popup is open.
		arrowImage.setBackgroundResource(R.mipmap.search_friends_arrow_up);
		popupWindow.showAsDropDown(anchor);
	}

	/**
	 * 打招呼: sends the user a friend request and opens the chat.
	 */
	@Override
	public void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id) {
		// the list counts its header row
		int index = Math.max(position - 1, 0);
		// For example, row 1 maps to friendBeans[0], and the header row 0 also maps to 0.
		FriendBean bean = friendBeans.get(index);
		// The friend request runs on its own thread, so the chat opens without waiting for it.
		new AddContactThread2(this, bean.getFid()).start();
		Intent intent = new Intent(this, ChatActivity.class);
		intent.putExtra("bean", bean);
		// chatType 1 is sent with the FriendBean to ChatActivity.
		intent.putExtra("chatType", 1);
		startActivity(intent);
	}
}
