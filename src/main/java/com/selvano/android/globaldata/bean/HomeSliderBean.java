/*
 * Response holding the display fields of one slider entry: a show start and end, a type, a
 * statistics name, descriptive and text content, an image, a table and a title.
 */
package com.selvano.android.globaldata.bean;

import com.selvano.miaolib.http.Response;

//轮播图响应体
public class HomeSliderBean extends Response {
    private int show_start;
    private int show_end;
    private String type;
    private String statistics_name;
    private String content_desc;
    private String content_text;
    private String content_image;
    private String content_table;
    private String title;
}
