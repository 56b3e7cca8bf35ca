package com.selvano.android.citylist.bean;

/**
 * City Bean.
 */
public class CityBean extends LocationBaseBean {

}
