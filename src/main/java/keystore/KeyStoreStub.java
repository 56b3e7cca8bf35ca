/*
 * Static reset hook with an empty body, so calling it changes nothing.
 */
package keystore;

public abstract class KeyStoreStub {
    public static void reset() {
    }
}
