/*
 * Single-entry map filled in the constructor, mapping the key "tv_info" to s.
 */
package com.selvano.android.common;

import java.util.HashMap;

class AnyLayerDia$50 extends HashMap<String, Object> {
    AnyLayerDia$50(AnyLayerDia This, String s) {
        outer = This;
        this.s = s;
        put("tv_info", s);
    }

    final AnyLayerDia outer;
    final String s;
}
