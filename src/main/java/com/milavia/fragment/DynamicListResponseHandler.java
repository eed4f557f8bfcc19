/*
 * Merges one page of the feed response into the fragment's list and mirrors it into the local
 * cache. pageNum decides whether the list and cache are replaced (page 1) or appended to. It
 * advances only when a page brings items, so after an empty page the next request asks for the
 * same page again.
 */
package com.milavia.fragment;

import android.widget.Toast;

import com.milavia.beans.DynamicList;
import com.milavia.db.CacheDynamic;
import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;
import com.google.gson.Gson;

import org.apache.http.Header;
import org.litepal.crud.DataSupport;

class DynamicListResponseHandler extends JsonResponseHandler {

	final HBMineNewFragment fragment;

	DynamicListResponseHandler(HBMineNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response) {
		fragment.pullRefreshView.stopFooterLoad();
		String str = new String(response);
		FileLogger.logError("", "nilo..动态返回str=" + str);

		Gson gson = new Gson();
		DynamicList dynamicList = gson.fromJson(str, DynamicList.class);
		if (dynamicList.getRetCode() == 1) {
			// columnCount is updated whenever retCode is 1, even when the page is empty.
			fragment.columnCount = dynamicList.getData().getPage_count();
			if (dynamicList.getData().getList() != null
					&& dynamicList.getData().getList().size() > 0) {
				if (fragment.pageNum == 1) {
					fragment.dynamics.clear();
					fragment.dynamicAdapter.notifyDataSetChanged();
					// Cached rows for this uid and type "1" are cleared only on page 1. Each later
					// page adds one more row, so after pages 1 to 3 there are three cached
					// responses.
					DataSupport.deleteAll(CacheDynamic.class, "uid=? and type=?",
							fragment.session.getUid(), "1");
				}
				CacheDynamic cacheDynamic = new CacheDynamic();
				cacheDynamic.setUid(fragment.session.getUid());
				cacheDynamic.setDynamic(str);
				cacheDynamic.setType("1");
				cacheDynamic.save();
				fragment.dynamics.addAll(dynamicList.getData().getList());
				fragment.dynamicAdapter.notifyDataSetChanged();
				// After a first-page load with publishPending set, the list jumps to row 1 once
				// and the flag is cleared.
				if (fragment.pageNum == 1&&fragment.publishPending) {
					fragment.publishPending = false;
					fragment.dynamicListView.setSelection(1);
				}
				fragment.pageNum++;
			} else {
				// An empty first page shows nothing and keeps the current list. An empty later
				// page tells the user that everything is loaded.
				if (fragment.pageNum != 1) {
					Toast.makeText(fragment.activity,
							fragment.getString(R.string.common_load_over),
							Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		FileLogger.logError("", "nilo....dynamic." + "获取失败 statusCode="
				+ statusCode);
		fragment.pullRefreshView.stopFooterLoad();
	}
}
