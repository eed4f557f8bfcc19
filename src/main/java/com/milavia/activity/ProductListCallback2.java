/*
 * Fills the product list screen from the server's device list. A successful body is parsed twice:
 * first with Gson into DeviceType, then as a JSONObject. With retCode 1, the adapter's list is
 * rebuilt from device_list and shown. A Gson parse error, another retCode, a missing field or a
 * request failure each end in onProductListFailed.
 */
package com.milavia.activity;

import com.milavia.bean.DeviceType;
import com.milavia.beans.ProductBean;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求回调
 */
class ProductListCallback2 extends JsonResponseHandler {

	final ProductListActivity activity;

	ProductListCallback2(ProductListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {

		FileLogger.logInfo("devon...ProductListActivity...", "getProductList()....获取产品列表请求失败，err=" + e.getMessage());
		activity.onProductListFailed();// 获取产品列表失败
	
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String device = new String(responseBody);
		FileLogger.logInfo("devon...ProductListActivity...", "devon.. getProductList()..device=" + device);
		Gson gson = new Gson();
		DeviceType productInfo;
		try {
			// This parse only supplies the retCode for the log lines, but a body Gson rejects
			// stops here before the list is touched.
			productInfo = gson.fromJson(device, DeviceType.class);
		} catch (JsonParseException e) {
			FileLogger.logError("devon...ProductListActivity...", "getProductList()....获取产品列表失败err=" + e.getMessage());
			activity.onProductListFailed();// 获取产品列表失败
			return;
		}
		try {
			JSONObject object = new JSONObject(device);
			int retCode = object.getInt("retCode");
			if (retCode == 1) {
				// The list is cleared before parsing. If an entry fails midway, the entries added
				// so far stay in the list while onProductListFailed runs.
				activity.productAdapter.products.clear();
				JSONArray products = object.getJSONArray("device_list");
				int length = products.length();
				for (int i = 0; i < length; i++) {
					JSONObject singleProduct = products.getJSONObject(i);
					ProductBean bean = new ProductBean();
					// Entries built from the server reply are always marked non-local.
					bean.setLocal(false);
					bean.setDeviceEnName(singleProduct.getString("device_en_name"));
					bean.setDeviceName(singleProduct.getString("device_name"));
					bean.setDeviceThumbPath(singleProduct.getString("device_thumb"));
					bean.setDeviceId(singleProduct.getInt("device_type"));
					// ios_motor_thumb becomes the device picture path and motor_thumb the
					// background path; the item click later saves these as the thumbnail fallback
					// and the background.
					bean.setDevicePicPath(singleProduct.getString("ios_motor_thumb"));
					bean.setBgPicPath(singleProduct.getString("motor_thumb"));
					bean.setModalNum(singleProduct.getString("device_version"));// 获取版本号
					bean.setMotorNum(singleProduct.getInt("motor_num"));// 获取马达个数
					activity.productAdapter.products.add(bean);
				}
				activity.productView.showProducts(activity.productAdapter.products);
				
			} else {
				FileLogger.logError("devon...ProductListActivity...", "getProductList()....获取产品列表失败retCode="
						+ productInfo.getRetCode());
				activity.onProductListFailed();// 获取产品列表失败
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// productInfo can be null here, because Gson returns null for an empty body, which
			// then fails as JSON too.
			FileLogger.logError("devon...ProductListActivity...", "getProductList()....获取产品列表失败retCode="
					+ (productInfo == null ? "null" : productInfo.getRetCode()));
			activity.onProductListFailed();// 获取产品列表失败
			
		}
	}
}
