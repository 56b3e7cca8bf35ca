// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshKernel):
// the handle a header or footer gets to reach the layout it sits in.
package com.scwang.smartrefresh.layout.api;

/** Passed to a header or footer when the layout sets it up. */
public interface RefreshKernel {

    /** The layout the header or footer belongs to. */
    RefreshLayout getRefreshLayout();
}
