/*
 * Shows a popup inflated from the filter layout, sized to wrap its content and anchored under a
 * given view. A touch interceptor logs each touch and returns false, passing every event on so the
 * popup still handles outside touches itself.
 */
package com.selvano.android.widget.filter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.selvano.android.R;
import com.selvano.android.widget.filter.bean.FilterSelectBean;

import java.util.List;

public class FilterPopUpWindow {
    public void showPopupWindow(final Activity activity, View anchorView, List<? extends FilterSelectBean> dataList) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.my_warehouse_onsale_filter,null);
        // The final true makes the popup focusable, so it takes focus from the activity while
        // shown.
        final PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("devtag", "onTouch : ");

                //这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                return false;
            }
        });

        // A background drawable is set because, on older Android versions, a popup without one
        // does not dismiss on outside touch or back.
        popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.default_company_logo));

        // Places the popup's top-left corner just below the anchor's bottom-left corner.
        popupWindow.showAsDropDown(anchorView);
    }

    private void setFilterData(Activity activity,View contentView, List<? extends FilterSelectBean> dataList) {
        final ListView view = (ListView) contentView.findViewById(R.id.list_view);
    }
}
