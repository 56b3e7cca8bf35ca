/*
 * Turns the Uri in a picker result Intent into a file path by reading the media DATA column
 * through a ContentResolver. Document URIs from the media and downloads providers are first mapped
 * to a queryable content URI, other content URIs are queried as they are, and anything else gives
 * null.
 */
package com.selvano.android.util;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public abstract class UriUtils {

    //从uri中获取图片的绝对路径
    public static String getPathFromUri(Context context, Intent data) {

        //得到uri，后面就是将uri转化成file的过程。
        Uri uri = data.getData();
        new StringBuilder().append("").append(uri);

        String img_path = null;
        //根据图片的uri获取图片的绝对路径
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            new StringBuilder().append("").append(docId);
            new StringBuilder().append("").append(uri.getAuthority());
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A media document id looks like "image:42"; the part after the colon is the row
                // _ID put into the selection.
                String id = docId.split(":")[1]; // 解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                img_path = queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    // The downloads document id must parse as a long to be appended to the public
                    // downloads URI; otherwise the path stays null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    img_path = queryDataColumn(context, contentUri, null);
                } catch (NumberFormatException e) {
                    // id is not numeric; no path can be resolved here
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            img_path = queryDataColumn(context, uri, null);
        }
        return img_path;
    }

    /**
     * Returns the DATA column of the first row, or null when there is no cursor, no rows or no DATA column.
     */
    private static String queryDataColumn(Context context, Uri uri, String selection) {
        String image_path = null;
        Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    // getColumnIndex returns -1 when the provider has no DATA column.
                    if (index >= 0) {
                        image_path = cursor.getString(index);
                    }
                }
            } finally {
                // Closing in finally releases the cursor even if reading the row throws.
                cursor.close();
            }
        }
        return image_path;
    }
}
