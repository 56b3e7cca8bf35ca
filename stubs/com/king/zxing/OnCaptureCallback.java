// Stand-in for ZXingLite 1.x's OnCaptureCallback (com.king.zxing), which is not served (only 2.x and
// 3.x are): told the text of each scanned code.
package com.king.zxing;

/**
 * Told the text of a scanned code.
 */
public interface OnCaptureCallback {

    /** Returns true when the result is consumed and scanning should go on. */
    boolean onResultCallback(String result);
}
