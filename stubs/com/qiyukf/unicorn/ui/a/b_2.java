// Stand-in for an obfuscated class of the Qiyu customer-service SDK (com.qiyukf.unicorn.ui.a.b),
// which is not served: the chat view a message hook targets. The app only passes it along.
package com.qiyukf.unicorn.ui.a;

/**
 * A chat message view as the SDK hands it to the app; the app reads nothing from it.
 */
public class b_2 {
}
