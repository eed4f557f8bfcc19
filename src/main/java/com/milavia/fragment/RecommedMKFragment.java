/*
 * Shows one paged, pull-to-refresh friend list for a category entry that setMenuData hands in
 * before the view is built. initViews turns each menu bean into a top tab and wires up the
 * XListView. markFinished then takes the first bean's type, requests page 1 and appends cached
 * rows from the local database. requestFriends posts a JSON body of token, type, optional filter
 * value and paging to ApiClient.searchFriends, and RecommendResponseHandler gets the reply.
 * pageNum, totalPages, type and friendList are package-visible, so that handler and the click
 * listeners can work on them. A sign-in button posts the token to ApiClient.signIn behind a
 * loading dialog.
 */
package com.milavia.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.milavia.activity.AddContactActivity;
import com.milavia.adapter.FriendListAdapter2;
import com.milavia.adapter.FriendsCategoryAdapter;
import com.milavia.beans.FriendsCategory;
import com.milavia.beans.SearchFriend;
import com.milavia.db.CacheFriend;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.DialogUtils;
import com.milavia.utils.FileLogger;
import com.milavia.views.XListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * 推荐列表
 */
public class RecommedMKFragment extends BaseFragment implements View.OnClickListener, XListView.XListViewListener {

    /**
     * markFinished and refreshList reset pageNum to this value.
     */
    private final static int PAGE_START = 1;       //起始页码

    private final static int DEFAULT_TYPE_ID = 1;

    /**
     * Name of the extra request parameter whose value comes from preferences; when it is empty or
     * null, no filter is sent and the cache is looked up by type alone.
     */
    String filterKey;
    /**
     * The menu entry's own type. It is sent as the request type when there are no menu beans, and
     * it is the preferences key for the filter value.
     */
    private String defaultType;
    /**
     * Set from the first menu bean in markFinished and passed to requestFriends and the response
     * handler.
     */
    String type;              //当前的分类

    private boolean hasLoaded;

    private ListView listView;

    FriendListAdapter2 adapter;
    /**
     * Filled by loadLocalImages with content URIs of external images.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private FriendsCategoryAdapter imageAdapter;
    private PopupWindow popupWindow;
    private TextView tvTab1;
    private TextView tvTab2;
    private TextView tvTab3;
    private TextView tvTab4;
    Activity activity;
    private ImageView imageView;
    Button signButton;
    /**
     * Sent as page_size with every search request.
     */
    private int pageSize = 30;
    /**
     * Created in onCreate, so it exists before initViews gives it to the adapter.
     */
    List<SearchFriend.SearchFriendList> friendList;
    XListView xListView;

    /**
     * Created and shown by signIn.
     */
    Dialog loadingDialog = null;

    private Button rocketButton;

    //当前的页码
    int pageNum = 1;

    /**
     * onLoadMore sends a request only while pageNum is at most this value.
     */
    int totalPages;

    /**
     * Written by saveFirstVisibleItem and read by updateRocketVisibility.
     */
    private int firstVisibleItem;
    String category;

    /**
     * Index of the highlighted top tab; initViews sets it to 0.
     */
    int selectedIndex;

    private AppPreferences sessionManager;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onCreate reads this activity for preferences and initViews uses it as context, so it
        // must be set first; the fragment lifecycle calls onAttach before both.
        this.activity = activity;
    }

    /**
     * Tab entries for this page. When null or empty, the tab row is hidden and requests use
     * defaultType.
     */
    List<FriendsCategory.MenuData.Bean> menuBeans;

    /**
     * 设置菜单数据
     *
     * @param menuBeans
     */
    public void setMenuData(List<FriendsCategory.MenuData.Bean> menuBeans, String filterKey, String type) {
        // Must run before onCreateView because initViews builds the tabs from menuBeans;
        // MKFriendResponseHandler calls it right after creating the fragment.
        this.menuBeans = menuBeans;
        this.filterKey = filterKey;
        this.defaultType = type;
    }

    /**
     * Appends one content URI per external image to imagePaths, e.g. id 42 gives the images
     * content URI followed by "/42". imagePaths starts empty and keeps the URIs added by earlier
     * calls.
     */
    public void loadLocalImages() {
        ContentResolver cr = activity.getContentResolver();
        Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, null, null, null);
        // moveToFirst is false on an empty result, so nothing is added; the cursor is still closed
        // below.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // 获取图片的id
                long id = cursor.getLong(cursor
                        .getColumnIndex(MediaStore.Images.Media._ID));
                Uri imageUri = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + id);
                imagePaths.add(imageUri.toString());
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManager = AppPreferences.getInstance(activity);
        // Created here so the list already exists when initViews builds the adapter over it and
        // when cached or downloaded rows are appended.
        friendList = new ArrayList<>();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.hb_fragment_mk_recommend, container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void markFinished() {
        super.markFinished();
        // Runs only when the view exists (xListView is non-null) and there is at least one menu
        // bean; the first bean's type becomes the current category.
        if (menuBeans != null && menuBeans.size() > 0 && xListView != null) {
            type = menuBeans.get(0).getType();
            pageNum = PAGE_START;
            xListView.startRefresh();
            // The request goes out first, then loadCachedFriends appends stored rows to friendList
            // at once, without waiting for the reply.
            requestFriends(type);
            //本地搜索数据
            loadCachedFriends();
        }

    }


    /**
     * 刷新数据
     *
     * @param filterKey
     */
    public void refreshList(String filterKey) {
        // Goes back to PAGE_START and the top of the list, then asks again for the current type,
        // using the filter value stored in preferences under defaultType.
        pageNum = PAGE_START;
        xListView.setSelection(0);
        xListView.startRefresh();
        requestFriends(type);
    }


    private void initViews(View rootView) {
        signButton = (Button) rootView.findViewById(R.id.btnSign);
        signButton.setOnClickListener(this);
        rocketButton = (Button) rootView.findViewById(R.id.btnRocket);
        rocketButton.setOnClickListener(this);

        final LayoutInflater inflater = LayoutInflater.from(activity);
        //生成顶部标签
        LinearLayout layTopTabs = (LinearLayout) rootView.findViewById(R.id.layTop);
        // Clearing the container first leaves exactly one tab view per menu bean.
        layTopTabs.removeAllViews();
        if (menuBeans != null) {
            int size = menuBeans.size();
            for (int i = 0; i < size; i++) {
                FriendsCategory.MenuData.Bean menuBean = menuBeans.get(i);
                View layItem = inflater.inflate(R.layout.tab_item, null);
                // The tag is the tab's index in menuBeans, so the third tab carries 2.
                layItem.setTag(i);
                TextView tvTitle = (TextView) layItem.findViewById(R.id.tvHot);
                tvTitle.setText(menuBean.getName());
                // Only the first tab starts highlighted: it gets the light text color and the
                // bean's thumb_light image, while the other tabs get the plain thumb.
                if (i == 0) {
                    tvTitle.setTextColor(getResources().getColor(R.color.gridview_item_tv_light));
                }
                ImageView imgHot = (ImageView) layItem.findViewById(R.id.imgHot);
                if (i == 0) {
                    if (!TextUtils.isEmpty(menuBean.getThumb())) {
                        PlayMusicApplication.imageLoader.displayImage(menuBean.getThumb_light(), imgHot, PlayMusicApplication.displayOptions, null);
                    }
                } else {
                    if (!TextUtils.isEmpty(menuBean.getThumb())) {
                        PlayMusicApplication.imageLoader.displayImage(menuBean.getThumb(), imgHot, PlayMusicApplication.displayOptions, null);
                    }
                }
                // Every tab gets weight 1, so the row's spare width is split equally among the
                // tabs.
                LinearLayout.LayoutParams imgHotParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                imgHotParam.weight = 1;
                layItem.setLayoutParams(imgHotParam);
                layTopTabs.addView(layItem);
                selectedIndex = 0;
                // Each tab gets its own RecommendCategoryClickListener, built with this fragment
                // and the tab row.
                layItem.setOnClickListener(new RecommendCategoryClickListener(this, layTopTabs));
            }
        }

        // With no menu beans the tab row is hidden, and requestFriends falls back to defaultType.
        if (menuBeans == null || menuBeans.size() == 0) {
            layTopTabs.setVisibility(View.GONE);
        }

        xListView = (XListView) rootView.findViewById(R.id.list);
        //启用上拉分页
        xListView.setPullLoadEnable(true);
        //设置刷新与加载监听
        xListView.setXListViewListener(this);


        // The adapter is given friendList; code that changes that list then calls
        // adapter.notifyDataSetChanged.
        adapter = new FriendListAdapter2(activity, friendList);
        xListView.setAdapter(adapter);
        xListView.setOnItemClickListener(new RecommendItemClickListener(this));

    }

    @Override
    public void onClick(View paramView) {
        switch (paramView.getId()) {
            case R.id.laySearch:
                Intent intent = new Intent(activity, AddContactActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
                break;
            case R.id.btnSign:
                signIn();
                break;
            // Jumps the list back to its first item and hides the back-to-top button until
            // updateRocketVisibility shows it again.
            case R.id.btnRocket:
                xListView.setSelection(0);
                rocketButton.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 根据类型读取本地缓存好友数据
     */
    private void loadCachedFriends() {
        FileLogger.logError("", "trace...type=" + type + " filterKey=" + filterKey);
        // With a filter key, cache rows must match both type and filterKey; without one, only type
        // is matched.
        if (!TextUtils.isEmpty(filterKey)) {
            List<CacheFriend> cachedFriends = DataSupport.where("type=? and filterKey=?", type, filterKey).find(CacheFriend.class);
            if (cachedFriends != null && cachedFriends.size() > 0) {
                for (int i = 0; i < cachedFriends.size(); i++) {
                    CacheFriend item = cachedFriends.get(i);
                    Gson gson = new Gson();
                    // In this branch a row whose JSON fails to parse is skipped and the other rows
                    // still load; the branch below has no such catch.
                    try {
                        SearchFriend searchFriend = gson.fromJson(item.getFriendInfo(), SearchFriend.class);
                        // Rows from every matching cache entry are appended after whatever
                        // friendList already holds.
                        friendList.addAll(searchFriend.getData());
                    } catch (Exception e) {
                    }
                }
                adapter.notifyDataSetChanged();
            }
        } else {
            List<CacheFriend> cachedFriends = DataSupport.where("type=?", type).find(CacheFriend.class);
            if (cachedFriends != null && cachedFriends.size() > 0) {
                for (int i = 0; i < cachedFriends.size(); i++) {
                    CacheFriend item = cachedFriends.get(i);
                    SearchFriend searchFriend = new Gson().fromJson(item.getFriendInfo(), SearchFriend.class);
                    friendList.addAll(searchFriend.getData());
                }
                adapter.notifyDataSetChanged();
            }
        }
    }


    public void requestFriends(String type) {
        // Builds a JSON body like {"token":…,"type":…,"page_num":1,"page_size":30}, with one more
        // entry when filterKey is set.
        Map<String, Object> tmpParams = new HashMap<String, Object>();
        tmpParams.put("token", sessionManager.getToken());
        // Without menu beans, the type from setMenuData is sent and the argument is not used.
        if (menuBeans == null || menuBeans.size() == 0) {
            tmpParams.put("type", defaultType);
        } else {
            tmpParams.put("type", type);
        }
        if (!TextUtils.isEmpty(filterKey)) {
            // The filter value is the preference stored under defaultType, sent under the
            // parameter name held in filterKey.
            String option = sessionManager.getString(defaultType);
            tmpParams.put(filterKey, option);
        }
        tmpParams.put("page_num", pageNum);
        tmpParams.put("page_size", pageSize);
        Gson gson = new Gson();
        String searchParams = gson.toJson(tmpParams).toString();
        // The handler is given the type that was requested along with this fragment.
        ApiClient.searchFriends(activity, searchParams, new RecommendResponseHandler(this, type));
    }

    @Override
    public void onRefresh() {
        //刷新数据
        pageNum = 1;
        // Page 1 of the current type is requested again; friendList is not cleared here.
        requestFriends(type);
    }

    @Override
    public void onLoadMore() {
        //加载下一页
        if (pageNum > totalPages) {
            // Once pageNum is past totalPages, the load-more state is stopped with a toast and no
            // request is sent.
            Toast.makeText(getActivity(), getString(R.string.common_load_over), Toast.LENGTH_LONG).show();
            xListView.stopLoadMore();
            adapter.notifyDataSetChanged();
        } else {
            // pageNum is not advanced here; the request asks for whatever page pageNum holds now.
            requestFriends(type);
        }
    }

    public void updateRocketVisibility(int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // 滚动停止时根据首个可见项决定是否显示返回顶部按钮
                FileLogger.logError("", "trace...mFirstVisibleItem=" + firstVisibleItem);
                // More than two items scrolled off the top shows the button: firstVisibleItem 3
                // shows it and 2 hides it. Other scroll states leave it as it is.
                if (firstVisibleItem > 2) {
                    rocketButton.setVisibility(View.VISIBLE);
                } else {
                    rocketButton.setVisibility(View.GONE);
                }
                break;
        }
    }

    public void saveFirstVisibleItem(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only the first visible position is stored; the other two counts are not kept.
        this.firstVisibleItem = firstVisibleItem;
    }

    public void signIn() {
        Map<String, Object> tmpParams = new HashMap<String, Object>();
        tmpParams.put("token", sessionManager.getToken());
        Gson gson = new Gson();
        String singParams = gson.toJson(tmpParams).toString();
        // The dialog is kept in loadingDialog, which RecommendSignInResponseHandler can reach
        // through the fragment it is given.
        loadingDialog = DialogUtils.createLoadingDialog(getActivity(), R.string.signin_dialog);
        loadingDialog.show();
        ApiClient.signIn(getActivity(), singParams, new RecommendSignInResponseHandler(this));
    }
}
