/*
 * Shows one red packet's details: a header with sender, greeting, the user's own share and a
 * status line, then a row for each receiver, and one of two footer layouts. Each entry's itemType
 * picks its row kind: 0 is the header, 1 a receiver, 2 the record footer and 3 the details footer.
 * Callers supply these type-tagged entries through the add, prepend and remove methods, which only
 * notify. role decides whether the status line is worded for the sender ("SEND") or for a
 * receiver, and both footers bind nothing.
 */
package com.easemob.redpacketui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketui.RedPacketUi;
import android.support.v7.widget.RecyclerView;
import com.easemob.redpacketui.utils.CircleBitmapTransformation;
import com.easemob.redpacketui.utils.DateUtils;

import java.util.ArrayList;

public class RedPacketDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<RedPacketInfo> infos = new ArrayList<>();
    /**
     * Compared with "SEND" in bindHeader, so it must be non-null when the header status is 0 or 1.
     */
    private String role;
    private Context context;

    public RedPacketDetailAdapter(Context context, String role) {
        this.context = context;
        this.role = role;
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The row kind is read from each entry's itemType, so the caller controls the layout
        // order.
        return infos.get(position).itemType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0 to 3 map to the header, receiver row, record footer and details footer layouts,
        // matching the itemType values.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(RedPacketUi.Layout.rp_details_list_header, parent, false);
            viewHolder = new HeaderHolder(view);

        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(RedPacketUi.Layout.rp_details_list_item, parent, false);
            viewHolder = new ItemHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(RedPacketUi.Layout.rp_record_list_footer, parent, false);
            viewHolder = new RecordFooterHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(RedPacketUi.Layout.rp_details_list_footer, parent, false);
            viewHolder = new FooterHolder(view);
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            bindHeader(headerHolder, position);
        } else if (viewType == 1) {
            ItemHolder itemHolder = (ItemHolder) holder;
            bindItem(itemHolder, position);
        } else if (viewType == 2) {
            RecordFooterHolder recordFooterHolder = (RecordFooterHolder) holder;
        } else if (viewType == 3) {
            FooterHolder footerHolder = (FooterHolder) holder;
        }
    }

    private void bindHeader(HeaderHolder holder, int position) {
        RedPacketInfo headerInfo = infos.get(position);
        holder.senderName.setText(headerInfo.senderNickname);
        // An empty sender URL skips loading, so the avatar keeps whatever the inflated or recycled
        // view already shows.
        if (!TextUtils.isEmpty(headerInfo.senderAvatarUrl)) {
            Glide.with(context)
                    .load(headerInfo.senderAvatarUrl)
                    .placeholder(RedPacketUi.Drawable.rp_avatar)
                    .error(RedPacketUi.Drawable.rp_avatar)
                    .transform(new CircleBitmapTransformation(context))
                    .into(holder.avatar);
        }

        holder.greeting.setText(headerInfo.greeting);
        // With no share of its own, the amount and the use hint are both hidden; otherwise both
        // are shown, with the amount after a yuan sign.
        if (TextUtils.isEmpty(headerInfo.myAmount)) {
            holder.amount.setVisibility(View.GONE);
            holder.useHint.setVisibility(View.GONE);

        } else {
            holder.amount.setVisibility(View.VISIBLE);
            holder.amount.setText(String.format("￥%s", headerInfo.myAmount));
            holder.useHint.setVisibility(View.VISIBLE);
        }
        // "rand" shows the random icon, "member" the exclusive icon, and any other type hides it;
        // redPacketType must be non-null.
        if (headerInfo.redPacketType.equals("rand")) {
            holder.randomIcon.setVisibility(View.VISIBLE);
            holder.randomIcon.setBackgroundResource(RedPacketUi.Drawable.rp_random_icon);
        } else if (headerInfo.redPacketType.equals("member")) {
            holder.randomIcon.setVisibility(View.VISIBLE);
            holder.randomIcon.setBackgroundResource(RedPacketUi.Drawable.rp_exclusive_icon);
        } else {
            holder.randomIcon.setVisibility(View.GONE);
        }

        // Stays empty when status is none of 0, 1 or -1, which clears the status text.
        String statusTemplate = "";
        // status 0: still available, 1: all taken, -1: expired
        if (headerInfo.status == 0) {
            // The sender sees taken and total counts plus taken and total money, while a receiver
            // sees only the counts. Counts become strings through + "" before formatting; for
            // example, 3 of 10 taken passes "3" and "10".
            statusTemplate = role.equals("SEND") ?
                    String.format(context.getString(RedPacketUi.Str.group_money_available_sender),
                            headerInfo.takenCount + "", headerInfo.totalCount + "", headerInfo.takenMoney, headerInfo.moneyAmount)
                    : String.format(context.getString(RedPacketUi.Str.group_money_available_receiver),
                    headerInfo.takenCount + "", headerInfo.totalCount + "");

        } else if (headerInfo.status == 1) {
            // A fully taken "rand" packet also reports takenTime; any other type reports only the
            // count and, for the sender, the amount.
            if (headerInfo.redPacketType.equals("rand")) {
                statusTemplate = role.equals("SEND") ?
                        String.format(context.getString(RedPacketUi.Str.group_money_unavailable_rand_sender),
                                headerInfo.totalCount + "", headerInfo.moneyAmount, headerInfo.takenTime) :
                        String.format(context.getString(RedPacketUi.Str.group_money_unavailable_rand_receiver),
                                headerInfo.totalCount + "", headerInfo.takenTime);
            } else {
                statusTemplate = role.equals("SEND") ?
                        String.format(context.getString(RedPacketUi.Str.group_money_unavailable_avg_sender),
                                headerInfo.totalCount + "", headerInfo.moneyAmount) :
                        String.format(context.getString(RedPacketUi.Str.group_money_unavailable_avg_receiver),
                                headerInfo.totalCount + "");
            }
        } else if (headerInfo.status == -1) {

            // Expired packets use the same text for both roles, with the taken count, total count,
            // taken money and total money.
            statusTemplate = String.format(context.getString(RedPacketUi.Str.group_money_expired),
                    headerInfo.takenCount + "", headerInfo.totalCount + "", headerInfo.takenMoney, headerInfo.moneyAmount);
        }
        holder.status.setText(statusTemplate);
    }

    private void bindItem(ItemHolder holder, int position) {
        RedPacketInfo info = infos.get(position);
        holder.name.setText(info.receiverNickname);
        // The amount text comes from the money_detail_money_unit string resource with moneyAmount
        // inserted.
        holder.amount.setText(String.format(context.getString(RedPacketUi.Str.money_detail_money_unit), info.moneyAmount));
        holder.time.setText(DateUtils.formatDisplayTime(info.date));
        // An empty URL becomes "none" before loading. This writes into the stored RedPacketInfo,
        // so later binds of the same entry see "none".
        if (TextUtils.isEmpty(info.receiverAvatarUrl)) {
            info.receiverAvatarUrl = "none";
        }
        Glide.with(context)
                .load(info.receiverAvatarUrl)
                .placeholder(RedPacketUi.Drawable.rp_avatar)
                .error(RedPacketUi.Drawable.rp_avatar)
                .transform(new CircleBitmapTransformation(context))
                .into(holder.avatar);

        // The best marker is set only for "rand" packets; rows of any other type leave bestIcon as
        // the inflated or recycled view had it.
        if (info.redPacketType.equals("rand")) {
            if (info.isBest) {
                holder.bestIcon.setVisibility(View.VISIBLE);
            } else {
                holder.bestIcon.setVisibility(View.GONE);
            }
        }
    }


    public void addItems(ArrayList<RedPacketInfo> redPacketInfos) {
        // Appends in one step and redraws the whole list; the entries must already carry their
        // itemType.
        this.infos.addAll(redPacketInfos);
        notifyDataSetChanged();
    }

    public void addItem(RedPacketInfo redPacketInfo) {
        this.infos.add(redPacketInfo);
        // Announces the new last index; for example, after adding to 4 entries the position is 4.
        notifyItemInserted(infos.size() - 1);
    }

    /**
     * The item is inserted at the start of the list and announced at position 0.
     */
    public void prependItem(RedPacketInfo redPacketInfo) {
        this.infos.add(0, redPacketInfo);
        notifyItemInserted(0);
    }

    public void removeItem(int position) {
        // Removing from the list first keeps getItemCount consistent with the removal notice.
        this.infos.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Caches the header row's views, which are looked up once for each inflated view.
     */
    private static class HeaderHolder extends RecyclerView.ViewHolder {
        TextView senderName;
        TextView greeting;
        TextView status;
        TextView amount;
        ImageView avatar;
        TextView useHint;
        ImageView randomIcon;

        HeaderHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            senderName = (TextView) view.findViewById(RedPacketUi.Id.tv_money_sender);
            greeting = (TextView) view.findViewById(RedPacketUi.Id.tv_greeting);
            status = (TextView) view.findViewById(RedPacketUi.Id.tv_money_status);
            amount = (TextView) view.findViewById(RedPacketUi.Id.tv_money_amount);
            avatar = (ImageView) view.findViewById(RedPacketUi.Id.iv_avatar);
            useHint = (TextView) view.findViewById(RedPacketUi.Id.tv_money_use);
            randomIcon = (ImageView) view.findViewById(RedPacketUi.Id.iv_group_random);
        }
    }

    /**
     * Caches the views of one receiver row.
     */
    private static class ItemHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView time;
        TextView amount;
        ImageView avatar;
        TextView bestIcon;

        ItemHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            avatar = (ImageView) view.findViewById(RedPacketUi.Id.iv_item_avatar_icon);
            name = (TextView) view.findViewById(RedPacketUi.Id.tv_money_to_user);
            time = (TextView) view.findViewById(RedPacketUi.Id.tv_time);
            amount = (TextView) view.findViewById(RedPacketUi.Id.tv_item_money_amount);
            bestIcon = (TextView) view.findViewById(RedPacketUi.Id.tv_best_icon);
        }
    }

    /**
     * Holder for the details footer layout, which has no views to look up.
     */
    private static class FooterHolder extends RecyclerView.ViewHolder {

        FooterHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {

        }
    }

    /**
     * Holder for the record footer layout, which has no views to look up.
     */
    private static class RecordFooterHolder extends RecyclerView.ViewHolder {

        RecordFooterHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {

        }
    }

}
