// Stand-in for NIM UIKit's SpHelper (com.netease.nim.uikit.common.util), NetEase's chat UI library
// that was never published: lists kept in the kit's preferences.
package com.netease.nim.uikit.common.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.NimUIKit;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads lists saved as JSON in the kit's preferences.
 */
public class SpHelper {

    private static final String FILE = "nim_uikit";

    /** The list saved under the key, or an empty list. */
    public static <T> List<T> getListData(String key, Class<T> type) {
        String json = NimUIKit.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        List<T> list = JSON.parseArray(json, type);
        return list == null ? new ArrayList<T>() : list;
    }
}
