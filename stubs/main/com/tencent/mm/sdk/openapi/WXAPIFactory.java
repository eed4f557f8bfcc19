package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * Stands in for the WeChat SDK's factory. WeChat is not installed and a sent request comes back
 * cancelled (errCode -2) when the answer intent is handled; only a test may set it installed and
 * the payment paid.
 */
public class WXAPIFactory {
    private static boolean installed;
    private static boolean paid;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInApi();
    }

    /** For tests. */
    public static void setInstalled(boolean isInstalled) {
        installed = isInstalled;
    }

    /** For tests: whether a sent payment request answers paid (errCode 0). */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    static class StandInApi implements IWXAPI {
        private BaseReq sent;

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return installed;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            // Ignores the intent, answering the last sent request once; the WeChat SDK reads the
            // intent.
            if (sent == null) {
                return false;
            }
            sent = null;
            BaseResp resp = new BaseResp();
            resp.errCode = paid ? 0 : -2;
            handler.onResp(resp);
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            sent = req;
            return true;
        }
    }
}
