/*
 * Response handler that only logs, the body on success and the HTTP status code on failure, and
 * changes no activity state.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;

class DynamicLogHandler extends JsonResponseHandler{

	final FocusDetailActivity activity;
	
	DynamicLogHandler(FocusDetailActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
		// The body is decoded with the platform default charset.
		String str = new String(arg2);
		FileLogger.logError("", "alex...myfocus .dynamic.str=" + str);		
	}

	@Override
	public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
		FileLogger.logError("", "alex....dynamic.获取失败 statusCode=" + arg0);					
	}

}
