/*
 * Displays a sponsored red packet and drives its opening. bindViews reads the RedPacketInfo from
 * the arguments, binds the images, colours and texts, and picks one of four looks from the packet
 * state. A tap on the receive button asks the presenter to open the packet, shows loading and
 * disables the button; each presenter callback (success, failure, retry, auth or pay message)
 * hides loading and re-enables it. The auth and pay path runs through a TipDialog and PayHelper,
 * whose result goes back to the presenter via onPayResult. Ad clicks and shares go to the callback
 * held by RequestQueueManager, and onResume sizes the background image to 48% of the usable screen
 * height.
 */
package com.easemob.redpacketui.ui.redpacket;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.easemob.redpacketsdk.RequestQueueManager;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.PacketActionContract;
import com.easemob.redpacketsdk.presenter.impl.AdPresenter;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.pay.PayHelper;
import com.easemob.redpacketui.ui.base.BaseFragment;
import com.easemob.redpacketui.utils.CircleBitmapTransformation;
import com.easemob.redpacketui.utils.ClickThrottle;
import com.easemob.redpacketui.utils.RedPacketManager;
import com.easemob.redpacketui.widget.RPTextView;

import java.lang.reflect.Method;

public class AdvertFragment extends BaseFragment<PacketActionContract.Presenter<PacketActionContract.View>>
    implements
    View.OnClickListener,
    PacketActionContract.View,
    PayHelper.PayCallback,
    TipDialog.TipDialogListener
{

    /**
     * Kept when chooseImageUrl finds no non-empty image URL; otherwise it is overwritten before
     * the Glide load in bindData.
     */
    private String imageUrl = "none";
    /**
     * Read from the arguments in bindViews. onOpenSuccess overwrites its amount, landUrl and
     * packetId, so later ad and share clicks use the values returned on opening.
     */
    RedPacketInfo packetInfo;
    private ImageView bgImage;
    private ImageView iconImage;
    private TextView sponsorNameText;
    private TextView greetingText;
    private TextView moneyText;
    private TextView hintText;
    private RelativeLayout bottomLayout;
    Button receiveButton;
    private RPTextView landCheckView;
    private RPTextView shareCheckView;
    /**
     * True only when both shareTitle and shareContent are non-empty; showOpenedState hides the
     * share entry when it is false.
     */
    private boolean hasExtraInfo;
    private View extraLayout;

    /**
     * Builds the dialog and adds it as a fragment, but returns without showing anything when the
     * fragment is detached. commitAllowingStateLoss lets the dialog be added even after the
     * activity has saved its state; the transaction is then lost if that state is restored.
     */
    private void showTipDialog(int type, String shareWeb, TipDialog.TipDialogListener listener) {
        final TipDialog tipDialog = TipDialog.newInstance(type, shareWeb);
        tipDialog.setListener(listener);
        if (getActivity() == null) {
            return;
        }
        final FragmentManager manager = getFragmentManager(getActivity());
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(tipDialog, "rp_tip_dialog_tag");
        transaction.commitAllowingStateLoss();
    }

    public static AdvertFragment newInstance(RedPacketInfo info) {
        AdvertFragment fragment = new AdvertFragment();
        Bundle args = new Bundle();
        args.putParcelable("red_packet_info", info);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts the greeting where the amount would go and turns the receive button into a disabled
     * label carrying the given message; used for emptied packets and for error code 3013.
     */
    private void showDisabledButton(String disabledMsg) {
        moneyText.setText(packetInfo.greeting);
        receiveButton.setEnabled(false);
        receiveButton.setText(disabledMsg);
    }


    /**
     * chooseImageUrl must run before the background load so that imageUrl already holds the chosen
     * resolution. State 0 shows only the greeting. State 1 shows the opened view when the amount
     * parses above zero, and the "money is out" label otherwise. State -1 shows the "ad packet
     * out" label, and any other state keeps the layout defaults.
     */
    private void bindData() {

        chooseImageUrl();

        Glide.with(context)
                .load(imageUrl)
                .into(new AdImageTarget(this, bgImage));

        Glide.with(context)
                .load(packetInfo.iconUrl)
                .transform(new CircleBitmapTransformation(context))
                .into(iconImage);

        // Color.parseColor throws IllegalArgumentException when bgColor is not a valid colour
        // string such as #RRGGBB.
        bottomLayout.setBackgroundColor(Color.parseColor(packetInfo.bgColor));
        sponsorNameText.setText(String.format(getString(R.string.money_sponsor_username_format), packetInfo.sponsorName));

        if (packetInfo.state == 0) {
            moneyText.setText(packetInfo.greeting);
        } else if (packetInfo.state == 1) {
            // Double.parseDouble throws if amount is null or not numeric, so state 1 needs a
            // numeric amount; for example "0.00" gives 0 and leads to the disabled button.
            double amount = Double.parseDouble(packetInfo.amount);

            if (amount > 0) {//领取成功，展示金额
                showOpenedState();
            } else {
                showDisabledButton(getString(R.string.money_is_out));
            }

        } else if (packetInfo.state == -1) {
            showDisabledButton(getString(R.string.ad_packet_out));
        }

    }

    /**
     * First picks the highest-resolution non-empty URL, then lets the screen density override it.
     * A density strictly between 1 and 3 prefers the medium URL, and a density of exactly 1
     * prefers the low one, each only if present. Example: density 2 with high and medium set gives
     * medium; density 3 or 0.75 keeps high; density 1 with only high set keeps high.
     */
    private void chooseImageUrl() {

        if (!TextUtils.isEmpty(packetInfo.imageUrlHigh)) {
            imageUrl = packetInfo.imageUrlHigh;
        } else if (!TextUtils.isEmpty(packetInfo.imageUrlMedium)) {
            imageUrl = packetInfo.imageUrlMedium;
        } else if (!TextUtils.isEmpty(packetInfo.imageUrlLow)) {
            imageUrl = packetInfo.imageUrlLow;
        }

        if (1 < density && density < 3) {
            imageUrl = TextUtils.isEmpty(packetInfo.imageUrlMedium) ? imageUrl : packetInfo.imageUrlMedium;
        } else if (density == 1) {
            imageUrl = TextUtils.isEmpty(packetInfo.imageUrlLow) ? imageUrl : packetInfo.imageUrlLow;
        }

    }

    /**
     * Switches to the received look: the greeting above, the amount on one line at 38dp, the
     * receive button removed and the extra row shown. With a landing URL the land entry becomes a
     * centred link without icons; without one it is disabled and shows the received text instead.
     */
    private void showOpenedState() {
        greetingText.setVisibility(View.VISIBLE);
        greetingText.setText(packetInfo.greeting);
        moneyText.setSingleLine(true);
        moneyText.setText(String.format(getString(R.string.detail_money_sign), packetInfo.amount));
        moneyText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 38);
        receiveButton.setVisibility(View.GONE);

        extraLayout.setVisibility(View.VISIBLE);
        if (!hasExtraInfo) {
            shareCheckView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(packetInfo.landUrl)) {
            landCheckView.setGravity(Gravity.CENTER);
            landCheckView.setCompoundDrawables(null, null, null, null);
            landCheckView.setText(getString(R.string.ad_check_land_page));
        } else {
            landCheckView.setEnabled(false);
            landCheckView.setText(getString(R.string.ad_receive));
        }

        hintText.setText(getString(R.string.money_detail_use));
    }

    /**
     * Looks up the platform's status_bar_height dimension and falls back to 45 pixels when that
     * resource id is not found.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        } else {
            result = 45;
        }
        return result;
    }

    /**
     * Returns the platform navigation_bar_height in pixels, or 0 when the resource does not exist;
     * calcAdHeight subtracts it only when hasNavigationBar is true.
     */
    public int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height","dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Reads the full display height, including system decorations, by calling
     * Display.getRealMetrics through reflection. Any exception is printed and 0 is returned.
     * getActivity() must be non-null here.
     */
    private int getRealScreenHeight() {
        int screenHeight = 0;
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        Class type = null;
        try {
            type = Class.forName("android.view.Display");
            Method mGetRealMetrics = type.getMethod("getRealMetrics", DisplayMetrics.class);
            mGetRealMetrics.invoke(defaultDisplay, dm);
            screenHeight = dm.heightPixels;
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return screenHeight;
    }

    /**
     * Starts from screenHeight and subtracts the status bar, a 48dp bottom bar and, when present,
     * the navigation bar, then takes 48% of the rest. Example: density 2, screenHeight 1920,
     * status bar 50, navigation bar 96: the bottom bar is (int) 96.5 = 96, 1920-50-96-96 = 1678,
     * and 1678*0.48 = 805.44 becomes 805.
     */
    private int calcAdHeight(){
        int bottomLayoutHeight = (int) (48 * density + 0.5f);
        int adHeight;
        if (hasNavigationBar()) {
            adHeight = screenHeight - getStatusBarHeight() - bottomLayoutHeight - getNavigationBarHeight(context);
        } else {
            adHeight = screenHeight - getStatusBarHeight() - bottomLayoutHeight;
        }

        // The compound assignment narrows the double product back to int by truncation.
        adHeight *= 0.48;

        return adHeight;
    }

    /**
     * Runs when the presenter needs the user to authorise first. It shows tip dialog type 2, whose
     * PayConfirmListener carries the follow-up, and re-enables the button so the user can tap it
     * again.
     */
    @Override
    public void onNeedAuth() {
        hideLoading();
        receiveButton.setEnabled(true);
        showTipDialog(2, getString(R.string.str_authorized_receive_rp), new PayConfirmListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rp_fragment_advert;
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {

        // Arguments from newInstance are required, because packetInfo is used unconditionally from
        // here on.
        if (getArguments() != null) {
            packetInfo = getArguments().getParcelable("red_packet_info");
            assert packetInfo != null;
            presenter.trackEvent("rp.hb.ad.open_hb", packetInfo.packetId);
        }

        bgImage = (ImageView) view.findViewById(R.id.iv_advert_bg);
        iconImage = (ImageView) view.findViewById(R.id.iv_advert_icon);
        sponsorNameText = (TextView) view.findViewById(R.id.tv_ad_sponsor_name);
        greetingText = (TextView) view.findViewById(R.id.tv_ad_receive_greeting);
        moneyText = (TextView) view.findViewById(R.id.tv_ad_money);
        hintText = (TextView) view.findViewById(R.id.tv_ad_hint);
        bottomLayout = (RelativeLayout) view.findViewById(R.id.layout_ad_bottom);
        receiveButton = (Button) view.findViewById(R.id.btn_click_received);
        landCheckView = (RPTextView) view.findViewById(R.id.tv_check_land);
        shareCheckView = (RPTextView) view.findViewById(R.id.tv_check_share);
        extraLayout = view.findViewById(R.id.ad_ll_extra);

        receiveButton.setOnClickListener(this);
        landCheckView.setOnClickListener(this);
        shareCheckView.setOnClickListener(this);

        // Computed before bindData because bindData may reach showOpenedState, which reads this
        // flag to decide whether the share entry stays visible.
        if (!TextUtils.isEmpty(packetInfo.shareTitle) && !TextUtils.isEmpty(packetInfo.shareContent)) {
            hasExtraInfo = true;
        } else {
            hasExtraInfo = false;
        }

        bindData();
    }

    /**
     * The presenter passes a payment string here. A new PayHelper is created for it, with this
     * fragment as its callback, so the result comes back through onPayResult.
     */
    @Override
    public void onMessage(String s) {
        hideLoading();
        receiveButton.setEnabled(true);
        PayHelper helper = new PayHelper(context);
        helper.setPayCallback(this);
        helper.startPay(s);
    }

    @Override
    public void onPacketInfo(RedPacketInfo info) {

    }

    @Override
    public void onResult(String code, String message) {

    }

    /**
     * Stores the returned values in packetInfo before switching to the opened view, so
     * showOpenedState and later land or share clicks see them. A registered callback is told the
     * amount, and a refresh runs when the packet asks for one.
     */
    @Override
    public void onOpenSuccess(String packetId, String amount, String landUrl) {
        hideLoading();
        receiveButton.setEnabled(true);
        packetInfo.amount = amount;
        packetInfo.landUrl = landUrl;
        packetInfo.packetId = packetId;
        showOpenedState();

        if (RequestQueueManager.getInstance().getCallback() != null) {
            RequestQueueManager.getInstance().getCallback().onMoneyReceived(amount);
        }

        if (packetInfo.needRefresh) {
            RedPacketManager.getInstance().refresh(getActivity());
        }
    }

    /**
     * Shows tip dialog type 6 with no listener, so nothing here reacts when it is closed.
     */
    @Override
    public void onRetry() {
        hideLoading();
        receiveButton.setEnabled(true);
        showTipDialog(6, getString(R.string.str_ali_auth_success), null);

    }

    /**
     * Error code 3013 is shown as the lasting "money is out" state instead of a toast; any other
     * failure only shows the message and leaves the button usable.
     */
    @Override
    public void onFailure(String errCode, String message) {
        hideLoading();
        receiveButton.setEnabled(true);
        if (TextUtils.equals(errCode, "3013")){
            showDisabledButton(getString(R.string.money_is_out));
        } else {
            showToast(message);
        }
    }

    @Override
    public PacketActionContract.Presenter<PacketActionContract.View> createPresenter() {
        return new AdPresenter();
    }

    @Override
    public void onFailMessage(String errCode, String message) {
        hideLoading();
        receiveButton.setEnabled(true);
        showToast(message);
    }

    @Override
    public void onErrorMessage(String errCode, String message) {
        hideLoading();
        receiveButton.setEnabled(true);
        showToast(message);
    }

    /**
     * Treats any difference between the real display height and screenHeight as a navigation bar.
     * When getRealScreenHeight fails it returns 0, so this is true whenever screenHeight is
     * non-zero.
     */
    public boolean hasNavigationBar() {
        return getRealScreenHeight() != screenHeight;
    }

    @Override
    protected View getTargetLayout() {
        return getView().findViewById(R.id.target_layout);
    }

    /**
     * Forwards the payment result to the presenter, then shows loading and disables the button
     * again until the presenter's next callback re-enables it.
     */
    @Override
    public void onPayResult(String result, String memo) {
        presenter.handlePayResult(result, memo);
        showLoading();
        receiveButton.setEnabled(false);
    }

    /**
     * TipDialog listener callback. Only the share dialog (type 7) is given this fragment as its
     * listener, and this passes the share title, content and URL to the registered callback.
     */
    @Override
    public void retryOpen() {
        if (RequestQueueManager.getInstance().getCallback() != null) {
            RequestQueueManager.getInstance().getCallback().onShare(getActivity(), packetInfo.shareTitle,
                    packetInfo.shareContent, packetInfo.shareUrl);
        }
    }

    /**
     * Ignores taps that ClickThrottle reports as too fast. The receive button opens the packet and
     * blocks further taps until a presenter callback arrives. The land entry logs an ad click and
     * passes the landing URL and sponsor name to the callback. The share entry asks for
     * confirmation with tip dialog type 7.
     */
    @Override
    public void onClick(View v) {
        if (ClickThrottle.isFastClick()) return;
        if (v.getId() == R.id.btn_click_received) {
            presenter.openPacket(packetInfo);
            showLoading();
            receiveButton.setEnabled(false);
        }

        if (v.getId() == R.id.tv_check_land) {
            presenter.trackEvent("rp.hb.ad.click_ad", packetInfo.packetId);
            if (RequestQueueManager.getInstance().getCallback() != null) {
                RequestQueueManager.getInstance().getCallback().onAdClick(getActivity(), packetInfo.landUrl, packetInfo.sponsorName);
            }
        }

        if (v.getId() == R.id.tv_check_share) {
            showTipDialog(7, packetInfo.shareTitle, this);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending Glide request for the background image view.
        Glide.clear(bgImage);
    }

    /**
     * The height is recomputed on every resume rather than once in bindViews.
     */
    @Override
    public void onResume() {
        super.onResume();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, calcAdHeight());
        bgImage.setLayoutParams(layoutParams);
    }

}
