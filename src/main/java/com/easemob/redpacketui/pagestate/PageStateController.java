/*
 * Shows a loading page or an error page through a PageHost and hides them again. Each page view is
 * inflated on first use and kept in a field, so later calls reuse the same view, and hide() is
 * left to the host.
 */
package com.easemob.redpacketui.pagestate;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.easemob.redpacketui.RedPacketUi;

public class PageStateController {

    private View errorView;
    private View loadingView;
    private PageHost host;

    public PageStateController(PageHost host) {
        this.host = host;
    }
    /**
     * Wraps the given content view in a ViewPageHost.
     */
    public PageStateController(View contentView) {
        this(new ViewPageHost(contentView));
    }


    public void showLoading() {
        if (loadingView == null) {
            loadingView = host.inflate(RedPacketUi.Layout.rp_loading);
        }
        host.show(loadingView);
    }
    public void showError(String text, View.OnClickListener listener) {
        if (errorView == null) {
            errorView = host.inflate(RedPacketUi.Layout.rp_error_page);
            TextView tvHint = (TextView) errorView.findViewById(RedPacketUi.Id.tv_error_hint);
            // The hint text and click listener are applied only when the error view is first
            // inflated; later calls show the cached view unchanged. A null or empty text falls
            // back to the msg_error_page_hint string.
            if (!TextUtils.isEmpty(text)) {
                tvHint.setText(text);
            } else {
                tvHint.setText(host.getContext().getResources().getString(RedPacketUi.Str.msg_error_page_hint));
            }
            if (listener != null) {
                errorView.setOnClickListener(listener);
            }
        }

        host.show(errorView);
    }

    public void hide() {
        host.hide();
    }
}
