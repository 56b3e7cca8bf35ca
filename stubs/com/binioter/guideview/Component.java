// Stand-in for Component of GuideView (com.binioter:guideview), which no registry here serves.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A view shown on the guide overlay next to the highlighted target.
 */
public interface Component {
    /** Place the view to the left of the target. */
    int ANCHOR_LEFT = 1;
    /** Place the view above the target. */
    int ANCHOR_TOP = 2;
    /** Place the view to the right of the target. */
    int ANCHOR_RIGHT = 3;
    /** Place the view below the target. */
    int ANCHOR_BOTTOM = 4;
    /** Place the view over the target. */
    int ANCHOR_OVER = 5;

    /** Line the view up with the target's start edge. */
    int FIT_START = 32;
    /** Line the view up with the target's end edge. */
    int FIT_END = 48;
    /** Centre the view on the target. */
    int FIT_CENTER = 16;

    /** Builds the view. */
    View getView(LayoutInflater inflater);

    /** Which side of the target the view goes on, one of the ANCHOR_ values. */
    int getAnchor();

    /** How the view lines up with the target along that side, one of the FIT_ values. */
    int getFitPosition();

    /** Extra horizontal shift of the view, in dp. */
    int getXOffset();

    /** Extra vertical shift of the view, in dp. */
    int getYOffset();
}
