// Stand-in for NIM UIKit's LocationAction (com.netease.nim.uikit.session.actions), NetEase's chat UI
// library that was never published: the "+" panel's action that sends a place.
package com.netease.nim.uikit.session.actions;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.msg.MessageBuilder;

/**
 * Asks the app's location provider for a place and sends it in the chat as a location message.
 */
public class LocationAction extends BaseAction {

    public LocationAction() {
        super(0, R.string.input_panel_location);
    }

    @Override
    public void onClick() {
        if (NimUIKit.getLocationProvider() != null) {
            NimUIKit.getLocationProvider().requestLocation(getActivity(), (longitude, latitude, address) ->
                    sendMessage(MessageBuilder.createLocationMessage(getAccount(), getSessionType(), latitude, longitude, address)));
        }
    }
}
