// Stand-in for XPopup (com.lxj.xpopup.interfaces.XPopupImageLoader): loads the pictures of an
// image viewer popup.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

/** Loads the images an ImageViewerPopupView pages through. */
public interface XPopupImageLoader {

    /** Shows the image uri (at position in the list) in imageView. */
    void loadImage(int position, Object uri, ImageView imageView);

    /** The image as a local file (for saving), or null. */
    File getImageFile(Context context, Object uri);
}
