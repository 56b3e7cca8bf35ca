/*
 * Prefilled entry map with empty tvRedPoint and tvTitleDec, isOn "0", and fixed ivPicture and
 * tvTitle.
 */
package com.selvano.android.find.indexpager

class IndexPagerTopGd1: HashMap<String, Any>() {
    init {
        put("tvRedPoint", "")
        put("tvTitleDec", "")
        put("isOn", "0")
        put("ivPicture", 2131231441)
        put("tvTitle", "求购大厅")
    }
}
