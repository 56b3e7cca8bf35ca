/*
 * Tells a HideScrollListener to show when a RecyclerView stops scrolling and to hide while it
 * moves.
 */
package com.selvano.android.widget.recyclerview.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.widget.recyclerview.HideScrollListener;

public class FloatIconScrollListener extends RecyclerView.OnScrollListener {
    private int scrollState = 0;
    private HideScrollListener hideListener;
    private boolean visible=true;
    public FloatIconScrollListener(HideScrollListener hideListener){
        this.hideListener=hideListener;
    }
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // State 0 is SCROLL_STATE_IDLE, and dragging and settling both hide. Each state change
        // fires a callback, so dragging then settling calls onHide twice.
        if(newState==0){
            this.hideListener.onShow();
        }else{
            this.hideListener.onHide();
        }
    }
}
