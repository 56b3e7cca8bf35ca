// Stand-in for the Baidu OCR SDK's OCR (com.baidu.ocr.sdk), which is not served and needs the
// vendor's cloud and licence: it holds no licence and gets no token.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;

/**
 * The OCR entry. Without the vendor's service there is no licence and no token:
 * {@link #initAccessToken} always answers onError on the main thread.
 */
public class OCR {

    /** The error code initAccessToken reports: the service can't be reached. */
    public static final int ERROR_NO_SERVICE = 283504;

    private static OCR instance;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** The licence text for the on-device reader; null, since none is installed. */
    public String getLicense() {
        return null;
    }

    public void initAccessToken(final OnResultListener<AccessToken> listener, Context context) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new OCRError(ERROR_NO_SERVICE, "OCR service is not available"));
            }
        });
    }
}
