/*
 * Holds three string key constants, one for each permission kind; each value is its constant's
 * name in lower case.
 */
package com.jc.mycommonbase.constants;

public class KeyConstant {

    //相机权限是否首次提示
    public static final String PERMISSIONS_CAMERA_FIRST_ISSHOW = "permissions_camera_first_isshow";
    //视频权限是否首次提示
    public static final String PERMISSIONS_VIDEO_FIRST_ISSHOW = "permissions_video_first_isshow";
    //录音权限是否首次提示
    public static final String PERMISSIONS_RECORD_FIRST_ISSHOW = "permissions_record_first_isshow";
}
