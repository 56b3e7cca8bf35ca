// Stand-in for NewbieGuide's HighLight (com.app.hubert.guide, not served by any registry): the
// highlighted area that a RelativeGuide places its tip beside. Only the member the app's copy of
// RelativeGuide calls.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

/** An area of the screen that a guide highlights. */
public interface HighLight {

    /** The highlighted area, relative to the guide's parent view. */
    RectF getRectF(View parent);
}
