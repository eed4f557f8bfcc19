/*
 * Adapts the library's callbacks, whose headers are cz.msebera types, to overloads that take
 * org.apache.http headers, and delivers them on the main looper. Each final library override
 * converts the headers and calls its overload. By default that overload calls handleSuccess or
 * handleFailure, which call the empty onRequestSuccess or onRequestFailure. A subclass that
 * overrides a higher step ends the chain there unless it calls super.
 */
package com.milavia.network;

import android.os.Looper;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

/**
 * Base of the backend response handlers. Replies arrive on the main looper; a subclass overrides
 * one pair: onSuccess/onFailure, handleSuccess/handleFailure or onRequestSuccess/onRequestFailure.
 */
public abstract class JsonResponseHandler extends AsyncHttpResponseHandler {

	public JsonResponseHandler() {
		super(Looper.getMainLooper());
	}

	/**
	 * Because this is final, subclasses cannot skip the header conversion by overriding the
	 * library's form.
	 */
	@Override
	public final void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] body) {
		onSuccess(statusCode, toHeaders(headers), body);
	}

	@Override
	public final void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] body,
			Throwable error) {
		onFailure(statusCode, toHeaders(headers), body, error);
	}

	public void onSuccess(int statusCode, Header[] headers, byte[] body) {
		handleSuccess(statusCode, headers, body);
	}

	public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
		handleFailure(statusCode, headers, body, error);
	}

	public void handleSuccess(int statusCode, Header[] headers, byte[] body) {
		onRequestSuccess(statusCode, headers, body);
	}

	public void handleFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
		onRequestFailure(statusCode, headers, body, error);
	}

	public void onRequestSuccess(int statusCode, Header[] headers, byte[] body) {
	}

	public void onRequestFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
	}

	/**
	 * Each name and value is copied into a new BasicHeader. A null array stays null, and an empty
	 * one gives an empty array.
	 */
	private static Header[] toHeaders(cz.msebera.android.httpclient.Header[] headers) {
		if (headers == null) {
			return null;
		}
		Header[] result = new Header[headers.length];
		for (int i = 0; i < headers.length; i++) {
			result[i] = new BasicHeader(headers[i].getName(), headers[i].getValue());
		}
		return result;
	}
}
