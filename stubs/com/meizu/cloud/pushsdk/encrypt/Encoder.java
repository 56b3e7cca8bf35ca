// Stand-in for the Meizu push SDK's Encoder (com.meizu.cloud.pushsdk.encrypt), which is not served:
// turns log lines into text safe to write to the log file.
package com.meizu.cloud.pushsdk.encrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes bytes as Base64 text, after mixing them with the key when one is given (an empty key
 * leaves them as they are).
 */
public class Encoder {

    private final byte[] key;

    public Encoder(String key) {
        this.key = key == null ? new byte[0] : key.getBytes(StandardCharsets.UTF_8);
    }

    public String encode(byte[] data) {
        byte[] out = data.clone();
        if (key.length > 0) {
            for (int i = 0; i < out.length; i++) {
                out[i] ^= key[i % key.length];
            }
        }
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }
}
