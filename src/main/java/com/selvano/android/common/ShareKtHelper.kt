/*
 * Saves integers by key into one private SharedPreferences file that every caller shares.
 */
package com.selvano.android.common

import android.content.Context

/**
 * sp数据汇总存储位置
 */
object ShareKtHelper {
    private var prefsName = "ShareKtHelper"

    fun putInt2(mContext: Context,key: String, value2: Int) {
        // commit() writes synchronously, and its success flag is discarded.
        mContext
                .getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .edit().putInt(key, value2).commit()
    }
}
