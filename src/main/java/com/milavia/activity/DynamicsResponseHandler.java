/*
 * Handles one page of a user's dynamics for PersonalHomePage. The reply is parsed with Gson into
 * DynamicList, and on retCode 1 it updates the page's shared dynamics list, dynamicAdapter,
 * pageNum and hasMore. The raw reply string of each non-empty page is saved as a CacheDynamic row
 * of type "1" for targetUid. On page 1, that user's old type-1 rows are deleted first.
 */
package com.milavia.activity;

import android.widget.Toast;

import com.milavia.beans.DynamicList;
import com.milavia.db.CacheDynamic;
import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import org.apache.http.Header;
import org.litepal.crud.DataSupport;

/**
 * 动态列表的一页：第 1 页替换列表和缓存，之后的页追加；空的后续页提示已全部加载。
 */
class DynamicsResponseHandler extends JsonResponseHandler {

	final PersonalHomePage activity;

	DynamicsResponseHandler(PersonalHomePage activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// Stopped before parsing, so the footer stops loading even when retCode is not 1 or the
		// page is empty.
		activity.pullRefreshView.stopFooterLoad();
		String str = new String(responseBody);
		FileLogger.logError("", "jdoe..动态返回str=" + str);
		DynamicList dynamicList = new Gson().fromJson(str, DynamicList.class);
		if (dynamicList.getRetCode() == 1) {
			// A null or empty list makes hasMore false. For example, an empty page 3 leaves
			// pageNum at 3 and shows the load-over toast. An empty page 1 shows nothing and keeps
			// the old items, since the clear only happens inside this branch.
			activity.hasMore = dynamicList.getData().getList() != null && dynamicList.getData().getList().size() > 0;
			if (activity.hasMore) {
				if (activity.pageNum == 1) {
					activity.dynamics.clear();
					DataSupport.deleteAll(CacheDynamic.class, "uid=? and type=?", activity.targetUid, "1");
				}
				CacheDynamic cacheDynamic = new CacheDynamic();
				cacheDynamic.setUid(activity.targetUid);
				cacheDynamic.setDynamic(str);
				cacheDynamic.setType("1");
				cacheDynamic.save();
				activity.dynamics.addAll(dynamicList.getData().getList());
				activity.dynamicAdapter.notifyDataSetChanged();
				if (activity.pageNum == 1 && activity.needsRefresh) {
					// 发布动态后回到第一条动态
					activity.needsRefresh = false;
					activity.listView.setSelection(1);
				}
				// Advanced only after a non-empty page, so the next footer load asks for the
				// following page.
				activity.pageNum++;
			} else if (activity.pageNum != 1) {
				Toast.makeText(activity, activity.getString(R.string.common_load_over), Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		FileLogger.logError("", "jdoe....dynamic.获取失败 statusCode=" + statusCode);
		activity.pullRefreshView.stopFooterLoad();
	}
}
