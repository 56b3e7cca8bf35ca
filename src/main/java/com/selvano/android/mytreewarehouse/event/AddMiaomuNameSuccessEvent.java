package com.selvano.android.mytreewarehouse.event;

/**
 * 这里面最好放对象，不要放一堆分散的零散数据，这样随着需求的变化，会越来越乱，不好管理，可读性也很差，所以，如果有一组相似属性的，最好打包成对象后再放入
 */

public class AddMiaomuNameSuccessEvent {
}
