/*
 * Loads an image URL into a Fresco SimpleDraweeView and, once the final image arrives, resizes the
 * view to a fixed width with a height that keeps the image's aspect ratio. The view's layout
 * params are captured up front and changed in the listener, so the view must already have layout
 * params when loadImage is called.
 */
package com.selvano.android.util;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

public abstract class FrescoUtils {
    public static void loadImage(final SimpleDraweeView view, String url, final int width) {

        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                // Without image info the view keeps its current size.
                if (imageInfo == null) {
                    return;
                }
                int height = imageInfo.getHeight();
                int imageWidht = imageInfo.getWidth();
                layoutParams.width = width;
                // Height scales with the given width: a 600x400 image shown at width 300 gets
                // height 300 * 400 / 600 = 200.
                layoutParams.height = (int) ((float) (width * height) / imageWidht);
                view.setLayoutParams(layoutParams);
            }

            // Intermediate images are ignored, so the view is resized once, for the final image
            // only.
            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
            }


            @Override
            public void onFailure(String id, Throwable throwable) {
                throwable.printStackTrace();
            }
        };

        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(listener)
                .setUri(Uri.parse(url))
                .build();
        view.setController(controller);
    }
}
