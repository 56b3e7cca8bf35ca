/*
 * Base ViewPager adapter whose pages are views built by the subclass's createItemView. Each
 * created view is added to the container and also used as the page key, so isViewFromObject
 * compares the two directly. Because getItemPosition always reports POSITION_NONE, any
 * notifyDataSetChanged, including the one in removeItemAt, makes the pager rebuild its current
 * pages.
 */
package com.selvano.android.widget.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class ABasePagerAdapter<T> extends PagerAdapter{
	
	private List items;
	
	private LayoutInflater inflater;
	
	private Context context;
	
	
	/**
	 * items must be non-null here, because it is copied into a new list with addAll.
	 */
	public ABasePagerAdapter(List items,Context context) {
		this.context = context;
		this.items = new ArrayList<T>();
		this.items.addAll(items);
		inflater = LayoutInflater.from(context);
	}

	public Object getItem(int position){
		if (items == null) return null;
		return items.get(position);
	}

	public void removeItemAt(int position){
        items.remove(position);
        notifyDataSetChanged();
    }
	

	/**
	 * container must be a ViewPager, and the object is the page view returned by instantiateItem.
	 */
	@Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
    	return items!=null?items.size():0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
       View view = createItemView(container, position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
    	return  arg0.equals(arg1);
    }
    
    /**
     * 创建各个tab页的view视图
     * 
     * @param container ViewPager本身
     * @param position 当前要创建的view位置
     */
    public abstract View createItemView(ViewGroup container, int position);
    
    /**
     * 让Pager的Content实时刷新
     */
    @Override
    public int getItemPosition(Object object) {
    	return POSITION_NONE;
    }
	
}
