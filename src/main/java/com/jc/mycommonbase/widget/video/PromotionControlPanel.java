/*
 * Differs from the stock ControlPanel only in the layout id it supplies; all playback handling is
 * inherited.
 */
package com.jc.mycommonbase.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import com.jc.mycommonbase.R;

import org.zendevex.artplayer.ui.ControlPanel;

/**
 * 推广视频的控制面板
 * The stock panel behaviour with the promotion video layout.
 */
public class PromotionControlPanel extends ControlPanel {

    public PromotionControlPanel(Context context) {
        super(context);
    }

    public PromotionControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PromotionControlPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getResourceId() {
        // The base class takes this panel's layout from this id, so pointing it at another layout
        // changes only promotion videos.
        return R.layout.promotion_video_control_panel;
    }
}
