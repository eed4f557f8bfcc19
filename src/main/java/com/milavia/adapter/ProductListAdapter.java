/*
 * Shows products as rows with a thumbnail and a name. Local products use a bundled name and
 * thumbnail resource. Remote ones load their thumbnail from a path with Picasso and choose the
 * Chinese or English name by system language. The list is a public field and can be replaced
 * through setProducts, which triggers a rebind.
 */
package com.milavia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milavia.beans.ProductBean;
import com.milavia.fragment.HBMassageFragment;
import com.milavia.hackbuteer.R;
import com.milavia.utils.AppUtils;
import com.milavia.utils.FileLogger;
import com.milavia.views.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 产品商城列表适配器
 */

public class ProductListAdapter extends BaseAdapter implements View.OnClickListener {

	public List<ProductBean> products;
	private Context context;
	private LayoutInflater inflater;

	public ProductListAdapter(Context context, List<ProductBean> products) {
		this.context = context;
		this.products = products;
		inflater = LayoutInflater.from(context);
	}

	public void setProducts(List<ProductBean> list){
		this.products = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return products.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the product.
		return position;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProductViewHolder holder;
		if (null == convertView) {
			holder = new ProductViewHolder();
			convertView = inflater.inflate(R.layout.device_item, null);
			holder.thumbView = (RoundedImageView) convertView.findViewById(R.id.device_item_img);
			holder.nameView = (TextView) convertView.findViewById(R.id.device_name_text);
			holder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.mall_root_layout);
			convertView.setTag(holder);
		} else {
			holder = (ProductViewHolder) convertView.getTag();
		}

		// 加载产品图片、产品名称
		ProductBean product = products.get(position);
		if (product.isLocal()) {
			holder.nameView.setText(product.getDeviceName());
			// Cancels any Picasso load still aimed at this recycled view and clears its image, so
			// a late remote thumbnail cannot cover the local one set as background.
			Picasso.with(context).cancelRequest(holder.thumbView);
			holder.thumbView.setImageDrawable(null);
			holder.thumbView.setBackgroundResource(product.getLocalThumbRes());
		} else {
			// 根据系统语言设置决定加载中文或英文
			if ("zh".equals(AppUtils.getSystemLanguage())) {
				holder.nameView.setText(product.getDeviceName());
			} else {
				holder.nameView.setText(product.getDeviceEnName());
			}
			// Logs the remote thumbnail path on every bind of a remote row.
			FileLogger.logInfo("", "robin.....product path=" + product.getDeviceThumbPath());
			// The same loading picture serves as placeholder and error image, and fit() waits for
			// the view's measured size and scales the image to it.
			Picasso.with(context).load(product.getDeviceThumbPath()).placeholder(R.mipmap.loading_pic).error(R.mipmap.loading_pic).fit().into(holder.thumbView);
		}

		return convertView;
	}

	private class ProductViewHolder {
		public RelativeLayout rootLayout;
		public RoundedImageView thumbView;
		public TextView nameView;
	}

	@Override
	public void onClick(View v) {


		Intent intent = new Intent(context, HBMassageFragment.class);

		context.startActivity(intent);
	}

}
