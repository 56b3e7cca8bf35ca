/*
 * Sizes the pager's height to one registered page. Pages are registered by position with
 * setViewForPosition, setHeightIndex picks which one counts, and onMeasure measures that page with
 * unbounded height and forces the pager to exactly that height.
 */
package com.selvano.android.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class MyViewPager extends ViewPager {
	private int measuredHeight;
	private int heightIndex;
	/**
	 * Keyed by page position, so registering the same position again replaces the earlier view.
	 */
	private HashMap<Integer, View> views=new LinkedHashMap<>();
	public MyViewPager(@NonNull Context context) {
		super(context);
	}

	public MyViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public void setHeightIndex(int index){
		heightIndex=index;
		// Writes the height from the last measure pass, which may belong to the page chosen
		// before; setLayoutParams requests a new layout in which onMeasure measures the new page.
		if(views.size()>index){
			ViewGroup.LayoutParams layoutParams=getLayoutParams();
            if (layoutParams==null){
                layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,measuredHeight);
            }else{
                layoutParams.height=measuredHeight;
            }
            setLayoutParams(layoutParams);
		}

	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if(views.size()>heightIndex){
			View measureView=views.get(heightIndex);
			measureView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED));
			measuredHeight=measureView.getMeasuredHeight();
		}
		// For example, if page 1 measures 400 px with heightIndex 1, the pager is measured at
		// exactly 400 px; with no pages registered, the caller's spec is used unchanged.
		if(views.size()!=0){
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

    public void setViewForPosition(View view, int position){
        views.put(position,view);
    }

}
