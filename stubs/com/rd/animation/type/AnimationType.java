// Stand-in for AnimationType of PageIndicatorView (com.romandanylyk:pageindicatorview), which no
// registry here serves.
package com.rd.animation.type;

/**
 * How the selected dot moves to the next one.
 */
public enum AnimationType {
    /** The dot stretches towards the next one and then shrinks back into it. */
    WORM,
    /** Like WORM, drawn as a thin bar over the dots. */
    THIN_WORM
}
