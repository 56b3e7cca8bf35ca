/*
 * Hides the given view while an animation runs and shows it again when the animation ends; repeats
 * leave its visibility unchanged.
 */
package com.selvano.android.find.indexpager

import android.view.View
import android.view.animation.Animation

class TopSearchBarAnimationListener(private val view: View) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        view.visibility = View.GONE
    }

    override fun onAnimationEnd(animation: Animation) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
