/*
 * Shows two switchable timeline lists, the followed feed and the latest feed, each with its own
 * item list, adapter and pull-to-refresh view. onCreate first fills both lists from locally cached
 * JSON rows. initViews wires tab clicks, item clicks, adapter actions and refresh listeners, and
 * starts a header refresh of the followed feed. Page numbers, loaded flags, the selected bean and
 * the request methods are package-private, so the listener and handler objects built around this
 * activity can read and drive them. For audit role 1 a full-screen popup of audit actions is
 * built, and updateDynamicStatus posts the chosen status for selectedBean.
 */
package com.milavia.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.milavia.adapter.FocusDynamicAdapter;
import com.milavia.adapter.FocusDynamicAdapter2;
import com.milavia.adapter.PopupListAdapter;
import com.milavia.beans.DynamicList;
import com.milavia.db.CacheDynamic;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.network.RequestParams;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.FileLogger;
import com.milavia.views.PullToRefreshView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class FocusActivity extends SwipeBackActivity implements View.OnClickListener{
	private TextView myFocusTab;
	private TextView newDynamicTab;
	private TextView focusCountText;
	private View newCommentLayout;
	/**
	 * Set when the publish screen is opened, so that coming back to this screen refreshes the
	 * latest feed exactly once.
	 */
	private boolean refreshOnResume;
	/**
	 * Unread comment count passed in the launching intent under "comment"; it defaults to 0, which
	 * keeps the reminder bar hidden.
	 */
	private int commentCount;
	
	PullToRefreshView myRefreshView;
	private ListView myFocusList;
	FocusDynamicAdapter myFocusAdapter;
	PullToRefreshView newRefreshView;
	private ListView newDynamicList;
	FocusDynamicAdapter2 newDynamicAdapter;
	boolean myFocusLoaded;
	boolean newDynamicLoaded;
	/**
	 * Page size sent with both timeline requests; myFocusPage and newDynamicPage start at 1 and
	 * are only read here when a request body is built.
	 */
	private int pageSize = 30;
	int myFocusPage = 1;
	int myFocusTotal;

	int newDynamicPage = 1;
	int newDynamicTotal;

	/**
	 * The adapters are built around these same list instances, so the shown lists change by
	 * editing these lists and then calling notifyDataSetChanged.
	 */
	ArrayList<DynamicList.Data.DynamicBean> myFocusItems;
	ArrayList<DynamicList.Data.DynamicBean> newDynamicItems;
	
	AppPreferences userSession;
	
	private boolean loadingFlag;
	
	private LayoutInflater inflater;
	PopupWindow popupWindow;
	View rootLayout;
	/**
	 * Item that an audit action applies to; updateDynamicStatus reads its id, so it must be set
	 * before an audit status is submitted.
	 */
	DynamicList.Data.DynamicBean selectedBean;
	boolean actionFlag;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_focus);
		
		commentCount = getIntent().getIntExtra("comment",0);
		
		userSession = AppPreferences.getInstance(this);
		inflater = LayoutInflater.from(this);
		
		myFocusItems = new ArrayList<DynamicList.Data.DynamicBean>();
		newDynamicItems = new ArrayList<DynamicList.Data.DynamicBean>();
		// initViews must run after both item lists exist, because the adapters wrap them. It must
		// also run before the cache loads, because those loads call notifyDataSetChanged on the
		// adapters.
		initViews();
		// Only audit role 1 builds the popup; for any other role popupWindow stays null.
		if(userSession.getAuditRole() == 1)
			setupPopup();
		// Cached items are appended after initViews has already started the followed-feed header
		// refresh.
		loadCachedMyFocus();
		loadCachedNewDynamic();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(refreshOnResume){
			// The flag is cleared before refreshing, so a later resume without a new publish does
			// not reload again.
			refreshOnResume = false;
			newRefreshView.startHeaderRefresh();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing empties the same lists the adapters hold.
		myFocusItems.clear();
		newDynamicItems.clear();
	}


	private void initViews() {
		rootLayout = findViewById(R.id.layRoot);
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.btnPublish).setOnClickListener(this);
		
		// 上部选项卡
		myFocusTab = (TextView) findViewById(R.id.tvMyFocus);
		myFocusTab.setOnClickListener(this);
		newDynamicTab = (TextView) findViewById(R.id.tvNewDynamic);
		newDynamicTab.setOnClickListener(this);
		// 提醒条
		if(commentCount>0){
			newCommentLayout = findViewById(R.id.layNewComm);
			newCommentLayout.setOnClickListener(this);
			newCommentLayout.setVisibility(View.VISIBLE);
			focusCountText = (TextView) findViewById(R.id.tvFocusCount);
			// Concatenating with an empty string turns the int into text; passing a bare int to
			// setText would be treated as a string resource id.
			focusCountText.setText(""+commentCount);
		}
			
		
		// 我关注的动态
		myFocusList = (ListView) findViewById(R.id.listMyFocus);
		// 最新动态
		newDynamicList = (ListView) findViewById(R.id.listNew);
		
		// 设置Adapter和Listener
		myFocusAdapter = new FocusDynamicAdapter(this, myFocusItems);
		newDynamicAdapter = new FocusDynamicAdapter2(this, newDynamicItems);
		
		myFocusList.setAdapter(myFocusAdapter);
		newDynamicList.setAdapter(newDynamicAdapter);
		
		myFocusList.setOnItemClickListener(new FocusItemClickListener(this));
		newDynamicList.setOnItemClickListener(new FocusListItemClickListener(this));
		// 支持、评论的点击事件
		myFocusAdapter.setOnActionListener(new FocusItemActionListener(this));
		// 关注的事件
		newDynamicAdapter.setOnActionListener(new FocusFollowActionListener(this));
		// 设置刷新的Listener
		myRefreshView = (PullToRefreshView) findViewById(R.id.pullRefreshMy);
		// Each feed gets its own pair of header and footer listener classes, and each listener is
		// given this activity.
		myRefreshView.setOnHeaderRefreshListener(new FocusHeaderRefreshListener(this));
		myRefreshView.setOnFooterRefreshListener(new FocusFooterReloadListener(this));

		newRefreshView = (PullToRefreshView) findViewById(R.id.pullRefreshNew);
		newRefreshView.setOnHeaderRefreshListener(new FocusHeaderResetListener(this));
		newRefreshView.setOnFooterRefreshListener(new FocusFooterLoadMoreListener(this));

		// 设置展现我关注的动态
		myRefreshView.startHeaderRefresh();
		
	}

	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			onBackPressed();
			break;
		case R.id.tvMyFocus:
			// 显示我关注的listview
			myFocusTab.setTextColor(getResources().getColor(R.color.activity_title_background));
			newDynamicTab.setTextColor(getResources().getColor(R.color.pay_record_gray11));
			myRefreshView.setVisibility(View.VISIBLE);
			newRefreshView.setVisibility(View.GONE);
			// 如果没有显示数据或数据不是最新的，重新刷新
			if(myFocusItems.size() == 0 || !myFocusLoaded){
				myRefreshView.startHeaderRefresh();
			}
			break;
		case R.id.tvNewDynamic:
			// 显示最新动态listview
			myFocusTab.setTextColor(getResources().getColor(R.color.pay_record_gray11));
			newDynamicTab.setTextColor(getResources().getColor(R.color.activity_title_background));
			myRefreshView.setVisibility(View.GONE);
			newRefreshView.setVisibility(View.VISIBLE);
			 // 如果没有显示数据或数据不是最新的，重新刷新
			if(newDynamicItems.size() == 0 || !newDynamicLoaded){
				newRefreshView.startHeaderRefresh();
			}
			break;
		case R.id.layNewComm:	// 评论
			newCommentLayout.setVisibility(View.GONE);
			startActivity(new Intent(this,FocusCommentListActivity.class));
			break;
		case R.id.btnPublish:	// 发表心情
			// Set before launching, so onResume reloads the latest feed when the user returns.
			refreshOnResume = true;
			startActivity(new Intent(this,FocusPublishActivity.class));
			break;
		// Background view of the popup layout; this click target exists only when setupPopup ran.
		case R.id.layPopListBg:
			popupWindow.dismiss();
			break;
		}
	}
	
	
	private void loadCachedMyFocus(){
		// Rows of type "2" feed the followed list and rows of type "3" feed the latest list. Each
		// row holds a whole DynamicList JSON, and every row's items are appended in query order
		// without any de-duplication.
		List<CacheDynamic> caches = DataSupport.where("uid=? and type=?", userSession.getUid(),"2").find(CacheDynamic.class);
		if (null != caches && caches.size() > 0) {
			for (int i = 0; i < caches.size(); i++) {
				CacheDynamic cache = caches.get(i);
				Gson gson = new Gson();
				DynamicList list = gson.fromJson(cache.getDynamic(), DynamicList.class);
				myFocusItems.addAll(list.getData().getList());
			}
			
			// The adapter is notified only when at least one cached row was found.
			myFocusAdapter.notifyDataSetChanged();
		}
		
	}
	
	private void loadCachedNewDynamic(){
		List<CacheDynamic> caches = DataSupport.where("uid=? and type=?", userSession.getUid(),"3").find(CacheDynamic.class);
		if (null != caches && caches.size() > 0) {
			for (int i = 0; i < caches.size(); i++) {
				CacheDynamic cache = caches.get(i);
				Gson gson = new Gson();
				DynamicList list = gson.fromJson(cache.getDynamic(), DynamicList.class);
				newDynamicItems.addAll(list.getData().getList());
			}
			
			newDynamicAdapter.notifyDataSetChanged();
		}
		
	}

	/**
	 * 我关注的动态
	 */
	final void requestMyFocus() {
		// The body is the Gson string of token, page number, page size and type "follow", and the
		// result goes to a handler built with this activity.
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("token", userSession.getToken());
		map.put("page_num", myFocusPage);
		map.put("page_size", pageSize);
		map.put("type", "follow");
		Gson gson = new Gson();
		String strData = gson.toJson(map).toString();
		ApiClient.requestTimelineList(FocusActivity.this, strData, new FocusDynamicListResponseHandler(FocusActivity.this));
	}
	

	/**
	 * 最新动态
	 */
	final void requestNewDynamic(){
		// Same body shape as requestMyFocus, but it uses newDynamicPage, type "all" and a
		// different handler class.
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("token", userSession.getToken());
		map.put("page_num", newDynamicPage);
		map.put("page_size", pageSize);
		map.put("type", "all");
		Gson gson = new Gson();
		String strData = gson.toJson(map).toString();
		ApiClient.requestTimelineList(FocusActivity.this, strData, new FocusListResponseHandler(FocusActivity.this));
	}
	
	private  void setupPopup(){
		// 操作列表
		ArrayList<String> list = new ArrayList<String>();
		// The order of these entries fixes the position each action has in the popup list.
		list.add(FocusActivity.this.getString(R.string.audit_pass));
		list.add(FocusActivity.this.getString(R.string.audit_pass_sex));
		list.add(FocusActivity.this.getString(R.string.audit_reject));
		list.add(FocusActivity.this.getString(R.string.audit_self));
		list.add(FocusActivity.this.getString(R.string.cancel));
		
		View popView = inflater.inflate(R.layout.pop_list,null);
		popView.findViewById(R.id.layPopListBg).setOnClickListener(FocusActivity.this);
		ListView listView = (ListView) popView.findViewById(R.id.listView);
		listView.setAdapter(new PopupListAdapter(FocusActivity.this, list));
		listView.setOnItemClickListener(new FocusFilterItemClickListener(FocusActivity.this));
		// 设置弹窗的宽度和高度
		popupWindow = new PopupWindow(popView,LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// 获得焦点
		popupWindow.setFocusable(true);
		// 设置弹窗外可点击
		popupWindow.setOutsideTouchable(true);
		// 设置弹窗的背景
		popupWindow.setBackgroundDrawable(new ColorDrawable());
		popupWindow.setOnDismissListener(new FocusPopupDismissListener(FocusActivity.this));
		
		popupWindow.setTouchInterceptor(new FocusPopupTouchListener(FocusActivity.this));
	
	}
	
	// 提交审核请求
	final void updateDynamicStatus(int status){
		Gson gson = new Gson();
		Map<String,Object> postMap = new HashMap<String,Object>();
		postMap.put("token", userSession.getToken());
		
		Map<String,Object> updateItem = new HashMap<String,Object>();
		updateItem.put("id", selectedBean.getId());
		// Status 4 is not sent as given: it becomes status 1 with obscene 1. Any other value is
		// sent as is with obscene 0, so status 2 yields status 2 and obscene 0 for selectedBean's
		// id.
		if(status == 4){	// 举报
			updateItem.put("status", 1);
			updateItem.put("obscene", 1);
		}else{
			updateItem.put("status", status);
			updateItem.put("obscene", 0);
		}
		ArrayList<Map<String,Object>> itemList = new ArrayList<Map<String,Object>>();
		itemList.add(updateItem);
		// The single update item is wrapped in a "list" array next to the token.
		postMap.put("list", itemList);
		
		String strParam = gson.toJson(postMap).toString();
		// 日志中不输出token
		FileLogger.logError("", "alex...list="+gson.toJson(itemList));
		
		ApiClient.updateTimelineStatus(this, strParam, new FocusDynamicLogHandler(FocusActivity.this));
	}
	
	/**
	 * 用户对心情点赞或取消点赞
	 * @param type 0为取消点赞，其他为点赞
	 * @param timelineId 心情id
	 */
	void setTimelineLike(int type, int timelineId) {
		Gson gson = new Gson();
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("token", userSession.getToken());
		map.put("timeline_id", timelineId);

		// Unlike the timeline requests, the JSON here is wrapped in a RequestParams entry named
		// jsonData.
		RequestParams params = new RequestParams();
		params.put("jsonData", gson.toJson(map).toString());
		String url = "";
		if(type == 0)
			url = "https://api.feelings.example/api.php?m=feeling&a=delTimelineLike";
		else
			url = "https://api.feelings.example/api.php?m=feeling&a=addTimelineLike";
		ApiClient
				.post(FocusActivity.this, url, params, new FocusLogResponseHandler(this));
	}
	
	/**
	 * 用户对其他用户进行操作，例如：关注、取消关注
	 * @param type 0为取消关注，其他为关注
	 * @param following 被关注的用户id
	 */
	void setUserFollow(int type, String following){
		Gson gson = new Gson();
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("token", userSession.getToken());
		// The target user's id goes under "uid", while the token identifies the acting user.
		map.put("uid", following);

		RequestParams params = new RequestParams();
		params.put("jsonData", gson.toJson(map).toString());
		String url = "";
		if(type == 0)
			url = "https://api.feelings.example/api.php?m=feeling&a=delUserFollow";
		else
			url = "https://api.feelings.example/api.php?m=feeling&a=addUserFollow";
		ApiClient.post(FocusActivity.this, url, params, new FocusStatusResponseHandler(this));
	}
}
