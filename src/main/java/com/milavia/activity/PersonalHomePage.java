/*
 * Shows a user's profile page: a list whose header holds the profile (avatar, name, counters,
 * background pictures, toys, gifts, call rates) and whose rows are that user's timeline posts.
 * onCreate reads the target uid from the intent, compares it with the logged-in uid to set isSelf,
 * creates the shared lists and calls initViews, which wires the header, builds the popups and
 * starts the pull-to-refresh view. When config reviewMode is 0, cached profile and posts from the
 * LitePal database are drawn first. Every network call sends the session token in a Gson-built
 * JSON body through ApiClient or VersionRequestTask, and each response goes to a separate callback
 * class that is constructed with this activity. bindUserInfo fills the fields that onClick later
 * reads, such as the H5 links, call settings, relation and audioPath.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.milavia.adapter.DynamicAdapter;
import com.milavia.adapter.ForbidAdapter;
import com.milavia.adapter.GiftPageAdapter;
import com.milavia.adapter.MineHeaderGridAdapter;
import com.milavia.adapter.PopupListAdapter;
import com.milavia.beans.DynamicList;
import com.milavia.beans.ForbidBean;
import com.milavia.beans.GiftBean;
import com.milavia.beans.UserInfo;
import com.milavia.db.CacheDynamic;
import com.milavia.db.CacheUserInfo;
import com.milavia.db.FriendBean;
import com.milavia.dialog.PayPromptDialog;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.network.RequestParams;
import com.milavia.photo.ImageItem;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.AppUtils;
import com.milavia.utils.AudioPlayer;
import com.milavia.utils.AudioPlayer2;
import com.milavia.utils.DialogUtils;
import com.milavia.utils.FileLogger;
import com.milavia.utils.VersionRequestTask;
import com.milavia.views.CircleImg;
import com.milavia.views.MyTextView;
import com.milavia.views.PullToRefreshView;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * Clicks from header views, bottom-bar views and the shared popup background all arrive at the
 * single onClick switch, which dispatches on the view id.
 */
public class PersonalHomePage extends SwipeBackActivity implements View.OnClickListener {

    /**
     * Request codes checked in onActivityResult. REQUEST_CAMERA reads the static cameraImagePath,
     * REQUEST_PICK reads an ImageItem list, and REQUEST_DELETE_PICS reads a list of image strings
     * to remove.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PICK = 2;
    private static final int REQUEST_DELETE_PICS = 3;
    private static final String TAG = "PersonalHomePage";

    /**
     * Root view of the page, used as the anchor for every showAtLocation popup.
     */
    View rootView;
    LayoutInflater inflater;
    PullToRefreshView pullRefreshView;
    PopupWindow photoMenuPopup;
    PopupWindow forbidWordPopup;
    PopupWindow callMenuPopup;
    PopupWindow giftPopup;
    ListView listView;

    /**
     * The H5 link fields below stay null until bindUserInfo copies them from the profile, so the
     * clicks that open WebActivity with them need the profile to have loaded first.
     */
    private String mediaH5Url;
    private String richH5Url;
    private int findFriendShow;
    ImageView audioIcon;
    private ImageView vipIcon;
    private String charmH5Url;
    private String vipH5Url;
    /**
     * Call settings copied from the profile in bindUserInfo and forwarded unchanged as extras to
     * MySettingActivity from the tvSetting click.
     */
    private int audioPeas;
    private int videoCallEnabled;
    private int audioCallEnabled;
    private int videoPeas;
    private String facetimeTips;
    private String remark;
    DynamicAdapter dynamicAdapter;


    /**
     * Page index for the timeline, sent as page_num by loadDynamics together with pageSize (30).
     */
    int pageNum = 1;//下拉刷新页码
    /**
     * Follow relation from the profile. Values 1 and 3 are shown as followed, and the follow click
     * sets it to 0 or 1 to match the request it sends.
     */
    private int relation;
    private ImageView bottomFocusIcon;
    private TextView bottomFocusText;
    private ImageView secondSexIcon;
    /**
     * Background picture strings shared with MineHeaderGridAdapter. uploadBgPics numbers new
     * uploads from its size, and deleteBgImages sends what is left after a removal.
     */
    ArrayList<String> bgImages;
    private MineHeaderGridAdapter bgImageAdapter;
    private GridView bgImageGrid;
    /**
     * Uid of the profile shown, taken from the intent extra "uid"; most requests send it as "uid".
     */
    String targetUid;
    //举报
    private TextView reportTitle;
    /**
     * Shared by showReportDialog and showForbidWordDialog, so whichever of the two ran last owns
     * this reference.
     */
    private TextView cancelButton;
    private RadioGroup reportOptions;
    ForbidAdapter forbidWordAdapter;
    ArrayList<ForbidBean> forbidWords;
    private int sex;
    private String signature;
    /**
     * Checked by the edit click; when it is 1, restrictedMessage is shown as a toast and nothing
     * else happens.
     */
    int restrictedFlag;
    PlayMusicApplication app;
    private int pendingCount;
    String restrictedMessage;
    // 动态
    ArrayList<DynamicList.Data.DynamicBean> dynamics;
    // 礼物
    ViewPager giftPager;
    LinearLayout giftContainer;
    private HorizontalScrollView giftScroll;
    private LinearLayout giftPointsLayout;
    /**
     * Gift list passed to GiftListActivity. The gift click does nothing while this is null.
     */
    ArrayList<GiftBean> gifts;
    //动态审核
    PopupWindow auditPopup;

    AlertDialog reportDialog;
    /**
     * Post chosen for auditing. submitAudit reads its id, so it must be set before an audit choice
     * is sent.
     */
    DynamicList.Data.DynamicBean selectedDynamic;
    /**
     * Handler bound to this activity; onResume posts message 0 to it to reload after returning
     * from another screen.
     */
    Handler handler = new PersonalHomeHandler(this);
    Dialog loadingDialog = null;
    private int vipLevel;
    private int vipPending;
    /**
     * Set before opening screens whose result can change the profile (audio recording, VIP
     * approval, settings, remark); onResume clears it and reloads.
     */
    private boolean returningFromActivity;
    AppPreferences userSession;
    private int loadedCount = 0;//加载数量
    private int totalCount = 0;//加载总数量
    boolean hasMore = false;
    private int pageSize = 30;//每页数量
    int clickPosition;
    private List<UserInfo.DeviceInfos> devices;

    /**
     * True when the intent's uid differs from the logged-in uid (see onCreate). Every isSelf
     * branch in this class follows that meaning.
     */
    boolean isSelf;

    private AudioPlayer audioPlayer;
    /**
     * Flipped by the audio click after it starts or stops playback, and checked on pause and
     * destroy to stop playback.
     */
    boolean isPlayingAudio;
    private AnimationDrawable audioAnimation;
    private TextView signatureText;
    private CircleImg avatarImage;
    private String headImgUrl;
    private MyTextView nickText;
    private TextView idText;
    private MyTextView locationText;
    private TextView infoText;
    private LinearLayout toyContainer;
    private HorizontalScrollView toyScroll;
    private ImageView sexIcon;
    private View charmRichLayout;
    private TextView charmText;
    private TextView richText;
    private TextView focusCountText;
    private TextView fansCount;
    boolean audioBusy;
    private View callRateLayout;
    private TextView callRateText;
    private TextView goodRateText;
    /**
     * Set when the publish screen is opened. onResume reloads while it is true and does not clear
     * it.
     */
    boolean needsRefresh;
    private String audioOpenTips;
    private String audioCloseTips;
    private String videoOpenTips;
    private String videoCloseTips;
    /**
     * Starts empty and is replaced in bindUserInfo by null or the first media entry; the audio
     * icon and audio click treat null and empty the same way through TextUtils.isEmpty.
     */
    private String audioPath = "";

    /**
     * Static so the camera output path set before the camera opens can still be read in
     * onActivityResult; a null value makes the camera result a no-op.
     */
    static String cameraImagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_home_page_activty);
        app = PlayMusicApplication.getInstance();
        // Without a "uid" extra, targetUid is null, and the equals test below then makes isSelf
        // true.
        targetUid = getIntent().getStringExtra("uid");
        audioPlayer = new AudioPlayer();
        userSession = AppPreferences.getInstance(this);
        // A match with the logged-in uid gives isSelf = false, and any other uid gives true;
        // initViews and the request builders branch on this value.
        if (userSession.getUid().equals(targetUid)) {
            isSelf = false;
        } else {
            isSelf = true;
        }
        // These lists must exist before initViews, because the adapters built there keep
        // references to them.
        bgImages = new ArrayList<>();
        forbidWords = new ArrayList<>();
        dynamics = new ArrayList<>();

        initViews();
        // Cached data is drawn only when reviewMode is 0; the network refresh started in initViews
        // runs in either case.
        if (app.config.reviewMode == 0) {
            loadCachedData();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scrolls to the top and posts message 0 after 5 ms, so screens opened from here that may
        // have changed the profile are followed by a reload when the page comes back.
        if (this.returningFromActivity || this.needsRefresh) {
            this.returningFromActivity = false;
            listView.setSelection(0);
            handler.sendEmptyMessageDelayed(0, 5);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the icon animation and restores the idle speaker icon so the header does not keep
        // animating while the page is hidden.
        if (isPlayingAudio) {
            audioAnimation.stop();
            audioIcon.setBackgroundResource(R.mipmap.mine_audio_speak);
            AudioPlayer2.stop();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //拍照
            case REQUEST_CAMERA:
                // Nothing to upload when no camera path was recorded, or when the file was not
                // written (for example if the capture was cancelled).
                if (cameraImagePath == null) {
                    break;
                }
                File file = new File(cameraImagePath);
                if (file.exists()) {
                    // Wraps the single captured file in a one-item list so the camera and gallery
                    // paths share uploadBgPics.
                    ArrayList<ImageItem> images = new ArrayList<ImageItem>();
                    ImageItem image = new ImageItem();
                    image.setImagePath(cameraImagePath);
                    images.add(image);
                    uploadBgPics(images);
                }
                break;
            case REQUEST_PICK:
                if (data != null) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("arr");
                    uploadBgPics(images);
                }
                break;
            case REQUEST_DELETE_PICS:
                if (data != null) {
                    // Deleted strings are removed from bgImages by equality, and the remaining
                    // list is sent to the server; an empty or missing list sends nothing.
                    ArrayList<String> pressImgs = (ArrayList<String>) data.getSerializableExtra("arr");
                    if (pressImgs != null) {
                        if (pressImgs.size() > 0) {
                            bgImages.removeAll(pressImgs);
                            deleteBgImages();
                        }
                    }

                }
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // Clears the shared lists and stops any audio started from this page.
        super.onDestroy();
        if (bgImages != null) {
            bgImages.clear();
        }
        if (dynamics != null) {
            dynamics.clear();
        }
        if (forbidWords != null) {
            forbidWords.clear();
        }
        if (gifts != null) {
            gifts.clear();
        }
        if (isPlayingAudio) {
            audioPlayer.stop();
        }
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        // Header views are looked up in headerView, which is inflated separately and added to the
        // list later; bar and title views come from the activity layout.
        findViewById(R.id.back).setOnClickListener(this);
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        // When isSelf is true, the report icon replaces settings; otherwise settings and the
        // publish button are shown, and publish is hidden again when reviewMode is 1.
        if (isSelf) {
            findViewById(R.id.tvSetting).setVisibility(View.GONE);
            ImageView report = (ImageView) findViewById(R.id.imgReport);
            report.setVisibility(View.VISIBLE);
            report.setOnClickListener(this);
        } else {
            findViewById(R.id.tvSetting).setOnClickListener(this);
            Button mButton = (Button) findViewById(R.id.btnPublish);
            mButton.setVisibility(View.VISIBLE);
            mButton.setOnClickListener(this);
            if (app.config.reviewMode == 1) {
                mButton.setVisibility(View.GONE);
            }
        }


        rootView = findViewById(R.id.person_page);
        // The inflater must be set here, before showCallMenu, showPhotoMenu, showAuditMenu and
        // showForbidWordDialog, which all inflate with it.
        inflater = LayoutInflater.from(this);
        View headerView = inflater.inflate(R.layout.personla_home_header, null);
        if (isSelf) {
            TextView tvEdit = (TextView) headerView.findViewById(R.id.tvEdit);
            tvEdit.setText(getString(R.string.msg_commm));
        }
        //背景GridView
        bgImageGrid = (GridView) headerView.findViewById(R.id.gridViewHeader);
        // The adapter holds bgImages itself, so later changes to that list show after
        // notifyDataSetChanged without a new adapter.
        bgImageAdapter = new MineHeaderGridAdapter(this, bgImages, isSelf);
        bgImageGrid.setAdapter(bgImageAdapter);
        bgImageGrid.setOnItemClickListener(new GalleryItemClickListener(this));

        headerView.findViewById(R.id.layTopHeader).setOnClickListener(this);
        //头像
        avatarImage = (CircleImg) headerView.findViewById(R.id.imgHeader);
        avatarImage.setOnClickListener(this);
        //昵称
        nickText = (MyTextView) headerView.findViewById(R.id.tvNick);
        //性别
        sexIcon = (ImageView) headerView.findViewById(R.id.imgSex);
        //位置
        locationText = (MyTextView) headerView.findViewById(R.id.location);
        //ID
        idText = (TextView) headerView.findViewById(R.id.id_number);
        //签名
        signatureText = (TextView) headerView.findViewById(R.id.tvSign);
        //v是否审核通过
        vipIcon = (ImageView) headerView.findViewById(R.id.imgVip);
        //是否音频提交
        audioIcon = (ImageView) headerView.findViewById(R.id.imgAudio);
        vipIcon.setOnClickListener(this);
        audioIcon.setOnClickListener(this);
        //info_str
        infoText = (TextView) headerView.findViewById(R.id.tvInfoStr);
        //魅力值财富值
        charmRichLayout = headerView.findViewById(R.id.layCRFF);
        charmText = (TextView) headerView.findViewById(R.id.tvGiftRCharm);
        richText = (TextView) headerView.findViewById(R.id.tvGiftRich);
        focusCountText = (TextView) headerView.findViewById(R.id.tvFocus);
        fansCount = (TextView) headerView.findViewById(R.id.tvFans);
        headerView.findViewById(R.id.layGiftCharm).setOnClickListener(this);
        headerView.findViewById(R.id.layGiftRich).setOnClickListener(this);
        headerView.findViewById(R.id.layFocus).setOnClickListener(this);
        headerView.findViewById(R.id.layFans).setOnClickListener(this);
        //通话信息
        callRateLayout = headerView.findViewById(R.id.layCallGoodRate);
        callRateLayout.setOnClickListener(this);
        callRateText = (TextView) headerView.findViewById(R.id.tvCallRate);
        goodRateText = (TextView) headerView.findViewById(R.id.tvGoodRate);
        // The call menu popup is built for every profile, because the call-rate row that opens it
        // is part of the header in both modes.
        showCallMenu();

        //拥有玩具
        toyScroll = (HorizontalScrollView) headerView.findViewById(R.id.toy_horizon);
        toyContainer = (LinearLayout) headerView.findViewById(R.id.toy_liner);
        toyContainer.setOnClickListener(this);
        giftScroll = (HorizontalScrollView) headerView.findViewById(R.id.gift_horizon);
        giftContainer = (LinearLayout) headerView.findViewById(R.id.gift_liner);
        giftContainer.setOnClickListener(this);
        headerView.findViewById(R.id.gift_horizon).setOnClickListener(this);
        headerView.findViewById(R.id.layPay).setOnClickListener(this);
        headerView.findViewById(R.id.layMoney).setOnClickListener(this);
        headerView.findViewById(R.id.layMall).setOnClickListener(this);
        findViewById(R.id.layVideo).setOnClickListener(this);
        findViewById(R.id.layAudio).setOnClickListener(this);
        findViewById(R.id.layMsg).setOnClickListener(this);
        findViewById(R.id.layAddFocus).setOnClickListener(this);
        bottomFocusText = (TextView) findViewById(R.id.tvBottomFocus);
        bottomFocusIcon = (ImageView) findViewById(R.id.imgBottomFocus);
        // When isSelf is true, the own-status request, the gift popup and the gift list load are
        // started. initGiftPopup must come before loadGiftPage, which adds a listener to
        // giftPager. Otherwise the photo menu is built for managing background pictures.
        if (isSelf) {
            audioIcon.setBackgroundResource(R.mipmap.mine_audio_speak_nor);
            findViewById(R.id.imgGift).setOnClickListener(this);
            tvTitle.setText(getString(R.string.mine_other));
            headerView.findViewById(R.id.layPayMoney).setVisibility(View.GONE);
            fetchOwnStatus();
            initGiftPopup();
            loadGiftPage();
        } else {
            tvTitle.setText(getString(R.string.mine_my));
            findViewById(R.id.imgGift).setVisibility(View.GONE);
            findViewById(R.id.layVideoAudioMsg).setVisibility(View.GONE);
            showPhotoMenu();
        }
        // The forbid-word popup and the audit menu exist only for accounts whose audit permission
        // is 1. The popup's adapter is created before loadForbidWords clears and notifies it.
        if (userSession.getAuditPermissions() == 1) {
            showForbidWordDialog();
            loadForbidWords();
            showAuditMenu();
        }

        // The VIP and audio icons are hidden unless AppUtils reports a Chinese (China) setting;
        // bindUserInfo can show the VIP icon again under the same test.
        if (!AppUtils.isChineseChina()) {
            vipIcon.setVisibility(View.GONE);
            audioIcon.setVisibility(View.GONE);
        }

        // Config flags equal to 1 hide the gift views and the pay views in both header and bottom
        // bar.
        if (app.config.giftHidden == 1) {
            headerView.findViewById(R.id.layGift).setVisibility(View.GONE);
            headerView.findViewById(R.id.layGiftCharm).setVisibility(View.GONE);
            headerView.findViewById(R.id.layGiftRich).setVisibility(View.GONE);
            findViewById(R.id.imgGift).setVisibility(View.GONE);
            findViewById(R.id.layGiftBottom).setVisibility(View.GONE);
        }

        if (app.config.payHidden == 1) {
            headerView.findViewById(R.id.layPay).setVisibility(View.GONE);
            headerView.findViewById(R.id.layMoney).setVisibility(View.GONE);
            headerView.findViewById(R.id.layVoiceVideoSet).setVisibility(View.GONE);
        }


        //初始化动态列表相关
        listView = (ListView) findViewById(R.id.listView1);
        // The header must be added before setAdapter so that it is the first row of the list.
        listView.addHeaderView(headerView);
        dynamicAdapter = new DynamicAdapter(this, dynamics, isSelf);
        listView.setAdapter(dynamicAdapter);
        listView.setOnItemClickListener(new DynamicItemClickListener(this));
        pullRefreshView = (PullToRefreshView) findViewById(R.id.pullRefresh);
        pullRefreshView.setOnHeaderRefreshListener(new PullRefreshListener(this));
        pullRefreshView.setOnFooterRefreshListener(new HomeRefreshListener(this));

        dynamicAdapter.setOnDynamicActionListener(new DynamicItemClickListener2(this));

        //首次加载数据
        pullRefreshView.startRefresh();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.imgHeader://显示头像
                // Opens the avatar full-screen with the remote URL saved by bindUserInfo; this is
                // null until a profile has been bound.
                FileLogger.logError("", "jdoe....headImg=" + headImgUrl);
                intent = new Intent(this, ShowImageActivity.class);
                intent.putExtra("remotepath", headImgUrl);
                startActivity(intent);
                overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
                break;
            case R.id.imgAudio:
                FileLogger.logError("", "jdoe.....strAudioPath=" + this.audioPath);
                // When isSelf is true, this either opens the media H5 page when there is no audio,
                // or toggles playback of audioPath with an animated icon and a loading dialog.
                // Otherwise it opens the recorder with the current path and marks the page for
                // reload on return.
                if (isSelf) {
                    if (TextUtils.isEmpty(audioPath)) {
                        Intent mIntent = new Intent(this, WebActivity.class);
                        mIntent.putExtra("link", mediaH5Url);
                        startActivity(mIntent);
                    } else {
                        if (isPlayingAudio) {
                            audioAnimation.stop();
                            audioIcon.setBackgroundResource(R.mipmap.mine_audio_speak);
                            audioPlayer.stop();
                        } else {
                            audioIcon.setBackgroundResource(R.drawable.anim_play_vapprove_audio);
                            audioAnimation = (AnimationDrawable) audioIcon.getBackground();
                            audioAnimation.start();
                            loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
                            loadingDialog.setCanceledOnTouchOutside(false);
                            loadingDialog.show();
                            audioPlayer.play(this.audioPath, new AudioRecordListener(this));
                        }
                        // The flag flips after either branch, so a second tap on a playing icon
                        // takes the stop branch.
                        isPlayingAudio = !isPlayingAudio;
                    }
                } else {
                    this.returningFromActivity = true;
                    intent = new Intent(this, RecordAudioActivity.class);
                    intent.putExtra("path", audioPath);
                    startActivity(intent);
                }
                break;
            case R.id.imgVip:
                // When isSelf is true, or the profile already has a VIP level, the VIP H5 page
                // opens; otherwise the approval flow opens with the vip_pending value and a reload
                // is queued for return.
                if (isSelf || vipLevel != 0) {
                    intent = new Intent(this, WebActivity.class);
                    intent.putExtra("link", vipH5Url);
                    startActivity(intent);
                } else {
                    this.returningFromActivity = true;
                    intent = new Intent(this, VApproveFirstActivity.class);
                    intent.putExtra("vip", vipPending);
                    startActivity(intent);
                }
                break;
            case R.id.imgGift:
                giftPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.btnPublish://发布动态
                this.needsRefresh = true;
                intent = new Intent(this, FocusPublishActivity.class);
                startActivity(intent);
                break;
            case R.id.layAddFocus://关注
                // Updates the bar, toast and relation before the request is sent, without waiting
                // for the server. Example: relation 3 shows "focus", sends action 0 (unfollow) and
                // sets relation to 0; relation 0 or 2 sends action 1 and sets it to 1.
                if (relation == 1 || relation == 3) {
                    bottomFocusText.setText(getString(R.string.focus));
                    bottomFocusIcon.setImageResource(R.mipmap.mine_bottom_focus);
                    Toast.makeText(this, getString(R.string.focus_cancel), Toast.LENGTH_LONG).show();
                    toggleFollow(0, targetUid);//取消关注
                    relation = 0;//修改关系
                } else {
                    bottomFocusIcon.setImageResource(R.mipmap.mine_bottom_focus_gou);
                    bottomFocusText.setText(getString(R.string.focus_add_focused));
                    Toast.makeText(this, getString(R.string.focus_add_focused), Toast.LENGTH_LONG).show();
                    relation = 1;//修改关系为我关注。
                    toggleFollow(1, targetUid);//添加关注
                }
                AppUtils.logRefreshInfo(targetUid);
                break;
            case R.id.edit:
                if (restrictedFlag == 1) {
                    Toast.makeText(this, restrictedMessage, Toast.LENGTH_LONG).show();
                    return;
                }
                // The edit screen opens only on the logged-in user's own page, with request code
                // 1001, which onActivityResult does not handle.
                if (userSession.getUid().equals(targetUid)) {
                    startActivityForResult(new Intent(this, EditHeadImageActivity.class), 1001);
                    overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
                }
                break;
            case R.id.layPay://支付
                startActivity(new Intent(this, PayActivity.class));
                break;
            case R.id.layVideo:
                // Video uses call type 1 and audio uses type 0; requestCallTips sends the type and
                // passes it on to the response callback.
                requestCallTips(1);
                break;
            case R.id.layAudio:
                requestCallTips(0);
                break;
            case R.id.layFocus:
                intent = new Intent(this, FocusFansActivity.class);
                intent.putExtra("uid", targetUid);
                intent.putExtra("flag", 1); //关注列表
                // The "self" extra is 0 when isSelf is true and 1 otherwise, with "flag" 1 for
                // follows and 2 for fans.
                if (isSelf) {
                    intent.putExtra("self", 0);
                } else {
                    intent.putExtra("self", 1);
                }
                startActivity(intent);
                break;
            case R.id.layGiftCharm:
                // Charm (flag 1) and wealth (flag 2) open CharmRichActivity for another user's
                // page when isSelf is false, or when isSelf is true and the account has audit
                // permission 1; otherwise the matching H5 link from the profile opens.
                if (isSelf) {
                    if (userSession.getAuditPermissions() == 1) {
                        intent = new Intent(this, CharmRichActivity.class);
                        intent.putExtra("uid", targetUid);
                        intent.putExtra("flag", 1); //魅力
                        startActivity(intent);
                    } else {
                        intent = new Intent(this, WebActivity.class);
                        intent.putExtra("link", charmH5Url);
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(this, CharmRichActivity.class);
                    intent.putExtra("uid", targetUid);
                    intent.putExtra("flag", 1); //魅力
                    startActivity(intent);
                }
                break;
            case R.id.layGiftRich:
                if (isSelf) {
                    if (userSession.getAuditPermissions() == 1) {
                        intent = new Intent(this, CharmRichActivity.class);
                        intent.putExtra("uid", targetUid);
                        intent.putExtra("flag", 2); //财富
                        startActivity(intent);
                    } else {
                        intent = new Intent(this, WebActivity.class);
                        intent.putExtra("link", richH5Url);
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(this, CharmRichActivity.class);
                    intent.putExtra("uid", targetUid);
                    intent.putExtra("flag", 2); //财富
                    startActivity(intent);
                }

                break;
            case R.id.layFans:
                intent = new Intent(this, FocusFansActivity.class);
                intent.putExtra("uid", targetUid);
                intent.putExtra("flag", 2); //粉丝列表
                if (isSelf) {
                    intent.putExtra("self", 0);
                } else {
                    intent.putExtra("self", 1);
                }
                startActivity(intent);
                break;
            case R.id.gift_horizon://礼物
            case R.id.gift_liner:
                // The list opens only after gifts has been set; isSelf is added as true just when
                // the target uid equals the logged-in uid.
                if (gifts != null) {
                    intent = new Intent(this, GiftListActivity.class);
                    intent.putExtra("gifts", gifts);
                    intent.putExtra("uid", targetUid);
                    if (userSession.getUid().equals(targetUid)) {
                        intent.putExtra("isSelf", true);
                    }
                    startActivity(intent);
                    overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
                }
                break;
            case R.id.toy_liner:
                intent = new Intent(this, ToyActivity.class);
                // devices is cast to Serializable so it can go into the intent; it holds whatever
                // list bindUserInfo last set.
                intent.putExtra("toys", (Serializable) devices);
                intent.putExtra("uid", targetUid);
                startActivity(intent);
                overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
                break;
            case R.id.layMoney://资金
                startActivity(new Intent(this, MoneyNowActivity.class));
                break;
            case R.id.layMall://商城
                startActivity(new Intent(this, ShopActivity.class));
                break;
            case R.id.imgReport://举报
                // Accounts with audit permission 1 get the forbid-word popup instead of the report
                // screen.
                if (userSession.getAuditPermissions() == 1) {//敏感词列表
                    forbidWordPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
                } else {
                    intent = new Intent(this, ReportActiviy.class);
                    intent.putExtra("uid", targetUid);
                    startActivity(intent);
                }
                break;
            case R.id.tvSetting://设置
                returningFromActivity = true;
                // Passes the call settings read in bindUserInfo, and sets returningFromActivity so
                // the page reloads after settings may have changed.
                intent = new Intent(this, MySettingActivity.class);
                intent.putExtra("show_self", findFriendShow);
                intent.putExtra("audioOpen", audioCallEnabled);
                intent.putExtra("videoOpen", videoCallEnabled);
                intent.putExtra("facetime_audio_peas", audioPeas);
                intent.putExtra("facetime_video_peas", videoPeas);
                intent.putExtra("facetime_tips", facetimeTips);
                intent.putExtra("v_open", videoOpenTips);
                intent.putExtra("v_close", videoCloseTips);
                intent.putExtra("a_open", audioOpenTips);
                intent.putExtra("a_close", audioCloseTips);
                startActivity(intent);
                break;
            case R.id.layMsg://私聊
                // Builds the chat peer from the values shown on the page; the nickname is the
                // current header text, which may be "remark(username)".
                FriendBean bean = new FriendBean();
                bean.setUserId(userSession.getUid());
                bean.setFid(targetUid);
                bean.setNickName(nickText.getText().toString());
                bean.setSex(sex);
                bean.setHeadImg(headImgUrl);
                bean.setDeviceImg("");
                bean.setSignature(signature);
                intent = new Intent(this, ChatActivity.class);
                intent.putExtra("bean", bean);
                intent.putExtra("chatType", 1);
                startActivity(intent);
                overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
                break;
            case R.id.layTopHeader://备注设置
                // When isSelf is true, the header opens the remark editor with the current remark
                // and queues a reload; otherwise it opens the head image editor with request code
                // 1001.
                if (isSelf) {
                    intent = new Intent(this, NicknameRemarkActivity.class);
                    intent.putExtra("uid", targetUid);
                    intent.putExtra("remark", remark);
                    this.returningFromActivity = true;

                    startActivity(intent);
                    overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
                } else {
                    startActivityForResult(new Intent(this, EditHeadImageActivity.class), 1001);
                    overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
                }
                break;
            case R.id.layCallGoodRate:
                callMenuPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                break;
            // Background of the shared pop_list layout: one click dismisses whichever of the
            // audit, photo or call menus exist, since all three use the same id and this listener.
            case R.id.layPopListBg:
                if (auditPopup != null) {
                    auditPopup.dismiss();
                }
                if (photoMenuPopup != null) {
                    photoMenuPopup.dismiss();
                }
                if (callMenuPopup != null) {
                    callMenuPopup.dismiss();
                }
                break;
        }
    }

    /**
     * Shows a loading dialog, then posts token, call type and target uid for the call tips.
     * GiftRequestCallback gets the same callType so the reply can be tied to video (1) or audio
     * (0).
     */
    void requestCallTips(final int callType) {
        loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("token", userSession.getToken());
        param.put("type", callType);
        param.put("uid", targetUid);
        Gson gson = new Gson();
        RequestParams params = new RequestParams();
        params.put("jsonData", gson.toJson(param).toString());
        ApiClient.post(PersonalHomePage.this,
                "https://api.service.example/api.php?m=feeling&a=getUserFacetimeTips", params,
                new GiftRequestCallback(this, callType));
    }

    /**
     * Shows a PayPromptDialog with the given text; the button handling is in PayPromptListener.
     */
    void showConfirmDialog(String tipText) {
        PayPromptDialog promptDialog = new PayPromptDialog(this, R.style.dialog, tipText);
        promptDialog.setListener(new PayPromptListener(this));
        promptDialog.show();
    }

    /**
     * 关注/取消关注
     *
     * @param action 0取消关注，1添加关注
     * @param to     对象id
     */
    private void toggleFollow(int action, String to) {
        // Action 0 posts to the unfollow endpoint, and any other value posts to the follow
        // endpoint; the body holds only token and target uid.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("token", userSession.getToken());
        param.put("uid", to);
        Gson gson = new Gson();
        RequestParams params = new RequestParams();
        params.put("jsonData", gson.toJson(param).toString());
        String apiUrl = action == 0 ? "https://api.service.example/api.php?m=feeling&a=delUserFollow"
                : "https://api.service.example/api.php?m=feeling&a=addUserFollow";
        ApiClient.post(PersonalHomePage.this, apiUrl, params, new FollowResponseHandler(this));
    }

    /**
     * 加载UserInfo
     */
    void bindUserInfo(UserInfo.Info info) {
        // 加载头像
        if (!TextUtils.isEmpty(info.getHead_img())) {
            // Sex 2 picks one default avatar and any other value picks the other, used as
            // placeholder, error image, and image when there is no URL.
            Picasso.with(this).load(info.getHead_img())
                    .placeholder(info.getSex() == 2 ? R.mipmap.default_dvatar_bg : R.mipmap.default_dvatar_bw)
                    .error(info.getSex() == 2 ? R.mipmap.default_dvatar_bg : R.mipmap.default_dvatar_bw).fit()
                    .into(avatarImage);
        } else {
            avatarImage.setImageResource(info.getSex() == 2 ? R.mipmap.default_dvatar_bg : R.mipmap.default_dvatar_bw);
        }
        // 加载性别
        if (info.getSex() == 1) {
            sexIcon.setImageResource(R.mipmap.focus_woman);
        } else {
            sexIcon.setImageResource(R.mipmap.focus_man);
        }
        // 加载昵称
        if (!TextUtils.isEmpty(info.getNickremark())) {
            nickText.setText(info.getNickremark() + "(" + info.getUsername() + ")");
            nickText.setTextColor(getResources().getColor(R.color.gridview_item_tv_light));
        } else if (!TextUtils.isEmpty(info.getUsername())) {
            nickText.setText(info.getUsername());
            nickText.setTextColor(getResources().getColor(R.color.pay_record_gray1));
        } else {
            nickText.setText(getResources().getString(R.string.activity_user) + info.getUid());
            nickText.setTextColor(getResources().getColor(R.color.pay_record_gray1));
        }

        idText.setText("ID:" + info.getUid());
        // Concatenating with an empty string turns these values into text for setText.
        locationText.setText("" + info.getLocation());
        signatureText.setText("" + info.getSignature());

        // When isSelf is false the report icon is hidden, and system profiles (is_sys 1) hide both
        // report and charm/wealth.
        if (!isSelf)
            findViewById(R.id.imgReport).setVisibility(View.GONE);
        if (info.getIs_sys() == 1) {
            findViewById(R.id.imgReport).setVisibility(View.GONE);
            charmRichLayout.setVisibility(View.GONE);
        }

        // The extra info line is shown only to accounts with audit permission 1 and only when it
        // is not empty.
        if (userSession.getAuditPermissions() == 1 && !TextUtils.isEmpty(info.getInfo_str())) {
            infoText.setVisibility(View.VISIBLE);
            infoText.setText(info.getInfo_str());
        } else {
            infoText.setVisibility(View.GONE);
        }

        // These fields keep the profile values that later clicks and the settings screen read.
        sex = info.getSex();
        headImgUrl = info.getHead_img();
        signature = info.getSignature();
        vipH5Url = info.getVip_h5();
        mediaH5Url = info.getMedia_h5();
        charmH5Url = info.getCharm_h5();
        richH5Url = info.getRich_h5();
        bgImageAdapter.setGender(sex);
        charmText.setText("" + info.getCharms());
        richText.setText("" + info.getRichs());
        focusCountText.setText("" + info.getFollows());
        fansCount.setText("" + info.getFans());
        findFriendShow = info.getFind_friend_show();
        audioCallEnabled = info.getFacetime_audio_enable();
        videoCallEnabled = info.getFacetime_video_enable();
        audioOpenTips = info.getFacetime_audio_enable_tips();
        audioCloseTips = info.getFacetime_audio_disable_tips();
        videoOpenTips = info.getFacetime_video_enable_tips();
        videoCloseTips = info.getFacetime_video_disable_tips();
        audioPeas = info.getFacetime_audio_peas();
        videoPeas = info.getFacetime_video_peas();
        facetimeTips = info.getFacetime_tips();

        this.remark = info.getNickremark();
        this.devices = new ArrayList<UserInfo.DeviceInfos>();
        devices = info.getDevice_list();
        // The toy row is rebuilt only when the list has entries; an empty or null list leaves the
        // views from an earlier bind in place.
        if (devices != null && devices.size() > 0) {
            toyContainer.removeAllViews();
            for (int i = 0, l = devices.size(); i < l; i++) {
                View view = inflater.inflate(R.layout.device_img_item, null, false);
                CircleImg imageView = (CircleImg) view.findViewById(R.id.toy_img);
                PlayMusicApplication.imageLoader.displayImage(devices.get(i).getApp_thumb(), imageView,
                        PlayMusicApplication.imageOptions, null);
                toyContainer.addView(view);
            }
        }
        //加载相册
        List<String> bgImgs = info.getBg_img();
        // Clears and refills the shared list in place, so the grid adapter that holds it sees the
        // new pictures after notifyDataSetChanged.
        bgImages.clear();
        if (bgImgs != null) {
            bgImages.addAll(bgImgs);
        }
        relation = info.getRelation();
        // Only a followed state (1 or 3) changes the bar here; other values leave it as it was.
        if (relation == 1 || relation == 3) {
            bottomFocusText.setText(getString(R.string.focus_add_focused));
            bottomFocusIcon.setImageResource(R.mipmap.mine_bottom_focus_gou);
        }
        vipLevel = info.getVip();
        vipPending = info.getVip_pending();
        // Reset first so that a profile without media clears a path left from an earlier bind;
        // otherwise the first media entry is used.
        audioPath = null;
        if (info.getMedia() != null && info.getMedia().size() > 0) {
            audioPath = (String) info.getMedia().get(0);
        }
        FileLogger.logError("", "jdoe....mArrBgImgs.size()=" + bgImages.size());

        // When isSelf is true, this shows the call-rate row, hides the grid when there are no
        // pictures and sets the speaker icon from audioPath; otherwise the microphone icon is used
        // and the grid always gets the full height.
        if (isSelf) {
            callRateLayout.setVisibility(View.VISIBLE);
            callRateText.setText(String.format(getString(R.string.person_call_rate), String.valueOf(info.getFacetime_receive_ons())));
            goodRateText.setText(String.format(getString(R.string.person_good_rate), info.getFacetime_receive_on_ratio() + "%"));

            if (bgImages.size() == 0) {
                bgImageGrid.setVisibility(View.GONE);
            } else {
                bgImageGrid.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(audioPath)) {
                audioIcon.setBackgroundResource(R.mipmap.mine_audio_speak_nor);
            } else {
                audioIcon.setBackgroundResource(R.mipmap.mine_audio_speak);
            }
            if (AppUtils.isChineseChina()) {
                vipIcon.setVisibility(View.VISIBLE);
            }
            if (info.getVip() != 0) {
                vipIcon.setImageResource(R.mipmap.mine_v_sel);
            }
            ViewGroup.LayoutParams params = bgImageGrid.getLayoutParams();
            // Grid height follows the count. More than 4 pictures (say 5) use mine_grid_hei; 1 to
            // 4 use mine_grid_hei_sigle; 0 keeps the old height, with the grid hidden above.
            if (bgImages.size() > 4) {
                params.height = (int) getResources().getDimension(R.dimen.mine_grid_hei);
            } else if (bgImages.size() > 0) {
                params.height = (int) getResources().getDimension(R.dimen.mine_grid_hei_sigle);
            }

            bgImageGrid.setLayoutParams(params);
            bgImageAdapter.notifyDataSetChanged();


        }
        else {
            if (TextUtils.isEmpty(audioPath)) {
                audioIcon.setBackgroundResource(R.mipmap.mine_audio_micro_nor);
            } else {
                audioIcon.setBackgroundResource(R.mipmap.mine_audio_micro);
            }
            if (info.getVip() != 0) {
                vipIcon.setImageResource(R.mipmap.mine_v_sel);
            }
            ViewGroup.LayoutParams params = bgImageGrid.getLayoutParams();
            params.height = (int) getResources().getDimension(R.dimen.mine_grid_hei);
            bgImageGrid.setLayoutParams(params);
            bgImageAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 上传图片
     */
    private void uploadBgPics(ArrayList<ImageItem> images) {
        // Runs the upload on a new thread through VersionRequestTask, which reports back through
        // MyHandler, while a loading dialog shows.
        FileLogger.logError("", "jdoe....updateBgPic().." + "上传图片.");
        loadingDialog = DialogUtils.createLoadingDialog(this, R.string.mine_update_pic_prompt);
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", userSession.getToken());
        Gson gson = new Gson();
        Map<String, Object> paramsTemp = new HashMap<String, Object>();
        paramsTemp.put("jsonData", gson.toJson(params));
        int bgSize = images.size();
        // Keys continue after the pictures already on the profile. With 3 existing and 2 new, the
        // paths go under bgData3 and bgData4.
        for (int i = 0; i < bgSize; i++) {
            paramsTemp.put("bgData" + (bgImages.size() + i), images.get(i).getImagePath());
        }
        VersionRequestTask task = new VersionRequestTask(paramsTemp,
                PersonalHomePage.this, "https://api.service.example/api.php?m=feeling&a=uploaduserinfo",
                new MyHandler(this), "/api.php?m=feeling&a=uploaduserinfo");
        new Thread(task).start();
    }

    /**
     * 删除背景图片后提交剩余列表
     */
    private void deleteBgImages() {
        // Sends the whole remaining list as bg_img to the same profile-update endpoint, so the
        // server gets the list after removal, not the removed items. The uid goes in only when
        // isSelf is true.
        loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
        loadingDialog.show();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("token", userSession.getToken());
        if (isSelf) {
            param.put("uid", targetUid);
        }
        param.put("bg_img", bgImages);
        Gson gson = new Gson();
        RequestParams params = new RequestParams();
        params.put("jsonData", gson.toJson(param).toString());
        FileLogger.logError("", "jdoe....删除背景图片..."
                + "str=" + gson.toJson(param).toString());
        ApiClient.post(this, "https://api.service.example/api.php?m=feeling&a=uploaduserinfo", params,
                new DeleteBgResponseHandler(this));
    }

    /**
     * 加载缓存
     */
    private void loadCachedData() {
        // 1.加载用户信息
        List<CacheUserInfo> list = DataSupport.where("uid=?", targetUid).find(
                CacheUserInfo.class);
        // Only the first cached row for this uid is used. If it fails to parse, the exception is
        // swallowed and the header waits for network data.
        if (list != null && list.size() > 0) {
            Gson gson = new Gson();
            try {
                UserInfo userInfo = gson.fromJson(list.get(0).getUserInfo(),
                        UserInfo.class);
                bindUserInfo(userInfo.info);
            } catch (Exception e) {
            }
        }

        // 2.加载动态
        List<CacheDynamic> cacheList = DataSupport.where("uid=? and type=?",
                targetUid, "1").find(CacheDynamic.class);
        // Each cached row with type "1" for this uid is one timeline page; their lists are
        // appended in stored order, and rows that fail to parse are skipped.
        if (cacheList != null && cacheList.size() > 0) {
            for (int i = 0; i < cacheList.size(); i++) {
                CacheDynamic cacheDynamic = cacheList.get(i);
                try {
                    Gson gson = new Gson();
                    DynamicList dynamicList = gson.fromJson(
                            cacheDynamic.getDynamic(), DynamicList.class);
                    dynamics.addAll(dynamicList.getData().getList());
                } catch (Exception e) {
                }
            }
            dynamicAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 加载UserInfo 信息
     */
    final void fetchUserInfo() {
        // Both branches send the token; the uid is added only when the target is not the logged-in
        // user, tested here by uid equality rather than isSelf.
        Map<String, Object> param = new HashMap<String, Object>();
        if (userSession.getUid().equals(targetUid)) {
            param.put("token", userSession.getToken());
        } else {
            param.put("token", userSession.getToken());
            param.put("uid", targetUid);
        }
        Gson gson = new Gson();
        ApiClient.getUserInfo(PersonalHomePage.this, gson.toJson(param).toString(), new UserInfoResponseHandler(this));
    }

    /**
     * Load the dynamic of user
     */
    final void loadMediaList() {
        // Requests the first page of media with direction 0 and a page size of 1000. The uid is
        // added only when isSelf is true.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("token", userSession.getToken());
        if (isSelf) {
            param.put("uid", targetUid);
        }
        Gson gson = new Gson();
        param.put("direction", 0);
        param.put("page_size", 1000);
        param.put("page_num", 1);
        String str = gson.toJson(param).toString();
        ApiClient.getMediaList(PersonalHomePage.this, str, new MediaListResponseHandler(this));
    }

    public void loadForbidWords() {
        // The list is emptied and the adapter notified before the request, so old words do not
        // stay on screen while the new list loads.
        forbidWords.clear();
        if (forbidWordAdapter != null) {
            forbidWordAdapter.notifyDataSetChanged();
        }
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("token", userSession.getToken());
        param.put("uid", targetUid);
        Gson gson = new Gson();
        ApiClient.getForbidWords(PersonalHomePage.this, gson.toJson(param).toString(), new ForbidWordsResponseHandler(this));
    }

    /**
     * Sends the current pageNum with 30 items per page. When isSelf is true the type is "user"
     * with the uid; otherwise it is "self" with no uid.
     */
    public void loadDynamics() {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("token", userSession.getToken());
        param.put("page_num", this.pageNum);
        param.put("page_size", this.pageSize);
        if (isSelf) {
            param.put("type", "user");
            param.put("uid", targetUid);
        } else {
            param.put("type", "self");
        }
        Gson gson = new Gson();
        String strParam = gson.toJson(param).toString();
        FileLogger.logError("", "jdoe..strParam=" + strParam);
        ApiClient.getTimeline(PersonalHomePage.this, strParam, new DynamicsResponseHandler(this));
    }

    /**
     * 请求自己的状态
     *
     */
    private boolean fetchOwnStatus() {
        // Sends only the token; the reply goes to OwnStatusResponseHandler, and the false return
        // value is fixed.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("token", userSession.getToken());
        ApiClient.getUserStatus(PersonalHomePage.this, new Gson().toJson(param).toString(), new OwnStatusResponseHandler(this));
        return false;
    }

    /**
     * Sends the search key with the target uid; the results go to SearchResponseHandler.
     */
    public void searchDynamics(String key) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("key", key);
        param.put("uid", targetUid);
        param.put("token", userSession.getToken());
        ApiClient.searchTimeline(PersonalHomePage.this, new Gson().toJson(param).toString(), new SearchResponseHandler(this));
    }


    /**
     * 举报
     */
    public void reportUser() {
        // The report text comes from the static PlayMusicApplication.reportContent, so it must be
        // set before this is called.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("content", PlayMusicApplication.reportContent);
        param.put("report_uid", targetUid);
        param.put("token", userSession.getToken());
        ApiClient.report(PersonalHomePage.this, new Gson().toJson(param).toString(), new ReportResponseHandler(this));
    }

    /**
     * @param action     0取消点赞，1添加点赞
     * @param dynamic_id 动态id
     */
    void toggleTimelineLike(int action, int dynamic_id) {
        // Action 0 posts to the unlike endpoint and any other value to the like endpoint, sending
        // the post id as timeline_id.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("token", userSession.getToken());
        param.put("timeline_id", dynamic_id);
        Gson gson = new Gson();
        RequestParams params = new RequestParams();
        params.put("jsonData", gson.toJson(param).toString());
        String apiUrl = action == 0 ? "https://api.service.example/api.php?m=feeling&a=delTimelineLike"
                : "https://api.service.example/api.php?m=feeling&a=addTimelineLike";
        ApiClient.post(PersonalHomePage.this, apiUrl, params, new TimelineLikeResponseHandler(this));
    }

    /**
     * 提交审核情况
     *
     * @param type 审核状态，4 表示通过并标记敏感
     */
    void submitAudit(int type) {
        // Sends a one-item list for selectedDynamic. Type 4 becomes status 1 with obscene 1; any
        // other type is sent as the status with obscene 0, so type 2 gives status 2, obscene 0.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("token", userSession.getToken());
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", selectedDynamic.getId());
        if (type == 4) {
            map.put("status", 1);
            map.put("obscene", 1);
        } else {
            map.put("status", type);
            map.put("obscene", 0);
        }
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        list.add(map);
        param.put("list", list);
        ApiClient.auditTimeline(PersonalHomePage.this, new Gson().toJson(param).toString(), new AuditResponseHandler(this));
    }

    /**
     * 审核
     */
    private void showAuditMenu() {
        // Five entries in fixed order: pass, pass marked sensitive, reject, audit_self and cancel.
        // The click listener receives positions in this order.
        ArrayList<String> menus = new ArrayList<String>();
        menus.add(getString(R.string.audit_pass));
        menus.add(getString(R.string.audit_pass_sex));
        menus.add(getString(R.string.audit_reject));
        menus.add(getString(R.string.audit_self));
        menus.add(getString(R.string.cancel));
        View view = inflater.inflate(R.layout.pop_list, null);
        view.findViewById(R.id.layPopListBg).setOnClickListener(this);
        ListView popList = (ListView) view.findViewById(R.id.listView);
        PopupListAdapter adapter = new PopupListAdapter(this, menus);
        popList.setAdapter(adapter);
        popList.setOnItemClickListener(new AuditMenuItemClickListener(this));
        // A full-screen, focusable popup with a ColorDrawable background, so outside touches and
        // Back can dismiss it; the shared background click in onClick also dismisses it.
        auditPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        auditPopup.setFocusable(true);
        auditPopup.setOutsideTouchable(true);
        auditPopup.setBackgroundDrawable(new ColorDrawable());
        auditPopup.setOnDismissListener(new AuditPopupDismissListener(this));
        auditPopup.setTouchInterceptor(new AuditPopupTouchListener(this));
    }

    private void showReportDialog() {
        // The dialog is shown before its window content is set, because an AlertDialog builds its
        // own content on show and setContentView must replace it after that.
        reportDialog = new AlertDialog.Builder(this).create();
        reportDialog.show();
        reportDialog.setCanceledOnTouchOutside(false);
        Window window = reportDialog.getWindow();
        window.setContentView(R.layout.report_dialog);
        reportTitle = (TextView) window.findViewById(R.id.tv_title);
        cancelButton = (TextView) window.findViewById(R.id.report_btn_cancel);
        reportOptions = (RadioGroup) window.findViewById(R.id.radioGroup1);
        // Reason selection is handled by ReportCheckedChangeListener; the cancel text gets its own
        // listener below.
        reportOptions.setOnCheckedChangeListener(new ReportCheckedChangeListener(this));
        reportTitle.setText(getResources().getString(R.string.report_user_item));
        cancelButton.setText(getResources().getString(R.string.report_user_no_ok));
        cancelButton.setOnClickListener(new ReportCancelClickListener(this));
    }

    private void showForbidWordDialog() {
        FileLogger.logError("", "jdoe....size=" + forbidWords.size());
        View forbidDialog = inflater.inflate(R.layout.forbid_lan_dialog, null);
        // The report_btn_cancel view in this layout gets ForbidWordSubmitClickListener, and the
        // shared cancelButton field now points here.
        cancelButton = (TextView) forbidDialog.findViewById(R.id.report_btn_cancel);
        ListView forbidListView = (ListView) forbidDialog.findViewById(R.id.listView2);
        // The adapter keeps the forbidWords list, which loadForbidWords clears and refills in
        // place.
        forbidWordAdapter = new ForbidAdapter(this, forbidWords);
        forbidListView.setAdapter(forbidWordAdapter);
        forbidListView.setOnItemClickListener(new ForbidWordItemClickListener(this));

        cancelButton.setOnClickListener(new ForbidWordSubmitClickListener(this));

        forbidWordPopup = new PopupWindow(forbidDialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        forbidWordPopup.setFocusable(true);
        forbidWordPopup.setOutsideTouchable(true);
        forbidWordPopup.setBackgroundDrawable(new ColorDrawable());
        forbidWordPopup.setOnDismissListener(new ForbidPopupDismissListener(this));
        forbidWordPopup.setTouchInterceptor(new ForbidPopupTouchListener(this));
    }

    private void showPhotoMenu() {
        ArrayList<String> menus = new ArrayList<String>();
        // Three entries: take photo, pick photo, cancel. PhotoMenuItemClickListener maps the
        // positions.
        menus.add(getString(R.string.takePhotoBtn));
        menus.add(getString(R.string.pickPhotoBtn));
        menus.add(getString(R.string.cancel));
        View view = inflater.inflate(R.layout.pop_list, null);
        view.findViewById(R.id.layPopListBg).setOnClickListener(this);
        ListView popList = (ListView) view.findViewById(R.id.listView);
        PopupListAdapter adapter = new PopupListAdapter(this, menus);
        popList.setAdapter(adapter);
        popList.setOnItemClickListener(new PhotoMenuItemClickListener(this));

        photoMenuPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        photoMenuPopup.setFocusable(true);
        photoMenuPopup.setOutsideTouchable(true);
        photoMenuPopup.setBackgroundDrawable(new ColorDrawable());
        photoMenuPopup.setOnDismissListener(new PhotoPopupDismissListener(this));

        photoMenuPopup.setTouchInterceptor(new PhotoPopupTouchListener(this));
    }

    private void showCallMenu() {
        // Three entries: video call, voice call, cancel. It opens from the call-rate row in the
        // header.
        ArrayList<String> menus = new ArrayList<String>();
        menus.add(getString(R.string.attach_video_call));
        menus.add(getString(R.string.attach_voice_call));
        menus.add(getString(R.string.cancel));
        View view = inflater.inflate(R.layout.pop_list, null);
        view.findViewById(R.id.layPopListBg).setOnClickListener(this);
        ListView popList = (ListView) view.findViewById(R.id.listView);
        PopupListAdapter adapter = new PopupListAdapter(this, menus);
        popList.setAdapter(adapter);
        popList.setOnItemClickListener(new CallMenuItemClickListener(this));

        callMenuPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        callMenuPopup.setFocusable(true);
        callMenuPopup.setOutsideTouchable(true);
        callMenuPopup.setBackgroundDrawable(new ColorDrawable());
        callMenuPopup.setOnDismissListener(new CallPopupDismissListener(this));

        callMenuPopup.setTouchInterceptor(new CallPopupTouchListener(this));
    }

    private void initGiftPopup() {
        View view = inflater.inflate(R.layout.act_personal_home_gift, null);
        giftPager = (ViewPager) view.findViewById(R.id.vGiftPager);
        giftPointsLayout = (LinearLayout) view.findViewById(R.id.giftLayPoints);
        // Unlike the menus, this popup uses WRAP_CONTENT height and is shown at the bottom from
        // the gift icon; giftPager and giftPointsLayout must exist before loadGiftPage and the
        // page-dot methods run.
        giftPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        giftPopup.setFocusable(true);
        giftPopup.setOutsideTouchable(true);
        giftPopup.setBackgroundDrawable(new ColorDrawable());
        giftPopup.setOnDismissListener(new GiftPopupDismissListener(this));
        giftPopup.setTouchInterceptor(new GiftPopupTouchListener(this));
    }

    private void loadGiftPage() {
        // This is a new local list, separate from the gifts field, and it is handed to
        // GiftListResponseHandler along with this activity.
        ArrayList<GiftBean> gifts = new ArrayList<GiftBean>();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("token", AppPreferences.getInstance(this).getToken());
        ApiClient.getGiftList(this, new Gson().toJson(param).toString(), new GiftListResponseHandler(this, gifts));
        // Page changes are routed to GiftPageChangeListener3, which has this activity.
        giftPager.addOnPageChangeListener(new GiftPageChangeListener3(this));
    }

    void updateGiftPoints(int index) {
        // Highlights the dot at index and resets the rest. An index past the last dot leaves every
        // dot unselected.
        for (int i = 0; i < giftPointsLayout.getChildCount(); i++) {
            ImageView point = (ImageView) giftPointsLayout.getChildAt(i);
            if (i == index) {
                point.setImageResource(R.drawable.shape_gift_point_select);
            } else {
                point.setImageResource(R.drawable.shape_gift_point_normal);
            }
        }

    }

    void createGiftPoints(int size) {
        // Removes old dots and adds size new ones of gift_point size, 10px apart, with the first
        // one selected to match pager page 0.
        giftPointsLayout.removeAllViews();
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(this);
            if (i == 0) {
                imageView.setImageResource(R.drawable.shape_gift_point_select);
            } else {
                imageView.setImageResource(R.drawable.shape_gift_point_normal);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.gift_point), (int) getResources().getDimension(R.dimen.gift_point));
            params.setMargins(10, 0, 0, 0);
            imageView.setLayoutParams(params);
            giftPointsLayout.addView(imageView);
        }
    }

    View createGiftPage(ArrayList<GiftBean> subList) {
        // Builds one pager page as a grid over the given gift slice; GiftItemClickListener3 gets
        // the page's adapter to look up the tapped gift.
        View page = View.inflate(this, R.layout.gift_page, null);
        GridView grid = (GridView) page.findViewById(R.id.gridView1);
        GiftPageAdapter adapter = new GiftPageAdapter(this, subList);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new GiftItemClickListener3(this, adapter));
        return page;
    }


    final void showNeedPayDialog() {
        // Shows the call_need_pay prompt; its buttons are handled by PersonalPayDialogListener.
        PayPromptDialog mPayDialog = new PayPromptDialog(PersonalHomePage.this, R.style.dialog, getString(R.string.call_need_pay));
        mPayDialog.setListener(new PersonalPayDialogListener(this));
        mPayDialog.show();
    }

    // 礼物
    void sendGift(GiftBean data) {
        // The gift is identified by the bean's getUid value, sent as gift_id to the target uid;
        // GiftSendSuccessCallback gets the bean for the reply.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("token", AppPreferences.getInstance(PersonalHomePage.this).getToken());
        param.put("gift_id", data.getUid());
        param.put("uid", targetUid);
        ApiClient.sendGift(this, new Gson().toJson(param).toString(), new GiftSendSuccessCallback(this, data));
    }

    final void sendUserMsg(String videoMsg) {
        // Posts a text message with token, content and target uid; the reply goes to
        // LogResponseCallback.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("token", userSession.getToken());
        param.put("content", videoMsg);
        param.put("uid", targetUid);
        Gson gson = new Gson();
        RequestParams params = new RequestParams();
        params.put("jsonData", gson.toJson(param).toString());
        ApiClient.post(PersonalHomePage.this, "https://api.service.example/api.php?m=feeling&a=addUserMsg", params,
                new LogResponseCallback(this));
    }
}
