/*
 * Declares an empty final view model that adds nothing to BaseVM.
 */
package com.selvano.android.zfriendsycircle;

import com.selvano.android.basepro.BaseVM;

public final class VideoViewModel extends BaseVM {
}
