/*
 * Same key set as IndexPagerTopGd1, differing only in its ivPicture and tvTitle values.
 */
package com.selvano.android.find.indexpager

class IndexPagerTopGd3: HashMap<String, Any>() {
    init {
        put("tvRedPoint", "")
        put("tvTitleDec", "")
        put("isOn", "0")
        put("ivPicture", 2131231438)
        put("tvTitle", "精品区")
    }
}
