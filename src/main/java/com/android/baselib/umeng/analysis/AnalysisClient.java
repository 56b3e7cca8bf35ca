/*
 * Static front end that passes page, session, event and flush calls on to a shared UmengAnalyser.
 * Most methods take a baseUrl, and when it equals "test" they log a message instead of forwarding
 * the call. Each forwarding call goes through getAnalyser, which asks AnalyserFactory for its
 * cached instance every time.
 */
package com.android.baselib.umeng.analysis;

import android.content.Context;

import com.android.baselib.util.LogUtil;

import java.util.Map;

/**
 *
 * 类描述：用户行为分析，测试环境下不发送统计数据 <br>
 */
public abstract class AnalysisClient {

    /**
     * Holds the analyser returned by the latest getAnalyser call.
     */
    private static BaseAnalyser analyser;
    /**
     * Asks the factory for the cached UmengAnalyser on each call. If reflective creation throws,
     * it builds a UmengAnalyser directly, and that instance is kept only in this field, not in the
     * factory's map.
     */
    public static BaseAnalyser getAnalyser() {
        try {
            analyser = AnalyserFactory.getAnalyser(UmengAnalyser.class);
        } catch (InstantiationException e) {
            e.printStackTrace();
            analyser = new UmengAnalyser();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            analyser = new UmengAnalyser();
        }
        return analyser;
    }


    /**
     * 页面恢复时收集页面数据和Session信息
     */
    public static void onResume(Context context, String baseUrl){
        // baseUrl must be non-null, because equals is called on it. Only the exact string "test"
        // suppresses the call; any other value is forwarded.
        if(baseUrl.equals("test")){
            LogUtil.info("友盟","测试环境不发送推送信息。");
        }else{
            getAnalyser().onResume(context);
        }
    }

    /**
     * 页面暂停时收集页面数据和Session信息
     */
    public static void onPause(Context context, String baseUrl) {
        if(baseUrl.equals("test")){
            LogUtil.info("友盟","测试环境不发送推送信息。");
        }else{
            getAnalyser().onPause(context);
        }
    }

    /**
     * 发送事件,根据map中key-value分类，可以统计各个分类的点击率
     */
    public static void onEventMap(Context context, String event,Map<String, String> map, String baseUrl) {
        if(baseUrl.equals("test")){
            LogUtil.info("友盟","测试环境不发送推送信息。");
        }else{
            getAnalyser().onEventMap(context, event, map);
        }
    }

    /**
     * 页面起始,配合onPageEnd使用，可以统计各个页面的访问情况，
     */
    public static void onPageStart(String page, String baseUrl) {
        // onPageStart and onPageEnd each check the baseUrl they are given, so a page start only
        // has a matching end when both calls pass a baseUrl other than "test".
        if(baseUrl.equals("test")){
            LogUtil.info("友盟","测试环境不发送推送信息。");
        }else{
            getAnalyser().onPageStart(page);
        }
    }

    /**
     * 页面结束,配合onPageStart使用
     */
    public static void onPageEnd(String page, String baseUrl) {
        if(baseUrl.equals("test")){
            LogUtil.info("友盟","测试环境不发送推送信息。");
        }else{
            getAnalyser().onPageEnd(page);
        }
    }

    /**
     * 立即发送已缓存的事件
     */
    public static void flush(Context context, String baseUrl) {
        if(baseUrl.equals("test")){
            LogUtil.info("友盟","测试环境不发送推送信息。");
        }else{
            getAnalyser().flush(context);
        }
    }

    /**
     * 设置自定义用户id
     */
    public static void setUserId(String userId) {
        // Unlike the other forwarders, this one has no baseUrl check, so it always reaches the
        // analyser.
        getAnalyser().setUserId(userId);
    }

    public static void onEvent(Context context, String event,String baseUrl){
        if(baseUrl.equals("test")){
            LogUtil.info("友盟","测试环境不发送推送信息。");
        }else{
            getAnalyser().onEvent(context, event);
        }
    }

}
