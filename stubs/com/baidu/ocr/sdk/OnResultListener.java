// Stand-in for the Baidu OCR SDK's OnResultListener (com.baidu.ocr.sdk), which is not served: the
// answer to an OCR call.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

/**
 * The answer to an OCR call: a result or an error.
 */
public interface OnResultListener<T> {

    void onResult(T result);

    void onError(OCRError error);
}
