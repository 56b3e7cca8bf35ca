package com.selvano.android.personal.callback;

/**
 * 传递调用相册和相机的指令
 */
public interface PicSelectDialogInterface {

    /**
     * 从相册选择
     * */
    void onPickFromAlbum();

    /**
     * 拍照
     * */
    void onTakePhoto();
}
