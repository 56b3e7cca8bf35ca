// Stand-in for XPopup (com.lxj.xpopup.XPopup): the builder that configures a popup and shows it
// over an activity.
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupOptions;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

/** Entry point: {@code new XPopup.Builder(context)…asCustom(popup).show()}. */
public final class XPopup {

    private XPopup() {
    }

    /** Collects the options, then hands them to the popup. */
    public static class Builder {

        private final Context context;
        private Boolean autoOpenSoftInput;
        private Boolean dismissOnTouchOutside;
        private Boolean dismissOnBackPressed;
        private Boolean hasShadowBg;
        private PopupAnimation animation;
        private SimpleCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether the first input field gets focus and the keyboard when shown. */
        public Builder autoOpenSoftInput(boolean open) {
            autoOpenSoftInput = open;
            return this;
        }

        /** Whether a touch outside the popup closes it (default true). */
        public Builder dismissOnTouchOutside(boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        /** Whether the back key closes the popup (default true). */
        public Builder dismissOnBackPressed(boolean dismiss) {
            dismissOnBackPressed = dismiss;
            return this;
        }

        /** Whether the window behind the popup is shaded (default true). */
        public Builder hasShadowBg(boolean shadow) {
            hasShadowBg = shadow;
            return this;
        }

        /** Told when the popup is shown and when it has gone. */
        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        /** The popup's animation; NoAnimation shows and hides it at once. */
        public Builder popupAnimation(PopupAnimation animation) {
            this.animation = animation;
            return this;
        }

        /** Applies the options to popup and returns it, ready for show(). */
        public BasePopupView asCustom(BasePopupView popup) {
            PopupOptions.apply(popup, autoOpenSoftInput, dismissOnTouchOutside, dismissOnBackPressed, hasShadowBg,
                    animation != PopupAnimation.NoAnimation, callback);
            return popup;
        }

        /** A full-screen viewer of urls starting at position, its images loaded by loader. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int position, List<?> urls,
                                                  OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
            ImageViewerPopupView viewer = new ImageViewerPopupView(context);
            PopupOptions.imageViewer(viewer, srcView, position, urls, listener, loader);
            asCustom(viewer);
            return viewer;
        }
    }
}
