/*
 * Supplies the load-more footer for a BaseQuickAdapter list: one layout plus the ids of its
 * loading, failed and finished child views, which the base class shows or hides by state.
 */
package com.selvano.android.base;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.selvano.android.R;

public class MLoadMoreView extends LoadMoreView {
        @Override
        public int getLayoutId() {
            return R.layout.layout_basequick_loadmore;
        }

        @Override
        protected int getLoadingViewId() {
            return R.id.load_more_loading_view;
        }

        @Override
        protected int getLoadFailViewId() {
            return R.id.load_more_load_fail_view;
        }

        @Override
        protected int getLoadEndViewId() {
            return R.id.load_more_load_end_view;
        }
}
