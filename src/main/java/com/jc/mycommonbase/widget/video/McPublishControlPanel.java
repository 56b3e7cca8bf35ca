/*
 * Stock ControlPanel whose only change is to return this module's mc_publish_control_panel layout,
 * so every behavior comes from ControlPanel; McMyControlPanel uses it for its fullscreen window.
 */
package com.jc.mycommonbase.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import com.jc.mycommonbase.R;

import org.zendevex.artplayer.ui.ControlPanel;

/**
 * 发布页的控制面板
 *
 */
public class McPublishControlPanel extends ControlPanel {

    public McPublishControlPanel(Context context) {
        super(context);
    }

    public McPublishControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public McPublishControlPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**发布页的控制面板布局*/
    @Override
    protected int getResourceId() {

        return R.layout.mc_publish_control_panel;
    }
}
