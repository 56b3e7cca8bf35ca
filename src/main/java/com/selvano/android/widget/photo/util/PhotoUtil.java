package com.selvano.android.widget.photo.util;

/**
 * The codes of the photo screens: the request codes their results come back with, the modes of
 * the preview and where the previewed pictures lie.
 */
public abstract class PhotoUtil {

    /**
     * Request codes of the camera, the album picker and the preview.
     */
    public enum PhotoCode {
        CAMERA(10001),
        PHOTOALBUM(10002),
        PREVIEW(10003);

        private final int code;

        PhotoCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * What the preview is for: looking at the picked photos (and confirming them), deleting some
     * of them, or choosing among them.
     */
    public enum PhotoType {
        LOOK(0),
        DELETE(1),
        SELECT(2);

        private final int value;

        PhotoType(int value) {
            this.value = value;
        }

        public int getIntVlue() {
            return value;
        }
    }

    /**
     * Where the previewed pictures lie: files on the device or addresses on the net.
     */
    public enum PhotoImgType {
        LOCAL(0),
        NETWORK(1);

        private final int value;

        PhotoImgType(int value) {
            this.value = value;
        }

        public int getIntVlue() {
            return value;
        }
    }
}
