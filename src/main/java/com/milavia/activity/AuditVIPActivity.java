/*
 * Lists VIP applications for review and sends a pass or fail per user. The structure matches the
 * dynamic review screen: onCreate prepares state and loads, and search and pull-to-refresh set
 * keyword or refreshing and call loadAuditList. AuditVipListLoadHandler handles each response. The
 * commit control is routed through AuditVipReloadClickListener. submitAudit turns each row into
 * uid and pass, and uploadAuditList posts the result with AuditVipCommitHandler. onDestroy also
 * stops playback held by AuditVipAdapter before dropping the rows.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.milavia.adapter.AuditVipAdapter;
import com.milavia.beans.AuditVipList;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.DialogUtils;
import com.milavia.views.RreshListView;
import com.milavia.views.RreshListView.RefreshListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AuditVIPActivity extends BaseFragmentActivity implements AbsListView.OnScrollListener, RefreshListener {
    @SuppressWarnings("unused")
    private static final String TAG = "AuditActivity";
    /**
     * Same instance shared with AuditVipAdapter, so list changes followed by notifyDataSetChanged
     * redraw the view.
     */
    public ArrayList<AuditVipList.Data> auditList;
    AuditVipAdapter adapter;
    private PlayMusicApplication app;
    private int page = 1;
    private int visibleItemCount = 10;
    private int lastVisibleItem = 0;
    private AppPreferences tokenStore;
    Dialog loadingDialog = null;
    String keyword = "";

    RreshListView listView;
    boolean refreshing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_vip);
        app = PlayMusicApplication.getInstance();
        tokenStore = AppPreferences.getInstance(this);
        loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
        auditList = new ArrayList<>();
        initViews();
        loadAuditList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback started through the adapter is stopped before the rows are cleared and the view
        // is notified.
        adapter.stopPlayback();
        auditList.clear();
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        View searchView = LayoutInflater.from(this).inflate(R.layout.audit_head, null);
        final EditText editText = (EditText) searchView.findViewById(R.id.edit_note);
        final TextView search = (TextView) searchView.findViewById(R.id.search);
        listView = (RreshListView) findViewById(R.id.list);
        listView.addHeaderView(searchView);
        listView.setonRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                refreshing = true;
                page = 1;
                loadAuditList();
            }
        });
        adapter = new AuditVipAdapter(this, auditList);
        listView.setAdapter(adapter);
        listView.setonRefreshListener(this);

        findViewById(R.id.back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.audit_commit).setOnClickListener(new AuditVipReloadClickListener(this));

        editText.setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search = editText.getText().toString();
                    // The dialog shown here is dismissed and replaced inside loadAuditList.
                    loadingDialog.show();
                    keyword = search;
                    loadAuditList();
                }
                return false;
            }
        });

        search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String search = editText.getText().toString();
                loadingDialog.show();
                keyword = search;
                loadAuditList();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 获取列表
     */
    public void loadAuditList() {
        // Same clear-then-request pattern as the dynamic list, but no page_num is sent. Only
        // token, page_size 30 and an optional keyword go out.
        auditList.clear();
        adapter.notifyDataSetChanged();
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("token", tokenStore.getToken());
        dataMap.put("page_size", 30);
        if (!keyword.equals("")) {
            dataMap.put("keyword", keyword);
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
        loadingDialog.show();
        // AuditVipListLoadHandler receives the response along with this activity.
        ApiClient.postJson(this, "/api.php?m=feeling&a=getVipAuditList", new Gson().toJson(dataMap).toString(), new AuditVipListLoadHandler(this));
    }

    /**
     * 提交
     */
    final void submitAudit() {
        ArrayList<AuditVipList.Data> list = new ArrayList<>();
        AuditVipList.Data item;
        AuditVipList.Data oitem;
        int max = auditList.size();
        // Status is a string here. "5" rows are left out, "3" rows get pass 1, and every other
        // status, null included, gets pass 0. Only uid and pass are copied. Statuses ["3","5","1"]
        // give [{uid, pass 1}, {uid, pass 0}].
        for (int i = 0; i < max; i++) {
            oitem = auditList.get(i);
            if (!"5".equals(oitem.getStatus())) {
                item = new AuditVipList.Data();
                item.setUid(oitem.getUid());
                if ("3".equals(oitem.getStatus())) {
                    item.setPass(1);
                } else {
                    item.setPass(0);
                }
                list.add(item);
            }
        }
        // When the list is empty or every row is "5", nothing is sent and a toast asks for at
        // least one user to be selected.
        if (list.size() > 0) {
            uploadAuditList(list);
        } else {
            Toast.makeText(this, "请至少选择一个用户审核", Toast.LENGTH_LONG).show();
        }
    }

    public void uploadAuditList(ArrayList<AuditVipList.Data> list) {
        // The dialog is created here rather than in submitAudit, so it appears only when something
        // is actually uploaded.
        loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
        loadingDialog.show();
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("token", tokenStore.getToken());
        dataMap.put("list", list);
        // AuditVipCommitHandler receives the response together with the submitted list.
        ApiClient.postJson(this, "/api.php?m=feeling&a=uploadVipAuditList", new Gson().toJson(dataMap).toString(), new AuditVipCommitHandler(this, list));
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.visibleItemCount = visibleItemCount;
        // List-view position of the last row on screen, header included: first 11 with 10 visible
        // gives 20.
        lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Equals getCount(); with the header at position 0 this is the position of the last data
        // row.
        int itemsLastIndex = adapter.getCount() - 1 + 1; // 数据集最后一项的索引
        // Reaching the end only increments page; no request is made from this callback.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && lastVisibleItem == itemsLastIndex) {
            page++;
        }
    }

    @Override
    public void onRefresh() {
        // keyword is kept, so a pull-to-refresh repeats the last search.
        refreshing = true;
        loadAuditList();
    }
}
