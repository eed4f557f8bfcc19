/*
 * Drives the signed-in user's own profile tab: it builds a list whose header shows profile
 * details, stats and shortcut entries, and whose rows are the user's own posts. Cached profile and
 * posts from the LitePal store fill the screen first; network calls through ApiClient then refresh
 * the profile, gift/media strip, audit list and paged posts, and their response handlers call back
 * into this fragment. One onClick routes every header and bottom-bar tap to another screen or
 * action. Background photos come back through onActivityResult, which either uploads new images or
 * sends the remaining list after removals. Two flags set before leaving for certain screens decide
 * whether onResume scrolls to the top and posts a refresh message.
 */
package com.milavia.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.milavia.activity.CharmRichActivity;
import com.milavia.activity.EditHeadImageActivity;
import com.milavia.activity.ExerciseActivity;
import com.milavia.activity.FocusFansActivity;
import com.milavia.activity.FocusPublishActivity;
import com.milavia.activity.GiftListActivity;
import com.milavia.activity.MoneyNowActivity;
import com.milavia.activity.MySettingActivity;
import com.milavia.activity.PayActivity;
import com.milavia.activity.RecordAudioActivity;
import com.milavia.activity.ShopActivity;
import com.milavia.activity.ShowImageActivity;
import com.milavia.activity.ToyActivity;
import com.milavia.activity.VApproveFirstActivity;
import com.milavia.activity.VoiceVideoSetActivity;
import com.milavia.activity.WebActivity;
import com.milavia.activity.WorkoutListActivity;
import com.milavia.adapter.DynamicAdapter;
import com.milavia.adapter.MineHeaderGridAdapter;
import com.milavia.adapter.PopupListAdapter;
import com.milavia.beans.DynamicList;
import com.milavia.beans.ForbidBean;
import com.milavia.beans.GiftBean;
import com.milavia.beans.UserInfo;
import com.milavia.db.CacheDynamic;
import com.milavia.db.CacheUserInfo;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.network.RequestParams;
import com.milavia.photo.ImageItem;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.AppUtils;
import com.milavia.utils.DialogUtils;
import com.milavia.utils.FileLogger;
import com.milavia.utils.VersionRequestTask;
import com.milavia.views.CircleImg;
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
 * Registered as the click listener for nearly every header, title-bar and popup-background view,
 * so each view id must have a case in onClick to do anything.
 */
public class HBMineNewFragment extends BaseFragment implements View.OnClickListener {

	PlayMusicApplication app;

	Activity activity;
	/**
	 * Request codes checked in onActivityResult; the edit-header screen is started with 1001,
	 * which matches none of these, so its result reaches no case there.
	 */
	private final static int REQUEST_TAKE_PHOTO = 1;
	private final static int REQUEST_PICK_PHOTO = 2;
	private final static int REQUEST_DELETE_BG = 3;
	/**
	 * Static, so the path of the last camera shot is held at class level rather than per fragment
	 * instance; it is only read when a REQUEST_TAKE_PHOTO result arrives.
	 */
	static String tempPhotoPath;
	/**
	 * Page size sent with each own-posts request; pageNum starts at 1 and is only read by
	 * requestSelfDynamics, not changed by it.
	 */
	private int pageSize = 30;
	int pageNum = 1;
	int columnCount;

	int countUnused;
	int unusedCounter;
	boolean flagUnused;
	boolean flagUnused2;

	private static final String TAG = "PersonalHomePage";

	AppPreferences session;

	private CircleImg headImageView;
	private TextView nickTextView;
	private ImageView sexImageView;
	private TextView locationTextView;
	private TextView idTextView;
	private TextView signatureView;
	private TextView locationView;
	private TextView idNumberView;
	private RadioGroup radioGroup;
	private ImageView vipImageView;
	private ImageView audioImageView;
	private GridView bgGridView;
	private MineHeaderGridAdapter bgGridAdapter;
	/**
	 * The same list instance is handed to the grid adapter in initViews, so it is changed in place
	 * (clear, addAll, removeAll) rather than reassigned, or the grid would keep showing the old
	 * list.
	 */
	ArrayList<String> bgImages;
	private String headImgUrl;
	private String signature;
	private String bgImgUrl;
	private int vipLevel;
	private int relationState;
	private String vipH5Url;
	private String mediaH5Url;
	private String mediaPath = "";

	private int videoOpen;
	private int audioOpen;
	private String audioEnableTips;
	private String audioDisableTips;
	private String videoEnableTips;
	private String videoDisableTips;
	private int audioPeas;
	private int videoPeas;
	private String facetimeTips;
	private int isYoutuber;
	private int showSelfSetting;

	private TextView charmTextView;
	private TextView richTextView;
	private TextView followTextView;
	private TextView fansTextView;

	LinearLayout giftLinear;
	private HorizontalScrollView giftHorizontalScroll;
	private int sex;

	private List<UserInfo.DeviceInfos> devices;
	private LinearLayout toyLinear;
	private HorizontalScrollView toyHorizontalScroll;
	private TextView bottomFocusView;
	/**
	 * One field shared by the upload, background-delete and post-delete flows; each call replaces
	 * it with a new dialog.
	 */
	Dialog loadingDialog = null;
	private int relation;

	PullToRefreshView pullRefreshView;
	DynamicAdapter dynamicAdapter;
	ListView dynamicListView;
	/**
	 * Shared with DynamicAdapter in the same way as bgImages; loadCache appends to it and the
	 * adapter is notified afterwards.
	 */
	ArrayList<DynamicList.Data.DynamicBean> dynamics;

	/**
	 * Receives the delayed empty message posted from onResume.
	 */
	private Handler handler = new RefreshHandler(this);

	ArrayList<GiftBean> gifts;
	ArrayList<ForbidBean> forbids;

	PopupWindow auditPopup;
	PopupWindow morePopup;

	LayoutInflater inflater;
	Button rocketButton;

	/**
	 * Must be set to the post being audited before auditDynamic runs, since auditDynamic reads its
	 * id without a null check.
	 */
	DynamicList.Data.DynamicBean auditTarget;

	private int vipPending;

	/**
	 * Set when the publish screen is opened; onResume reads it but does not reset it, so once set
	 * it triggers the resume refresh on every later resume.
	 */
	boolean publishPending;
	/**
	 * One-shot flag set before opening screens that can change the profile; onResume clears it
	 * after acting on it.
	 */
	private boolean skipResumeRefresh;

	View personPageView;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept for building intents, dialogs and inflaters in later callbacks, even when
		// getActivity() is used elsewhere.
		this.activity = activity;
		app = PlayMusicApplication.getInstance();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The lists are created here, before onCreateView, because initViews passes them straight
		// into the grid and post adapters.
		session = AppPreferences.getInstance(activity);
		bgImages = new ArrayList<String>();
		forbids = new ArrayList<ForbidBean>();
		dynamics = new ArrayList<DynamicList.Data.DynamicBean>();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent, so the root's own layout params from the XML are not applied
		// against the container.
		View view = inflater.inflate(R.layout.personal_home_page_activty, null);
		initViews(view);
		// Cached profile and posts are only shown when publishing is not hidden by the feature
		// config; otherwise the screen waits for network data.
		if (app.featureConfig.hidePublish == 0) {
			loadCache();
		}
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Either flag causes a scroll back to the first row and an empty message to the handler 5
		// ms later; only skipResumeRefresh is cleared here.
		if (skipResumeRefresh || publishPending) {
			skipResumeRefresh = false;
			dynamicListView.setSelection(0);
			handler.sendEmptyMessageDelayed(0, 5);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// resultCode is not checked, so each case relies on its own guard (file exists, data
		// non-null) to detect a cancelled screen.
		switch (requestCode) {
		case REQUEST_TAKE_PHOTO:
			// The camera writes to tempPhotoPath; if the file is missing, for example after a
			// cancel, nothing is uploaded.
			if (tempPhotoPath != null && new File(tempPhotoPath).exists()) {
				ImageItem ii = new ImageItem();
				ii.setImagePath(tempPhotoPath);
				ArrayList<ImageItem> arrayList = new ArrayList<ImageItem>();
				arrayList.add(ii);
				uploadBgPics(arrayList);
			}
			break;
		case REQUEST_PICK_PHOTO:
			if (data != null) {
				// The picker returns a serializable list of ImageItem under the key "arr", which
				// is uploaded as one batch.
				ArrayList<ImageItem> arrayList = (ArrayList<ImageItem>) data
						.getSerializableExtra("arr");
				uploadBgPics(arrayList);
			}
			break;
		case REQUEST_DELETE_BG:
			if (data != null) {
				ArrayList<String> arrayList = (ArrayList<String>) data
						.getSerializableExtra("arr");
				// The delete screen returns the URLs to drop under "arr"; after removing them
				// locally, deleteBgPics sends the remaining list, so an empty result skips the
				// request entirely.
				if (arrayList.size() > 0) {
					bgImages.removeAll(arrayList);
					deleteBgPics();
				}
			}
			break;
		}
	}

	/**
	 * Shows the work entry only for device id 16 and hides it otherwise; it does nothing when
	 * workEntryView was never looked up in initViews.
	 */
	public void refreshWorkEntry() {
		if (workEntryView != null) {
			if (session != null && session.getDeviceId() == 16) {
				workEntryView.setVisibility(View.VISIBLE);
			} else {
				workEntryView.setVisibility(View.GONE);
			}
		}
	}

	private View workEntryView;

	private void initViews(View parent) {
		TextView title = (TextView) parent.findViewById(R.id.tvTitle);
		title.setText(getString(R.string.mine_my));
		title.setTextColor(getResources().getColor(
				R.color.gridview_item_tv_light));
		parent.findViewById(R.id.back).setVisibility(View.GONE);

		Button publish = (Button) parent.findViewById(R.id.btnPublish);
		publish.setOnClickListener(this);
		publish.setVisibility(View.VISIBLE);

		parent.findViewById(R.id.tvSetting).setOnClickListener(this);
		rocketButton = (Button) parent.findViewById(R.id.btnRocket);
		rocketButton.setOnClickListener(this);
		personPageView = parent.findViewById(R.id.person_page);

		inflater = LayoutInflater.from(activity);
		// The header is a separate layout added to the post list with addHeaderView, so it scrolls
		// together with the posts.
		View headerView = inflater.inflate(R.layout.personla_home_header, null);
		bgGridView = (GridView) headerView.findViewById(R.id.gridViewHeader);
		ViewGroup.LayoutParams layoutParams = bgGridView.getLayoutParams();
		layoutParams.height = (int) getResources().getDimension(
				R.dimen.mine_grid_hei);
		bgGridView.setLayoutParams(layoutParams);

		bgGridAdapter = new MineHeaderGridAdapter(activity, bgImages, false);
		bgGridView.setAdapter(bgGridAdapter);
		bgGridView.setOnItemClickListener(new ImageGridClickListener(this));
		headerView.findViewById(R.id.layTopHeader).setOnClickListener(this);
		headImageView = (CircleImg) headerView.findViewById(R.id.imgHeader);
		headImageView.setOnClickListener(this);
		nickTextView = (TextView) headerView.findViewById(R.id.tvNick);
		sexImageView = (ImageView) headerView.findViewById(R.id.imgSex);
		locationTextView = (TextView) headerView.findViewById(R.id.location);
		idTextView = (TextView) headerView.findViewById(R.id.id_number);
		signatureView = (TextView) headerView.findViewById(R.id.tvSign);

		vipImageView = (ImageView) headerView.findViewById(R.id.imgVip);
		audioImageView = (ImageView) headerView.findViewById(R.id.imgAudio);
		vipImageView.setOnClickListener(this);
		audioImageView.setOnClickListener(this);

		charmTextView = (TextView) headerView.findViewById(R.id.tvGiftRCharm);
		richTextView = (TextView) headerView.findViewById(R.id.tvGiftRich);
		followTextView = (TextView) headerView.findViewById(R.id.tvFocus);
		fansTextView = (TextView) headerView.findViewById(R.id.tvFans);
		headerView.findViewById(R.id.layGiftCharm).setOnClickListener(this);
		headerView.findViewById(R.id.layGiftRich).setOnClickListener(this);
		headerView.findViewById(R.id.layFocus).setOnClickListener(this);
		headerView.findViewById(R.id.layFans).setOnClickListener(this);

		toyHorizontalScroll = (HorizontalScrollView) headerView
				.findViewById(R.id.toy_horizon);
		toyLinear = (LinearLayout) headerView.findViewById(R.id.toy_liner);
		toyLinear.setOnClickListener(this);
		giftHorizontalScroll = (HorizontalScrollView) headerView
				.findViewById(R.id.gift_horizon);
		giftLinear = (LinearLayout) headerView.findViewById(R.id.gift_liner);
		giftLinear.setOnClickListener(this);
		headerView.findViewById(R.id.gift_horizon).setOnClickListener(this);

		headerView.findViewById(R.id.layPay).setOnClickListener(this);
		headerView.findViewById(R.id.layMoney).setOnClickListener(this);
		headerView.findViewById(R.id.layMall).setOnClickListener(this);
		headerView.findViewById(R.id.layVoiceVideoSet).setOnClickListener(this);

		// The work entry views are looked up and wired only for device id 16; for any other id
		// workEntryView stays null.
		if (session.getDeviceId() == 16) {
			workEntryView = headerView.findViewById(R.id.layGWork);
			workEntryView.setVisibility(View.VISIBLE);
			headerView.findViewById(R.id.layWork).setOnClickListener(this);
			headerView.findViewById(R.id.layWorkRecord).setOnClickListener(this);
		}

		parent.findViewById(R.id.layVideo).setOnClickListener(this);
		parent.findViewById(R.id.layAudio).setOnClickListener(this);
		parent.findViewById(R.id.layMsg).setOnClickListener(this);
		parent.findViewById(R.id.layAddFocus).setOnClickListener(this);
		parent.findViewById(R.id.imgGift).setVisibility(View.GONE);
		bottomFocusView = (TextView) parent.findViewById(R.id.tvBottomFocus);
		parent.findViewById(R.id.layVideoAudioMsg).setVisibility(View.GONE);

		// The forbid list request and the audit popup are only set up for accounts with audit
		// permission 1; otherwise auditPopup stays null.
		if (session.getAuditPermissions() == 1) {
			requestAuditInfo();
			initAuditPopup();
		}

		if (!AppUtils.isChineseChina()) {
			vipImageView.setVisibility(View.GONE);
			audioImageView.setVisibility(View.GONE);
		}

		if (app.featureConfig.hideGift == 1) {
			headerView.findViewById(R.id.layGift).setVisibility(View.GONE);
			headerView.findViewById(R.id.layGiftCharm).setVisibility(View.GONE);
			headerView.findViewById(R.id.layGiftRich).setVisibility(View.GONE);
		}
		// hidePay takes precedence: when it is 1 the money, pay and voice/video settings entries
		// are all hidden and hideMoney is not consulted.
		if (app.featureConfig.hidePay == 1) {
			headerView.findViewById(R.id.layMoney).setVisibility(View.GONE);
			headerView.findViewById(R.id.layPayMoney).setVisibility(View.GONE);
			headerView.findViewById(R.id.layPay).setVisibility(View.GONE);
			headerView.findViewById(R.id.layVoiceVideoSet).setVisibility(
					View.GONE);
		} else if (app.featureConfig.hideMoney == 1) {
			headerView.findViewById(R.id.layMoney).setVisibility(View.GONE);
		}
		if (app.featureConfig.hidePublish == 1) {
			publish.setVisibility(View.GONE);
		}
		dynamicListView = (ListView) parent.findViewById(R.id.listView1);
		// Because the header is part of the list, list positions delivered to the item click and
		// long-click listeners count the header as position 0.
		dynamicListView.addHeaderView(headerView);
		dynamicAdapter = new DynamicAdapter(activity, dynamics, false);
		dynamicListView.setAdapter(dynamicAdapter);
		dynamicListView.setOnItemClickListener(new DynamicItemClickListener(
				this));
		dynamicListView
				.setOnItemLongClickListener(new DynamicItemLongClickListener(
						this));
		dynamicListView.setOnScrollListener(new FeedScrollListener(this));

		pullRefreshView = (PullToRefreshView) parent
				.findViewById(R.id.pullRefresh);
		pullRefreshView.setOnHeaderRefreshListener(new PullRefreshListener(
				this));
		pullRefreshView.setOnFooterRefreshListener(new PullLoadMoreListener(
				this));

		dynamicAdapter
				.setOnDynamicActionListener(new DynamicActionListener(this));

		initMorePopup();
		// Called last, after every listener is attached, so the header refresh listener set above
		// handles this first load.
		pullRefreshView.startHeaderRefresh();
	}

	@Override
	public void onClick(View view) {
		Intent intent;
		// Most branches open a screen with the same slide-in transition; only branches that set
		// skipResumeRefresh or publishPending affect what onResume does on return.
		switch (view.getId()) {
		case R.id.imgHeader:
			FileLogger.logDebug(TAG, "mira...点击个人头像");
			intent = new Intent(activity, ShowImageActivity.class);
			intent.putExtra("remotepath", headImgUrl);
			startActivity(intent);
			activity.overridePendingTransition(R.anim.base_slide_right_in,
					R.anim.base_slide_remain);
			break;
		case R.id.imgAudio:
			// Recording can change the profile audio, so the resume refresh is requested.
			skipResumeRefresh = true;
			intent = new Intent(activity, RecordAudioActivity.class);
			intent.putExtra("path", mediaPath);
			startActivity(intent);
			activity.overridePendingTransition(R.anim.base_slide_right_in,
					R.anim.base_slide_remain);
			break;
		case R.id.imgVip:
			// A non-zero VIP level opens the VIP web page from the profile; zero opens the
			// approval flow and passes the pending state read in bindUserInfo.
			if (vipLevel != 0) {
				intent = new Intent(getActivity(), WebActivity.class);
				intent.putExtra("link", vipH5Url);
				startActivity(intent);
			} else {
				skipResumeRefresh = true;
				intent = new Intent(activity, VApproveFirstActivity.class);
				intent.putExtra("vip", vipPending);
				startActivity(intent);
				activity.overridePendingTransition(R.anim.base_slide_right_in,
						R.anim.base_slide_remain);
			}
			break;
		case R.id.btnPublish:
			// Marks that a post may be published so the list refreshes and scrolls to top when
			// this tab resumes.
			publishPending = true;
			intent = new Intent(activity, FocusPublishActivity.class);
			startActivity(intent);
			activity.overridePendingTransition(R.anim.base_slide_right_in,
					R.anim.base_slide_remain);
			break;
		case R.id.layPay:
			intent = new Intent(activity, PayActivity.class);
			startActivity(intent);
			activity.overridePendingTransition(R.anim.base_slide_right_in,
					R.anim.base_slide_remain);
			break;
		case R.id.layFocus:
			// ------点击关注跳转关注列表------
			intent = new Intent(activity, FocusFansActivity.class);
			// Flag 1 selects the follow list and flag 2 (in the fans branch) the fans list; the
			// fans branch passes no uid extra.
			intent.putExtra("flag", 1);
			intent.putExtra("self", 1);
			intent.putExtra("uid", session.getUid());
			startActivity(intent);
			activity.overridePendingTransition(R.anim.base_slide_right_in,
					R.anim.base_slide_remain);
			break;
		case R.id.btnRocket:
			dynamicListView.setSelection(0);
			break;
		case R.id.layGiftCharm:
			intent = new Intent(activity, CharmRichActivity.class);
			intent.putExtra("flag", 1);
			startActivity(intent);
			activity.overridePendingTransition(R.anim.base_slide_right_in,
					R.anim.base_slide_remain);
			break;
		case R.id.layGiftRich:
			intent = new Intent(activity, CharmRichActivity.class);
			intent.putExtra("flag", 2);
			startActivity(intent);
			activity.overridePendingTransition(R.anim.base_slide_right_in,
					R.anim.base_slide_remain);
			break;
		case R.id.layFans:
			intent = new Intent(activity, FocusFansActivity.class);
			intent.putExtra("flag", 2);
			intent.putExtra("self", 1);
			startActivity(intent);
			activity.overridePendingTransition(R.anim.base_slide_right_in,
					R.anim.base_slide_remain);
			break;
		case R.id.gift_horizon:
		case R.id.gift_liner:
			// gifts is filled by a response handler; until it is non-null, taps on the gift strip
			// do nothing.
			if (gifts != null) {
				intent = new Intent(activity, GiftListActivity.class);
				intent.putExtra("isSelf", true);
				intent.putExtra("uid", session.getUid());
				startActivity(intent);
				activity.overridePendingTransition(R.anim.base_slide_right_in,
						R.anim.base_slide_remain);
			}
			break;
		case R.id.toy_liner:
			intent = new Intent(activity, ToyActivity.class);
			intent.putExtra("uid", session.getUid());
			// The device list from the last bindUserInfo is passed as a Serializable extra; it is
			// null if no profile has been bound yet.
			intent.putExtra("toys", (Serializable) devices);
			startActivity(intent);
			activity.overridePendingTransition(R.anim.base_slide_right_in,
					R.anim.base_slide_remain);
			break;
		case R.id.layMoney:
			intent = new Intent(activity, MoneyNowActivity.class);
			startActivity(intent);
			activity.overridePendingTransition(R.anim.base_slide_right_in,
					R.anim.base_slide_remain);
			break;
		case R.id.layMall:
			intent = new Intent(activity, ShopActivity.class);
			startActivity(intent);
			activity.overridePendingTransition(R.anim.base_slide_right_in,
					R.anim.base_slide_remain);
			break;
		case R.id.tvSetting:
			skipResumeRefresh = true;
			intent = new Intent(getActivity(), MySettingActivity.class);
			intent.putExtra("show_self", showSelfSetting);
			intent.putExtra("is_youtuber", isYoutuber);
			startActivity(intent);
			activity.overridePendingTransition(R.anim.base_slide_right_in,
					R.anim.base_slide_remain);
			break;
		case R.id.layTopHeader:
			skipResumeRefresh = true;
			// Started for a result, but request code 1001 has no case in onActivityResult, so the
			// returned data is not processed here.
			startActivityForResult(new Intent(activity,
					EditHeadImageActivity.class), 1001);
			activity.overridePendingTransition(R.anim.base_slide_right_in,
					R.anim.base_slide_remain);
			break;
		case R.id.layVoiceVideoSet:
			skipResumeRefresh = true;
			intent = new Intent(getActivity(), VoiceVideoSetActivity.class);
			intent.putExtra("audioOpen", audioOpen);
			intent.putExtra("videoOpen", videoOpen);
			intent.putExtra("facetime_audio_peas", audioPeas);
			intent.putExtra("facetime_video_peas", videoPeas);
			intent.putExtra("facetime_tips", facetimeTips);
			intent.putExtra("v_open", videoEnableTips);
			intent.putExtra("v_close", videoDisableTips);
			intent.putExtra("a_open", audioEnableTips);
			intent.putExtra("a_close", audioDisableTips);
			startActivity(intent);
			activity.overridePendingTransition(R.anim.base_slide_right_in,
					R.anim.base_slide_remain);
			break;
		case R.id.layWork:
			startActivity(new Intent(getActivity(), ExerciseActivity.class));
			activity.overridePendingTransition(R.anim.base_slide_right_in,
					R.anim.base_slide_remain);
			break;
		case R.id.layWorkRecord:
			startActivity(new Intent(getActivity(), WorkoutListActivity.class));
			activity.overridePendingTransition(R.anim.base_slide_right_in,
					R.anim.base_slide_remain);
			break;
		// The shared background of both popup layouts routes here, closing whichever popups exist;
		// auditPopup may be null for users without audit permission.
		case R.id.layPopListBg:
			if (auditPopup != null) {
				auditPopup.dismiss();
			}
			if (morePopup != null) {
				morePopup.dismiss();
			}
			break;
		}
	}

	/**
	 * Type 0 sends the remove-follow request and any other value the add-follow request, both with
	 * the token and the target uid wrapped in a jsonData field.
	 */
	private void updateFollow(int type, String followed) {
		Map params = new HashMap();
		params.put("token", session.getToken());
		params.put("uid", followed);
		Gson gson = new Gson();
		RequestParams requestParams = new RequestParams();
		requestParams.put("jsonData", gson.toJson(params).toString());
		String url = "";
		if (type == 0) {
			url = "https://api.sweetline.example/api.php?m=feeling&a=delUserFollow";
		} else {
			url = "https://api.sweetline.example/api.php?m=feeling&a=addUserFollow";
		}
		ApiClient.post(activity, url, requestParams,
				new LikeResponseHandler(this));
	}

	/** 绑定用户信息 **/
	void bindUserInfo(UserInfo.Info info) {
		int defaultImg = R.mipmap.default_dvatar_bg;
		// An empty avatar URL skips loading and shows a placeholder directly; sex 2 selects one
		// placeholder and every other value the other, also used as Picasso's error image.
		if (!info.getHead_img().equals("")) {
			Picasso
					.with(activity)
					.load(info.getHead_img())
					.error(info.getSex() == 2 ? defaultImg
							: R.mipmap.default_dvatar_bw)
					.into(headImageView);
		} else {
			headImageView.setImageResource(info.getSex() == 2 ? defaultImg
					: R.mipmap.default_dvatar_bw);
		}
		// Sex 1 gets one icon and every other value, including 0, gets the other.
		if (info.getSex() == 1) {
			sexImageView.setImageResource(R.mipmap.focus_woman);
		} else {
			sexImageView.setImageResource(R.mipmap.focus_man);
		}
		// An empty username falls back to a resource prefix followed by the uid, e.g. uid 1234
		// shows that prefix plus "1234".
		if (!info.getUsername().equals("")) {
			nickTextView.setText(info.getUsername());
		} else {
			nickTextView.setText(getResources().getString(
					R.string.activity_user)
					+ info.getUid());
		}

		isYoutuber = info.getIs_youtuber(); // 网红
		showSelfSetting = info.getFind_friend_show(); // 发现好友时可见|设置
		audioOpen = info.getFacetime_audio_enable(); // 语音聊天功能|开关
		videoOpen = info.getFacetime_video_enable(); // 视频聊天功能|开关
		audioEnableTips = info.getFacetime_audio_enable_tips(); // 语音聊天功能|开启提示
		audioDisableTips = info.getFacetime_audio_disable_tips(); // 语音聊天功能|未开启提示
		videoEnableTips = info.getFacetime_video_enable_tips(); // 视频聊天功能|开启提示
		videoDisableTips = info.getFacetime_video_disable_tips(); // 视频聊天功能|未开启提示
		audioPeas = info.getFacetime_audio_peas();
		videoPeas = info.getFacetime_video_peas();
		facetimeTips = info.getFacetime_tips();

		idTextView.setText("ID:" + info.getUid());
		locationTextView.setText(info.getLocation());
		signatureView.setText(info.getSignature());
		sex = info.getSex();
		headImgUrl = info.getHead_img();
		signature = info.getSignature();
		vipH5Url = info.getVip_h5();
		mediaH5Url = info.getMedia_h5();

		bgGridAdapter.setGender(sex);

		charmTextView.setText("" + info.getCharms());
		richTextView.setText("" + info.getRichs());
		followTextView.setText("" + info.getFollows());
		fansTextView.setText("" + info.getFans());

		devices = new ArrayList<UserInfo.DeviceInfos>();

		// The list created on the line above is immediately replaced by the one from the profile,
		// and the toy click passes this list on.
		devices = info.getDevice_list();
		// Old toy thumbnails are removed only when the new list has items, so an empty device list
		// leaves the previous thumbnails in place.
		if (devices.size() > 0) {
			toyLinear.removeAllViews();
			for (int i = 0; i < devices.size(); i++) {
				View inflate = inflater.inflate(R.layout.device_img_item, null,
						false);
				CircleImg imageView = (CircleImg) inflate
						.findViewById(R.id.toy_img);
				PlayMusicApplication.imageLoader.displayImage(devices.get(i).getApp_thumb(),
						imageView, PlayMusicApplication.imageOptions, null);
				toyLinear.addView(inflate);
			}
		}
		List<String> bgs = info.getBg_img();
		// Cleared and refilled in place so the grid adapter keeps the same list; a null background
		// list leaves the grid empty.
		bgImages.clear();
		if (bgs != null) {
			bgImages.addAll(bgs);
		}
		relation = info.getRelation();
		// Relations 1 and 3 switch the bottom text to the followed label; other values leave
		// whatever text was there.
		if (relation == 1 || relation == 3) {
			bottomFocusView.setText(getString(R.string.focus_add_focused));
		}

		vipLevel = info.getVip();
		vipPending = info.getVip_pending();
		audioImageView.setImageResource(R.mipmap.mine_audio_micro);
		// Only the first media entry is kept as the path passed to the recording screen; with no
		// media the previous path (initially empty) stays.
		if (info.getMedia() != null && info.getMedia().size() > 0) {
			mediaPath = (String) info.getMedia().get(0);
		}
		if (AppUtils.isChineseChina()) {
			vipImageView.setVisibility(View.VISIBLE);
		}

		// The VIP icon is switched to the selected image for any non-zero level but never switched
		// back here when the level is zero.
		if (info.getVip() != 0) {
			vipImageView.setImageResource(R.mipmap.mine_v_sel);
		}
		// Notified last, after the gender and background list are updated, so the grid redraws
		// with both changes.
		bgGridAdapter.notifyDataSetChanged();
	}

	/** 上传头图 **/
	private void uploadBgPics(ArrayList<ImageItem> imageItems) {
		// Runs the upload on a new Thread through VersionRequestTask, with UiThreadHandler
		// receiving the outcome; the loading dialog is shown before the thread starts.
		FileLogger.logError("", "mira....updateBgPic()..上传图片.");
		loadingDialog = DialogUtils.createLoadingDialog(activity,
				R.string.mine_update_pic_prompt);
		loadingDialog.show();

		Map mapParams = new HashMap();
		mapParams.put("token", session.getToken());
		Gson gson = new Gson();
		Map maoPics = new HashMap();
		maoPics.put("jsonData", gson.toJson(mapParams));
		int len = imageItems.size();
		for (int i = 0; i < len; i++) {
			// Keys continue numbering after the existing backgrounds: with 2 already shown and 3
			// new images, the keys are bgData2, bgData3 and bgData4.
			maoPics.put("bgData" + (i + bgImages.size()), imageItems.get(i)
					.getImagePath());
		}

		Thread myThread = new Thread(new VersionRequestTask(maoPics, activity,
				"https://api.sweetline.example/api.php?m=feeling&a=uploaduserinfo",
				new UiThreadHandler(this),
				"/api.php?m=feeling&a=uploaduserinfo"));
		myThread.start();
	}

	/** 删除背景图片 **/
	private void deleteBgPics() {
		// Sends the whole remaining background list rather than the removed items, so it must run
		// after bgImages has been trimmed, as onActivityResult does.
		loadingDialog = DialogUtils.createLoadingDialog(activity,
				R.string.activity_loading);
		loadingDialog.show();

		Map mapParams = new HashMap();
		mapParams.put("token", session.getToken());
		// Gson serializes the list as a JSON array of the URLs still kept.
		mapParams.put("bg_img", bgImages);
		Gson gson = new Gson();
		RequestParams requestParams = new RequestParams();
		requestParams.put("jsonData", gson.toJson(mapParams).toString());
		FileLogger.logError("", "mira....删除背景图片...str="
				+ gson.toJson(mapParams).toString());
		// Posts to the same profile-update endpoint used for uploads, with the result handled by
		// SimpleResponseHandler.
		ApiClient.post(activity,
				"https://api.sweetline.example/api.php?m=feeling&a=uploaduserinfo",
				requestParams, new SimpleResponseHandler(this));
	}

	private void loadCache() {
		// Only the first cached profile row for the current uid is used; a row whose JSON fails to
		// parse is silently skipped and nothing is bound.
		List<CacheUserInfo> cUUsers = DataSupport
				.where("uid=?", session.getUid()).find(CacheUserInfo.class);
		if (cUUsers != null && cUUsers.size() > 0) {
			Gson gson = new Gson();
			try {
				UserInfo info = gson.fromJson(cUUsers.get(0).getUserInfo(),
						UserInfo.class);
				bindUserInfo(info.info);
			} catch (Exception e) {
			}
		}
		// Only cached posts of type "1" for this uid are loaded. They are appended in storage
		// order to whatever dynamics already holds.
		List<CacheDynamic> cDynamics = DataSupport.where("uid=? and type=?",
				session.getUid(), "1").find(CacheDynamic.class);
		if (cDynamics != null && cDynamics.size() > 0) {
			for (int i = 0; i < cDynamics.size(); i++) {
				CacheDynamic cacheDynamic = cDynamics.get(i);
				Gson gson = new Gson();
				try {
					DynamicList dynamiList = gson.fromJson(
							cacheDynamic.getDynamic(), DynamicList.class);
					dynamics.addAll(dynamiList.getData().getList());
				} catch (Exception e) {
				}
			}
			// Each cached row is parsed on its own, so one bad row is skipped without losing the
			// others; the adapter is notified only when at least one row exists.
			dynamicAdapter.notifyDataSetChanged();
		}
	}

	/** 请求用户信息 **/
	final void requestUserInfo() {
		// Sends only the token; UserInfoResponseHandler receives the reply.
		FileLogger.logError(TAG, "mira....getUserInfo()...====开始请求数据========");
		Map params = new HashMap();
		params.put("token", session.getToken());
		Gson gson = new Gson();
		String str = gson.toJson(params).toString();
		ApiClient.getUserInfo(activity, str, new UserInfoResponseHandler(this));
	}

	/** 请求礼物 **/
	final void requestDynamicList() {
		// Requests one page of up to 1000 entries through getMediaList with direction 0, and
		// GiftListResponseHandler handles the reply.
		Map params = new HashMap();
		params.put("token", session.getToken());
		Gson gson = new Gson();
		params.put("direction", 0);
		params.put("page_size", 1000);
		params.put("page_num", 1);
		String str = gson.toJson(params).toString();
		ApiClient.getMediaList(activity, str, new GiftListResponseHandler(this));
	}

	/**
	 * Fetches the forbid list with just the token; called from initViews only for accounts with
	 * audit permission.
	 */
	public void requestAuditInfo() {
		Map params = new HashMap();
		params.put("token", session.getToken());
		Gson gson = new Gson();
		String str = gson.toJson(params).toString();
		ApiClient.getForbidList(activity, str, new ForbidListResponseHandler(this));
	}

	/**
	 * Requests the current page of the user's own posts using pageNum and pageSize as they stand,
	 * with type "self"; paging state is advanced elsewhere.
	 */
	public void requestSelfDynamics() {
		Map params = new HashMap();
		params.put("token", session.getToken());
		params.put("page_num", pageNum);
		params.put("page_size", pageSize);
		params.put("type", "self");
		Gson gson = new Gson();
		String str = gson.toJson(params).toString();
		ApiClient.getTimelineList(activity, str, new DynamicListResponseHandler(this));
	}

	/**
	 * Type 0 removes the like and any other value adds it, for the given timeline id.
	 */
	void updateTimelineLike(int type, int timelineId) {
		Map params = new HashMap();
		params.put("token", session.getToken());
		params.put("timeline_id", timelineId);
		Gson gson = new Gson();
		RequestParams requestParams = new RequestParams();
		requestParams.put("jsonData", gson.toJson(params).toString());
		String url = "";
		if (type == 0) {
			url = "https://api.sweetline.example/api.php?m=feeling&a=delTimelineLike";
		} else {
			url = "https://api.sweetline.example/api.php?m=feeling&a=addTimelineLike";
		}
		ApiClient.post(activity, url, requestParams,
				new LogResponseHandler(this));
	}

	/**
	 * Builds a one-item audit list for auditTarget; the reply goes to IgnoredResponseHandler.
	 */
	void auditDynamic(int newStatus) {
		Map params = new HashMap();
		params.put("token", session.getToken());
		Map itemMap = new HashMap();
		itemMap.put("id", auditTarget.getId());
		// Status 4 is sent as status 1 with obscene set to 1; any other value is sent as-is with
		// obscene 0, e.g. 2 becomes status 2, obscene 0.
		if (newStatus == 4) {
			itemMap.put("status", 1);
			itemMap.put("obscene", 1);
		} else {
			itemMap.put("obscene", 0);
			itemMap.put("status", newStatus);
		}
		ArrayList<Map> items = new ArrayList<Map>();
		items.add(itemMap);
		params.put("list", items);

		Gson gson = new Gson();
		String str = gson.toJson(params).toString();

		ApiClient.auditTimeline(activity, str, new IgnoredResponseHandler(this));
	}

	/**
	 * Builds the popup used to audit a dynamic
	 **/
	private void initAuditPopup() {
		// Five options in fixed order (pass, pass with sex flag, reject, self, cancel);
		// FilterItemClickListener2 receives the tapped position, so the order here and the
		// positions it handles must agree.
		ArrayList<String> strList = new ArrayList<String>();
		strList.add(getString(R.string.audit_pass));
		strList.add(getString(R.string.audit_pass_sex));
		strList.add(getString(R.string.audit_reject));
		strList.add(getString(R.string.audit_self));
		strList.add(getString(R.string.cancel));
		View view = inflater.inflate(R.layout.pop_list, null);
		view.findViewById(R.id.layPopListBg).setOnClickListener(this);
		ListView listView = (ListView) view.findViewById(R.id.listView);
		listView.setAdapter(new PopupListAdapter(activity, strList));
		listView.setOnItemClickListener(new FilterItemClickListener2(this));
		// Full-screen and focusable, so it takes touches and key events while shown; taps on the
		// dimmed background reach onClick via layPopListBg.
		auditPopup = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		auditPopup.setFocusable(true);
		auditPopup.setOutsideTouchable(true);
		// A background drawable is set so outside touches and the back key can dismiss the popup
		// on older Android versions.
		auditPopup.setBackgroundDrawable(new ColorDrawable());
		auditPopup.setOnDismissListener(new FilterDismissListener(this));
		auditPopup.setTouchInterceptor(new FilterTouchListener(this));
	}

	/**
	 * Select the photo
	 **/
	private void initMorePopup() {
		// Three options in fixed order (take photo, pick photo, cancel); PhotoSourceClickListener
		// acts on the tapped position, so the order must match it.
		ArrayList<String> strList = new ArrayList<String>();
		strList.add(getString(R.string.takePhotoBtn));
		strList.add(getString(R.string.pickPhotoBtn));
		strList.add(getString(R.string.cancel));
		View view = inflater.inflate(R.layout.pop_list, null);
		view.findViewById(R.id.layPopListBg).setOnClickListener(this);
		ListView listView = (ListView) view.findViewById(R.id.listView);
		listView.setAdapter(new PopupListAdapter(activity, strList));
		listView
				.setOnItemClickListener(new PhotoSourceClickListener(this));
		morePopup = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		morePopup.setFocusable(true);
		morePopup.setOutsideTouchable(true);
		morePopup.setBackgroundDrawable(new ColorDrawable());
		morePopup.setOnDismissListener(new PhotoPopupDismissListener(this));
		morePopup.setTouchInterceptor(new PhotoPopupTouchListener(this));
	}

	/**
	 * Shows a deleting dialog, then posts the post id with the token; DeleteResponseHandler
	 * handles the reply.
	 */
	final void deleteDynamic(int dynamicId) {
		loadingDialog = DialogUtils.createLoadingDialog(activity, R.string.deleting);
		loadingDialog.show();
		Map params = new HashMap();
		params.put("token", session.getToken());
		params.put("id", dynamicId);
		Gson gson = new Gson();
		RequestParams requestParams = new RequestParams();
		requestParams.put("jsonData", gson.toJson(params).toString());
		ApiClient.post(getActivity(),
				"https://api.sweetline.example/api.php?m=feeling&a=delUserTimeline",
				requestParams, new DeleteResponseHandler(this));
	}

	private AnimationDrawable animation;
	private boolean loaded;
}
