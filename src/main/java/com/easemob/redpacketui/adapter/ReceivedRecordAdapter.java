/*
 * Lists received red packets as a header row with totals and Alipay binding state, then one row
 * per packet, with an optional loading footer. Each entry's itemType picks its row kind: 0 is the
 * header, 1 a record and 2 the footer. Callers must build the list from type-tagged RedPacketInfo
 * entries; the add, prepend and remove methods only change the list and notify. Header controls
 * get BindAliClickListener or UnbindAliClickListener, which forward taps to the
 * ReceivedRecordListener given to the constructor.
 */
package com.easemob.redpacketui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.utils.SessionManager;
import com.easemob.redpacketui.RedPacketUi;
import com.easemob.redpacketui.presenter.ReceivedRecordListener;
import android.support.v7.widget.RecyclerView;
import com.easemob.redpacketui.utils.CircleBitmapTransformation;
import com.easemob.redpacketui.utils.DateUtils;

import java.util.ArrayList;

public class ReceivedRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<RedPacketInfo> infos = new ArrayList<>();
    private Context context;
    /**
     * Name shown in the header; an empty or null argument becomes "[unknown]".
     */
    private String userName;
    /**
     * Used as the image source for the header avatar; when empty, no load starts and the avatar
     * view keeps what it already shows.
     */
    private String role;
    /**
     * Package-visible so the bind and unbind click listeners can call it directly.
     */
    ReceivedRecordListener listener;

    public ReceivedRecordAdapter(Context context, String userName, String role, ReceivedRecordListener listener) {
        this.context = context;
        this.role = role;
        if (TextUtils.isEmpty(userName)) {
            this.userName = "[unknown]";
        } else {
            this.userName = userName;
        }
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Maps view types 0, 1 and 2 to the header, record and footer layouts, matching the
        // itemType values returned by getItemViewType.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(RedPacketUi.Layout
                    .rp_received_record_list_header, parent, false);
            viewHolder = new ReceivedHeaderHolder(view);

        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(RedPacketUi.Layout.rp_received_record_list_item, parent, false);
            viewHolder = new ReceivedItemHolder(view);

        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(RedPacketUi.Layout
                    .rp_record_list_footer, parent, false);
            viewHolder = new FooterHolder(view);

        }
        return viewHolder;
    }

    /**
     * Appends in one step and redraws the whole list; the entries must already carry their
     * itemType.
     */
    public void addItems(ArrayList<RedPacketInfo> redPacketInfos) {
        this.infos.addAll(redPacketInfos);
        notifyDataSetChanged();

    }

    public void addItem(RedPacketInfo redPacketInfo) {
        this.infos.add(redPacketInfo);
        // Announces the new last index; for example, after adding to a list of 5 entries the
        // inserted position is 5.
        notifyItemInserted(infos.size() - 1);

    }

    public void prependItem(RedPacketInfo redPacketInfo) {
        // Shifts every existing row down by one, the header row included, and announces only
        // position 0.
        this.infos.add(0, redPacketInfo);
        notifyItemInserted(0);
    }

    public void removeItem(int position) {
        this.infos.remove(position);
        // Removing from the list first keeps getItemCount consistent with the removal notice.
        notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row kind is read from the data again here; footer rows bind nothing.
        int type = getItemViewType(position);
        if (type == 0) {
            ReceivedHeaderHolder headerHolder = (ReceivedHeaderHolder) holder;
            bindHeader(headerHolder, position);

        } else if (type == 1) {
            ReceivedItemHolder itemHolder = (ReceivedItemHolder) holder;
            bindItem(itemHolder, position);
        } else if (type == 2) {
            FooterHolder footerHolder = (FooterHolder) holder;

        }
    }

    private void bindHeader(ReceivedHeaderHolder holder, int position) {
        RedPacketInfo headerInfo = infos.get(position);
        holder.username.setText(userName);

        // Counts of zero are drawn in light grey and positive counts in normal grey; the best
        // count below follows the same rule.
        if (headerInfo.totalCount > 0) {
            holder.receivedCount.setTextColor(ContextCompat.getColor(context, RedPacketUi.Color.rp_text_grey));
        } else {
            holder.receivedCount.setTextColor(ContextCompat.getColor(context, RedPacketUi.Color.rp_text_light_grey));
        }

        if (headerInfo.bestCount > 0) {
            holder.bestCount.setTextColor(ContextCompat.getColor(context, RedPacketUi.Color.rp_text_grey));
        } else {
            holder.bestCount.setTextColor(ContextCompat.getColor(context, RedPacketUi.Color.rp_text_light_grey));
        }

        // totalMoney is inserted as given after the yuan sign, with no number formatting.
        holder.receivedAmount.setText(String.format("￥%s", headerInfo.totalMoney));
        holder.receivedCount.setText(String.valueOf(headerInfo.totalCount));
        holder.bestCount.setText(String.valueOf(headerInfo.bestCount));


        // Resets every Alipay view first, because a recycled holder may still show an earlier
        // state; only the branch for the current status turns views back on.
        holder.aliName.setText("");
        holder.aliHint.setVisibility(View.GONE);
        holder.showAliLayout.setVisibility(View.GONE);
        holder.bindAliLayout.setVisibility(View.GONE);
        // 1 offers binding an Alipay account, 2 shows the bound account
        if (headerInfo.aliBindStatus == 1) {
            holder.bindAliLayout.setVisibility(View.VISIBLE);
            holder.bindAliButton.setOnClickListener(new BindAliClickListener(this, headerInfo));
        } else if (headerInfo.aliBindStatus == 2) {
            holder.aliHint.setVisibility(View.VISIBLE);
            holder.showAliLayout.setVisibility(View.VISIBLE);
            // The account name comes from the SessionManager singleton, not from headerInfo.
            holder.aliName.setText(SessionManager.getInstance().getAliUserName());
            holder.showAliLayout.setOnClickListener(new UnbindAliClickListener(this, headerInfo));
        }

        if (!TextUtils.isEmpty(role)) {
            Glide.with(context)
                    .load(role)
                    .placeholder(RedPacketUi.Drawable.rp_avatar)
                    .error(RedPacketUi.Drawable.rp_avatar)
                    .transform(new CircleBitmapTransformation(context))
                    .into(holder.avatar);
        }

        // A list holding only the header means there are no records, so the empty hint is shown;
        // this method only ever makes the hint visible.
        if (infos.size() == 1) {
            holder.noRecordHint.setVisibility(View.VISIBLE);
        }
    }

    private void bindItem(ReceivedItemHolder holder, int position) {
        RedPacketInfo info = infos.get(position);
        // The raw date is turned into display text by DateUtils.formatDisplayTime.
        holder.time.setText(DateUtils.formatDisplayTime(info.date));
        holder.amount.setText(String.format("%s元", info.moneyAmount));
        holder.receiverName.setText(info.receiverNickname);
        // "rand" shows the random icon, "member" the exclusive icon, and any other type hides it.
        // redPacketType must be non-null because equals is called on it.
        if (info.redPacketType.equals("rand")) {
            holder.randomIcon.setVisibility(View.VISIBLE);
            holder.randomIcon.setBackgroundResource(RedPacketUi.Drawable.rp_random_icon);
        } else if (info.redPacketType.equals("member")) {
            holder.randomIcon.setVisibility(View.VISIBLE);
            holder.randomIcon.setBackgroundResource(RedPacketUi.Drawable.rp_exclusive_icon);
        } else {
            holder.randomIcon.setVisibility(View.GONE);
        }

        holder.message.setText(info.message);
        // The last row shows lineView and hides noHeadLineView, and every other row does the
        // reverse; both are set each time so recycled rows stay correct.
        if (position == infos.size() - 1) {
            holder.lineView.setVisibility(View.VISIBLE);
            holder.noHeadLineView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.GONE);
            holder.noHeadLineView.setVisibility(View.VISIBLE);
        }
        // An empty URL becomes "none" before loading. This writes into the stored RedPacketInfo,
        // so later binds of the same entry see "none".
        if (TextUtils.isEmpty(info.senderAvatarUrl)) {
            info.senderAvatarUrl = "none";
        }
        Glide.with(context)
                .load(info.senderAvatarUrl)
                .placeholder(RedPacketUi.Drawable.rp_avatar)
                .error(RedPacketUi.Drawable.rp_avatar)
                .transform(new CircleBitmapTransformation(context))
                .into(holder.avatar);

    }

    @Override
    public int getItemViewType(int position) {
        // The row kind comes straight from the entry's itemType, which ties data order to layout.
        return infos.get(position).itemType;
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    /**
     * Caches the header row's views, which are looked up once for each inflated view.
     */
    private static class ReceivedHeaderHolder extends RecyclerView.ViewHolder {
        TextView username;
        TextView receivedCount;
        TextView receivedAmount;
        ImageView avatar;
        TextView bestCount;
        TextView noRecordHint;
        TextView aliName;
        TextView aliHint;
        LinearLayout bindAliLayout;
        LinearLayout showAliLayout;
        ImageView unbindAliIcon;
        Button bindAliButton;

        ReceivedHeaderHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            username = (TextView) view.findViewById(RedPacketUi.Id.tv_username);
            receivedCount = (TextView) view.findViewById(RedPacketUi.Id.tv_received_count);
            receivedAmount = (TextView) view.findViewById(RedPacketUi.Id.tv_received_money_amount);
            aliHint = (TextView) view.findViewById(RedPacketUi.Id.tv_ali_account_hint);
            aliName = (TextView) view.findViewById(RedPacketUi.Id.tv_ali_account_name);
            avatar = (ImageView) view.findViewById(RedPacketUi.Id.iv_avatar);
            unbindAliIcon = (ImageView) view.findViewById(RedPacketUi.Id.iv_unbind_ali_account);
            bestCount = (TextView) view.findViewById(RedPacketUi.Id.tv_best_count);
            noRecordHint = (TextView) view.findViewById(RedPacketUi.Id.tv_record_no_rp);
            bindAliLayout = (LinearLayout) view.findViewById(RedPacketUi.Id.ll_bind_ali);
            bindAliButton = (Button) view.findViewById(RedPacketUi.Id.btn_bind_ali_account);
            showAliLayout = (LinearLayout) view.findViewById(RedPacketUi.Id.ll_show_ali);
        }
    }

    /**
     * Caches the views of one record row.
     */
    private static class ReceivedItemHolder extends RecyclerView.ViewHolder {

        TextView amount;
        TextView time;
        ImageView avatar;
        ImageView randomIcon;
        TextView receiverName;
        TextView message;
        View lineView;
        View noHeadLineView;

        ReceivedItemHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            receiverName = (TextView) view.findViewById(RedPacketUi.Id.tv_money_to_user);
            amount = (TextView) view.findViewById(RedPacketUi.Id.tv_item_money_amount);
            time = (TextView) view.findViewById(RedPacketUi.Id.tv_time);
            message = (TextView) view.findViewById(RedPacketUi.Id.tv_item_money_msg);
            avatar = (ImageView) view.findViewById(RedPacketUi.Id.iv_record_avatar_icon);
            randomIcon = (ImageView) view.findViewById(RedPacketUi.Id.iv_random_icon);
            lineView = view.findViewById(RedPacketUi.Id.view_line);
            noHeadLineView = view.findViewById(RedPacketUi.Id.view_line_no_head);

        }
    }

    /**
     * Caches the footer's loading text view; onBindViewHolder does not change it.
     */
    private static class FooterHolder extends RecyclerView.ViewHolder {
        TextView loadingText;

        FooterHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            loadingText = (TextView) view.findViewById(RedPacketUi.Id.tv_loading_msg);
        }
    }
}
