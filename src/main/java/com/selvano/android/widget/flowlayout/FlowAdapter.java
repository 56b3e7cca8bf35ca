/*
 * Abstract adapter that holds the items for a flow layout and lets subclasses create and bind one
 * view per item. It tells a single registered listener to rebuild whenever the data is replaced or
 * notifyDataChanged is called.
 */
package com.selvano.android.widget.flowlayout;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 流布局的适配器
 */
public abstract class FlowAdapter<T> {

    private OnDataChangedListener dataChangedListener; // 内部接口，用于监听数据变化
    private List<T> data;

    /**
     * 要展示的标签总数
     */
    public int getItemCount() {
        // A null list counts as empty, so the layout shows no items.
        return data == null ? 0 : data.size();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        // A position out of range, or a null list, gives null instead of throwing.
        if (data != null && position >= 0 && position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    /**
     * 创建ItemView
     *
     * @param parent   FlowLayout
     * @param item     当前位置的数据
     * @param position 当前位置
     */
    public abstract View createView(ViewGroup parent, T item, int position);

    /**
     * 绑定View到一个item
     *
     * @param view     创建的ItemView
     * @param item     当前位置的数据
     * @param position 当前位置
     */
    public abstract void bindView(View view, T item, int position);

    /**
     * 触发数据变化
     */
    public void notifyDataChanged() {
        if (dataChangedListener != null) {
            dataChangedListener.onChanged();
        }
    }

    public void setData(List<T> data) {
        // The list is stored as passed, so later edits to it only show after notifyDataChanged is
        // called.
        this.data = data;
        notifyDataChanged();
    }

    /**
     * 设置数据变化的监听器
     *
     */
    void setOnDataChangedListener(OnDataChangedListener listener) {
        // Only one listener is held; setting a new one replaces the old.
        dataChangedListener = listener;
    }

    /**
     * 数据变化的内部接口
     */
    interface OnDataChangedListener {
        void onChanged();
    }

}
