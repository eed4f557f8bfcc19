/*
 * Binds a list of audit records to rows that show each record's text, a uid label, a strip of
 * thumbnails and five status buttons, with the button whose number equals the record's status
 * highlighted. Each inflated row gets one view holder and six AuditActionListener objects, created
 * once and kept with the view through its tag. getView sets their position again on every bind, so
 * a recycled row acts on the record it now shows. Clicking a status button writes that number into
 * the record and refreshes the adapter, except button 3, which first shows a ConfirmDialog.
 * Clicking the uid label opens PersonalHomePage for that record's uid.
 */
package com.milavia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milavia.activity.PersonalHomePage;
import com.milavia.beans.AudiDynamicList;
import com.milavia.dialog.ConfirmDialog;
import com.milavia.hackbuteer.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AuditListAdapter extends BaseAdapter {

    Context context;
    /**
     * Holds the caller's list itself, so status changes made by the listeners are written into the
     * caller's record objects.
     */
    private ArrayList<AudiDynamicList.Data.AuditBean> auditList;
    private LayoutInflater inflater;
    private Button button;

    public AuditListAdapter(Context context, ArrayList<AudiDynamicList.Data.AuditBean> auditList) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.auditList = auditList;
    }

    public int getCount() {
        return auditList.size();
    }

    public Object getItem(int position) {
        return auditList.get(position);
    }

    /**
     * Ids are the row positions, so an item's id changes when items before it are removed or
     * inserted.
     */
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AuditViewHolder viewHolder = null;
        if (null == convertView) {
            viewHolder = new AuditViewHolder();
            convertView = inflater.inflate(R.layout.activity_audit_dynamic_list_item, null);
            viewHolder.contentText = (TextView) convertView.findViewById(R.id.tvContent);
            viewHolder.idText = (TextView) convertView.findViewById(R.id.id_number);
            viewHolder.imageContainer = (LinearLayout) convertView.findViewById(R.id.image_liner);
            viewHolder.statusBtn1 = (Button) convertView.findViewById(R.id.btn1);
            viewHolder.statusBtn2 = (Button) convertView.findViewById(R.id.btn2);
            viewHolder.statusBtn3 = (Button) convertView.findViewById(R.id.btn3);
            viewHolder.statusBtn4 = (Button) convertView.findViewById(R.id.btn4);
            viewHolder.statusBtn5 = (Button) convertView.findViewById(R.id.btn5);

            // Listener numbers 1 to 5 match the status values in the switch below, so clicking
            // button n asks for status n.
            viewHolder.clickListener1 = new AuditActionListener(1);
            viewHolder.statusBtn1.setOnClickListener(viewHolder.clickListener1);

            viewHolder.clickListener2 = new AuditActionListener(2);
            viewHolder.statusBtn2.setOnClickListener(viewHolder.clickListener2);

            viewHolder.clickListener3 = new AuditActionListener(3);
            viewHolder.statusBtn3.setOnClickListener(viewHolder.clickListener3);

            viewHolder.clickListener4 = new AuditActionListener(4);
            viewHolder.statusBtn4.setOnClickListener(viewHolder.clickListener4);

            viewHolder.clickListener5 = new AuditActionListener(5);
            viewHolder.statusBtn5.setOnClickListener(viewHolder.clickListener5);

            // Number 6 is not a status: onClick treats it as the request to open the user's page
            // and returns before any status handling.
            viewHolder.clickListener6 = new AuditActionListener(6);
            viewHolder.idText.setOnClickListener(viewHolder.clickListener6);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AuditViewHolder) convertView.getTag();
        }

        // Recycled views keep their listeners, so the position must be refreshed on every bind.
        // For example, a view first bound at position 0 and reused for position 12 would otherwise
        // change record 0 when clicked.
        viewHolder.clickListener1.position = position;
        viewHolder.clickListener2.position = position;
        viewHolder.clickListener3.position = position;
        viewHolder.clickListener4.position = position;
        viewHolder.clickListener5.position = position;
        viewHolder.clickListener6.position = position;

        final AudiDynamicList.Data.AuditBean audit_item = auditList.get(position);

        viewHolder.contentText.setText(audit_item.getContent());
        viewHolder.idText.setText("ID:" + audit_item.getUid());

        // A null or empty image list hides the strip. The old thumbnails stay inside it until a
        // later bind that shows images clears them.
        if (null == audit_item.getImages() || 0 >= audit_item.getImages().size()) {
            viewHolder.imageContainer.setVisibility(View.GONE);
        } else {
            // Removes thumbnails left from the previous record; without this a reused row would
            // show the images of both records.
            viewHolder.imageContainer.removeAllViews();
            viewHolder.imageContainer.setVisibility(View.VISIBLE);
            for (int j = 0; j < audit_item.getImages().size(); j++) {
                // One thumbnail view is inflated per image on every bind, so three URLs give three
                // children.
                View image_item_layout = inflater.inflate(R.layout.audit_item_image, null);
                ImageView imageView = (ImageView) image_item_layout.findViewById(R.id.bg_img);
                // A fixed suffix is appended to each URL before loading, and the same default
                // picture is shown while loading and on failure.
                Picasso.with(context).load(audit_item.getImages().get(j) + "!/fw/80")
                        .fit().placeholder(R.mipmap.audit_defalt).error(R.mipmap.audit_defalt).fit().
                        into(imageView);
                viewHolder.imageContainer.addView(image_item_layout);

                // Copies the loop index so each image gets its own index; the listener also
                // receives this adapter and the record.
                final int index = j;
                imageView.setOnClickListener(new AuditImageClickListener(this, audit_item, index));
            }

        }

        // For statuses 1 to 5, exactly one button gets the solid background and white text, and
        // the other four get gray with dark text. A status outside 1 to 5 matches no case, so the
        // buttons keep whatever styling the view already had.
        switch (audit_item.getStatus()) {
            case 1:
                viewHolder.statusBtn1.setBackgroundResource(R.drawable.shape_money_solid);
                viewHolder.statusBtn1.setTextColor(context.getResources().getColor(R.color.btn_white_normal));

                viewHolder.statusBtn2.setBackgroundResource(R.drawable.shape_money_gray_solid);
                viewHolder.statusBtn2.setTextColor(context.getResources().getColor(R.color.black_deep));

                viewHolder.statusBtn3.setBackgroundResource(R.drawable.shape_money_gray_solid);
                viewHolder.statusBtn3.setTextColor(context.getResources().getColor(R.color.black_deep));

                viewHolder.statusBtn4.setBackgroundResource(R.drawable.shape_money_gray_solid);
                viewHolder.statusBtn4.setTextColor(context.getResources().getColor(R.color.black_deep));

                viewHolder.statusBtn5.setBackgroundResource(R.drawable.shape_money_gray_solid);
                viewHolder.statusBtn5.setTextColor(context.getResources().getColor(R.color.black_deep));
                break;
            case 2:
                viewHolder.statusBtn1.setBackgroundResource(R.drawable.shape_money_gray_solid);
                viewHolder.statusBtn1.setTextColor(context.getResources().getColor(R.color.black_deep));

                viewHolder.statusBtn2.setBackgroundResource(R.drawable.shape_money_solid);
                viewHolder.statusBtn2.setTextColor(context.getResources().getColor(R.color.btn_white_normal));

                viewHolder.statusBtn3.setBackgroundResource(R.drawable.shape_money_gray_solid);
                viewHolder.statusBtn3.setTextColor(context.getResources().getColor(R.color.black_deep));

                viewHolder.statusBtn4.setBackgroundResource(R.drawable.shape_money_gray_solid);
                viewHolder.statusBtn4.setTextColor(context.getResources().getColor(R.color.black_deep));

                viewHolder.statusBtn5.setBackgroundResource(R.drawable.shape_money_gray_solid);
                viewHolder.statusBtn5.setTextColor(context.getResources().getColor(R.color.black_deep));
                break;
            case 3:
                viewHolder.statusBtn1.setBackgroundResource(R.drawable.shape_money_gray_solid);
                viewHolder.statusBtn1.setTextColor(context.getResources().getColor(R.color.black_deep));

                viewHolder.statusBtn2.setBackgroundResource(R.drawable.shape_money_gray_solid);
                viewHolder.statusBtn2.setTextColor(context.getResources().getColor(R.color.black_deep));

                viewHolder.statusBtn3.setBackgroundResource(R.drawable.shape_money_solid);
                viewHolder.statusBtn3.setTextColor(context.getResources().getColor(R.color.btn_white_normal));

                viewHolder.statusBtn4.setBackgroundResource(R.drawable.shape_money_gray_solid);
                viewHolder.statusBtn4.setTextColor(context.getResources().getColor(R.color.black_deep));

                viewHolder.statusBtn5.setBackgroundResource(R.drawable.shape_money_gray_solid);
                viewHolder.statusBtn5.setTextColor(context.getResources().getColor(R.color.black_deep));
                break;
            case 4:
                viewHolder.statusBtn1.setBackgroundResource(R.drawable.shape_money_gray_solid);
                viewHolder.statusBtn1.setTextColor(context.getResources().getColor(R.color.black_deep));

                viewHolder.statusBtn2.setBackgroundResource(R.drawable.shape_money_gray_solid);
                viewHolder.statusBtn2.setTextColor(context.getResources().getColor(R.color.black_deep));

                viewHolder.statusBtn3.setBackgroundResource(R.drawable.shape_money_gray_solid);
                viewHolder.statusBtn3.setTextColor(context.getResources().getColor(R.color.black_deep));

                viewHolder.statusBtn4.setBackgroundResource(R.drawable.shape_money_solid);
                viewHolder.statusBtn4.setTextColor(context.getResources().getColor(R.color.btn_white_normal));

                viewHolder.statusBtn5.setBackgroundResource(R.drawable.shape_money_gray_solid);
                viewHolder.statusBtn5.setTextColor(context.getResources().getColor(R.color.black_deep));
                break;
            case 5:
                viewHolder.statusBtn1.setBackgroundResource(R.drawable.shape_money_gray_solid);
                viewHolder.statusBtn1.setTextColor(context.getResources().getColor(R.color.black_deep));

                viewHolder.statusBtn2.setBackgroundResource(R.drawable.shape_money_gray_solid);
                viewHolder.statusBtn2.setTextColor(context.getResources().getColor(R.color.black_deep));

                viewHolder.statusBtn3.setBackgroundResource(R.drawable.shape_money_gray_solid);
                viewHolder.statusBtn3.setTextColor(context.getResources().getColor(R.color.black_deep));

                viewHolder.statusBtn4.setBackgroundResource(R.drawable.shape_money_gray_solid);
                viewHolder.statusBtn4.setTextColor(context.getResources().getColor(R.color.black_deep));

                viewHolder.statusBtn5.setBackgroundResource(R.drawable.shape_money_solid);
                viewHolder.statusBtn5.setTextColor(context.getResources().getColor(R.color.btn_white_normal));
                break;
        }
        return convertView;
    }

    /**
     * Caches the row's child views and listeners in the row's tag, so the lookups and listener
     * creation happen once per inflated view.
     */
    private class AuditViewHolder {
        TextView contentText;
        TextView idText;
        LinearLayout imageContainer;
        Button statusBtn1;
        Button statusBtn2;
        Button statusBtn3;
        Button statusBtn4;
        Button statusBtn5;

        AuditActionListener clickListener1;
        AuditActionListener clickListener2;
        AuditActionListener clickListener3;
        AuditActionListener clickListener4;
        AuditActionListener clickListener5;
        AuditActionListener clickListener6;
    }

    /**
     * Handles clicks for one action number, applied to whichever position was last bound to it.
     */
    class AuditActionListener implements View.OnClickListener {
        int action;
        /**
         * Set by getView on each bind; it is 0 until then.
         */
        private int position;
        final AuditListAdapter adapter = AuditListAdapter.this;

        public AuditActionListener(int action) {
            this.action = action;
        }

        @Override
        public void onClick(View v) {

            if (action == 6) {

                AudiDynamicList.Data.AuditBean audit_item = auditList.get(position);
                Intent intent = new Intent(context, PersonalHomePage.class);
                intent.putExtra("uid", audit_item.getUid());
                context.startActivity(intent);
                return;
            }

            final AudiDynamicList.Data.AuditBean item = auditList.get(position);
            if (action == 3) {
                // Action 3 does not change the status here. It shows a confirmation dialog and
                // passes this listener and the record to AuditStatusListener as its confirm
                // callback.
                ConfirmDialog dialog = new ConfirmDialog(context, R.style.dialog, context.getString(R.string.audit_reject_prompt));
                dialog.setOnConfirmListener(new AuditStatusListener(this, item));
                dialog.show();
            } else {
                // The other buttons set the status directly. notifyDataSetChanged makes the list
                // rebind its rows, which moves the highlight to the clicked button.
                item.setStatus(action);
                notifyDataSetChanged();
            }
        }


    }
}
