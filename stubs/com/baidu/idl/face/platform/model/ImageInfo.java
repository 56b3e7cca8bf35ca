// Stand-in for the Baidu face liveness SDK's ImageInfo (com.baidu.idl.face.platform.model), which is
// not served: one image a liveness check took, as Base64 text.
package com.baidu.idl.face.platform.model;

/**
 * One captured image in Base64, with its second (background) variant.
 */
public class ImageInfo {

    private String base64;
    private String secBase64;

    public ImageInfo() {
    }

    public ImageInfo(String base64, String secBase64) {
        this.base64 = base64;
        this.secBase64 = secBase64;
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public String getSecBase64() {
        return secBase64;
    }

    public void setSecBase64(String secBase64) {
        this.secBase64 = secBase64;
    }
}
