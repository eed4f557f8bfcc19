/*
 * Routes every backend request through one AsyncHttpClient that all callers share. Each public
 * method ends in the RequestParams form of post, which passes the URL through resolve and hands it
 * to the client. The JSON forms first wrap the text in a new RequestParams under "jsonData". The
 * named endpoint methods only choose an ApiUrls constant, so several names reach the same URL.
 * Calls return at once, and the reply arrives later at the handler the caller passed in.
 */
package com.milavia.network;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpRequest;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.ResponseHandlerInterface;
import com.milavia.utils.ApiUrls;

import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.protocol.BasicHttpContext;
import cz.msebera.android.httpclient.protocol.HttpContext;

/**
 * Posts the app's requests to the backend ("/api.php?m=..&a=..", the JSON body in the form field
 * "jsonData"). The system property "milavia.api.base" points every request at another server.
 */
public class ApiClient {

	/** Each request runs in its own HttpContext over the client's: requests made at once must not
	 * read each other's connection from a shared one. */
	static final AsyncHttpClient client = new AsyncHttpClient() {
		// The library calls this for every request. Wrapping its context in a new BasicHttpContext
		// gives each request its own attributes, while lookups still fall back to the shared
		// context.
		@Override
		protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient client, HttpContext httpContext,
				HttpUriRequest uriRequest, String contentType, ResponseHandlerInterface responseHandler, Context context) {
			return super.newAsyncHttpRequest(client, new BasicHttpContext(httpContext), uriRequest, contentType,
					responseHandler, context);
		}
	};

	/** Full URL of a request: relative paths get the backend host, absolute ones keep theirs unless
	 * "milavia.api.base" is set, which then replaces their scheme and host. */
	public static String resolve(String url) {
		// The property is read on every call, so setting it at runtime redirects requests from the
		// next call on.
		String base = System.getProperty("milavia.api.base");
		if (url.startsWith("/")) {
			return (base != null ? base : ApiUrls.BASE_URL) + url;
		}
		if (base == null) {
			return url;
		}
		int path = url.indexOf('/', url.indexOf("://") + 3);
		return path < 0 ? base : base + url.substring(path);
	}

	/**
	 * Every other method in the class ends here. The library runs the request in the background
	 * and calls the handler afterwards, so no reply is available when this returns.
	 */
	public static void post(Context context, String url, RequestParams params, AsyncHttpResponseHandler handler) {
		client.post(context, resolve(url), params, handler);
	}

	/**
	 * Each call builds its own RequestParams, so one request's parameters never carry over into
	 * another's.
	 */
	public static void post(Context context, String path, String json, AsyncHttpResponseHandler handler) {
		RequestParams params = new RequestParams();
		params.put("jsonData", json);
		post(context, path, params, handler);
	}

	/**
	 * postParams and request are plain aliases of the RequestParams form of post; they change
	 * neither the URL nor the parameters.
	 */
	public static void postParams(Context context, String url, RequestParams params, AsyncHttpResponseHandler handler) {
		post(context, url, params, handler);
	}

	public static void request(Context context, String url, RequestParams params, AsyncHttpResponseHandler handler) {
		post(context, url, params, handler);
	}

	/**
	 * postJson with a path and sendRequest are aliases of the JSON form of post. The
	 * three-argument postJson at the end of the class is a different method with a fixed URL.
	 */
	public static void postJson(Context context, String path, String json, AsyncHttpResponseHandler handler) {
		post(context, path, json, handler);
	}

	public static void sendRequest(Context context, String path, String json, AsyncHttpResponseHandler handler) {
		post(context, path, json, handler);
	}

	/**
	 * From here on, each method fixes the path to an ApiUrls constant and takes only the JSON
	 * text. That constant still goes through resolve, whether it is relative or absolute.
	 */
	public static void login(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.LOGIN_URL, json, handler);
	}

	public static void thirdPartyLogin(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.OPEN_LOGIN_URL, json, handler);
	}

	/**
	 * Sends to GET_VERSION_URL, so the request and its reply are those of that endpoint.
	 */
	public static void postPlatform(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.GET_VERSION_URL, json, handler);
	}

	/**
	 * postJsonBody sends to UPLOAD_DEVICE_URL and postDeviceInfo sends to GET_DEVICE_URL, which
	 * are two different constants.
	 */
	public static void postJsonBody(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.UPLOAD_DEVICE_URL, json, handler);
	}

	public static void postDeviceInfo(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.GET_DEVICE_URL, json, handler);
	}

	/**
	 * getUserInfo, postUserInfo, requestFriendList and queryRealNameInfo all share
	 * GET_USER_INFO_URL, so only the JSON body tells these requests apart.
	 */
	public static void getUserInfo(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.GET_USER_INFO_URL, json, handler);
	}

	public static void postUserInfo(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.GET_USER_INFO_URL, json, handler);
	}

	public static void requestFriendList(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.GET_USER_INFO_URL, json, handler);
	}

	public static void queryRealNameInfo(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.GET_USER_INFO_URL, json, handler);
	}

	/**
	 * Uses GET_USER_GIFT_LIST_URL, which is a different constant from the GET_GIFT_LIST_URL that
	 * getGiftList uses.
	 */
	public static void getMediaList(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.GET_USER_GIFT_LIST_URL, json, handler);
	}

	/**
	 * getForbidWords and getForbidList share GET_SHUTUP_LIST_URL, and getUserStatus and
	 * postUserToken share GET_SHUTUP_URL.
	 */
	public static void getForbidWords(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.GET_SHUTUP_LIST_URL, json, handler);
	}

	public static void getForbidList(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.GET_SHUTUP_LIST_URL, json, handler);
	}

	public static void getUserStatus(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.GET_SHUTUP_URL, json, handler);
	}

	public static void postUserToken(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.GET_SHUTUP_URL, json, handler);
	}

	/**
	 * Sends to SET_USER_SHUTUP_URL; no other method in this class uses that constant.
	 */
	public static void searchTimeline(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.SET_USER_SHUTUP_URL, json, handler);
	}

	/**
	 * report and postReport send the same request to MEMBER_REPORT_URL.
	 */
	public static void report(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.MEMBER_REPORT_URL, json, handler);
	}

	public static void postReport(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.MEMBER_REPORT_URL, json, handler);
	}

	/**
	 * getTimeline, getTimelineList and requestTimelineList are identical. auditTimeline and
	 * updateTimelineStatus likewise share UPLOAD_TIMELINE_AUDIT_LIST_URL.
	 */
	public static void getTimeline(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.GET_TIMELINE_LIST_URL, json, handler);
	}

	public static void getTimelineList(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.GET_TIMELINE_LIST_URL, json, handler);
	}

	public static void requestTimelineList(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.GET_TIMELINE_LIST_URL, json, handler);
	}

	public static void auditTimeline(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.UPLOAD_TIMELINE_AUDIT_LIST_URL, json, handler);
	}

	public static void updateTimelineStatus(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.UPLOAD_TIMELINE_AUDIT_LIST_URL, json, handler);
	}

	public static void getGiftList(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.GET_GIFT_LIST_URL, json, handler);
	}

	public static void postGiftPages(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.GET_GIFT_LIST_URL, json, handler);
	}

	/**
	 * sendGift and postSendGift both post to ADD_USER_GIFT_URL, and getTotalPeas and getPayBalance
	 * both post to GET_USER_PEAS_URL.
	 */
	public static void sendGift(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.ADD_USER_GIFT_URL, json, handler);
	}

	public static void postSendGift(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.ADD_USER_GIFT_URL, json, handler);
	}

	public static void getTotalPeas(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.GET_USER_PEAS_URL, json, handler);
	}

	public static void getPayBalance(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.GET_USER_PEAS_URL, json, handler);
	}

	public static void getPayList(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.GET_EXCHANGE_LIST_URL, json, handler);
	}

	/**
	 * The two order methods differ only in their constant, and both pass the JSON through
	 * unchanged.
	 */
	public static void createWxPayOrder(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.WX_PAY_URL, json, handler);
	}

	public static void createAliPayOrder(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.ALI_PAY_URL, json, handler);
	}

	public static void requestFriendCategories(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.GET_FIND_FRIEND_TYPE_LIST_URL, json, handler);
	}

	public static void searchFriends(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.GET_FIND_FRIEND_LIST_URL, json, handler);
	}

	/**
	 * Shares GET_FIND_FRIEND_LIST_URL with searchFriends above.
	 */
	public static void requestRankList(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.GET_FIND_FRIEND_LIST_URL, json, handler);
	}

	public static void signIn(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.MEMBER_SIGN_IN_URL, json, handler);
	}

	public static void requestMessageVoices(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.GET_MUSIC_URL, json, handler);
	}

	public static void uploadModeIndexList(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.SET_INDEX_MODE_URL, json, handler);
	}

	public static void uploadPlayRecord(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.VIDEO_COUNT_URL, json, handler);
	}

	/**
	 * uploadCallLog and uploadConnectRecord share TELNET_OPERATE_URL.
	 */
	public static void uploadCallLog(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.TELNET_OPERATE_URL, json, handler);
	}

	public static void uploadConnectRecord(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.TELNET_OPERATE_URL, json, handler);
	}

	public static void uploadRedPacketStatistic(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.ADD_USER_REDPACKET_URL, json, handler);
	}

	/**
	 * The three record groups that follow each give four names to a single constant:
	 * UPLOAD_FORE_PLAY_RECORD_URL, UPLOAD_PLANE_USE_RECORD_URL and UPLOAD_ORGASM_RECORD_URL.
	 */
	public static void postUseRecords(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.UPLOAD_FORE_PLAY_RECORD_URL, json, handler);
	}

	public static void uploadUseRecord(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.UPLOAD_FORE_PLAY_RECORD_URL, json, handler);
	}

	public static void uploadUseRecords(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.UPLOAD_FORE_PLAY_RECORD_URL, json, handler);
	}

	public static void uploadUseRecordList(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.UPLOAD_FORE_PLAY_RECORD_URL, json, handler);
	}

	public static void postPlaneRecords(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.UPLOAD_PLANE_USE_RECORD_URL, json, handler);
	}

	public static void uploadPlaneUseRecord(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.UPLOAD_PLANE_USE_RECORD_URL, json, handler);
	}

	public static void uploadPlaneUseRecords(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.UPLOAD_PLANE_USE_RECORD_URL, json, handler);
	}

	public static void uploadPlaneUseRecordList(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.UPLOAD_PLANE_USE_RECORD_URL, json, handler);
	}

	public static void postOrgasmRecords(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.UPLOAD_ORGASM_RECORD_URL, json, handler);
	}

	public static void uploadOrgasmRecord(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.UPLOAD_ORGASM_RECORD_URL, json, handler);
	}

	public static void uploadOrgasmRecords(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.UPLOAD_ORGASM_RECORD_URL, json, handler);
	}

	public static void uploadOrgasmRecordList(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.UPLOAD_ORGASM_RECORD_URL, json, handler);
	}

	/**
	 * This overload of postJson has no path argument, and Java picks it by argument count. It
	 * always posts to GET_USER_INFO_URL, whereas the four-argument form takes its path from the
	 * caller.
	 */
	public static void postJson(Context context, String json, AsyncHttpResponseHandler handler) {
		post(context, ApiUrls.GET_USER_INFO_URL, json, handler);
	}
}
