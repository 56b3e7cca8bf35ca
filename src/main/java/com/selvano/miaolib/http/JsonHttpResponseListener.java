/*
 * Turns a raw HTTP response body into a typed Response and hands it to the subclass. onSuccess
 * decodes the bytes as UTF-8 and reads the "data" field. When Url matches MethodApi's list, it
 * passes that field through JniUtil.method02, then builds the result in one of three ways
 * depending on the field's first character. The result goes through the optional preprocessor to
 * onJsonSuccess. Failures before a result exists are routed to onErrorResponse, which also
 * notifies the preprocessor.
 */
package com.selvano.miaolib.http;

import com.android.baselib.http.BaseHttpResponseListener;
import com.android.baselib.util.ConvertUtil;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ReflectUtil;
import com.android.volley.VolleyError;
import com.selvano.miaolib.JniUtil;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：自定义接口返回的回调
 */
public abstract class JsonHttpResponseListener<T extends Response> implements
		BaseHttpResponseListener {

	String mTag;
	/** HTTP请求开始的时间，用于调试。取值单位：毫秒。 */
	public long startTime = 0L;
	/** HTTP请求结束的时间，用于调试。取值单位：毫秒。 */
	public long endTime = 0L;
	/** HTTP请求的URL */
	public String Url;

	/**
	 * 从子类中获取的Response类型。<br>
	 * Note:<ul>
	 * <li>需要在子类中定义Response类及泛型参数</li>
	 * </ul>
	 * 
	 */
	private Class<T> resultType;

	public Object getTag() {
		return mTag;
	}

	/**
	 * 请求开始执行(用户)时的回调。
	 */
	public void onStart() {
	}

	/**
	 * 请求失败的回调。
	 * 
	 * @param error VolleyError
	 */
	@Override
	public void onErrorResponse(VolleyError error) {
		if(responsePreProcessor != null){
			responsePreProcessor.errorPreprocess(error);
		}
	}

	/**
	 * 请求结束的回调。
	 */
	@Override
	public void onFinish() {
		// Paired with startTime, this gives the request duration in milliseconds for debugging.
		endTime = System.currentTimeMillis();
	}

	/**
	 * 请求成功的回调。
	 * 
	 * @param b 响应的byte数组。
	 */
	@Override
	public void onSuccess(byte[] b) {
		if (b == null) {
			LogUtil.debug("HttpClient", "Responses String is null");
			return;
		}
		String resultString = null;
		try {
			// UTF-8 is a charset every JVM must support, so the catch below is not expected to run
			// and resultString stays non-null.
			resultString = new String(b, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// If parsing or the "data" lookup throws, dataString stays "" and jsonObject may stay
		// null; the else branch below then converts the whole body.
		String dataString = "";
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(resultString);
			dataString = jsonObject.getString("data");

			// Url must be set before a response arrives, since matchesApiPath calls contains on
			// it.
			if (MethodApi.matchesApiPath(Url)) {
				dataString = JniUtil.method02(dataString);
			}
			LogUtil.debug("============dataString:", dataString);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		LogUtil.debug("HttpClientResult", "url:" + Url + "\nresultString:" + resultString);
		boolean converted = false;
		try {
			Response result;
			// Example: data "[1,2]" builds the result from the whole body and then overwrites data
			// with the array text. Data "{...}" builds the result from the inner object and takes
			// code from the outer one. Anything else converts the whole body unchanged.
			if (dataString != null && dataString.startsWith("[")) {
				result = ConvertUtil.fromJson(resultString, resultType);
				result.setData(dataString);
				if (result.getMsg() == null) {
					result.setMsg("");
				}
			} else if (dataString != null && dataString.startsWith("{")) {
				result = ConvertUtil.fromJson(dataString, resultType);
				// jsonObject is non-null here because dataString could only start with "{" after
				// being read from it.
				result.setCode(jsonObject.getString("code"));
				result.setData(dataString);
				if (result.getMsg() == null) {
					result.setMsg("");
				}
			} else {
				result = ConvertUtil.fromJson(resultString, resultType);
				if (result.getMsg() == null) {
					result.setMsg("");
				}
			}
			// Once set, exceptions thrown later by preProcess or onJsonSuccess are only logged and
			// do not reach onErrorResponse.
			converted = true;

			LogUtil.debug("HttpClient", "try7");

			// 预处理
			if (responsePreProcessor != null) {
				// A false return stops delivery, so onJsonSuccess is not called for that response.
				if (responsePreProcessor.preProcess((T) result)) {
					onJsonSuccess((T) result);
				}
			} else {
				onJsonSuccess((T) result);
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.debug("HttpClient", "onSuccess(), catch Exception: " + e.getMessage());
			if (!converted) {
				onErrorResponse(new VolleyError(e));
			}
		}
	}

	public abstract void onJsonSuccess(T result);

	/**
	 * responsePreProcessor (数据返回预处理)
	 */
	private JsonResponsePreProcessor<T> responsePreProcessor;

	/**
	 * @param responsePreProcessor
	 *            the responsePreProcessor to set
	 */
	public void setResponsePreProcessor(
			JsonResponsePreProcessor<T> responsePreProcessor) {
		this.responsePreProcessor = responsePreProcessor;
	}

	public void setTag(String mTag) {
		this.mTag = mTag;
	}

	/**
	 * 从子类的泛型参数中解析Response类型。
	 */
	public JsonHttpResponseListener() {
		super();
		// The result type is read from the runtime subclass's generic argument once per instance
		// and is reused by every fromJson call in onSuccess.
		this.resultType = (Class<T>) ReflectUtil.getGenericType(this.getClass());
	}
}
