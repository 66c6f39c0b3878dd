package com.dravotor.property.locker.tools;

import android.content.Context;

import com.dravotor.property.locker.AppContext;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpRequest;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Map;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * HTTP工具: the app's requests to the property server, sent as form fields through one client.
 */
public class ToolHTTP {

	public static final String DEFAULT_CHARSET = "UTF-8";

	/**
	 * One client; each request gets its own context, so requests that run at once don't share (and
	 * release) each other's connection.
	 */
	private static final AsyncHttpClient client = new AsyncHttpClient() {
		@Override
		protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient httpClient, HttpContext httpContext,
				HttpUriRequest uriRequest, String contentType, ResponseHandlerInterface handler, Context context) {
			return super.newAsyncHttpRequest(httpClient, new BasicHttpContext(httpContext), uriRequest, contentType,
					handler, context);
		}
	};

	static {
		client.setTimeout(20000);
	}

	/** 表单提交: each entry as a form field. */
	public static void post(String url, Map<String, Object> parms,
			AsyncHttpResponseHandler handler, String charset) {
		RequestParams params = new RequestParams();
		params.setContentEncoding(charset);
		for (Map.Entry<String, Object> entry : parms.entrySet())
			params.put(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
		client.post(url, params, handler);
	}

	/** 文件上传: the file as the named part of a multipart form. */
	public static void post(String url, String fullFileName, String name,
			AsyncHttpResponseHandler handler, String charset) {
		RequestParams params = new RequestParams();
		params.setContentEncoding(charset);
		try {
			params.put(name, new File(fullFileName));
		} catch (FileNotFoundException e) {
			handler.sendFailureMessage(0, null, null, e);
			return;
		}
		client.post(url, params, handler);
	}

	public static void get(String url, AsyncHttpResponseHandler handler) {
		client.get(url, handler);
	}

	public static void stopAllRequest() {
		client.cancelAllRequests(true);
	}

	/** True when the phone has a network; no message is shown. */
	public static boolean checkNetworkNoAlert() {
		return ToolNetwork.isNetworkConnected(AppContext.getInstance());
	}
}
