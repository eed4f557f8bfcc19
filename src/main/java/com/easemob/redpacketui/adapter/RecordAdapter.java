/*
 * Shows a scrolling list of red packet send records with a header and a footer, all held as
 * RedPacketInfo entries in one list. Each entry's s field picks its row type, so the header and
 * footer count toward getItemCount and take their place from the list order. onCreateViewHolder
 * inflates the layout for a type, and onBindViewHolder routes to bindHeader or bindRecord using
 * the same type. The add and remove methods change the list and then send the matching
 * RecyclerView notification.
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

public class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Single backing list for every row, so its indexes are adapter positions and each change to
     * it must be followed by a notify call.
     */
    private ArrayList<RedPacketInfo> records = new ArrayList<>();
    private String username;
    private String avatarUrl;

    public RecordAdapter(Context context, String username, String avatarUrl) {
        this.context = context;
        this.avatarUrl = avatarUrl;
        // TextUtils.isEmpty is true for both null and "", so either one shows "[unknown]" in the
        // header.
        if (TextUtils.isEmpty(username)) {
            this.username = "[unknown]";
        } else {
            this.username = username;
        }
    }


    // view types: 0 header, 1 record, 2 footer
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(RedPacketUi.Layout.rp_send_record_list_header, parent, false);
            viewHolder = new HeaderViewHolder(view);
        } else if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(RedPacketUi.Layout.rp_send_record_list_item, parent, false);
            viewHolder = new RecordViewHolder(view);
        } else if (viewType == 2) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(RedPacketUi.Layout.rp_record_list_footer, parent, false);
            viewHolder = new FooterViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is read again from the record, so each cast below matches the holder that
        // onCreateViewHolder built for that type.
        final int viewType = getItemViewType(position);
        if (viewType == 0) {
            bindHeader((HeaderViewHolder) holder, position);
        } else if (viewType == 1) {
            bindRecord((RecordViewHolder) holder, position);
        } else if (viewType == 2) {
            final FooterViewHolder viewHolder = (FooterViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returned unchanged from the record, so it must be 0, 1 or 2 to match a branch in
        // onCreateViewHolder.
        return records.get(position).s;
    }

    public void addRecord(RedPacketInfo packet) {
        records.add(packet);
        // After the add, the new entry sits at size - 1: a list of 5 becomes 6 and position 5 is
        // announced.
        notifyItemInserted(records.size() - 1);
    }

    public void removeRecord(int index) {
        // The int argument selects ArrayList.remove by index; an index outside 0..size-1 throws
        // IndexOutOfBoundsException before any notification is sent.
        records.remove(index);
        notifyItemRemoved(index);
    }

    public void addRecords(ArrayList<RedPacketInfo> datas) {
        records.addAll(datas);
        // A bulk append announces a full change, so every visible row is rebound.
        notifyDataSetChanged();
    }

    /**
     * The entry is inserted at position 0 and announced there, so the list and the displayed order
     * stay in step.
     */
    public void addRecordFirst(RedPacketInfo packet) {
        records.add(0, packet);
        notifyItemInserted(0);
    }

    private void bindHeader(HeaderViewHolder holder, int position) {
        // Header totals come from the header entry's own fields: l is shown after a ￥ sign and n
        // as a plain number.
        RedPacketInfo header = records.get(position);
        holder.usernameText.setText(username);
        holder.sendAmountText.setText(String.format("￥%s", header.l));
        holder.sendCountText.setText(String.valueOf(header.n));

        // With a null or empty URL, Glide is not called and the avatar view keeps what the layout
        // or an earlier bind left in it. Otherwise rp_avatar shows while loading and on failure,
        // and the image passes through CircleBitmapTransformation.
        if (!TextUtils.isEmpty(avatarUrl)) {
            Glide.with(context)
                    .load(avatarUrl)
                    .placeholder(RedPacketUi.Drawable.rp_avatar)
                    .error(RedPacketUi.Drawable.rp_avatar)
                    .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new CircleBitmapTransformation(context)})
                    .into(holder.avatarView);
        }
    }

    private void bindRecord(RecordViewHolder holder, int position) {
        RedPacketInfo record = records.get(position);
        holder.timeText.setText(DateUtils.formatDisplayTime(record.k));
        holder.amountText.setText(String.format("%s元", record.g));
        holder.typeText.setText(record.v);
        holder.dealerNameText.setText(record.m);
        // Both format strings receive o and then n. With o = 3 and n = 3 the _all string is
        // chosen; with o = 1 and n = 3 the other one is.
        String statusResource = record.o == record.n ?
                context.getString(RedPacketUi.Str.money_record_status_all)
                : context.getString(RedPacketUi.Str.money_record_status);
        // Only the final position shows view_line, and every other row shows view_line_no_head.
        // The choice is made at bind time, so it follows the position the row had when it was
        // bound.
        if (position == records.size() - 1) {
            holder.lineView.setVisibility(View.VISIBLE);
            holder.lineNoHeadView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.GONE);
            holder.lineNoHeadView.setVisibility(View.VISIBLE);
        }

        holder.statusText.setText(String.format(statusResource, record.o, record.n));
    }


    /**
     * Looks up the header views once per holder, so binding only sets text and images.
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder {

        ImageView avatarView;
        TextView usernameText;
        TextView sendAmountText;
        TextView sendCountText;

        HeaderViewHolder(View itemView) {
            super(itemView);
            findViews(itemView);
        }

        private void findViews(View view) {
            usernameText = (TextView) view.findViewById(RedPacketUi.Id.tv_username);
            sendCountText = (TextView) view.findViewById(RedPacketUi.Id.tv_send_money_count);
            sendAmountText = (TextView) view.findViewById(RedPacketUi.Id.tv_send_money_amount);
            avatarView = (ImageView) view.findViewById(RedPacketUi.Id.iv_avatar);
        }
    }

    private static class RecordViewHolder extends RecyclerView.ViewHolder {

        TextView typeText;
        TextView amountText;
        TextView timeText;
        TextView statusText;
        TextView dealerNameText;
        View lineView;
        View lineNoHeadView;

        RecordViewHolder(View itemView) {
            super(itemView);
            findViews(itemView);
        }

        private void findViews(View view) {
            typeText = (TextView) view.findViewById(RedPacketUi.Id.tv_money_type);
            amountText = (TextView) view.findViewById(RedPacketUi.Id.tv_item_money_amount);
            timeText = (TextView) view.findViewById(RedPacketUi.Id.tv_time);
            statusText = (TextView) view.findViewById(RedPacketUi.Id.tv_item_status);
            dealerNameText = (TextView) view.findViewById(RedPacketUi.Id.tv_dealer_name);
            lineView = view.findViewById(RedPacketUi.Id.view_line);
            lineNoHeadView = view.findViewById(RedPacketUi.Id.view_line_no_head);
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView loadingText;

        FooterViewHolder(View itemView) {
            super(itemView);
            findViews(itemView);
        }

        private void findViews(View view) {
            loadingText = (TextView) view.findViewById(RedPacketUi.Id.tv_loading_msg);
        }
    }


}
