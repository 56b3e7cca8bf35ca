// Stand-in for XPopup (com.lxj.xpopup.interfaces.OnSrcViewUpdateListener): told when the image
// viewer pages, so the caller can point it at the matching thumbnail.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

/** Called when the viewer moves to another image. */
public interface OnSrcViewUpdateListener {

    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
