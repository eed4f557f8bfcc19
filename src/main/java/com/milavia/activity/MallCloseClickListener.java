/*
 * Click handler that closes the mall screen by finishing the MallWebView activity.
 */
package com.milavia.activity;

import android.view.View;

class MallCloseClickListener implements View.OnClickListener
{
	final MallWebView	webView;

	MallCloseClickListener(MallWebView webView)
	{
		this.webView = webView;
	}

	@Override
	public void onClick(View v)
	{
		webView.finish();
	}
}
