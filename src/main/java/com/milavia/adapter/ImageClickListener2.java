/*
 * Click handler that opens ShowImageActivity from the message adapter's context, passing the
 * stored path under the "remotepath" extra. The path is fixed at construction, so each image view
 * needs its own instance.
 */
package com.milavia.adapter;

import android.content.Intent;
import android.view.View;

import com.milavia.activity.ShowImageActivity;

class ImageClickListener2 implements View.OnClickListener {
	final MessageAdapter adapter;
	final String path;

	ImageClickListener2(MessageAdapter messageAdapter, String filePath) {
		adapter = messageAdapter;
		path = filePath;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, ShowImageActivity.class);
		intent.putExtra("remotepath", path);
		adapter.context.startActivity(intent);
	}
}
