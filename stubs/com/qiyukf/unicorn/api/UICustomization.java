// Stand-in for the Qiyu customer-service SDK's UICustomization (com.qiyukf.unicorn.api), which is
// not served: how the chat screen looks.
package com.qiyukf.unicorn.api;

/**
 * Chat screen settings.
 */
public class UICustomization {

    /** The avatar URL shown beside the user's own messages. */
    public String rightAvatar;
}
