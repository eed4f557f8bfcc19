/*
 * List adapter for money transaction records. Each recycled row shows the record number after a
 * label, the amount with a leading plus, the charms with a leading minus, and the creation time.
 * The status string picks one of three looks: "0" and "1" each have their own icon, colors and
 * status text, and every other value uses a third look.
 */
package com.milavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.beans.MoneyRecordBean;
import com.milavia.hackbuteer.R;

import java.util.ArrayList;

public class MoneyRecordAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<MoneyRecordBean> records;

    public MoneyRecordAdapter(Context context, ArrayList<MoneyRecordBean> items){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.records = items;
    }


    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecordViewHolder holder = null;
        // The holder caches all six child views on first inflate, so later binds of a recycled row
        // skip the lookups.
        if(convertView == null){
            holder = new RecordViewHolder();
            convertView = inflater.inflate(R.layout.activity_moneyrecord_item, null);
            holder.charm = (TextView)convertView.findViewById(R.id.tvCharm);
            holder.status = (TextView)convertView.findViewById(R.id.tvStatus);
            holder.money = (TextView)convertView.findViewById(R.id.tvMoney);
            holder.no = (TextView)convertView.findViewById(R.id.tvNo);
            holder.time = (TextView)convertView.findViewById(R.id.tvTime);
            holder.image = (ImageView)convertView.findViewById(R.id.imgV);
            convertView.setTag(holder);
        }else{
            holder = (RecordViewHolder)convertView.getTag();
        }
        MoneyRecordBean item = records.get(position);

        // Texts are built by concatenation, so a null field shows as the word null, for example
        // "+null" for a missing amount.
        holder.no.setText(context.getString(R.string.money_user_no) + item.getNo());
        holder.money.setText("+" + item.getAmount());
        holder.charm.setText("-" + item.getCharms());
        holder.time.setText(item.getCreateTime());
        // The comparisons are written as constant.equals(status), so a null status does not throw;
        // it simply falls to the last branch with every other unknown value.
        if("0".equals(item.getStatus())){
            //交易待交易
            holder.image.setImageResource(R.mipmap.pay_wait);
            // Each branch sets the icon, both amount colors and the status text and color, so a
            // recycled row keeps nothing from the record it showed before.
            holder.money.setTextColor(context.getResources().getColor(R.color.btn_blue_normal));
            holder.charm.setTextColor(context.getResources().getColor(R.color.btn_blue_normal));
            holder.status.setText(context.getString(R.string.money_trade_conn));
            holder.status.setTextColor(context.getResources().getColor(R.color.btn_blue_normal));
        }else if("1".equals(item.getStatus())){
            //交易成功
            holder.image.setImageResource(R.mipmap.pay_record_gou);
            holder.money.setTextColor(context.getResources().getColor(R.color.activity_title_background));
            holder.charm.setTextColor(context.getResources().getColor(R.color.activity_title_background));
            holder.status.setText(context.getString(R.string.money_trade_succ));
            holder.status.setTextColor(context.getResources().getColor(R.color.pay_record_gray2));
        }else {
            //交易失败
            holder.image.setImageResource(R.mipmap.pay_record_cha);
            holder.money.setTextColor(context.getResources().getColor(R.color.pay_record_gray2));
            holder.charm.setTextColor(context.getResources().getColor(R.color.pay_record_gray2));
            holder.status.setText(context.getString(R.string.money_trade_cancel));
            holder.status.setTextColor(context.getResources().getColor(R.color.pay_record_gray2));
        }

        return convertView;
    }
    private class RecordViewHolder{
        TextView status;
        TextView no;
        TextView money;
        TextView charm;
        TextView time;
        ImageView image;
    }
}
