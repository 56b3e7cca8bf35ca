/*
 * Extension helpers that add a fragment to a container id through an activity's fragment manager
 * or a fragment's child manager, then commit.
 */
package com.selvano.android.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.addFragmentToActivity(fragment: Fragment, frameId: Int) {
    supportFragmentManager.beginTransaction().add(frameId, fragment).commit()
}

fun Fragment.addFragmentToChild(fragment: Fragment, frameId: Int) {
    childFragmentManager.beginTransaction().add(frameId, fragment).commit()
}
