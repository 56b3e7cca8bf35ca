// Stand-in for NIM UIKit's MsgViewHolderLocation (com.netease.nim.uikit.session.viewholder), NetEase's
// chat UI library that was never published: a location message row.
package com.netease.nim.uikit.session.viewholder;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;

/**
 * Location messages: the place's address in a bubble; a tap opens the app's map at the place.
 */
public class MsgViewHolderLocation extends MsgViewHolderText {

    public MsgViewHolderLocation(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /** Longer side of a map thumbnail: half the screen width. */
    public static int getLocationDefEdge() {
        return (int) (0.5 * ScreenUtil.screenWidth);
    }

    @Override
    protected String getDisplayText() {
        return message.getContent() + " " + ((LocationAttachment) message.getAttachment()).getAddress();
    }

    @Override
    protected void onItemClick() {
        LocationAttachment place = (LocationAttachment) message.getAttachment();
        if (NimUIKit.getLocationProvider() != null) {
            NimUIKit.getLocationProvider().openMap(context, place.getLongitude(), place.getLatitude(), place.getAddress());
        }
    }
}
