package com.selvano.android.widget.pulltozoom;

import android.content.res.TypedArray;
import android.view.View;

/**
 * Interface for components used inside a pull-to-zoom view.
 */
public interface IWPullToZoomInterface<T extends View> {

	/**
	 * Implementations will be expected to parse these attributes.
	 */
	public void applyAttributes(TypedArray a);

}
