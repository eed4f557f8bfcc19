/*
 * Lets the user search for another account by keyword, list the matches, and either send a friend
 * request or open a chat with one of them. Tapping the search label sends the raw field text and
 * the stored token as JSON to the friend-search endpoint, and SearchContactCallback handles the
 * reply. The friends list is the same instance FriendListAdapter renders. Per-row actions go
 * through AddContactItemListener. Tapping a row first makes sure a local ChatMessageRecord exists
 * for that contact, then starts ChatActivity. addFriend rejects the user's own id and any id
 * already in the application-wide friendList before starting AddContactThread and closing the
 * screen.
 */
package com.milavia.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.milavia.adapter.FriendListAdapter;
import com.milavia.db.ChatMessageRecord;
import com.milavia.db.FriendBean;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.FileLogger;
import com.milavia.utils.ShowToast;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.litepal.crud.DataSupport;

public class AddContactActivity extends SwipeBackActivity implements
		View.OnClickListener  ,AdapterView.OnItemClickListener{

	FriendListAdapter friendAdapter;
	private ListView friendListView;
	
	/**
	 * The adapter is built on this exact list, so search results reach the screen by filling this
	 * instance, not by replacing it.
	 */
	ArrayList<FriendBean> friends;//搜索到朋友列表
	private ProgressDialog progressDialog;
	EditText searchEdit;
	TextView searchRunningText;
	/**
	 * Holds the last text actually sent as a search, set just before the request goes out.
	 */
	String keyword;
	AppPreferences userHelper;
	private PlayMusicApplication app;

	private static final String TAG = "AddContactActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_add_contact);
		
		app =  PlayMusicApplication.getInstance();
		userHelper = AppPreferences.getInstance(this);
		// Created before initViews because FriendListAdapter is handed this list instance there.
		friends=new ArrayList<>();

		initViews();

	}
	@Override
	protected void onResume() {
		super.onResume();

		// allows the keyboard to pop up automatically
		Timer timer = new Timer();
		// Runs ShowKeyboardTask on a Timer thread 200 ms after each resume, rather than inline
		// during onResume.
		timer.schedule(new ShowKeyboardTask(this) , 200); 

	}

	private void initViews() {
		findViewById(R.id.commom_back_btn).setOnClickListener(this);
		findViewById(R.id.search_text).setOnClickListener(this);

		searchEdit = (EditText) findViewById(R.id.edit_note);
		searchRunningText = (TextView)findViewById(R.id.search_running);
		
		//设置好友列表
		friendListView=(ListView)findViewById(R.id.firend_listview);
		friendAdapter=new FriendListAdapter(this, friends);
		friendListView.setAdapter(friendAdapter);
		friendListView.setOnItemClickListener(this);
		
		friendAdapter.setListener(new AddContactItemListener(this));

		// The keyboard's editor action is routed to SearchEditorActionListener, a second path
		// besides clicking search_text.
		searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this)); 
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
		// Hide the soft keyboard
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); 
		// Uses the search field's window token, so this relies on initViews having set searchEdit.
		imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0); 
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.commom_back_btn:
			onBackPressed();
			break;
			
		case R.id.search_text:
			String s = searchEdit.getText().toString();
			// Empty text sends nothing and only shows the search_title toast.
			if (! "".equals(s)){
				FileLogger.logInfo(TAG, "alex.....name=" +s +" userid="+userHelper.getUid());
				// Exact string match against the stored uid, so "123" is blocked when the uid is
				// "123", but " 123" is not.
				if(s.equals(userHelper.getUid())){
					Toast.makeText(getApplicationContext(), getResources().getString(R.string.not_add_myself), Toast.LENGTH_SHORT).show();
					return;
				}
				
				searchRunningText.setText(getResources().getString(R.string.search_running));
				searchRunningText.setVisibility(View.VISIBLE);
				keyword = s;
				// Gson turns the map into a body such as {"keyword":"123","token":<stored token>}.
				Map<String,Object> body=new HashMap<>();
				body.put("keyword", keyword);
				body.put("token", AppPreferences.getInstance(this).getToken());
				sendSearch(new Gson().toJson(body).toString());
				
			}
			else
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.search_title), Toast.LENGTH_SHORT).show();
			break;

		default:
			break;
		}
		
	}
	
	/**
	 * 发送查找好友的请求
	 */
	public void sendSearch(String body){
		// Asynchronous POST whose result arrives through SearchContactCallback, which is given
		// this activity.
		ApiClient.post(this
				,"/api.php?m=Feeling&a=friend"
				, body
				, new SearchContactCallback(this));
		
	}
	
	
	/**
	 * 添加朋友
	 * @param fid
	 * @param jsonData
	 */
	public void addFriend(String fid,String jsonData){
		// Checks run in order: own uid first, then a linear scan of app.friendList for a matching
		// fid, each ending with its own toast.
		if(!fid.equals(userHelper.getUid())){
			int size = app.friendList.size();
			for(int i=0;i<size;i++){
				if(app.friendList.get(i).getFid().equals(fid)){
					Toast.makeText(getApplicationContext(), getResources().getString(R.string.has_friend), Toast.LENGTH_SHORT).show();
					return;
				}
			}
			progressDialog= new ProgressDialog(this);
			progressDialog.setMessage(getResources().getString(R.string.Is_sending_a_request));	
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.show();
			
			// The request runs on AddContactThread, and this method does not wait for it. The
			// success toast, dialog dismissal and finish() all happen right after start().
			AddContactThread addContactThread=new AddContactThread(this,fid);
			addContactThread.start();
			Toast.makeText(this, getResources().getString(R.string.send_successful), Toast.LENGTH_SHORT).show();
			progressDialog.dismiss();
			finish();
			
							
		}else{
			ShowToast.showToast(this, R.string.cannot_add_friend_my);
		}
	}

	/**
	 * 点击好友列表项的时候跳转到与该好友进行聊天
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes friends directly, which matches because the adapter renders that
		// same list.
		FriendBean bean=friends.get(position);
		boolean flag=false;
		// LitePal query for records owned by the current uid whose uid is the tapped contact's
		// fid.
		List<ChatMessageRecord> messages=DataSupport
				.where("my_uid=? and uid=?",userHelper.getUid(),bean.getFid())
				.find(ChatMessageRecord.class);
		// flag becomes true if any returned record has a uid equal to the fid; an empty result
		// leaves it false.
		if(messages.size()>0){
			for (int i = 0; i < messages.size(); i++) {
				if(TextUtils.equals(messages.get(i).getUid(), bean.getFid())){
					flag=true;
				}
			}
		}
		if(!flag){
			// Copies the contact's profile fields into a new local record so one exists before the
			// chat opens.
			ChatMessageRecord messageRecord=new ChatMessageRecord();
			messageRecord.setMy_uid(userHelper.getUid());
			messageRecord.setUid(bean.getFid());
			messageRecord.setSignature(bean.getSignature());
			messageRecord.setSex(bean.getSex());
			messageRecord.setDevice_thumb(bean.getDeviceImg());
			messageRecord.setHead_img(bean.getHeadImg());
			messageRecord.setNickname(bean.getNickName());
			messageRecord.save();
		}
		Intent intent=new Intent(AddContactActivity.this,ChatActivity.class);
		intent.putExtra("bean", bean);
		// Every chat opened from this screen carries chatType 1 along with the bean.
		intent.putExtra("chatType", 1);
		startActivity(intent);
	}
}
