package com.milavia.network;

/**
 * Form parameters of a backend request (the JSON body travels in the "jsonData" field).
 */
public class RequestParams extends com.loopj.android.http.RequestParams {
}
