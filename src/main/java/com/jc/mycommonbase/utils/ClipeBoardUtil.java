/*
 * Writes text to the system clipboard through one static call. The private constructor keeps the
 * class from being instantiated.
 */
package com.jc.mycommonbase.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Clipboard access.
 */
public class ClipeBoardUtil {

    private ClipeBoardUtil() {
    }

    /**
     * Puts content on the clipboard as plain text.
     */
    public static void setClipeBoardContent(Context context, String content) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // When the clipboard service is missing, the call does nothing. The clip's label is null,
        // so it carries only the text.
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText(null, content));
        }
    }
}
