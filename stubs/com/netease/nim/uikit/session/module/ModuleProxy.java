// Stand-in for NIM UIKit's ModuleProxy (com.netease.nim.uikit.session.module), NetEase's chat UI
// library that was never published: what a chat's parts ask of the chat screen.
package com.netease.nim.uikit.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * The chat screen as its parts (input bar, actions) see it.
 */
public interface ModuleProxy {

    /** Sends the message in the chat; false when the chat refused it. */
    boolean sendMessage(IMMessage message);
}
