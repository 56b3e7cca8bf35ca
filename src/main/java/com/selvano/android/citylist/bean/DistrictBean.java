package com.selvano.android.citylist.bean;

/**
 * District Bean.
 */
public class DistrictBean extends LocationBaseBean {

}
