/*
 * Wraps a BaseAdapter in EndlessAdapter and shows an EndlessListViewFooter as the pending row.
 * When more data is wanted, it asks an ILoadNextListener to load the next page. The caller reports
 * completion through appendDataEnd, which sets whether appending continues and then signals that
 * the data is ready.
 */
package com.selvano.miaolib.pull.endLesstools;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selvano.miaolib.pull.EndlessListViewFooter;

public class CommonEndlessAdapter extends EndlessAdapter implements
        EndlessAdapter.IEndLessAdapterListener {

    private float density;
    private ILoadNextListener ilListener;
    private EndlessListViewFooter endlessListViewFooter;

    public CommonEndlessAdapter(Context ctxt, BaseAdapter nCAdapter,
                                ILoadNextListener ilListener) {
        super(nCAdapter);
        this.ilListener = ilListener;
        DisplayMetrics dm = ctxt.getResources().getDisplayMetrics();
        // The density is read once here and later scales the footer height from dp to pixels.
        density = dm.density;
    }

    @Override
    protected View getPendingView(ViewGroup parent) {
        endlessListViewFooter = new EndlessListViewFooter(parent.getContext());

        // 60 dp converted to pixels: with a density of 2.0 the footer is 120 px tall.
        endlessListViewFooter.setVisiableHeight((int) (60 * density));

        return (endlessListViewFooter);
    }

    @Override
    protected void mycacheInBackground() {
        ilListener.endlessLoadNextPage();
        restartAppending();
    }

    public interface ILoadNextListener {
        public void endlessLoadNextPage();
    }

    @Override
    public void appendDataEnd(boolean isContinue) {
        // The isContinue value from the caller becomes the keep-appending flag before onDataReady
        // is called.
        setKeepOnAppending(isContinue);
        onDataReady();
    }
}
