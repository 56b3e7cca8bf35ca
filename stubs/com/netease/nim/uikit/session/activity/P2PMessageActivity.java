// Stand-in for NIM UIKit's P2PMessageActivity (com.netease.nim.uikit.session.activity), NetEase's chat
// UI library that was never published: the screen of a one-to-one chat.
package com.netease.nim.uikit.session.activity;

import android.os.Bundle;

import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.session.fragment.MessageFragment;

/**
 * A chat screen: its layout (getContentViewId), the title bar the subclass sets up (initToolBar), and
 * the chat fragment (fragment()) placed in the fragment's container id.
 */
public abstract class P2PMessageActivity extends UI {

    protected MessageFragment messageFragment;

    protected abstract int getContentViewId();

    protected abstract void initToolBar();

    protected abstract MessageFragment fragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        initToolBar();
        messageFragment = fragment();
        if (messageFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(messageFragment.getContainerId(), messageFragment)
                    .commitAllowingStateLoss();
        }
    }
}
