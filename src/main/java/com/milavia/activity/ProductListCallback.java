/*
 * Handles the response to a product list request for LaunchActivity by rebuilding its shared
 * productHolder.productList from the returned device_list. The body is first parsed with Gson into
 * DeviceType, which checks that it is JSON and supplies retCode for logging, and is then parsed
 * again with org.json to read the entries. Every failure path, from a transport error to bad JSON
 * or a retCode other than 1, ends in onProductListFailed(). On success nothing on the activity is
 * called beyond filling the list.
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

class ProductListCallback extends JsonResponseHandler {

    final LaunchActivity launchActivity;

    ProductListCallback(LaunchActivity activity) {
        this.launchActivity = activity;
    }

    @Override
    public void onRequestSuccess(int i, Header[] headers, byte[] bytes) {
        // No charset is given, so the platform default charset decodes the body.
        String json = new String(bytes);
        FileLogger.logInfo("milo..LaunchActivity...", "milo.. getProductList()..device="
                + json);
        Gson gson = new Gson();
        DeviceType device;
        try {
            // Gson returns null for an empty body instead of throwing, which is why the later
            // error log guards against a null device.
            device = gson.fromJson(json, DeviceType.class);
        } catch (JsonParseException e) {
            FileLogger.logError("milo..LaunchActivity...", "getProductList()....获取产品列表失败err=" + e.getMessage());
            launchActivity.onProductListFailed();
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getInt("retCode") == 1) {
                // The list is cleared before the loop, so a JSONException from a missing key in
                // entry n leaves the list holding only the entries before n.
                launchActivity.productHolder.productList.clear();
                JSONArray array = jsonObject.getJSONArray("device_list");
                final int length = array.length();
                for (int index = 0; index < length; index++) {
                    JSONObject item = array.getJSONObject(index);
                    final ProductBean product = new ProductBean();
                    // Entries built from this response are always marked non-local.
                    product.setLocal(false);
                    product.setDeviceEnName(item.getString("device_en_name"));
                    product.setDeviceName(item.getString("device_name"));
                    product.setDeviceThumbPath(item.getString("device_thumb"));
                    product.setDeviceId(item.getInt("device_type"));
                    // The device picture comes from ios_motor_thumb, while the background picture
                    // comes from motor_thumb.
                    product.setDevicePicPath(item.getString("ios_motor_thumb"));
                    product.setBgPicPath(item.getString("motor_thumb"));
                    product.setModalNum(item.getString("device_version"));
                    product.setMotorNum(item.getInt("motor_num"));
                    launchActivity.productHolder.productList.add(product);
                }
            } else {
                FileLogger.logError("milo..LaunchActivity...", "getProductList()....获取产品列表失败"
                        + "retCode=" + device.getRetCode());
                launchActivity.onProductListFailed();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            FileLogger.logError("milo..LaunchActivity...", "getProductList()....获取产品列表失败"
                    + "retCode=" + (device == null ? null : device.getRetCode()));
            launchActivity.onProductListFailed();
        }
    }

    @Override
    public void onRequestFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        FileLogger.logInfo("milo..LaunchActivity...", "getProductList()....获取产品列表请求失败，err="
                + throwable.getMessage());
        launchActivity.onProductListFailed();
    }
}
