/*
 * Shows one timeline post and lets the user comment on it, like or unlike it, open a chat with its
 * author, view its pictures, and, with audit permission, set its review status. onCreate reads
 * preferences and the post passed under the "bean" extra, then builds the header and input views
 * in initViews. Next it shows a loading dialog and starts the comment and like requests. Each
 * request packs a token and its fields into a map, which Gson turns into one "jsonData" parameter
 * sent through ApiClient. Responses go to handler objects built with this activity, which is why
 * several fields and methods are package-visible.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milavia.adapter.ExpressionListAdapter;
import com.milavia.adapter.ExpressionPagerAdapter;
import com.milavia.adapter.FocusCommentAdapter2;
import com.milavia.adapter.PopupListAdapter;
import com.milavia.beans.DynamicList;
import com.milavia.beans.FocusCommentList;
import com.milavia.db.FriendBean;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.network.RequestParams;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.DialogUtils;
import com.milavia.utils.FileLogger;
import com.milavia.views.CircleImg;
import com.milavia.views.ExpandGridView;
import com.milavia.views.PasteEditText;
import com.milavia.views.PullToRefreshView;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FocusDetailActivity extends SwipeBackActivity implements View.OnClickListener {
    /**
     * The post being shown, read from the intent; it must not be null, because initViews reads it
     * straight away. The like toggle in onClick changes its is_like and likes values in place.
     */
    DynamicList.Data.DynamicBean dynamic;
    PullToRefreshView pullRefresh;
    private ListView listView;
    TextView commentNumText;
    private TextView likeNumText;
    LinearLayout likesLayout, faceContainer;
    int unusedIndex, unusedCount;
    private View rootView;
    View likeBgView, keyboardModeView;
    TextView auditText;
    private Button emojiModeButton;
    PasteEditText editText;
    LayoutInflater inflater;
    RelativeLayout editTextLayout;
    private InputMethodManager inputMethodManager;
    private int pageSize = 30;
    int pageNum = 1;
    /**
     * Comment rows for the list; onCreate creates it before initViews so that the adapter gets
     * this list when it is built, and onDestroy clears it.
     */
    ArrayList<FocusCommentList.Data.CommentBean> comments;
    FocusCommentAdapter2 commentAdapter;
    private ViewPager viewPager;
    private List<String> expressionNames;
    /**
     * Built and shown once in onCreate, before the comment and like requests start.
     */
    Dialog loadingDialog;
    AppPreferences prefs;
    /**
     * Built only by showAuditMenu, which runs only when audit permission is 1; the layAudit and
     * layPopListBg clicks use it, and layAudit is visible only in that case.
     */
    PopupWindow auditPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focus_detail);

        // prefs must be set before initViews, because initViews reads the audit permission and the
        // popup needs it.
        prefs = AppPreferences.getInstance(this);
        comments = new ArrayList<FocusCommentList.Data.CommentBean>();
        // The caller must put a DynamicList.Data.DynamicBean under "bean"; any other type makes
        // this cast throw.
        dynamic = (DynamicList.Data.DynamicBean) getIntent().getSerializableExtra("bean");
        initViews();

        // The dialog goes up before either request is sent, so it covers both loads.
        loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
        loadingDialog.show();
        loadComments();
        loadLikes();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the comment rows are dropped only as the activity is torn
        // down.
        comments.clear();
    }

    private void initViews() {
        rootView = findViewById(R.id.layRoot);
        findViewById(R.id.back).setOnClickListener(this);

        inflater = LayoutInflater.from(this);
        // Inflated with no parent because it is added to the list with addHeaderView further down;
        // its views then scroll with the comments.
        View headerView = inflater.inflate(R.layout.activity_focus_detail_header, null);
        CircleImg imgHeader = (CircleImg) headerView.findViewById(R.id.imgHeader);
        ImageView imgSex = (ImageView) headerView.findViewById(R.id.imgSex);
        ImageView imgVip = (ImageView) headerView.findViewById(R.id.imgVip);
        ImageView imgToy = (ImageView) headerView.findViewById(R.id.imgToy);
        ImageView imgPic1 = (ImageView) headerView.findViewById(R.id.imgPic1);
        ImageView imgPic2 = (ImageView) headerView.findViewById(R.id.imgPic2);
        ImageView imgPic3 = (ImageView) headerView.findViewById(R.id.imgPic3);
        TextView tvNick = (TextView) headerView.findViewById(R.id.tvNick);
        TextView tvContent = (TextView) headerView.findViewById(R.id.tvContent);
        TextView tvTime = (TextView) headerView.findViewById(R.id.tvTime);
        auditText = (TextView) headerView.findViewById(R.id.tvAudit);
        commentNumText = (TextView) headerView.findViewById(R.id.tvCommNum);
        likeNumText = (TextView) headerView.findViewById(R.id.tvLikeNum);
        likeBgView = headerView.findViewById(R.id.layLikeBg);
        likesLayout = (LinearLayout) headerView.findViewById(R.id.layLikes);
        imgHeader.setOnClickListener(this);
        headerView.findViewById(R.id.layAudit).setOnClickListener(this);
        headerView.findViewById(R.id.layLike).setOnClickListener(this);
        headerView.findViewById(R.id.tvLikesArrow).setOnClickListener(this);
        headerView.findViewById(R.id.layLikesScroll).setOnClickListener(this);
        likesLayout.setOnClickListener(this);
        likeBgView.setOnClickListener(this);
        imgPic1.setOnClickListener(this);
        imgPic2.setOnClickListener(this);
        imgPic3.setOnClickListener(this);
        headerView.findViewById(R.id.layChat).setOnClickListener(this);

        // Any nonzero vip value shows the badge; otherwise it keeps its layout visibility.
        if (dynamic.getVip() != 0) {
            imgVip.setVisibility(View.VISIBLE);
        }
        FileLogger.e("", "dev....header.url=" + dynamic.getHead_img());
        // The device picture is shown only when its thumb URL is not empty.
        if (!TextUtils.isEmpty(dynamic.getDevice_thumb())) {
            imgToy.setVisibility(View.VISIBLE);
            // The error image depends on sex: sex 1 gets the _g default and every other value gets
            // the _b default.
            Picasso.with(this).load(dynamic.getDevice_thumb()).error(dynamic.getSex() == 1 ? R.mipmap.default_dvatar_g : R.mipmap.default_dvatar_b).noFade().into(imgToy);
        }
        // An empty avatar URL falls back to a built-in picture chosen by sex: 1 gets default_girl
        // and any other value gets default_man.
        if (!TextUtils.isEmpty(dynamic.getHead_img())) {
            Picasso.with(this).load(dynamic.getHead_img()).noFade().into(imgHeader);
        } else {
            if (dynamic.getSex() == 1) {
                imgHeader.setImageResource(R.mipmap.default_girl);
            } else {
                imgHeader.setImageResource(R.mipmap.default_man);
            }
        }
        if (dynamic.getSex() == 1) {
            imgSex.setImageResource(R.mipmap.focus_woman);
        } else {
            imgSex.setImageResource(R.mipmap.focus_man);
        }
        tvNick.setText(dynamic.getNickname());
        if (TextUtils.isEmpty(dynamic.getContent())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(dynamic.getContent());
        }
        tvTime.setText(dynamic.getCreate_time());
        // Prepending "" turns the int counts into strings for setText.
        commentNumText.setText("" + dynamic.getComments());
        likeNumText.setText("" + dynamic.getLikes());
        // Thumbnails follow the image count, and each URL gets the suffix "!/fw/100". With two
        // images, slots 1 and 2 load images 0 and 1, and slot 3 is INVISIBLE and disabled. A null
        // list, or a count above three, matches no branch, so the three views keep their layout
        // state and load nothing.
        if (dynamic.getImages() != null) {
            int len = dynamic.getImages().size();
            if (len == 0) {
                imgPic1.setVisibility(View.GONE);
                imgPic2.setVisibility(View.GONE);
                imgPic3.setVisibility(View.GONE);
            } else if (len == 1) {
                imgPic1.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the empty slots' space, so the shown thumbnails
                // stay where they are.
                imgPic2.setVisibility(View.INVISIBLE);
                imgPic3.setVisibility(View.INVISIBLE);
                imgPic3.setEnabled(false);
                imgPic2.setEnabled(false);
                Picasso.with(this).load(dynamic.getImages().get(0) + "!/fw/100").into(imgPic1);
            } else if (len == 2) {
                imgPic1.setVisibility(View.VISIBLE);
                imgPic2.setVisibility(View.VISIBLE);
                imgPic3.setVisibility(View.INVISIBLE);
                imgPic3.setEnabled(false);
                Picasso.with(this).load(dynamic.getImages().get(0) + "!/fw/100").into(imgPic1);
                Picasso.with(this).load(dynamic.getImages().get(1) + "!/fw/100").into(imgPic2);
            } else if (len == 3) {
                imgPic1.setVisibility(View.VISIBLE);
                imgPic2.setVisibility(View.VISIBLE);
                imgPic3.setVisibility(View.VISIBLE);
                Picasso.with(this).load(dynamic.getImages().get(0) + "!/fw/100").into(imgPic1);
                Picasso.with(this).load(dynamic.getImages().get(1) + "!/fw/100").into(imgPic2);
                Picasso.with(this).load(dynamic.getImages().get(2) + "!/fw/100").into(imgPic3);
            }
        }

        // The audit row appears only when the permission value is exactly 1. Statuses 0 to 3 map
        // to wait, pass (or pass_sex when obscene is 1), self and reject; any other status leaves
        // the layout's text.
        if (prefs.getAuditPermissions() == 1) {
            headerView.findViewById(R.id.layAudit).setVisibility(View.VISIBLE);
            switch (dynamic.getStatus()) {
                case 0:
                    auditText.setText(getString(R.string.audit_wait));
                    break;
                case 1:
                    if (dynamic.getObscene() == 1) {
                        auditText.setText(getString(R.string.audit_pass_sex));
                    } else {
                        auditText.setText(getString(R.string.audit_pass));
                    }
                    break;
                case 2:
                    auditText.setText(getString(R.string.audit_self));
                    break;
                case 3:
                    auditText.setText(getString(R.string.audit_reject));
                    break;
            }
            // The popup is built here once and reused each time layAudit is tapped.
            showAuditMenu();
        } else {
            headerView.findViewById(R.id.layAudit).setVisibility(View.GONE);
        }

        editTextLayout = (RelativeLayout) findViewById(R.id.edittext_layout);
        editTextLayout.setBackgroundResource(R.drawable.input_bar_bg_normal);

        editText = (PasteEditText) findViewById(R.id.et_sendmessage);
        keyboardModeView = findViewById(R.id.btn_set_mode_keyboard);
        emojiModeButton = (Button) findViewById(R.id.btn_set_mode_em);
        emojiModeButton.setOnClickListener(this);

        findViewById(R.id.btn_send).setOnClickListener(this);
        editTextLayout.requestFocus();
        editText.setOnFocusChangeListener(new FocusDetailFocusChangeListener(this));
        editText.setOnClickListener(new InputBarClickListener(this));
        editText.addTextChangedListener(new EmptyTextWatcher(this));

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        faceContainer = (LinearLayout) findViewById(R.id.ll_face_container);

        viewPager = (ViewPager) findViewById(R.id.vPager);
        // Builds 35 names, ee_1 to ee_35, which createExpressionPage splits over two pages.
        expressionNames = buildExpressionNames(35);

        List<View> pagerList = new ArrayList<View>();
        // Page 1 holds ee_1 to ee_20 and page 2 holds ee_21 to ee_35; each page adds a delete
        // cell, so they have 21 and 16 cells.
        View gv1 = createExpressionPage(1);
        View gv2 = createExpressionPage(2);
        pagerList.add(gv1);
        pagerList.add(gv2);
        viewPager.setAdapter(new ExpressionPagerAdapter(pagerList));

        listView = (ListView) findViewById(R.id.listView);
        // The header is added before setAdapter, which older ListView versions require. The header
        // takes position 0, so comment rows start at position 1.
        listView.addHeaderView(headerView);
        commentAdapter = new FocusCommentAdapter2(this, comments);
        listView.setAdapter(commentAdapter);
        listView.setOnItemClickListener(new CommentItemClickListener(this));
        listView.setOnTouchListener(new HideInputTouchListener(this));

        pullRefresh = (PullToRefreshView) findViewById(R.id.pullRefresh);
        // A footer pull loads more comments through FocusLoadMoreListener, which is given this
        // activity.
        pullRefresh.setOnFooterRefreshListener(new FocusLoadMoreListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;

            case R.id.imgHeader:
                Intent intent = new Intent(this, PersonalHomePage.class);
                intent.putExtra("uid", dynamic.getUid());
                startActivity(intent);
                break;

            case R.id.btn_set_mode_em:
                // Tapping the emoji button while the faces are open closes them and shows the
                // keyboard-mode view. Otherwise it opens the faces and hides the soft keyboard.
                if (faceContainer.getVisibility() == View.VISIBLE) {
                    faceContainer.setVisibility(View.GONE);
                    keyboardModeView.setVisibility(View.VISIBLE);
                } else {
                    faceContainer.setVisibility(View.VISIBLE);
                    hideKeyboard();
                }
                break;

            // Returns to typing: the emoji button comes back, the faces close, and the edit text
            // takes focus.
            case R.id.btn_set_mode_keyboard:
                emojiModeButton.setVisibility(View.VISIBLE);
                keyboardModeView.setVisibility(View.GONE);
                editText.requestFocus();
                faceContainer.setVisibility(View.GONE);
                break;

            case R.id.btn_send:
                // An empty message does nothing. Otherwise the list jumps to position 1, the first
                // row after the header, the field is cleared, and the text already read is sent.
                String message = editText.getText().toString();
                if (!TextUtils.isEmpty(message)) {
                    listView.setSelection(1);
                    editText.setText("");
                    sendComment(message);
                }
                break;

            case R.id.layChat:
                // The chat target is built from the post's author, with the current user's uid as
                // the owner; the device image and signature are left empty, and the chat opens
                // with chatType 1.
                FriendBean bean = new FriendBean();
                bean.setUserId(prefs.getUid());
                bean.setFid(dynamic.getUid());
                bean.setNickName(dynamic.getNickname());
                bean.setSex(dynamic.getSex());
                bean.setHeadImg(dynamic.getHead_img());
                bean.setDeviceImg("");
                bean.setSignature("");
                intent = new Intent(this, ChatActivity.class);
                intent.putExtra("bean", bean);
                intent.putExtra("chatType", 1);
                startActivity(intent);
                break;

            case R.id.imgPic1:
                // Each thumbnail opens the gallery with flag 2, the whole image list and its own
                // index: 0, 1 or 2.
                ArrayList<String> gallery = new ArrayList<String>();
                gallery.addAll(dynamic.getImages());
                intent = new Intent(this, ShowImageGalleryActivity.class);
                intent.putExtra("flag", 2);
                intent.putExtra("arr", gallery);
                intent.putExtra("index", 0);
                startActivity(intent);
                break;

            case R.id.imgPic2:
                gallery = new ArrayList<String>();
                gallery.addAll(dynamic.getImages());
                intent = new Intent(this, ShowImageGalleryActivity.class);
                intent.putExtra("flag", 2);
                intent.putExtra("arr", gallery);
                intent.putExtra("index", 1);
                startActivity(intent);
                break;

            case R.id.imgPic3:
                gallery = new ArrayList<String>();
                gallery.addAll(dynamic.getImages());
                intent = new Intent(this, ShowImageGalleryActivity.class);
                intent.putExtra("flag", 2);
                intent.putExtra("arr", gallery);
                intent.putExtra("index", 2);
                startActivity(intent);
                break;

            case R.id.layLike:
                // The like is changed locally before the request is sent. For example, is_like 0
                // and likes 5 become 1 and 6, the text shows 6, and toggleLike(1, id) calls
                // addTimelineLike; from 1 and 6 it goes to 0 and 5, which calls delTimelineLike.
                dynamic.setIs_like(dynamic.getIs_like() == 1 ? 0 : 1);
                dynamic.setLikes(dynamic.getLikes() + (dynamic.getIs_like() == 1 ? 1 : -1));
                likeNumText.setText("" + dynamic.getLikes());
                toggleLike(dynamic.getIs_like(), dynamic.getId());
                break;

            case R.id.layAudit:
                // Shows the full-screen audit menu at the bottom of the root layout.
                auditPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                break;

            // All four parts of the like strip open the full likes list for this post's id.
            case R.id.tvLikesArrow:
            case R.id.layLikes:
            case R.id.layLikeBg:
            case R.id.layLikesScroll:
                intent = new Intent(this, FocusLikesActivity.class);
                intent.putExtra("id", dynamic.getId());
                startActivity(intent);
                break;

            // The popup background is registered in showAuditMenu, so tapping outside the menu
            // list closes it.
            case R.id.layPopListBg:
                auditPopup.dismiss();
                break;
        }
    }

    /**
     * Numbers start at 1, so size 3 gives ee_1, ee_2 and ee_3, and size 0 gives an empty list.
     */
    public List<String> buildExpressionNames(int size) {
        List<String> expressionNames = new ArrayList<String>();
        for (int i = 1; i <= size; i++) {
            expressionNames.add("ee_" + i);
        }
        return expressionNames;
    }

    /**
     * 根据传入的index参数来设置对应的表情
     */
    private View createExpressionPage(int currentPage) {
        // Page 1 takes names 0 to 19 and page 2 takes the rest, so page 1 needs at least 20 names
        // or subList throws. Any other page number gets only the delete cell. The delete cell is
        // always added last, after the faces.
        View view = View.inflate(this, R.layout.expression_gridview, null);
        ExpandGridView gv = (ExpandGridView) view.findViewById(R.id.gridview);
        List<String> list = new ArrayList<String>();
        if (currentPage == 1) {
            list.addAll(expressionNames.subList(0, 20));
        } else if (currentPage == 2) {
            list.addAll(expressionNames.subList(20, expressionNames.size()));
        }
        list.add("delete_expression");
        // The same adapter goes to the click listener, so it can look up the tapped cell's name.
        final ExpressionListAdapter expressionAdapter = new ExpressionListAdapter(this, 1, list);
        gv.setAdapter(expressionAdapter);
        gv.setOnItemClickListener(new SmileItemClickListener2(this, expressionAdapter));
        return view;
    }

    /**
     * 隐藏软键盘
     */
    final void hideKeyboard() {
        // The keyboard is hidden only when the window is not set to SOFT_INPUT_STATE_HIDDEN and
        // some view has focus, because the window token comes from the focused view.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 发表评论
     */
    private void sendComment(String content) {
        // Sends the token, the post id as timeline_id, and the text; FocusResponseHandler gets the
        // reply.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", prefs.getToken());
        params.put("timeline_id", dynamic.getId());
        params.put("content", content);
        Gson gson = new Gson();
        RequestParams rp = new RequestParams();
        rp.put("jsonData", gson.toJson(params).toString());
        ApiClient.request(this, "https://api.service.example/api.php?m=feeling&a=addTimelineComment", rp, new FocusResponseHandler(this));
    }

    /**
     * 删除评论
     */
    void deleteComment(String commentId) {
        // Package-visible, and takes the comment id as a string; the reply goes to
        // DeleteCommentHandler.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", prefs.getToken());
        params.put("id", commentId);
        Gson gson = new Gson();
        RequestParams rp = new RequestParams();
        rp.put("jsonData", gson.toJson(params).toString());
        ApiClient.request(this, "https://api.service.example/api.php?m=feeling&a=delTimelineComment", rp, new DeleteCommentHandler(this));
    }

    /**
     * 点赞或取消点赞
     *
     * @param operate 0-取消点赞，1-点赞
     */
    private void toggleLike(int operate, int idString) {
        // operate does not go into the payload; it only picks the endpoint. 0 calls
        // delTimelineLike and any other value calls addTimelineLike. The payload is just the token
        // and timeline_id.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", prefs.getToken());
        params.put("timeline_id", idString);
        Gson gson = new Gson();
        RequestParams rp = new RequestParams();
        rp.put("jsonData", gson.toJson(params).toString());
        ApiClient.request(this, operate == 0 ? "https://api.service.example/api.php?m=feeling&a=delTimelineLike" : "https://api.service.example/api.php?m=feeling&a=addTimelineLike", rp, new FocusDetailLogHandler(this));
    }

    /**
     * Asks for pageNum with pageSize 30 items per page. pageNum starts at 1, and the comment
     * handler moves it forward after each page.
     */
    final void loadComments() {
        // The page is read from the fields when this runs, so pageNum must already hold the next
        // page before a load-more call.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", prefs.getToken());
        params.put("timeline_id", dynamic.getId());
        params.put("page_size", pageSize);
        params.put("page_num", pageNum);
        Gson gson = new Gson();
        RequestParams rp = new RequestParams();
        rp.put("jsonData", gson.toJson(params).toString());
        ApiClient.request(this, "https://api.service.example/api.php?m=feeling&a=getTimelineCommentList", rp, new FocusDetailCommentResponseHandler(this));
    }

    /**
     * Asks only for the first page of 10 likes, for the like strip in the header; LikeGridHandler
     * gets the reply.
     */
    private void loadLikes() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", prefs.getToken());
        params.put("timeline_id", dynamic.getId());
        params.put("page_size", 10);
        params.put("page_num", 1);
        Gson gson = new Gson();
        RequestParams rp = new RequestParams();
        rp.put("jsonData", gson.toJson(params).toString());
        ApiClient.request(this, "https://api.service.example/api.php?m=feeling&a=getTimelineLikeList", rp, new LikeGridHandler(this));
    }

    private void showAuditMenu() {
        // The menu rows are, in order from 0 to 4: pass, pass_sex, reject, self and cancel;
        // AuditStatusClickListener gets each tap.
        ArrayList<String> items = new ArrayList<String>();
        items.add(getString(R.string.audit_pass));
        items.add(getString(R.string.audit_pass_sex));
        items.add(getString(R.string.audit_reject));
        items.add(getString(R.string.audit_self));
        items.add(getString(R.string.cancel));

        View menuView = inflater.inflate(R.layout.pop_list, null);
        menuView.findViewById(R.id.layPopListBg).setOnClickListener(this);
        ListView menuList = (ListView) menuView.findViewById(R.id.listView);
        menuList.setAdapter(new PopupListAdapter(this, items));
        menuList.setOnItemClickListener(new AuditStatusClickListener(this));
        // A full-screen popup that is focusable and touchable outside. It is given a background
        // drawable so that outside touches and the back key can dismiss it. The dismiss and touch
        // listeners are given this activity.
        auditPopup = new PopupWindow(menuView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        auditPopup.setFocusable(true);
        auditPopup.setOutsideTouchable(true);
        auditPopup.setBackgroundDrawable(new ColorDrawable());
        auditPopup.setOnDismissListener(new PopupDismissListener2(this));
        auditPopup.setTouchInterceptor(new PopupTouchListener2(this));
    }

    final void submitAudit(int pos) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", prefs.getToken());
        Map<String, Object> param1 = new HashMap<String, Object>();
        param1.put("id", dynamic.getId());
        // pos 4 sends status 1 with obscene 1. Any other pos is sent as the status itself with
        // obscene 0, so pos 3 sends status 3, which the header shows as audit_reject.
        if (pos == 4) { // 通过并擦边
            param1.put("status", 1);
            param1.put("obscene", 1);
        } else {
            param1.put("obscene", 0);
            param1.put("status", pos);
        }
        // The body is {"token":…, "list":[{"id":…, "status":…, "obscene":…}]} with one entry. It
        // goes as a raw JSON string to ApiClient.auditTimeline, not wrapped in jsonData.
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        list.add(param1);
        params.put("list", list);
        ApiClient.auditTimeline(this, new Gson().toJson(params).toString(), new DynamicLogHandler(this));
    }
}
