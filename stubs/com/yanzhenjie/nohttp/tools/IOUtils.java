/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.tools.IOUtils (the NoHttp HTTP client is not served).
 */
package com.yanzhenjie.nohttp.tools;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stream and byte helpers.
 */
public class IOUtils {

    private IOUtils() {
    }

    /**
     * Decodes bytes in charsetName; an empty or unknown charset decodes as UTF-8.
     */
    public static String toString(byte[] bytes, String charsetName) {
        Charset charset = StandardCharsets.UTF_8;
        if (charsetName != null && charsetName.length() > 0) {
            try {
                charset = Charset.forName(charsetName);
            } catch (RuntimeException ignored) {
                // Unknown name: keep UTF-8.
            }
        }
        return new String(bytes, charset);
    }
}
