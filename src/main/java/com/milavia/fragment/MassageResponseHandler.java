/*
 * Handles the reply to a massage fragment request. A success body is parsed as UserMsg JSON and
 * its retCode is read. On failure, only a body of exactly "1" makes the fragment upload its mode
 * list again.
 */
package com.milavia.fragment;

import com.milavia.beans.UserMsg;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

/**
 * 消息接口返回；失败返回"1"时上传模式列表
 */
class MassageResponseHandler extends JsonResponseHandler {
    final HBMassageFragment fragment;

    MassageResponseHandler(HBMassageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        String result = new String(response);
        UserMsg bean = new Gson().fromJson(result, UserMsg.class);
        if (bean.getRetCode() == 1) {
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable throwable) {
        // A null error body, or any body other than "1", is ignored.
        if (errorResponse != null) {
            String result = new String(errorResponse);
            if ("1".equals(result)) {
                fragment.uploadModelList();
            }
        }
    }
}
