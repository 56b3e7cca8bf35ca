/*
 * Creates an Android keystore key-spec builder for an alias and its purpose flags.
 */
package keystore;

import android.security.keystore.KeyGenParameterSpec;

public abstract class KeyGenSpecBuilders {
    public static KeyGenParameterSpec.Builder newBuilder(String alias, int purpose) {
        return new KeyGenParameterSpec.Builder(alias, purpose);
    }
}
