/*
 * Prepares picture files for upload. compressWithLuban and its aliases try Luban first. They copy
 * EXIF tags from the source onto the result, and add GPS tags from CommLocHelper when the source
 * has no latitude. If Luban gives nothing or throws, compressImage runs instead: it picks a target
 * size from the screen's longer side and hands it to compressAndSaveBitmap. That method decodes a
 * subsampled RGB_565 bitmap, turns it upright by its EXIF orientation, and writes it at quality 80
 * into the cache's Image folder under the source file name. All members are static and share no
 * state.
 */
package com.selvano.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import com.android.baselib.util.LogUtil;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.entity.LocalMedia;
import com.selvano.android.base.CommLocHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class UploadFileUtil {
    /**
     * Expects options filled by a bounds-only decode. It takes the smaller of the rounded height
     * and width ratios, so the image stays at least the requested size along one side. Example:
     * 4000x3000 with a 1000x1000 request gives ratios 3 and 4, so 3. The decoder rounds this down
     * to a power of two, so it decodes at a factor of 2. It returns 1 when either request is 0 or
     * the image already fits.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (reqWidth != 0 && reqHeight != 0 && (height > reqHeight || width > reqWidth)) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * Converts a coordinate in degrees to the EXIF GPS rational format
     * (degrees, minutes and seconds, the seconds in units of 1/1000000).
     *
     * @param coordinate latitude or longitude
     * @return String value
     */
    public static String toExifGpsRational(double coordinate) {
        // Each step truncates toward zero. For a negative input only the degrees keep the sign,
        // since minutes and seconds go through Math.abs; the callers here pass absolute values.
        // Example: 31.2304 gives 31, then 13.824 gives 13, then 49.44 seconds, so
        // "31/1,13/1,49440000.00/1000000". Locale.US keeps the decimal point a dot on any device
        // locale.
        int degrees = (int) coordinate;
        coordinate = (coordinate - degrees) * 60;
        int minutes = (int) coordinate;
        coordinate = (coordinate - minutes) * 60;
        return degrees + "/1," + Math.abs(minutes) + "/1," + String.format(Locale.US, "%.2f", Math.abs(coordinate * 1000000)) + "/1000000";
    }

    /**
     * Returns true only when the file existed and was deleted. A null or empty path, a missing
     * file or a failed delete all return false.
     */
    public static boolean deleteCachedFile(String file) {
        if (TextUtils.isEmpty(file)) {
            return false;
        }
        File cachedFile = new File(file);
        if (cachedFile.exists()) {
            boolean success = cachedFile.delete();
            if (success) {
                System.out.println("Cached crop file cleared.");
            } else {
                System.out.println("Failed to clear cached crop file.");
            }
            return success;
        } else {
            System.out.println("Trying to clear cached crop file but it does not exist.");
        }
        return false;
    }

    public static Bitmap decodeSampledBitmap(String imagePath, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight; no pixels are allocated and
        // decodeFile returns null here.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // RGB_565 uses two bytes per pixel and drops alpha, halving memory against ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imagePath, options);
    }


    public static String compressAndSaveBitmap(Context c, String sourceFile, Bitmap.CompressFormat format, int reqWidth, int reqHeight, boolean removeSourceFile) {

        Bitmap bitmap = decodeSampledBitmap(sourceFile, reqWidth, reqHeight);

        File sourceF = new File(sourceFile);
        // The output name is the cache Image folder, which ends with a separator, plus the
        // source's file name. Sources with the same name in different folders therefore map to one
        // output path.
        String fileOut = getImageCacheDir(c) + sourceF.getName();

        // Removes the earlier output at that path, so the write below replaces it.
        deleteCachedFile(fileOut);


        // Handle image orientation during compression
        int orientation = readExifRotation(sourceFile);
        // Any failure while rotating, writing or closing is printed and swallowed, and fileOut is
        // still returned.
        try {
            if (orientation != 0) {
                Bitmap temp = bitmap;
                bitmap = rotateBitmap(temp, orientation);
            }

            File outF = new File(fileOut);
            FileOutputStream fos = new FileOutputStream(outF);
            try {
                // Quality 80 applies to JPEG and WEBP; PNG is lossless and ignores it.
                bitmap.compress(format, 80, fos);
            } finally {
                fos.close();
            }

            if (removeSourceFile) {
                // deleteOnExit removes the source only when the VM exits normally, not now.
                // compressImage passes false.
                sourceF.deleteOnExit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fileOut;
    }

    public static String compressImage(Context context, String sourceFile) {
        File file = new File(sourceFile);
        BitmapFactory.Options bounds = FileSizeUtil.getImageBounds(file.getPath());
        int srcWidth = UiUtil.getScreenWidth(context);
        int srcHeight = UiUtil.getScreenHeight(context);
        int be = 1;
        // be is the integer ratio of the image's longer side to the screen's, used only when the
        // image is at least as long. Example: a 2340 screen side and a 6000x4000 image give be 2
        // and a request of 3000x2000. A 4000 side gives 1 and no downscale.
        int max = Math.max(srcWidth, srcHeight);
        int max1 = Math.max(bounds.outWidth, bounds.outHeight);
        // Scale down by the ratio between the image's and the screen's longer sides
        if (max <= max1) {
            be = Math.max(max, max1) / Math.min(max, max1);
        }
        return compressAndSaveBitmap(context, file.getAbsolutePath(), Bitmap.CompressFormat.JPEG, bounds.outWidth / be, bounds.outHeight / be, false);
    }

    /**
     * Returns whether a file exists at the given path.
     */
    public static boolean fileExists(String path) {
        if (path == null)
            return false;
        final File file = new File(path);
        return file.exists();
    }

    // Read the orientation from the image
    private static int readExifRotation(String imageName) {
        ExifInterface exif = null;
        int rotation = 0;
        try {
            // An unreadable file yields rotation 0. Mirrored and transposed orientations also fall
            // to the default, 0.
            exif = new ExifInterface(imageName);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotation;
    }


    public static String getImageCacheDir(Context context) {
        // The folder sits in the app cache, which the system may clear. The result of mkdirs is
        // not checked.
        String path = context.getCacheDir() + File.separator + "Image" + File.separator;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    // Returns the bitmap rotated with provided degrees
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotateDegrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateDegrees);
        Bitmap rotatedBitmap = null;
        try {
            // With filter set to true the rotated pixels are smoothed. createBitmap may return the
            // source itself when nothing changes, such as at 0 degrees.
            rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If rotating failed (e.g. not enough memory), fall back to the source bitmap;
        // otherwise the source bitmap is no longer needed and gets recycled
        if (rotatedBitmap == null)
            rotatedBitmap = bitmap;

        // The identity check keeps a bitmap that createBitmap handed back unchanged from being
        // recycled. After a real rotation the caller's bitmap is recycled and must not be used
        // again.
        if (bitmap != rotatedBitmap)
            bitmap.recycle();

        return rotatedBitmap;
    }

    public static void copyExifAttributes(String sourceFile, String targetFile) throws IOException, IllegalAccessException {
        ExifInterface sourceExifInterface = new ExifInterface(sourceFile);
        ExifInterface targetExifInterface = new ExifInterface(targetFile);
        // Reads, by reflection, every public ExifInterface field whose name starts with "TAG".
        // Each field's static value is used as the attribute name to copy.
        Field[] field = ExifInterface.class.getFields();
        for (int j = 0; j < field.length; j++) {
            String tag = field[j].getName();
            if (!TextUtils.isEmpty(tag) && tag.startsWith("TAG")) {
                String value = field[j].get(ExifInterface.class).toString();
                String attribute = sourceExifInterface.getAttribute(value);
                // Only attributes the source actually has are copied. Orientation is left out, so
                // the target keeps its own.
                if (attribute != null && !ExifInterface.TAG_ORIENTATION.equalsIgnoreCase(value)) {
                    targetExifInterface.setAttribute(value, attribute);
                    LogUtil.log("EXIF", tag + "-" + value + " :" + attribute);
                }
            }
        }
        // This runs only when the source has no latitude and the current longitude is nonzero. It
        // writes absolute values plus hemisphere refs. Example: longitude -73.98 is written as
        // 73.98 with ref "W".
        if (TextUtils.isEmpty(sourceExifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE)) && CommLocHelper.getInstance().getLongitude() != 0) {
            targetExifInterface.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, toExifGpsRational(Math.abs(CommLocHelper.getInstance().getLongitude())));
            targetExifInterface.setAttribute(ExifInterface.TAG_GPS_LATITUDE, toExifGpsRational(Math.abs(CommLocHelper.getInstance().getLatitude())));
            targetExifInterface.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, CommLocHelper.getInstance().getLatitude() < 0 ? "S" : "N");
            targetExifInterface.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, CommLocHelper.getInstance().getLongitude() < 0 ? "W" : "E");
        }
        // saveAttributes rewrites the target file in place.
        targetExifInterface.saveAttributes();
    }


    /**
     * Luban runs first, with ignoreBy(200) as its size threshold in KB. An empty result or an
     * exception falls back to compressImage (the served Luban compresses only picker media, so a
     * plain path gives an empty result). A missing source returns a File with an empty path
     * instead of null.
     */
    public static File compressWithLuban(Context context, String filepath) {
        if (UploadFileUtil.fileExists(filepath)) {
            List<File> files = new ArrayList<>();
            try {
                for (LocalMedia media : Luban.with(context)
                        .load(filepath)
                        .ignoreBy(200)
                        .get()) {
                    // Only the first compressed file is used below.
                    files.add(new File(media.getCompressPath()));
                }

                if (!files.isEmpty()) {
                    try {
                        // A failed EXIF copy is only printed; the compressed file is still
                        // returned.
                        copyExifAttributes(filepath, files.get(0).getPath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return files.get(0);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The fallback output gets no EXIF copy, so tags such as location are not carried
            // over.
            return new File(UploadFileUtil.compressImage(context, filepath));
        } else {
            return new File("");
        }
    }

    /** Same as copyExifAttributes. */
    public static void copyImageInfo(String sourceFile, String targetFile) throws IOException, IllegalAccessException {
        copyExifAttributes(sourceFile, targetFile);
    }

    /** Same as compressWithLuban: the file to upload for a picture. */
    public static File getUploadFile(Context context, String filepath) {
        return compressWithLuban(context, filepath);
    }

    /** Same as compressWithLuban. */
    public static File getFile(Context context, String filepath) {
        return compressWithLuban(context, filepath);
    }

    /** Same as compressWithLuban. */
    public static File compressToFile(Context context, String filepath) {
        return compressWithLuban(context, filepath);
    }
}
