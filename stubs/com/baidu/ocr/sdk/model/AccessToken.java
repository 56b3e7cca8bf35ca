// Stand-in for the Baidu OCR SDK's AccessToken (com.baidu.ocr.sdk.model), which is not served: the
// token the vendor's cloud hands out.
package com.baidu.ocr.sdk.model;

/**
 * A token for the OCR service.
 */
public class AccessToken {

    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
