/*
 * Adds two setup helpers to RecyclerView: setInitV uses a vertical linear layout and setInitH a
 * horizontal one. Each sets a new layout manager first and then the adapter, so calling either
 * again replaces both.
 */
package com.selvano.android.widget.bindingview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyBindingRecyclerView extends RecyclerView {


    public MyBindingRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MyBindingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInitV(Adapter adapter) {
        // LinearLayoutManager is vertical by default.
        setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(adapter);
    }

    public void setInitH(Adapter adapter) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        setLayoutManager(linearLayoutManager);
        setAdapter(adapter);
    }

}
