package com.selvano.android.citylist.bean;

/**
 * Province Bean.
 */
public class ProvinceBean extends LocationBaseBean {

}
