// Stand-in for CJT CameraView's ClickListener (com.cjt2325.cameralibrary.listener), which is not
// served: a plain button callback.
package com.cjt2325.cameralibrary.listener;

/**
 * A button was tapped.
 */
public interface ClickListener {

    void onClick();
}
