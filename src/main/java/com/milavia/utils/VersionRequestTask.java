package com.milavia.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import com.milavia.bean.VersionPostBean;
import com.milavia.network.ApiClient;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Map;

import cz.msebera.android.httpclient.Header;

/**
 * Posts a form (values naming an existing file are uploaded as that file, e.g. the version check
 * or a profile picture) on the thread it runs on, and sends the handler what=10000 with the
 * parsed VersionPostBean, or what=10001 when the request fails.
 */
public class VersionRequestTask implements Runnable {

	public static final int MSG_SUCCESS = 10000;
	public static final int MSG_FAILURE = 10001;

	private final Map<String, ?> params;
	private final Context context;
	private final String url;
	private final Handler handler;
	private final String path;

	public VersionRequestTask(Map<String, ?> params, Context context, String url, Handler handler, String path) {
		this.params = params;
		this.context = context;
		this.url = url;
		this.handler = handler;
		this.path = path;
	}

	@Override
	public void run() {
		FileLogger.logInfo("VersionRequestTask", "post " + path);
		RequestParams form = new RequestParams();
		try {
			for (Map.Entry<String, ?> entry : params.entrySet()) {
				String value = String.valueOf(entry.getValue());
				File file = new File(value);
				if (file.isFile()) {
					form.put(entry.getKey(), file);
				} else {
					form.put(entry.getKey(), value);
				}
			}
		} catch (FileNotFoundException e) {
			handler.sendEmptyMessage(MSG_FAILURE);
			return;
		}
		new SyncHttpClient().post(context, ApiClient.resolve(url), form, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] body) {
				VersionPostBean bean = new Gson().fromJson(new String(body), VersionPostBean.class);
				handler.sendMessage(Message.obtain(handler, MSG_SUCCESS, bean));
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
				handler.sendEmptyMessage(MSG_FAILURE);
			}
		});
	}
}
