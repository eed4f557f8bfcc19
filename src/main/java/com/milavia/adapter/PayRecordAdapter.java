/*
 * Lists payment records in rows of activity_payrecord_item. getView caches a row's six views in a
 * PayRecordViewHolder when the row is first inflated. On each bind it fills number, amount, peas
 * and time, then styles the row as succeeded or failed from the status string.
 */
package com.milavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.beans.PayRecordBean;
import com.milavia.hackbuteer.R;

import java.util.ArrayList;

public class PayRecordAdapter extends BaseAdapter
{
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<PayRecordBean> recordList;

    public PayRecordAdapter(Context paramContext, ArrayList<PayRecordBean> paramArrayList)
    {
        context = paramContext;
        inflater = LayoutInflater.from(paramContext);
        recordList = paramArrayList;
    }

    public int getCount()
    {
        return recordList.size();
    }

    /**
     * Returns the PayRecordBean; item ids are the positions.
     */
    public Object getItem(int paramInt)
    {
        return recordList.get(paramInt);
    }

    public long getItemId(int paramInt)
    {
        return paramInt;
    }

    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
        PayRecordViewHolder localPayRecordViewHolder;
        // A new row looks up its views once; recycled rows reuse the holder from their tag.
        if(paramView == null)
        {
            localPayRecordViewHolder = new PayRecordViewHolder();
            paramView = inflater.inflate(R.layout.activity_payrecord_item, null);
            localPayRecordViewHolder.peasView = ((TextView)paramView.findViewById(R.id.tvPeas));
            localPayRecordViewHolder.moneyView = ((TextView)paramView.findViewById(R.id.tvMoney));
            localPayRecordViewHolder.timeView = ((TextView)paramView.findViewById(R.id.tvTime));
            localPayRecordViewHolder.statusView = ((TextView)paramView.findViewById(R.id.tvStatus));
            localPayRecordViewHolder.noView = ((TextView)paramView.findViewById(R.id.tvNo));
            localPayRecordViewHolder.iconView = ((ImageView)paramView.findViewById(R.id.imgV));
            paramView.setTag(localPayRecordViewHolder);
        }
        else
        {
            localPayRecordViewHolder = (PayRecordViewHolder)paramView.getTag();
        }
        PayRecordBean payRecordBean = recordList.get(paramInt);
        // The record number is appended after the localized label text.
        localPayRecordViewHolder.noView.setText(context.getString(R.string.money_user_no)+payRecordBean.getNo());
        // The amount becomes a String before setText, since an int passed there would be taken as
        // a resource id.
        localPayRecordViewHolder.moneyView.setText(new StringBuilder().append("").append(payRecordBean.getAmount()).toString());
        // Peas get a plus sign; for example, a pea value of 120 shows as +120.
        localPayRecordViewHolder.peasView.setText("+" + payRecordBean.getPea());
        localPayRecordViewHolder.timeView.setText(payRecordBean.getCreateTime());
        // Only the exact string "1" counts as success; null, "0" or any other value takes the
        // failure branch. Calling equals on the literal means a null status does not throw.
        if("1".equals(payRecordBean.getStatus()))
        {
            localPayRecordViewHolder.statusView.setText(context.getString(R.string.pay_succ));
            localPayRecordViewHolder.iconView.setImageResource(R.mipmap.pay_record_gou);
            // Colors are set in both branches because a recycled row may still carry the other
            // branch's colors.
            localPayRecordViewHolder.moneyView.setTextColor(context.getResources().getColor(R.color.activity_title_background));
            localPayRecordViewHolder.peasView.setTextColor(context.getResources().getColor(R.color.activity_title_background));
            localPayRecordViewHolder.statusView.setTextColor(context.getResources().getColor(R.color.activity_title_background));
        }
        else
        {
            localPayRecordViewHolder.statusView.setText(context.getString(R.string.pay_fail));
            // Failure shows the cross icon and gray text on amount, peas and status.
            localPayRecordViewHolder.iconView.setImageResource(R.mipmap.pay_record_cha);
            localPayRecordViewHolder.moneyView.setTextColor(context.getResources().getColor(R.color.pay_record_gray2));
            localPayRecordViewHolder.peasView.setTextColor(context.getResources().getColor(R.color.pay_record_gray2));
            localPayRecordViewHolder.statusView.setTextColor(context.getResources().getColor(R.color.pay_record_gray2));
        }
        return paramView;
    }

    /**
     * Caches one row's icon and five text views.
     */
    private class PayRecordViewHolder
    {
        ImageView iconView;
        TextView statusView;
        TextView moneyView;
        TextView noView;
        TextView peasView;
        TextView timeView;

        private PayRecordViewHolder()
        {

        }
    }
}
