/*
 * Shows a tabbed pager of friend categories with one child page per category, each with an
 * optional filter picked from a drop-down list. Pages are first rebuilt from category JSON cached
 * in AppPreferences when the view is created. They are fetched again on resume when the network is
 * up and the list is empty or not marked loaded, and MKFriendResponseHandler gets the reply along
 * with this fragment. MKPagerAdapter holds the categories and fragments lists by reference, so
 * they are changed in place and the adapter and tab bar are told to refresh.
 */
package com.milavia.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.milavia.adapter.FriendsCategoryAdapter;
import com.milavia.adapter.MKPagerAdapter;
import com.milavia.beans.FriendsCategory;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.network.RequestParams;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.DialogUtils;
import com.milavia.utils.FileLogger;
import com.milavia.utils.NetworkUtil;
import com.milavia.views.KXDanGunView;
import com.milavia.views.TopBarSidingTab;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HBMKFriendFragment extends BaseFragment implements View.OnClickListener, TopBarSidingTab.OnTabPageChangeListener {
    MKPagerAdapter pagerAdapter;
    List<FriendsCategory.MenuData> categories;
    /**
     * Parallel to categories: the page at index i belongs to category i, and onPageSelected reads
     * both lists with the same index.
     */
    List<Fragment> fragments;
    AppPreferences cacheManager;
    KXDanGunView danGunView;
    View horizontalScrollView;
    TopBarSidingTab tabBar;
    private ViewPager viewPager;
    Activity activity;
    /**
     * MKFriendHandler gets this fragment; loadCachedCategories posts message 100 to it after 800
     * ms.
     */
    Handler handler = new MKFriendHandler(this);
    List<Integer> selectedIndexes;
    /**
     * Only read in this class; while false, each resume with a network reloads the categories.
     */
    boolean categoriesLoaded;
    RankListMKFragment rankFragment;
    private RecommedMKFragment recommendFragment;

    Dialog loadingDialog = null;
    private ListView listView;// 分组列表
    PopupWindow groupPopup;// 弹出窗口
    private FriendsCategoryAdapter groupAdapter;// 选择分组的适配器
    /**
     * Index of the selected tab, saved by onPageSelected.
     */
    int currentPosition;
    private View filterLayout;// 筛选组件
    ImageView filterImage;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Saved here because onAttach runs before onCreate, which builds cacheManager from it.
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cacheManager = AppPreferences.getInstance(activity);
        // Both lists are created once and never replaced, because the pager adapter made in
        // onCreateView holds these same objects.
        categories = new ArrayList<>();
        fragments = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hb_fragment_mkfriend, container, false);
        bindViews(view);
        // Runs after bindViews so that the adapter and tab bar exist to be refreshed.
        loadCachedCategories();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (selectedIndexes != null) {
            selectedIndexes.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a network nothing is fetched, and any pages rebuilt from the cache stay in
        // place.
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            return;
        }

        if (categories.size() == 0 || !categoriesLoaded) {
            loadCategories();
        }
    }

    private void bindViews(View view) {
        filterLayout = view.findViewById(R.id.layFilter);// 筛选组件
        filterLayout.setOnClickListener(this);
        filterImage = (ImageView) view.findViewById(R.id.imgFilter);
        tabBar = (TopBarSidingTab) view.findViewById(R.id.change_title_strip);
        viewPager = (ViewPager) view.findViewById(R.id.vp);
        pagerAdapter = new MKPagerAdapter(getChildFragmentManager(), categories, fragments);
        // Keeps up to four pages on each side of the current one alive, so their fragments are not
        // torn down on a swipe.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(pagerAdapter);
        tabBar.setViewPager(viewPager);
        // The tab bar reports page changes to onPageSelected.
        tabBar.setPagerChangeListner(this);
        horizontalScrollView = view.findViewById(R.id.horizontalScrollView1);
        danGunView = (KXDanGunView) view.findViewById(R.id.layDan);
        danGunView.setAnimDelegate(new DanGunDismissListener(this));//显示和隐藏

        // Built here so that groupAdapter exists before a page selection fills it.
        initGroupPopup();
    }

    /**
     * 初始化菜单布局
     */
    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        // The bounds check skips positions that have no category, for example after loadCategories
        // has emptied the lists.
        if (categories != null && currentPosition < categories.size()) {
            FriendsCategory.MenuData category = categories.get(currentPosition);// 当前的类型数据
            FriendsCategory.MenuData.FilterData filterData = category.getFilter();
            if (filterData != null) {
                filterLayout.setVisibility(View.VISIBLE);
                String lastType = cacheManager.getString(category.getType());// 根据category类型，显示相应上次筛选的图标
                if (!TextUtils.isEmpty(lastType)) {
                    // The saved type is matched against each filter item; the first match loads
                    // its thumbnail and stops the loop, and with no match the icon stays as it
                    // was.
                    int len = filterData.getList().size();
                    for (int i = 0; i < len; i++) {
                        FriendsCategory.MenuData.FilterData.Bean bean = filterData.getList().get(i);
                        if (bean.getType().equals(lastType)) {
                            if (!TextUtils.isEmpty(bean.getThumb())) {
                                Picasso.with(activity).load(bean.getThumb()).into(filterImage);
                            }
                            break;
                        }
                    }
                } else if (filterData.getList().size() > 0) {// 没有查询到本地图片，初始化该界面布局
                    // With no saved choice, the first filter's thumbnail is used; an empty filter
                    // list keeps the icon as it is.
                    FriendsCategory.MenuData.FilterData.Bean bean = filterData.getList().get(0);
                    if (!TextUtils.isEmpty(bean.getThumb())) {
                        Picasso.with(activity).load(bean.getThumb()).into(filterImage);
                    }
                }

                // The popup list gets the selected category's filter items even when no icon was
                // loaded.
                groupAdapter.setBeans(filterData.getList());// 分组数据
            } else {// 隐藏不用
                filterLayout.setVisibility(View.GONE);
            }
            // Relies on fragments having an entry at the same index as categories; each page is
            // marked finished once, on its first selection.
            BaseFragment fragment = (BaseFragment) fragments.get(currentPosition);
            if (!fragment.finished) {
                fragment.markFinished();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layType:
                // With no categories, this button reloads them instead of opening the popup.
                if (categories.size() == 0) {// 重新加载
                    loadCategories();
                    return;
                }
                groupPopup.showAsDropDown(filterLayout);// 显示筛选布局的正下方
                // 设置背景开始
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                // Dims the activity window to 0.6 alpha while the popup shows; the popup's dismiss
                // listener, set in initGroupPopup, is WindowAlphaResetListener.
                lp.alpha = 0.6f;
                activity.getWindow().setAttributes(lp);
                break;
            case R.id.layFilter:
                // Same dimming as the layType case, with the popup shifted 10 pixels to the right.
                groupPopup.showAsDropDown(filterLayout, 10, 0);// 显示筛选布局的正下方
                // 设置背景开始
                WindowManager.LayoutParams lp1 = activity.getWindow().getAttributes();
                lp1.alpha = 0.6f;
                activity.getWindow().setAttributes(lp1);
                break;
        }
    }

    /**
     * 加载缓存的菜单数据
     */
    private void loadCachedCategories() {
        FileLogger.logError("", "morgan.....HBMKFriendFragment....加载缓存...category=" +
                cacheManager.getFriendCategory());
        // Nothing is rebuilt when no category JSON is cached.
        if (!TextUtils.isEmpty(cacheManager.getFriendCategory())) {
            Gson gson = new Gson();
            try {
                FriendsCategory category = gson.fromJson(cacheManager.getFriendCategory(), FriendsCategory.class);
                // Only a retCode of 1 is used; a parse failure or any other exception is
                // swallowed, leaving the lists as they stood at that moment.
                if (category.getRetCode() == 1) {
                    categories.addAll(category.getData2());
                    if (categories.size() > 0) {
                        int len = category.getData2().size();
                        for (int i = 0; i < len; i++) {
                            FriendsCategory.MenuData menuData = category.getData2().get(i);
                            String type = "";// 当前的筛选类型
                            FriendsCategory.MenuData.FilterData filterData = menuData.getFilter();
                            if (filterData != null) {
                                // A category without a filter passes an empty type to its page.
                                type = filterData.getType();
                            }

                            // A category of type "phb" gets a RankListMKFragment and any other
                            // type gets a RecommedMKFragment. For example, a "phb" menu followed
                            // by one other menu gives the pages [RankListMKFragment,
                            // RecommedMKFragment], and rankFragment keeps the last "phb" page.
                            if ("phb".equals(menuData.getType())) {
                                rankFragment = new RankListMKFragment();// 加载排行榜
                                rankFragment.setMenuData(menuData.getList(), type, menuData.getType());
                                fragments.add(rankFragment);
                            } else {
                                RecommedMKFragment fragment = new RecommedMKFragment();
                                fragment.setMenuData(menuData.getList(), type, menuData.getType());
                                fragments.add(fragment);
                            }
                        }
                        pagerAdapter.notifyDataSetChanged();// 刷新界面
                        tabBar.refreshTabs();// 重新加载标题
                        handler.sendEmptyMessageDelayed(100, 800);// 更新筛选按钮

                        FileLogger.logError("", "morgan.....HBMKFriendFragment....加载缓存...显示缓存数据 size=" +
                                fragments.toString() + " categoryLists=" + categories.toString());
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Clears both lists and refreshes the pager and tabs before the request, so stale pages are
     * gone while the loading dialog shows. The token is sent as a JSON string, and
     * MKFriendResponseHandler gets this fragment so it can apply the reply.
     */
    public void loadCategories() {
        loadingDialog = DialogUtils.createLoadingDialog(getActivity(), R.string.activity_loading);
        loadingDialog.show();
        fragments.clear();
        categories.clear();
        pagerAdapter.notifyDataSetChanged();
        tabBar.refreshTabs();
        Map args = new HashMap<>();
        args.put("token", cacheManager.getToken());
        String jsonString = new Gson().toJson(args).toString();
        ApiClient.requestFriendCategories(activity, jsonString, new MKFriendResponseHandler(this));
    }

    // 初始化筛选选项
    private void initGroupPopup() {
        // Inflated without a parent because the popup, not this fragment's view, holds the list
        // layout.
        View layout = LayoutInflater.from(activity).inflate(R.layout.group_list, null);
        listView = (ListView) layout.findViewById(R.id.lvGroup);// 分组
        groupAdapter = new FriendsCategoryAdapter(activity);
        listView.setAdapter(groupAdapter);
        // popupwindow
        groupPopup = new PopupWindow(layout, 240, 336);
        groupPopup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        groupPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        groupPopup.setFocusable(true);// 是否具有获取焦点的能力
        groupPopup.setOutsideTouchable(true);// 是否可以触摸popup窗口外面
        // popup前面一定要是drawable，即ColorDrawable也可以，必须要背景，否则点击窗口外，不能关闭popup
        groupPopup.setBackgroundDrawable(new BitmapDrawable());
        // WindowAlphaResetListener gets this fragment and is called whenever the popup is
        // dismissed.
        groupPopup.setOnDismissListener(new WindowAlphaResetListener(this));

        // Item taps go to FilterItemClickListener, which gets this fragment.
        listView.setOnItemClickListener(new FilterItemClickListener(this));
    }

    /**
     * Sends the token, wrapped as the "jsonData" form parameter, to the notice endpoint;
     * NoticeTipResponseHandler gets the reply.
     */
    final void fetchNotice() {
        Map map = new HashMap<>();
        map.put("token", cacheManager.getToken());
        String jsonString;
        Gson gson = new Gson();
        jsonString = gson.toJson(map).toString();
        RequestParams params = new RequestParams();
        params.put("jsonData", jsonString);
        ApiClient.request(activity,
                "https://api.feelapp.example/api.php?m=feeling&a=getNotice", params,
                new NoticeTipResponseHandler(this));
    }

    /**
     * Same request as fetchNotice to the same endpoint; only the reply handler differs, here
     * NoticeTimeoutResponseHandler.
     */
    final void fetchNoticeAlt() {
        Map map = new HashMap<>();
        map.put("token", cacheManager.getToken());
        String jsonString;
        Gson gson = new Gson();
        jsonString = gson.toJson(map).toString();
        RequestParams params = new RequestParams();
        params.put("jsonData", jsonString);
        ApiClient.request(activity,
                "https://api.feelapp.example/api.php?m=feeling&a=getNotice", params,
                new NoticeTimeoutResponseHandler(this));

    }
}
