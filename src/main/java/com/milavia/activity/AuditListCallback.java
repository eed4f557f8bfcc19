/*
 * Handles the server reply to an audit list request for AuditActivity. A successful body is parsed
 * with Gson. When its retCode is 1, the activity's audits list is rebuilt from copies of the
 * returned entries with every review state set to "0", the adapter is told to redraw and
 * pull-to-refresh is ended. Whatever the retCode, a successful reply resets the refreshing flag
 * and keyword and dismisses the loading dialog. A failed request also ends refresh, and a body of
 * "1" starts the load again.
 */
package com.milavia.activity;

import com.milavia.beans.AuditList;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import org.apache.http.Header;

class AuditListCallback extends JsonResponseHandler {
    final AuditActivity activity;

    AuditListCallback(AuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(int statusCode, Header[] headers, byte[] body) {
        // The body is decoded with the platform default charset before it is logged and parsed.
        String content = new String(body);
        FileLogger.logError("AuditActivity", "jorin...loadAuditList()...获取审核列表返回;" + content);
        Gson gson = new Gson();
        AuditList auditList = (AuditList) gson.fromJson(content, AuditList.class);
        if (auditList.getRetCode() == 1) {
            // Clearing before the loop means audits holds only this reply's entries; a retCode of
            // 1 with an empty or null list leaves it empty.
            this.activity.audits.clear();
            if (auditList.getList() != null && auditList.getList().size() > 0) {
                for (int i = 0; i < auditList.getList().size(); ++i) {
                    // Copy the entry and reset every review state
                    AuditList.AuditInfo info = new AuditList.AuditInfo();
                    info.setUid(((AuditList.AuditInfo) auditList.getList().get(i)).getUid());
                    info.setBg_img(((AuditList.AuditInfo) auditList.getList().get(i)).getBg_img());
                    info.setHead_img(((AuditList.AuditInfo) auditList.getList().get(i)).getHead_img());
                    info.setNickname(((AuditList.AuditInfo) auditList.getList().get(i)).getNickname());
                    info.setSex(((AuditList.AuditInfo) auditList.getList().get(i)).getSex());
                    info.setSignature(((AuditList.AuditInfo) auditList.getList().get(i)).getSignature());
                    info.setMedia(((AuditList.AuditInfo) auditList.getList().get(i)).getMedia());
                    info.setAudeo_state("0");
                    info.setHead_img_state("0");
                    info.setNickname_state("0");
                    info.setSignature_state("0");
                    info.setBg_img0_state("0");
                    info.setBg_img1_state("0");
                    info.setBg_img2_state("0");
                    info.setBg_img3_state("0");
                    info.setBg_img4_state("0");
                    info.setBg_img5_state("0");
                    info.setBg_img6_state("0");
                    info.setBg_img7_state("0");
                    this.activity.audits.add(info);
                }

                // The adapter is notified only when at least one entry was added.
                this.activity.adapter.notifyDataSetChanged();
            }

            this.activity.listView.onRefreshComplete();
        }

        // These resets run after every successful reply, including one whose retCode is not 1, so
        // the keyword is always empty afterwards.
        this.activity.refreshing = false;
        this.activity.keyword = "";
        if (!this.activity.refreshing) {
            this.activity.loadingDialog.dismiss();
        }

    }

    @Override
    public void onRequestFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
        // A body of exactly "1" triggers a reload. The loading dialog and any pull-to-refresh
        // state are cleared first.
        this.activity.loadingDialog.dismiss();
        this.activity.listView.onRefreshComplete();
        this.activity.refreshing = false;
        if (body != null && "1".equals(new String(body))) {
            this.activity.loadAuditList();
        }

    }
}
