/*
 * Copies the tapped product's device details into the app preferences and then closes the product
 * list.
 */
package com.milavia.activity;

import android.view.View;
import android.widget.AdapterView;

import com.milavia.beans.ProductBean;
import com.milavia.utils.AppPreferences;

class ProductItemClickListener implements AdapterView.OnItemClickListener {

	final ProductListActivity activity;

	ProductItemClickListener(ProductListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View itemView, int position,
			long id) {
		// The position indexes the adapter's product list directly, so that list must stay in the
		// order the view shows.
		ProductBean productInfo = activity.productAdapter.products.get(position);
		AppPreferences appPrefs = AppPreferences.getInstance(activity);
		appPrefs.setDeviceId(productInfo.getDeviceId());
        appPrefs.setDeviceName(productInfo.getDeviceName());
        // The saved device address is set to an empty string rather than taken from the product.
        String address = "";
        appPrefs.setDeviceAddress(address);
        appPrefs.setDeviceBgPicPath(productInfo.getBgPicPath());
        // The device picture path is saved as the thumbnail fallback, separately from the
        // thumbnail path saved below.
        appPrefs.setDeviceThumbPathFallback(productInfo.getDevicePicPath());

        appPrefs.setDeviceThumbPath(productInfo.getDeviceThumbPath());
        appPrefs.setMotorNum(productInfo.getMotorNum());
        appPrefs.setDeviceModalNum(productInfo.getModalNum());
        appPrefs.setDeviceLocal(productInfo.isLocal());
        appPrefs.setLocalBgImgRes(productInfo.getLoacalBgImgRes());
        appPrefs.setLocalThumbRes(productInfo.getLocalThumbRes());
        activity.finish();
	}

}
