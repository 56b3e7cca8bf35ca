// Stand-in for BaseSwipeAdapter of SwipeLayout (com.daimajia.swipelayout), which is served only on
// the old support library.
package com.daimajia.swipe.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows hold a SwipeLayout. Subclasses build a row in generateView and bind
 * it in fillValues; closeAllItems shuts every row that is swiped open.
 */
public abstract class BaseSwipeAdapter extends BaseAdapter {
    private final List<SwipeLayout> swipeLayouts = new ArrayList<>();

    /** Id of the SwipeLayout inside the row at this position. */
    public abstract int getSwipeLayoutResourceId(int position);

    /** Builds a new row view. */
    public abstract View generateView(int position, ViewGroup parent);

    /** Binds the row view to the item at this position. */
    public abstract void fillValues(int position, View convertView);

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = generateView(position, parent);
            View swipe = view.findViewById(getSwipeLayoutResourceId(position));
            if (swipe instanceof SwipeLayout) {
                swipeLayouts.add((SwipeLayout) swipe);
            }
        }
        fillValues(position, view);
        return view;
    }

    /** Closes every row that is swiped open. */
    public void closeAllItems() {
        for (SwipeLayout swipeLayout : swipeLayouts) {
            swipeLayout.close();
        }
    }
}
