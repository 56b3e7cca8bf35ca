package com.jc.mycommonbase.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import com.jc.mycommonbase.R;

import org.zendevex.artplayer.ui.ControlPanel;

/**
 * 企业主页视频的控制面板
 * The stock panel behaviour with the company video layout, whose cover image is R.id.video_cover.
 */
public class McComControlPanel extends ControlPanel {

    public McComControlPanel(Context context) {
        super(context);
    }

    public McComControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public McComControlPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getResourceId() {
        return R.layout.mc_company_video_control_panel;
    }
}
