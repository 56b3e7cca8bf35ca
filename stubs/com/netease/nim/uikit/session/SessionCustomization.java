// Stand-in for NIM UIKit's SessionCustomization (com.netease.nim.uikit.session), NetEase's chat UI
// library that was never published: the app's additions to a chat screen.
package com.netease.nim.uikit.session;

import com.netease.nim.uikit.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The app's additions to a chat: the actions offered beside the input bar.
 */
public class SessionCustomization implements Serializable {

    public ArrayList<BaseAction> actions;
}
