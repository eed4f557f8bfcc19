/*
 * Backs the scan list with the activity's own device list and looks up a product for each toy by
 * its advertised name. Each row shows the product name in Chinese or English by system language,
 * or the advertised name when no product matches. Rows stay hidden until deviceFound is set.
 */
package com.milavia.activity;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milavia.beans.ProductBean;
import com.milavia.hackbuteer.R;
import com.milavia.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The toys found by the scan, each named after its product (matched by the advertised name)
 * when the product list knows it.
 */
class LaunchDeviceAdapter extends BaseAdapter {

	final LaunchActivity activity;

	/**
	 * The activity's productHolder points at this same adapter, so this list is where the product
	 * names come from.
	 */
	final List<ProductBean> productList = new ArrayList<ProductBean>();

	private List<BluetoothDevice> devices = new ArrayList<BluetoothDevice>();

	private boolean deviceFound;

	LaunchDeviceAdapter(LaunchActivity activity) {
		this.activity = activity;
	}

	void setDeviceFound(boolean found) {
		deviceFound = found;
	}

	void setDevices(List<BluetoothDevice> list) {
		devices = list;
		notifyDataSetChanged();
	}

	/**
	 * The product whose English name is the toy's advertised name, or null.
	 */
	ProductBean findProduct(BluetoothDevice device) {
		for (ProductBean product : productList) {
			// Case is ignored, and products with no English name are skipped. A device with no
			// name matches none, since equalsIgnoreCase(null) is false. The first match wins.
			if (product.getDeviceEnName() != null && product.getDeviceEnName().equalsIgnoreCase(device.getName())) {
				return product;
			}
		}
		return null;
	}

	@Override
	public int getCount() {
		// While deviceFound is false the list reports no rows, even if devices holds some.
		return deviceFound ? devices.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return devices.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.plugin_launch_search_list_item, parent, false);
		}
		BluetoothDevice device = devices.get(position);
		ProductBean product = findProduct(device);
		String name = device.getName();
		if (product != null) {
			name = "zh".equals(AppUtils.getSystemLanguage()) ? product.getDeviceName() : product.getDeviceEnName();
		}
		((TextView) convertView.findViewById(R.id.plugin_launch_connect_list_item_name)).setText(name);
		return convertView;
	}
}
