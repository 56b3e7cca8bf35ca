/*
 * A TextView whose isFocused always returns true, so focus-dependent behaviour such as marquee
 * scrolling acts as if it had focus.
 */
package com.selvano.android.mytreewarehouse.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewFocusable extends TextView{

	public TextViewFocusable(Context context, AttributeSet attrs){
		super(context, attrs);
    }
 
	@Override
	public boolean isFocused(){
        return true;
    }
}
