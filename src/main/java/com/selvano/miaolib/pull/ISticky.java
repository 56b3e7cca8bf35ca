/*
 * Callback contract for a scroll offset and the start and end of touch gestures.
 */
package com.selvano.miaolib.pull;

public interface ISticky {
	void onScrollChanged(int offset);

	void onDownMotionEvent();

	void onUpOrCancelMotionEvent();
}
