/*
 * Keeps the view visible while the animation runs and sets it GONE when the animation ends, so it
 * takes no layout space afterward.
 */
package com.selvano.android.find.indexpager

import android.view.View
import android.view.animation.Animation

class TopSearchBarHideListener (
    private val view: View
) : Animation.AnimationListener{
    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        view.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animation) {
        view.visibility = View.VISIBLE
    }


}
