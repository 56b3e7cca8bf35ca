/*
 * Singleton that starts preloading videos through the app's shared proxy cache server.
 * addPreloadTask skips any URL the proxy already has cached. Otherwise it records a task keyed by
 * URL and, while preloading is enabled, starts it on a single background thread.
 */
package com.selvano.android.prevideocache;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.selvano.android.MyApplication;

import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @desc : 预加载管理器
 */
public class PreloadManager {

	private static PreloadManager instance;

	/**
	 * One thread, so preload tasks run one at a time in the order they are submitted.
	 */
	private ExecutorService executor = Executors.newSingleThreadExecutor();
	/**
	 * Keyed by URL in insertion order. Adding a URL again replaces its task but keeps its original
	 * position.
	 */
	private LinkedHashMap tasks = new LinkedHashMap();
	private HttpProxyCacheServer proxyServer;
	private boolean preloadEnabled = true;

	private PreloadManager(Context context) {
		proxyServer = MyApplication.getProxyCacheServer();
	}

	public static PreloadManager getInstance(Context context) {
		if (instance == null) {
			synchronized (PreloadManager.class) {
				if (instance == null) {
					// The application context is passed so the singleton cannot keep an Activity
					// alive.
					instance = new PreloadManager(context.getApplicationContext());
				}
			}
		}
		return instance;
	}

	/**
	 * 手动添加预加载任务
	 *
	 * @param url
	 * @param position 预加载视频的位置
	 */
	public void addPreloadTask(String url, int position) {
		// An already cached URL returns at once, with no task recorded or run.
		if (MyApplication.getProxyCacheServer().isCached(url)) {
			return;
		}
		PreloadTask task = new PreloadTask();
		task.url = url;
		task.position = position;
		task.cacheServer = proxyServer;
		new StringBuilder().append("addPreloadTask: ").append(position);
		tasks.put(url, task);
		// With preloading disabled, the task is still recorded in the map but not started.
		if (preloadEnabled) {
			task.executeOn(executor);
		}
	}
}
