package com.selvano.android;

import android.os.Environment;

/**
 * Addresses of the app's web pages (opened in CommonWebViewActivity) and the local folders it
 * keeps downloads and videos in. The server's own base url is a setting (MiaoLibApplication).
 */
public final class Api {

    /** Base of the web pages; pages are appended to it. */
    public static final String BASE_URL = "https://mobi.nursery.example/";
    /** The same base, under the names other pages use. */
    public static final String h5BaseUrl = BASE_URL;
    public static final String webBaseUrl = BASE_URL;
    /** Base of the web pages of the test server. */
    public static final String TEST_BASE_URL = "http://tmobi.nursery.example/";

    /** Credit (supply-chain finance) application for users without credit. */
    public static final String SCF_URL = BASE_URL + "creditApply?unuse_app_title=1";
    /** Credit user centre. */
    public static final String FINANCE_URL = BASE_URL + "creditUserCenter?unuse_app_title=1";
    /** Payables to write off. */
    public static final String PAYABLE_LIST = BASE_URL + "payableList?unuse_app_title=1&alone=Y";
    /** Bill management. */
    public static final String ACCOUNT_MANAGE = BASE_URL + "accountManage?unuse_app_title=1&alone=Y";
    /** Company poster; the company number is appended. */
    public static final String POSTER_URL = BASE_URL + "poster?companyNumber=";
    public static final String POSTER_URL_TEST = TEST_BASE_URL + "poster?companyNumber=";
    /** Warehouse poster to send; the company number is appended. */
    public static final String SEND_POSTER = BASE_URL + "sendPoster?companyNumber=";
    public static final String SEND_POSTER_TEST = TEST_BASE_URL + "sendPoster?companyNumber=";

    /** Local folders: downloaded files, videos, and videos being processed. */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getPath() + "/selvano/";
    public static final String DOWNLOAD_DIR = ROOT_DIR + "download/";
    public static final String VIDEO_DIR = ROOT_DIR + "video/";
    public static final String VIDEO_TEMP_DIR = ROOT_DIR + "video_temp/";

    private Api() {
    }
}
