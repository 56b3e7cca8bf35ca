// Stand-in for NIM UIKit's MsgThumbImageView (com.netease.nim.uikit.common.ui.imageview), NetEase's
// chat UI library that was never published: the thumbnail of an image or map in a chat bubble.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A chat bubble's thumbnail.
 */
public class MsgThumbImageView extends AppCompatImageView {

    public MsgThumbImageView(Context context) {
        super(context);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the drawable resource; the bubble mask is drawn by the bubble's own background here. */
    public void loadAsResource(int resId, int maskId) {
        setImageResource(resId);
    }
}
