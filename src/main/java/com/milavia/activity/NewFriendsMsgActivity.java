/*
 * Screen for pending friend applications. refreshList copies the application object's friend-apply
 * list into applyList and sorts it by add time, and the adapter shows it; an empty list shows the
 * placeholder text instead. Tapping an entry opens a chat with that user, first saving a chat
 * record if none exists, and a long press asks whether to delete the entry. A full-screen popup
 * offers accept-all and decline-all, each run on its own thread behind a progress dialog.
 * addFriend sends a single add request whose reply goes to AddFriendResponseHandler.
 */
package com.milavia.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.milavia.adapter.FriendApplyAdapter;
import com.milavia.db.ChatMessageRecord;
import com.milavia.db.FriendApplyBean;
import com.milavia.db.FriendBean;
import com.milavia.dialog.ConfirmDialog;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * 申请与通知
 * 
 * 
 */
public class NewFriendsMsgActivity extends SwipeBackActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
		AdapterView.OnItemLongClickListener {
	private static final String TAG = "NewFriendsMsgActivity";
	private static final int REQUEST_ONE = 1;
	private static final int REQUEST_TWO = 2;
	private static final int REQUEST_THREE = 3;
	private static final int REQUEST_FOUR = 4;
	private static final int REQUEST_FIVE = 5;
	AppPreferences userHelper;
	private ListView listView;
	private TextView emptyText;
	FriendApplyAdapter adapter;
	List<FriendApplyBean> applyList;
	private List<FriendBean> friendList;
	/**
	 * Set by a long press so that the click event which follows it is ignored once.
	 */
	private boolean suppressClick;
	PlayMusicApplication app;
	private View rootView;
	private PopupWindow onekeyPopup;
	boolean flagUnused;
	Handler handler = new FriendApplyHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_friends_msg);
		userHelper = AppPreferences.getInstance(this);
		findViewById(R.id.commom_back_btn).setOnClickListener(this);
		findViewById(R.id.layOnekey).setOnClickListener(this);

		friendList = new ArrayList<FriendBean>();
		app = PlayMusicApplication.getInstance();
		applyList = new ArrayList<FriendApplyBean>();
		rootView = findViewById(R.id.layRoot);
		listView = (ListView) findViewById(R.id.list);
		listView.setOnItemLongClickListener(this);
		listView.setOnItemClickListener(this);
		emptyText = (TextView)findViewById(R.id.have_no_message);
		initOnekeyPopup();
		// The adapter is built around applyList itself, so refreshList must refill that same list
		// rather than assign a new one.
		adapter = new FriendApplyAdapter(this, applyList);
		listView.setAdapter(adapter);

		adapter.setOnItemActionListener(new FriendApplyClickListener(this));
		refreshList();

	}

	/**
	 * Builds the one-key popup once. It fills the whole screen, and tapping its background
	 * (layKeybg) closes it. A background drawable is set because PopupWindow needs one on older
	 * platform versions before outside touches and the back key can dismiss it.
	 */
	private void initOnekeyPopup() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.activity_new_friends_onekey, null);
		view.findViewById(R.id.layKeybg).setOnClickListener(this);
		view.findViewById(R.id.layAgreeAll).setOnClickListener(this);
		view.findViewById(R.id.layIgnoreAll).setOnClickListener(this);
		onekeyPopup = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		onekeyPopup.setFocusable(true);
		onekeyPopup.setOutsideTouchable(true);
		onekeyPopup.setBackgroundDrawable(new BitmapDrawable());
		// 弹窗关闭监听
		onekeyPopup.setOnDismissListener(new NewFriendsPopupDismissListener(this));

	}

	/**
	 * Rebuilds the list from the application's friend-apply list, sorted by add time, and
	 * notifies the adapter, also when the last entry is gone.
	 */
	void refreshList() {
		// The application's list is copied, not shared, so sorting here does not reorder it.
		applyList.clear();
		applyList.addAll(app.getFriendApplyList());
		Collections.sort(applyList, new AddTimeComparator(this));
		if(applyList.size() == 0 ){
			emptyText.setVisibility(View.VISIBLE);
		}else{
			emptyText.setVisibility(View.GONE);
		}
		adapter.notifyDataSetChanged();
		
		FileLogger.logInfo(TAG,"devlog....好友申请数量:"+applyList.size());
	}

	private void convertToFriends() {
		if (applyList.size() > 0) {
			for (int i = 0; i < applyList.size(); i++) {
				FriendBean bean = new FriendBean();
				bean.setDeviceImg(applyList.get(i).getDevice_thumb());
				bean.setSignature(applyList.get(i).getSignature());
				bean.setSex(Integer.parseInt(applyList.get(i).getSex()));
				bean.setFid(applyList.get(i).getFid());
				bean.setHeadImg(applyList.get(i).getHeadImg());
				bean.setUserId(userHelper.getUid());
				bean.setNickName(applyList.get(i).getNickname());
				friendList.add(bean);
			}
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Accept-all and decline-all both close the popup first, then show a progress dialog that
		// outside taps cannot close, and pass that dialog and this activity to the worker thread.
		case R.id.layOnekey:
			onekeyPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
			break;
		case R.id.layKeybg:
			onekeyPopup.dismiss();
			break;
		case R.id.layAgreeAll:
			onekeyPopup.dismiss();
			ProgressDialog agreenDialog = new ProgressDialog(NewFriendsMsgActivity.this);
			agreenDialog.setCanceledOnTouchOutside(false);
			agreenDialog.setMessage(getResources().getString(R.string.Are_agree_with));
			agreenDialog.show();
			new AcceptAllThread(this,agreenDialog).start();
			break;
		case R.id.layIgnoreAll:
			FileLogger.logInfo("NewFriendsMsgActivity", "devlog....ignore all");
			onekeyPopup.dismiss();
			ProgressDialog ignoreAllDialog = new ProgressDialog(NewFriendsMsgActivity.this);
			ignoreAllDialog.setCanceledOnTouchOutside(false);
			ignoreAllDialog.setMessage(getResources().getString(R.string.Are_refuse_with));
			ignoreAllDialog.show();
			new DeclineAllThread(this,ignoreAllDialog).start();
			break;
		case R.id.commom_back_btn:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Posts to_uid with the current token as a JSON body to a relative API path; the reply goes to
	 * an AddFriendResponseHandler built with this activity.
	 */
	public void addFriend(String to_uid) {
		FileLogger.logInfo(TAG, "devlog...AddContact()...添加好友");
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("to_uid", to_uid);
		map.put("token", AppPreferences.getInstance(this).getToken());
		AddFriendResponseHandler addFriendHandler = new AddFriendResponseHandler(this);

		Gson gson = new Gson();
		String jsonData = gson.toJson(map).toString();
		ApiClient.postJson(this, "/api.php?m=feeling&a=addFriend", jsonData, addFriendHandler);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 防止ItemLongClick的时候响应ItemClick;
		if (suppressClick) {
			suppressClick = false;
		} else {
			// Builds the FriendBean passed to ChatActivity from the tapped entry. Integer.parseInt
			// throws NumberFormatException if sex is not a whole-number string, for example if it
			// is empty.
			FriendApplyBean picBean = applyList.get(position);
			FriendBean bean = new FriendBean();
			bean.setDeviceImg(picBean.getDevice_thumb());
			bean.setSignature(picBean.getSignature());
			bean.setSex(Integer.parseInt(picBean.getSex()));
			bean.setFid(picBean.getFid());
			bean.setHeadImg(picBean.getHeadImg());
			bean.setUserId(userHelper.getUid());
			bean.setNickName(picBean.getNickname());

			// The query already filters by both uids, so flag becomes true when any row comes
			// back. A new ChatMessageRecord is saved only when none is found, so a second tap
			// finds the first record instead of saving another.
			boolean flag = false;
			List<ChatMessageRecord> list = DataSupport.where("my_uid=? and uid=?", userHelper.getUid(), bean.getFid())
					.find(ChatMessageRecord.class);
			if (list.size() > 0) {

				for (int i = 0; i < list.size(); i++) {
					if (list.get(i).getUid().equals(bean.getFid())) {
						flag = true;
					}
				}

			}
			if(!flag){
				ChatMessageRecord msgToSave = new ChatMessageRecord();
				msgToSave.setMy_uid(userHelper.getUid());
				msgToSave.setUid(bean.getFid());
				msgToSave.setSignature(bean.getSignature());
				msgToSave.setSex(bean.getSex());
				msgToSave.setDevice_thumb(bean.getDeviceImg());
				msgToSave.setHead_img(bean.getHeadImg());
				msgToSave.setNickname(bean.getNickName());
				msgToSave.save();

			}

			Intent intent = new Intent(this, ChatActivity.class);
			intent.putExtra("bean", bean);
			intent.putExtra("chatType", 1);
			startActivity(intent);
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// Returning false leaves the event unconsumed, so onItemClick fires as well; suppressClick
		// makes that click do nothing.
		suppressClick = true;
		FriendApplyBean bean = applyList.get(position);
		ConfirmDialog delDialog = new ConfirmDialog(this, R.style.dialog, getResources().getString(R.string.delect_chat_message_tv));
		// Deletion is left to DeleteFriendListener, which is given the long-pressed entry and runs
		// when the dialog is confirmed.
		delDialog.setOnConfirmListener(new DeleteFriendListener(this, bean));
		delDialog.show();
		return false;
	}

}
