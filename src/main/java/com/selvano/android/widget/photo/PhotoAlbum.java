package com.selvano.android.widget.photo;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.selvano.android.widget.photo.bean.PhotoBucket;
import com.selvano.android.widget.photo.bean.PhotoItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's photos from the media store, grouped by folder. The first folder holds all
 * photos, newest first, after the camera tile.
 */
public class PhotoAlbum {

    private static PhotoAlbum instance;

    public static synchronized PhotoAlbum getInstance() {
        if (instance == null) {
            instance = new PhotoAlbum();
        }
        return instance;
    }

    /**
     * All photos first, then one folder each; never empty.
     */
    public List<PhotoBucket> getPhotoBuckets(Context context) {
        PhotoBucket all = new PhotoBucket("所有图片");
        all.setSelect(true);
        all.getImageItems().add(new PhotoItem(0, "camera"));
        Map<String, PhotoBucket> folders = new LinkedHashMap<>();
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                    null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                PhotoItem item = new PhotoItem(cursor.getLong(0), cursor.getString(1));
                String folder = cursor.getString(2);
                all.getImageItems().add(item);
                PhotoBucket bucket = folders.get(folder);
                if (bucket == null) {
                    bucket = new PhotoBucket(folder);
                    folders.put(folder, bucket);
                }
                bucket.getImageItems().add(item);
            }
        } catch (RuntimeException e) {
            // No media store or no right to read it: only the camera tile remains.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        List<PhotoBucket> buckets = new ArrayList<>();
        buckets.add(all);
        buckets.addAll(folders.values());
        return buckets;
    }

    /**
     * The photo a content uri points at.
     */
    public PhotoItem getPhotoItem(Uri uri) {
        long id = 0;
        try {
            id = Long.parseLong(uri.getLastPathSegment());
        } catch (NumberFormatException e) {
            // Not a media store uri: the id stays 0.
        }
        return new PhotoItem(id, uri.toString());
    }

    /**
     * The file path of a content or file uri, or the uri itself when no path is known.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // Unknown provider: fall back to the uri.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return uri.toString();
    }
}
