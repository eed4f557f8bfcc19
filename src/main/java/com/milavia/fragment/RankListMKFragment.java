/*
 * Shows a paged ranking list of friends under a row of tabs built from menu data. setMenuData
 * supplies the tabs and an optional extra request parameter, and it must come before onCreateView
 * because initViews builds the tab row from menuBeans. markFinished selects the first tab and
 * starts a header refresh, and tab clicks and reloadFirstPage reset to page one and refresh the
 * same way. Both pull listeners call loadData for selectedType, which posts token, type, page
 * number and size to ApiClient.requestRankList and hands the reply to RankSearchResponseHandler
 * along with this fragment.
 */
package com.milavia.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.milavia.activity.AddContactActivity;
import com.milavia.adapter.SearchFriendAdapter;
import com.milavia.beans.FriendsCategory;
import com.milavia.beans.SearchFriend;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.FileLogger;
import com.milavia.views.PullToRefreshView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RankListMKFragment extends BaseFragment implements OnClickListener {
	String tag;
	private AppPreferences userSettings;
	Activity activity;
	/**
	 * Set by setMenuData; when null or empty, the tab row is hidden.
	 */
	List<FriendsCategory.MenuData.Bean> menuBeans;
	/**
	 * Created in onCreate and shared with the adapter built in initViews.
	 */
	List<SearchFriend.SearchFriendList> searchFriends;
	private SearchFriend.SearchFriendList firstFriend;
	private SearchFriend.SearchFriendList secondFriend;
	private SearchFriend.SearchFriendList thirdFriend;
	/**
	 * The type sent with each request; it is null until markFinished or a tab click sets it, and
	 * pull refreshes load nothing while it is null.
	 */
	String selectedType;

	SearchFriendAdapter friendAdapter;

	/**
	 * Each request asks for 30 rows; pageNum starts at 1, and every header refresh sets it back to
	 * 1.
	 */
	private int pageSize = 30;
	int pageNum = 1;
	/**
	 * Index of the highlighted tab; clicking that same tab again does nothing.
	 */
	int selectedIndex;
	PullToRefreshView refreshView;
	ListView listView;

	private static final int DEFAULT_TAB_A = 1;
	private static final int DEFAULT_TAB_B = 1;

	/**
	 * paramKey names an extra request field, and paramValue is a preference key whose stored
	 * string is sent as that field's value.
	 */
	private String paramKey;
	private String paramValue;

	int lastPosition;

	Handler handler = new RankMessageHandler(this);

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	public void setMenuData(List<FriendsCategory.MenuData.Bean> menuBeans,
			String paramKey, String paramValue) {
		this.menuBeans = menuBeans;
		this.paramKey = paramKey;
		this.paramValue = paramValue;
	}

	/**
	 * The tag argument is not read; the header refresh started here loads selectedType, which a
	 * tab click has already set.
	 */
	public void reloadFirstPage(String tag) {
		pageNum = 1;
		refreshView.startHeaderRefresh();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userSettings = AppPreferences.getInstance(activity);
		searchFriends = new ArrayList<SearchFriend.SearchFriendList>();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.hb_fragment_mk_ranklist,
				container, false);
		initViews(view);
		return view;
	}

	@Override
	public void markFinished() {
		super.markFinished();
		// Needs both menu data and a created view; otherwise nothing is selected or loaded.
		if (menuBeans != null && menuBeans.size() > 0 && refreshView != null) {
			selectedType = menuBeans.get(0).getType();
			refreshView.startHeaderRefresh();
		}
	}

	private void initViews(View view) {
		LayoutInflater inflater = LayoutInflater.from(activity);

		final LinearLayout layTop = (LinearLayout) view.findViewById(R.id.layTop);
		layTop.removeAllViews();
		if (menuBeans != null) {
			for (int i = 0, len = menuBeans.size(); i < len; i++) {
				FriendsCategory.MenuData.Bean bean = menuBeans.get(i);
				View itemView = inflater.inflate(R.layout.tab_item, null);
				// The tab's position is kept as its tag so the shared click handler can find the
				// matching bean.
				itemView.setTag(i);
				TextView textView = (TextView) itemView
						.findViewById(R.id.tvHot);
				textView.setText(bean.getName());
				// 设置默认TextView颜色
				if (i == 0) {
					textView.setTextColor(getResources().getColor(
							R.color.gridview_item_tv_light));
				}
				ImageView imageView = (ImageView) itemView
						.findViewById(R.id.imgHot);
				// 设置初始化默认Image和TextView
				if (i == 0) {
					if (!TextUtils.isEmpty(bean.getThumb())) {
						PlayMusicApplication.imageLoader.displayImage(
								bean.getThumb_light(), imageView,
								PlayMusicApplication.imageOptions,
								null);
					}
				} else {
					if (!TextUtils.isEmpty(bean.getThumb())) {
						PlayMusicApplication.imageLoader.displayImage(bean.getThumb(),
								imageView, PlayMusicApplication.imageOptions,
								null);
					}
				}
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.MATCH_PARENT);
				layoutParams.weight = 1;
				itemView.setLayoutParams(layoutParams);
				layTop.addView(itemView);
				// Reset on every pass through the loop, so after it the first tab counts as
				// selected, matching its highlight.
				selectedIndex = 0;

				itemView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						int index = (Integer) v.getTag();
						if (index == selectedIndex) {
							return;
						}
						// Every tab is repainted: the clicked one gets the light color and light
						// thumbnail, and the others get black text and their plain thumbnail.
						for (int j = 0; j < layTop.getChildCount(); j++) {
							View itemView = layTop.getChildAt(j);
							TextView textView = (TextView) itemView
									.findViewById(R.id.tvHot);
							ImageView imageView = (ImageView) itemView
									.findViewById(R.id.imgHot);
							if (j == index) {
								selectedType = menuBeans.get(index).getType();
								textView.setTextColor(getResources().getColor(
										R.color.gridview_item_tv_light));
								if (!TextUtils.isEmpty(menuBeans.get(index)
										.getThumb_light())) {
									PlayMusicApplication.imageLoader.displayImage(menuBeans
											.get(index).getThumb_light(),
											imageView,
											PlayMusicApplication.imageOptions,
											null);
								}
							} else {
								textView.setTextColor(getResources().getColor(
										R.color.black));
								if (!TextUtils.isEmpty(menuBeans.get(j)
										.getThumb())) {
									PlayMusicApplication.imageLoader.displayImage(menuBeans
											.get(j).getThumb(),
											imageView,
											PlayMusicApplication.imageOptions,
											null);
								}
							}
						}
						selectedIndex = index;
						reloadFirstPage(selectedType);
					}
				});
			}
		}
		if (menuBeans == null || menuBeans.size() == 0) {
			layTop.setVisibility(View.GONE);
		}
		listView = (ListView) view.findViewById(R.id.listView1);
		friendAdapter = new SearchFriendAdapter(activity, searchFriends);
		listView.setAdapter(friendAdapter);
		listView.setOnItemClickListener(new RankItemClickListener(this));
		refreshView = (PullToRefreshView) view.findViewById(R.id.pullRefresh);
		refreshView
				.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {

					@Override
					public void onHeaderRefresh() {
						// A header refresh always restarts at page 1 before loading.
						pageNum = 1;
						if (selectedType != null) {
							loadData(selectedType);
						}
					}
				});
		refreshView
				.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {

					@Override
					public void onFooterRefresh() {
						// pageNum already holds the next page: RankSearchResponseHandler steps it
						// after each page that brought rows.
						if (selectedType != null) {
							loadData(selectedType);
						}
					}
				});


	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.laySearch:
			// 打开搜索
            Intent intent3=new Intent(activity, AddContactActivity.class);
            startActivity(intent3);
            getActivity().overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
			break;

		default:
			break;
		}
	}

	public void loadData(final String tag) {
		FileLogger.logError("", "jdoe=========开始请求数据==========");
		Map<String, Object> jsonMap = new HashMap<String, Object>();
		jsonMap.put("token", userSettings.getToken());
		jsonMap.put("type", tag);

		if (!TextUtils.isEmpty(paramKey)) {
			// The stored preference value for the key in paramValue is sent under paramKey; this
			// is skipped when paramKey is empty.
			String paramValue2 = userSettings.getString(paramValue);
			jsonMap.put(paramKey, paramValue2);
		}
		jsonMap.put("page_num", pageNum);
		jsonMap.put("page_size", pageSize);
		Gson gson = new Gson();
		String parms = gson.toJson(jsonMap).toString();
		// The handler receives this fragment and the type this request was made for.
		ApiClient.requestRankList(activity, parms, new RankSearchResponseHandler(this, tag));

	}


}
