/*
 * Lists pay options in rows of activity_pay_item, each showing a name and an amount. Row views are
 * reused through a PayViewHolder stored as the row's tag.
 */
package com.milavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milavia.beans.PayBean;
import com.milavia.hackbuteer.R;

import java.util.ArrayList;

public class PayListAdapter extends BaseAdapter
{
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<PayBean> payList;

    public PayListAdapter(Context paramContext, ArrayList<PayBean> paramArrayList)
    {
        context = paramContext;
        inflater = LayoutInflater.from(paramContext);
        payList = paramArrayList;
    }

    public int getCount()
    {
        return payList.size();
    }

    /**
     * Returns the PayBean itself; the item id is simply the position.
     */
    public Object getItem(int paramInt)
    {
        return payList.get(paramInt);
    }

    public long getItemId(int paramInt)
    {
        return paramInt;
    }

    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {

        Object localObject;
        // Views are looked up only when a row is first inflated; recycled rows take the holder
        // from their tag.
        if(paramView == null)
        {
            localObject = new PayViewHolder();
            paramView = inflater.inflate(R.layout.activity_pay_item, null);
            ((PayViewHolder) localObject).nameView = ((TextView)paramView.findViewById(R.id.tvName));
            ((PayViewHolder) localObject).moneyView = ((TextView)paramView.findViewById(R.id.tvMoney));
            paramView.setTag(localObject);
        }
        else
        {
            localObject = (PayViewHolder)paramView.getTag();
        }
        // The amount follows a ￥ sign with no formatting; for example, an amount of 30 shows as
        // ￥30.
        PayBean payBean = payList.get(paramInt);
        ((PayViewHolder) localObject).nameView.setText(payBean.getName());
        ((PayViewHolder) localObject).moneyView.setText("￥"+payBean.getAmount());

        return paramView;
    }

    /**
     * Caches the two text views of one row.
     */
    private class PayViewHolder
    {
        TextView nameView;
        TextView moneyView;

        private PayViewHolder() {

        }
    }
}
