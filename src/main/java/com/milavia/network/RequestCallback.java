/*
 * Holds one process-wide instance with the application context, created by the first getInstance
 * call; later calls ignore their context argument. request posts the JSON through ApiClient and
 * maps the handler's callbacks onto the listener's: the body as text, the status code on failure,
 * and onFinish.
 */
package com.milavia.network;

import android.content.Context;
import android.os.Looper;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Posts a JSON request and hands the reply text to a RequestCallbackListener on the main looper.
 */
public class RequestCallback {

	private static RequestCallback instance;
	private final Context context;

	private RequestCallback(Context context) {
		// Keeping the application context means the static instance never holds on to a closed
		// screen.
		this.context = context.getApplicationContext();
	}

	public static RequestCallback getInstance(Context context) {
		if (instance == null) {
			instance = new RequestCallback(context);
		}
		return instance;
	}

	public void request(String url, String json, final RequestCallbackListener listener) {
		ApiClient.post(context, url, json, new AsyncHttpResponseHandler(Looper.getMainLooper()) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] body) {
				// The bytes are decoded with the platform's default charset.
				listener.onSuccess(new String(body));
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
				listener.onFailure(statusCode);
			}

			@Override
			public void onFinish() {
				listener.onFinish();
			}
		});
	}

	public interface RequestCallbackListener {
		void onSuccess(String response);

		void onFailure(int statusCode);

		void onFinish();
	}
}
