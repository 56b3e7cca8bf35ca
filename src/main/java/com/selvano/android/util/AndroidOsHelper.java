package com.selvano.android.util;

import java.io.File;

/**
 * Where this device keeps its camera pictures, so saved pictures land in the gallery: some
 * systems use a "相机" folder, others only DCIM without a Camera folder in it.
 */
public abstract class AndroidOsHelper {

    /**
     * True when the device has the "相机" camera folder.
     */
    public static boolean useChineseCameraDir() {
        return new File(UploadImageUtil.chineseCameraDir).isDirectory();
    }

    /**
     * True when the device has a DCIM folder but no DCIM/Camera folder.
     */
    public static boolean useDcimDir() {
        return !new File(UploadImageUtil.cameraDir).isDirectory() && new File(UploadImageUtil.dcimDir).isDirectory();
    }
}
