/*
 * Contract for an analytics backend. It covers Context-bound session hooks, named events with or
 * without key-value attributes, paired page start and end markers, an immediate flush of cached
 * events and a custom user id.
 */
package com.android.baselib.umeng.analysis;

import android.content.Context;

import java.util.Map;

/**
 * 类描述： 统计分析接口 <br>
 */
public  interface BaseAnalyser {

	/**
	 * Records a single event by id with no attributes; onEventMap is the variant that carries
	 * key-value attributes.
	 */
	public abstract void onEvent(Context context, String eventId);

	/**
	 * 页面恢复时收集页面数据和Session信息<br/>
	 */
	public abstract void onResume(Context context);

	/**
	 * 页面暂停时收集页面数据和Session信息<br/>
	 */
	public abstract void onPause(Context context);

	/**
	 * 发送事件,根据map中key-value分类，可以统计各个分类的点击率<br/>
	 */
	public abstract void onEventMap(Context context, String event, Map<String, String> map);

	/**
	 * 页面起始,配合onPageEnd使用，可以统计各个页面的访问情况，<br/>
	 */
	public abstract void onPageStart(String page);

	/**
	 * 页面结束,配合onPageStart使用,<br/>
	 */
	public abstract void onPageEnd(String page);

	/**
	 * 立即发送已缓存的事件<br/>
	 */
	public abstract void flush(Context context);

	/**
	 * 设置自定义用户id<br/>
	 */
	public abstract void setUserId(String userId);

}
