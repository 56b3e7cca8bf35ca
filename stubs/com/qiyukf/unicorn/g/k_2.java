// Stand-in for an obfuscated class of the Qiyu customer-service SDK (com.qiyukf.unicorn.g.k), which
// is not served: a chat message the app's hook receives. The app only passes it along.
package com.qiyukf.unicorn.g;

/**
 * A chat message as the SDK hands it to the app; the app reads nothing from it.
 */
public class k_2 {
}
