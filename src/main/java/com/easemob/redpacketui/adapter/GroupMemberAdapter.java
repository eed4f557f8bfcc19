/*
 * Shows a group's members as RecyclerView rows, grouped under sticky headers keyed by each
 * member's sort letter. setMembers fills the list in place and refreshes. bindMember fills a row,
 * loads the avatar through Glide as a circle, and attaches a MemberClickListener. That listener
 * reads back this adapter's members list and listener fields when the row is tapped.
 * positionOfLetter maps an index letter to the first matching row, while the header methods serve
 * the sticky-header decoration.
 */
package com.easemob.redpacketui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.easemob.redpacketsdk.bean.RPUserBean;
import com.easemob.redpacketui.RedPacketUi;
import com.easemob.redpacketui.decoration.StickyHeaderAdapter;
import android.support.v7.widget.RecyclerView;
import com.easemob.redpacketui.utils.CircleBitmapTransformation;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderAdapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Package-visible so MemberClickListener can look up the tapped member; setMembers clears and
     * refills this same list object rather than replacing it.
     */
    List<RPUserBean> members;
    OnMemberClickListener listener;

    public GroupMemberAdapter(Context context) {
        this.context = context;
        this.members = new ArrayList<>();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMemberHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    /**
     * Linear scan that returns the first index whose sort letter, upper-cased, equals letter, or
     * -1 when none matches. For example, sort letters "$", "a", "B" and letter 'A' give 1. Every
     * sortLetter must be non-empty, and letter is compared as given, so it must be upper case.
     */
    public int positionOfLetter(char letter) {
        int position = -1;
        for (int i = 0; i < getItemCount(); i++) {
            RPUserBean user = members.get(i);
            String letterL = user.sortLetter;
            char firstChar = letterL.toUpperCase().charAt(0);
            if (firstChar == letter) {
                position = i;
                break;
            }
        }
        return position;
    }


    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        View headerView = LayoutInflater.from(parent.getContext()).inflate(RedPacketUi.Layout.rp_group_member_header, parent, false);
        return new GroupMemberHeaderHolder(this, headerView);
    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the first char's numeric value (for example 'A' gives 65), so
        // consecutive rows with the same letter share one header. Unlike positionOfLetter, the
        // letter is not upper-cased here.
        return members.get(position).sortLetter.charAt(0);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

        TextView textView = (TextView) holder.itemView;
        String index = String.valueOf(members.get(position).sortLetter.charAt(0));
        // "$" is the sort letter of the entry for everyone
        if ("$".equals(index)) {
            textView.setText("任何人");
        } else {
            textView.setText(index);
        }
    }


    public void bindMember(MemberHolder holder, int position) {
        holder.name.setText(members.get(position).nickname);
        int defaultRes = RedPacketUi.Drawable.rp_avatar;
        // Row 0 falls back to the everyone image instead of the plain avatar, which matches a list
        // whose first entry is the everyone entry.
        if (position == 0) {
            defaultRes = RedPacketUi.Drawable.rp_group_everyone;
        }
        Glide.with(context)
                .load(members.get(position).avatarUrl)
                .placeholder(defaultRes)
                .error(defaultRes)
                .transform(new CircleBitmapTransformation(context))
                .into(holder.avatar);
        // Shows the divider only when the next row has the same sort letter, and so sits under the
        // same header; the size check keeps the last row from reading past the end.
        if (members.size() > position + 1 && members.get(position).sortLetter.equals(members.get(position + 1).sortLetter)) {
            holder.line.setVisibility(View.VISIBLE);
        }
        // Each bind creates a new listener holding this position; the member itself is read from
        // the list only when the row is tapped.
        holder.itemView.setOnClickListener(new MemberClickListener(this, position));
    }

    public void setListener(OnMemberClickListener listener) {
        this.listener = listener;
    }

    class MemberHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView avatar;
        View line;

        MemberHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(RedPacketUi.Id.item_name);
            avatar = (ImageView) itemView.findViewById(RedPacketUi.Id.item_image);
            line = itemView.findViewById(RedPacketUi.Id.item_line);
        }
    }


    public MemberHolder createMemberHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(RedPacketUi.Layout.rp_group_member_item, parent, false);
        return new MemberHolder(view);
    }

    public ArrayList<RPUserBean> getMembers() {
        // The cast holds because the field is always the ArrayList created in the constructor;
        // callers receive the live list, not a copy.
        return (ArrayList<RPUserBean>) members;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMember((MemberHolder) holder, position);
    }

    public void setMembers(List<RPUserBean> members) {
        // Clearing and then adding keeps the same list object that getMembers hands out, so
        // earlier callers see the new contents.
        if (this.members.size() > 0) {
            this.members.clear();
        }
        this.members.addAll(members);
        notifyDataSetChanged();
    }

    /**
     * Receives the tapped member together with its row position.
     */
    public interface OnMemberClickListener {
        void onMemberClick(RPUserBean user, int position);
    }

}
