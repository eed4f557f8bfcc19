/*
 * Shows a paged, pull-to-refresh friend list filtered by one of two tabs, with type 1 selected at
 * the start. onCreateView builds the views, shows a loading dialog and requests page 1 straight
 * away. A tab click switches currentType, resets pageNum and requests again. requestFriends clears
 * friendList whenever pageNum is 1, then posts a JSON body to ApiClient.searchFriends, and
 * ToyResponseHandler gets the reply. pageNum, totalPages, friendList, adapter, xListView and
 * loadingDialog are package-visible for that handler. signIn posts the token to ApiClient.signIn
 * behind its own dialog.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.milavia.activity.AddContactActivity;
import com.milavia.adapter.FriendListAdapter2;
import com.milavia.adapter.FriendsCategoryAdapter;
import com.milavia.beans.FriendsCategory;
import com.milavia.beans.SearchFriend;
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

/**
 * 玩具列表
 */
public class ToyMKFragment extends BaseFragment implements View.OnClickListener,
        XListView.XListViewListener {

    /**
     * onCreate and onRefresh set initialPage to this value; onLoadMore sets it to one more.
     */
    private final static int START_PAGE = 1;       //起始页码
    private final static int DEFAULT_TYPE = 1;

    private ListView listView;
    private AppPreferences sessionManager;
    private List<FriendsCategory.FriendsCategoryList> categoryList;
    /**
     * Created in onCreate, before initViews gives it to the adapter; requestFriends clears it for
     * page 1.
     */
    List<SearchFriend.SearchFriendList> friendList;
    FriendListAdapter2 adapter;
    /**
     * Filled by loadLocalImages with content URIs of external images.
     */
    private ArrayList<String> imagePaths = new ArrayList<String>();
    private FriendsCategoryAdapter imageAdapter;
    private PopupWindow popupWindow;
    private TextView tvGirl;
    private TextView tvBoy;
    private Activity activity;
    Button signButton;
    /**
     * Sent as page_size with every request.
     */
    private int pageSize = 30;
    XListView xListView;

    /**
     * Created and shown in onCreateView around the first request.
     */
    Dialog loadingDialog = null;
    /**
     * Created by signIn, separate from loadingDialog.
     */
    Dialog signDialog = null;
    
    private Button rocketButton;

    //分页相关
    int initialPage;
    
    /**
     * Written by saveFirstVisibleItem and read by updateRocketVisibility.
     */
    private int firstVisibleItem;
    
    //当前选中的类型
    private int currentType = 1;

    //总页数
    int totalPages;

    //当前的页码
    int pageNum = 1;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onCreate and initViews use this activity, and the fragment lifecycle calls onAttach
        // before them.
        this.activity = activity;
    }

    /**
     * Appends one content URI per external image to imagePaths; id 42 gives the external images
     * URI plus "/42". An empty query adds nothing, and the cursor is closed either way.
     */
    public void loadLocalImages() {
        ContentResolver cr = activity.getContentResolver();
        Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, null, null, null);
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
        // Reads preferences through the activity saved in onAttach.
        sessionManager = AppPreferences.getInstance(activity);
        categoryList = new ArrayList<FriendsCategory.FriendsCategoryList>();
        friendList = new ArrayList<SearchFriend.SearchFriendList>();
        // initialPage starts at START_PAGE; refresh resets it to that value, load-more sets the next one.
        initialPage = START_PAGE;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.hb_fragment_mk_toy, container, false);
        initViews(rootView);
        // The dialog is shown and the first request sent while the view is being built, so loading
        // starts before onCreateView returns.
        loadingDialog = DialogUtils.createLoadingDialog(getActivity(), R.string.activity_loading);
        loadingDialog.show();
        requestFriends(currentType);
        return rootView;
    }

    private void initViews(View rootView) {
        signButton = (Button) rootView.findViewById(R.id.btnSign);
        signButton.setOnClickListener(this);
        rootView.findViewById(R.id.layGirl).setOnClickListener(this);
        rootView.findViewById(R.id.layBoy).setOnClickListener(this);
        tvGirl = (TextView) rootView.findViewById(R.id.tvGirl);
        tvBoy = (TextView) rootView.findViewById(R.id.tvBoy);

        xListView = (XListView) rootView.findViewById(R.id.list);
        //启用上拉分页
        xListView.setPullLoadEnable(true);
        //设置刷新与加载监听
        xListView.setXListViewListener(this);

        adapter = new FriendListAdapter2(activity, friendList);
        xListView.setAdapter(adapter);
        // ToyItemClickListener gets this fragment, so it can reach friendList and the other shared
        // fields.
        xListView.setOnItemClickListener(new ToyItemClickListener(this));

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
            case R.id.btnRocket:
                xListView.setSelection(0);
                rocketButton.setVisibility(View.GONE);
                break;
            // Each tab sets the highlight and its type (1 女, 2 男) and starts again at page 1.
            case R.id.layGirl:
                tvGirl.setTextColor(getResources().getColor(R.color.gridview_item_tv_light));
                tvBoy.setTextColor(getResources().getColor(R.color.gray_normal));
                currentType = 1;
                // Setting pageNum to 1 makes requestFriends clear the previous tab's rows before
                // it sends the new request.
                pageNum = 1;
                requestFriends(currentType);
                break;
            case R.id.layBoy:
                tvGirl.setTextColor(getResources().getColor(R.color.gray_normal));
                tvBoy.setTextColor(getResources().getColor(R.color.gridview_item_tv_light));
                currentType = 2;
                pageNum = 1;
                requestFriends(currentType);
                break;
            default:
                break;
        }
    }

    public void requestFriends(int type) {
        // Page 1 means a fresh list: old rows are dropped and the adapter notified before the
        // request goes out. Later pages leave friendList as it is.
        if (pageNum == 1) {
            friendList.clear();
            adapter.notifyDataSetChanged();
        }
        // For the second tab on its first page the body is like
        // {"token":…,"type":2,"page_num":1,"page_size":30}.
        Map<String, Object> tmpParams = new HashMap<String, Object>();
        tmpParams.put("token", sessionManager.getToken());
        tmpParams.put("type", type);
        tmpParams.put("page_num", pageNum);
        tmpParams.put("page_size", pageSize);
        Gson gson = new Gson();
        String searchParams = gson.toJson(tmpParams).toString();
        // Logs the paging parameters for each request.
        FileLogger.logError("", "trace=========page_num 请求参数：type=" + type + ", page_num=" + pageNum + ", page_size=" + pageSize);
        // ToyResponseHandler gets only this fragment, not the type.
        ApiClient.searchFriends(activity, searchParams, new ToyResponseHandler(this));
    }

    @Override
    public void onRefresh() {
        //刷新数据
        initialPage = START_PAGE;
        // pageNum 1 makes requestFriends clear the list before the new request.
        pageNum = 1;
        requestFriends(currentType);
    }

    @Override
    public void onLoadMore() {
        //加载下一页
        if (pageNum > totalPages) {
            // Once pageNum is past totalPages, load-more stops with a toast and no request is
            // sent.
            Toast.makeText(getActivity(), getString(R.string.common_load_over), Toast.LENGTH_LONG).show();
            xListView.stopLoadMore();
            adapter.notifyDataSetChanged();
        } else {
            // initialPage becomes 2, but the request still sends pageNum, which this method does
            // not change.
            initialPage = START_PAGE + 1;
            requestFriends(currentType);
        }
    }

    public void updateRocketVisibility(int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // 滚动停止时根据首个可见项决定是否显示返回顶部按钮
                FileLogger.logError("", "trace...mFirstVisibleItem=" + firstVisibleItem);
                // More than two items scrolled off the top shows the button: firstVisibleItem 3
                // shows it and 2 hides it. Other scroll states change nothing.
                if (firstVisibleItem > 2) {
                    rocketButton.setVisibility(View.VISIBLE);
                } else {
                    rocketButton.setVisibility(View.GONE);
                }
                break;
        }
    }

    public void saveFirstVisibleItem(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only the first visible position is stored.
        this.firstVisibleItem = firstVisibleItem;
    }
    
    public void signIn() {
        Map<String, Object> tmpParams = new HashMap<String, Object>();
        tmpParams.put("token", sessionManager.getToken());
        Gson gson = new Gson();
        String singParams = gson.toJson(tmpParams).toString();
        // The dialog is kept in signDialog, where ToySignInResponseHandler can reach it through
        // this fragment.
        signDialog = DialogUtils.createLoadingDialog(getActivity(), R.string.signin_dialog);
        signDialog.show();
        ApiClient.signIn(getActivity(), singParams, new ToySignInResponseHandler(this));
    }
}
