// Stand-in for NIM UIKit's MsgViewHolderLocation (com.netease.nim.uikit.session.viewholder), NetEase's
// chat UI library that was never published: the size of a location message's map.
package com.netease.nim.uikit.session.viewholder;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/**
 * Location messages: the kit's map thumbnail size.
 */
public class MsgViewHolderLocation {

    /** Longer side of a map thumbnail: half the screen width. */
    public static int getLocationDefEdge() {
        return (int) (0.5 * ScreenUtil.screenWidth);
    }
}
