// Stand-in for the Baidu OCR SDK's OCRError (com.baidu.ocr.sdk.exception), which is not served: why
// an OCR call failed.
package com.baidu.ocr.sdk.exception;

/**
 * The failure of an OCR call, with its error code.
 */
public class OCRError extends Exception {

    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
