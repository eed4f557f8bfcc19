/*
 * Click handler that opens WebActivity with the stored link under the "link" extra. A null or
 * empty link makes the click do nothing.
 */
package com.milavia.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.milavia.activity.WebActivity;

class LinkClickListener implements View.OnClickListener {
	final MessageAdapter adapter;
	final String link;

	LinkClickListener(MessageAdapter messageAdapter, String url) {
		adapter = messageAdapter;
		link = url;
	}

	@Override
	public void onClick(View v) {
		if (!TextUtils.isEmpty(link)) {
			Intent intent = new Intent(adapter.context, WebActivity.class);
			intent.putExtra("link", link);
			adapter.context.startActivity(intent);
		}
	}
}
