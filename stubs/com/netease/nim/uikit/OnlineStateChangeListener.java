// Stand-in for NIM UIKit's OnlineStateChangeListener (com.netease.nim.uikit), NetEase's chat UI
// library that was never published: hears friends going on- or offline.
package com.netease.nim.uikit;

import java.util.Set;

/**
 * Hears accounts whose online state changed.
 */
public interface OnlineStateChangeListener {

    void onlineStateChange(Set<String> accounts);
}
