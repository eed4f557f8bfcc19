/*
 * Shows the detail of a one-to-one red packet. newInstance parcels the RedPacketInfo into the
 * arguments under "money_detail", and bindViews reads it back and fills the views according to
 * messageDirect. The sender's view shows the status line and, when the status is 1, the receiver's
 * row. The receiver's view shows the amount, greeting and usage text. Images load through Glide,
 * with avatars cropped to circles, and no presenter is created.
 */
package com.easemob.redpacketui.ui.redpacket;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.base.BaseView;
import com.easemob.redpacketsdk.utils.SessionManager;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.utils.CircleBitmapTransformation;
import com.easemob.redpacketui.utils.DateUtils;
import com.easemob.redpacketui.ui.activity.RPRecordActivity;
import com.easemob.redpacketui.ui.base.BaseFragment;

/**
 * Wallet detail(单人详情)
 */
public class PacketDetailFragment2 extends BaseFragment implements View.OnClickListener {

    /**
     * This default is used only when the fragment has no arguments. Otherwise bindViews replaces
     * it with the parcelled info.
     */
    private RedPacketInfo packetInfo = new RedPacketInfo();

    /**
     * The info travels in the arguments rather than a field, so it is still there when the system
     * recreates the fragment.
     */
    public static PacketDetailFragment2 newInstance(RedPacketInfo moneyInfo) {
        PacketDetailFragment2 detailFragment = new PacketDetailFragment2();
        Bundle bundle = new Bundle();
        bundle.putParcelable("money_detail", moneyInfo);
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rp_fragment_single_packet_detail;
    }

    @Override
    protected View getTargetLayout() {
        // Neither a target layout nor a presenter is used; the screen is drawn from the arguments
        // alone.
        return null;
    }

    @Override
    public BaseView createPresenter() {
        return null;
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        // The arguments from newInstance replace the default info before any view is filled.
        if (getArguments() != null) {
            packetInfo = getArguments().getParcelable("money_detail");
        }

        ImageView ivWalletDetailBg = (ImageView) view.findViewById(R.id.iv_detail_bg);

        ImageView ivAvatar = (ImageView) view.findViewById(R.id.iv_avatar);
        ImageView ivGroupRandom = (ImageView) view.findViewById(R.id.iv_group_random);

        TextView tvMoneySender = (TextView) view.findViewById(R.id.tv_money_sender);
        TextView tvMoneyGreeting = (TextView) view.findViewById(R.id.tv_greeting);
        TextView tvMoneyAmount = (TextView) view.findViewById(R.id.tv_money_amount);
        TextView tvMoneyUse = (TextView) view.findViewById(R.id.tv_money_use);
        TextView tvCheckRecords = (TextView) view.findViewById(R.id.tv_check_records);

        TextView tvStatus = (TextView) view.findViewById(R.id.tv_money_status);
        View statusLayout = view.findViewById(R.id.status_layout);

        View layoutItem = view.findViewById(R.id.layout_item);
        ImageView ivReceiverAvatar = (ImageView) view.findViewById(R.id.iv_item_avatar_icon);
        TextView tvReceiverNcikname = (TextView) view.findViewById(R.id.tv_money_to_user);
        TextView tvReceiverDate = (TextView) view.findViewById(R.id.tv_time);
        TextView tvItemAmount = (TextView) view.findViewById(R.id.tv_item_money_amount);

        // The listener is attached for both directions, but the sender branch hides the link.
        tvCheckRecords.setOnClickListener(this);

        // The session's background URL replaces the layout background only when it is non-empty.
        // The placeholder shows while the image loads.
        if (!TextUtils.isEmpty(SessionManager.getInstance().getBackgroundUrl())) {
            com.bumptech.glide.Glide.with(context).load(SessionManager.getInstance().getBackgroundUrl())
                    .placeholder(R.drawable.rp_open_packet_bg)
                    .into(ivWalletDetailBg);
        }


        // The comparison is case-sensitive. A messageDirect other than "SEND" or "RECEIVE" leaves
        // every view as laid out.
        if (packetInfo.messageDirect.equals("SEND")) { // 发包人进入钱包明细

            tvMoneySender.setText(packetInfo.fromNickName);
            tvMoneyGreeting.setText(packetInfo.moneyGreeting);

            //显示红包状态
            if (packetInfo.status == 0) {
                // Status 0 uses money_status_no_taken and hides the receiver row. Status 1 uses
                // money_status_taken and shows the row. Any other value uses money_status_expired
                // and hides it. Each string is formatted with moneyAmount.
                tvStatus.setText(String.format(getResources().getString(R.string.money_status_no_taken), packetInfo.moneyAmount));
                layoutItem.setVisibility(View.GONE);
            } else if (packetInfo.status == 1) {
                tvStatus.setText(String.format(getResources().getString(R.string.money_status_taken), packetInfo.moneyAmount));
                layoutItem.setVisibility(View.VISIBLE);
            } else {
                tvStatus.setText(String.format(getResources().getString(R.string.money_status_expired), packetInfo.moneyAmount));
                layoutItem.setVisibility(View.GONE);
            }

            //头像
            if (!TextUtils.isEmpty(packetInfo.fromAvatarUrl)) {
                // The avatar loads only for a non-empty URL; otherwise the layout image stays. A
                // failed load falls back to rp_avatar, and CircleBitmapTransformation crops the
                // image round.
                com.bumptech.glide.Glide.with(context).load(packetInfo.fromAvatarUrl).placeholder(R.drawable.rp_avatar).error(R.drawable.rp_avatar)
                        .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new CircleBitmapTransformation(context)})
                        .into(ivAvatar);
            }

            //接收人总信息
            if (!TextUtils.isEmpty(packetInfo.toAvatarUrl)) {
                com.bumptech.glide.Glide.with(context).load(packetInfo.toAvatarUrl).placeholder(R.drawable.rp_avatar).error(R.drawable.rp_avatar)
                        .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new CircleBitmapTransformation(context)})
                        .into(ivReceiverAvatar);
            }
            // The receiver row is filled whatever the status, but it stays hidden unless the
            // status is 1.
            tvReceiverNcikname.setText(packetInfo.toNickName);
            tvReceiverDate.setText(DateUtils.formatDisplayTime(packetInfo.date));
            tvItemAmount.setText(String.format(getString(R.string.detail_money_sign), packetInfo.moneyAmount));

            // The sender sees the status line instead of the large amount, and sees neither the
            // usage text nor the records link.
            tvMoneyAmount.setVisibility(View.GONE);
            statusLayout.setVisibility(View.VISIBLE);
            tvMoneyUse.setVisibility(View.GONE);
            tvCheckRecords.setVisibility(View.GONE);

        } else if (packetInfo.messageDirect.equals("RECEIVE")) { // 收包人进入钱包明细
            // The receiver gets neither the status line nor the receiver row. The records link
            // keeps its layout visibility.
            statusLayout.setVisibility(View.GONE);
            layoutItem.setVisibility(View.GONE);

            tvMoneyUse.setVisibility(View.VISIBLE);
            // 红包发送方
            tvMoneySender.setText(packetInfo.fromNickName);
            tvMoneyGreeting.setText(packetInfo.moneyGreeting);

            // Type "avg" shows the receiver's own share, myAmount. Every other type, including an
            // empty one, shows moneyAmount.
            if (!TextUtils.isEmpty(packetInfo.redPacketType) && packetInfo.redPacketType.equals("avg")) {// 普通单红包，显示领取具体金额
                tvMoneyAmount.setText(String.format(getString(R.string.detail_money_sign), packetInfo.myAmount));
            } else {
                tvMoneyAmount.setText(String.format(getString(R.string.detail_money_sign), packetInfo.moneyAmount));
            }
            // Only type "member" makes ivGroupRandom visible, with the exclusive icon as its
            // background.
            if (!TextUtils.isEmpty(packetInfo.redPacketType) && packetInfo.redPacketType.equals("member")) {
                ivGroupRandom.setVisibility(View.VISIBLE);
                ivGroupRandom.setBackgroundResource(R.drawable.rp_exclusive_icon);
            }

            //头像
            if (!TextUtils.isEmpty(packetInfo.fromAvatarUrl)) {
                com.bumptech.glide.Glide.with(context).load(packetInfo.fromAvatarUrl).placeholder(R.drawable.rp_avatar).error(R.drawable.rp_avatar)
                        .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new CircleBitmapTransformation(context)})
                        .into(ivAvatar);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The records link opens RPRecordActivity with switch_record set to true.
        if (v.getId() == R.id.tv_check_records) {
            Intent intent = new Intent(getActivity(), RPRecordActivity.class);
            intent.putExtra("switch_record", true);
            startActivity(intent);
        }

    }
}
