// Part of the XPopup stand-in (com.lxj.xpopup): hands the options collected by XPopup.Builder to a
// popup of the core package.
package com.lxj.xpopup.core;

import android.widget.ImageView;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

/** Used by XPopup.Builder; null options keep the popup's defaults. */
public final class PopupOptions {

    private PopupOptions() {
    }

    public static void apply(BasePopupView popup, Boolean autoOpenSoftInput, Boolean dismissOnTouchOutside,
                             Boolean dismissOnBackPressed, Boolean hasShadowBg, boolean animate, SimpleCallback callback) {
        if (autoOpenSoftInput != null) {
            popup.autoOpenSoftInput = autoOpenSoftInput;
        }
        if (dismissOnTouchOutside != null) {
            popup.dismissOnTouchOutside = dismissOnTouchOutside;
        }
        if (dismissOnBackPressed != null) {
            popup.dismissOnBackPressed = dismissOnBackPressed;
        }
        if (hasShadowBg != null) {
            popup.hasShadowBg = hasShadowBg;
        }
        popup.animate = animate;
        popup.callback = callback;
    }

    public static void imageViewer(ImageViewerPopupView viewer, ImageView srcView, int position, List<?> urls,
                                   OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
        viewer.setImages(srcView, position, urls, listener, loader);
    }
}
