/*
 * Base screen for paged lists shown in a pull-to-refresh SuperRecyclerView under a title bar.
 * ButterKnife fills the annotated fields in onCreate, and init looks up the empty layout and
 * button, wires the recycler, hands both views to the subclass's setupViews and queues an
 * automatic refresh. A swipe and the automatic refresh both go through startRefresh, which shows
 * the spinner and calls the subclass's reloadFirstPage. Reaching the end of the list calls
 * loadMoreData, and subclasses own the page counter and decide whether more pages exist.
 */
package com.selvano.android.zfriendsycircle.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvano.android.R;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.zfriendsycircle.widgets.DivItemDecoration;

public abstract class ListActivity extends BaseBindActivity {

    @BindView(R.id.top_title_view)
    SelvaNoTopTitleView mTopTitleView;

    @BindView(R.id.recyclerView)
    protected SuperRecyclerView recyclerView;

    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    private LinearLayoutManager layoutManager;

    protected LinearLayout emptyLayout;
    protected Button actionButton;

    protected abstract void setupViews(SelvaNoTopTitleView topTitleView, SuperRecyclerView recyclerView);
    protected abstract void reloadFirstPage();
    protected abstract void loadMoreData();


    /**
     * Shared page counter, starting at 1, which subclasses reset, advance and roll back around
     * their requests.
     */
    protected int page = 1;

    private void initRecyclerView() {

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DivItemDecoration(1, true));
        // Stretches the load-more footer to the full list width.
        recyclerView.getMoreProgressView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Kept in a field so triggerRefresh runs exactly the same path as a user swipe.
        refreshListener = () -> startRefresh();
        recyclerView.setRefreshListener(refreshListener);

        // Initial end-of-list listener with a threshold of 1; it leaves page unchanged, and
        // subclasses replace it once they know the total page count.
        recyclerView.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                loadMoreData();
            }
        }, 1);
    }

    private void triggerRefresh() {
        // Needs initRecyclerView to have run first, or refreshListener is still null here.
        refreshListener.onRefresh();
    }

    private void startRefresh() {
        recyclerView.setRefreshing(true);
        reloadFirstPage();
    }

    @Override
    public void init(Bundle savedInstanceState) {

        emptyLayout = (LinearLayout) findViewById(R.id.empty_layout_0884);
        actionButton = (Button) findViewById(R.id.btn_invite);
        initRecyclerView();

        // Runs after the layout manager and listeners exist, so the subclass can set its adapter
        // on a ready recycler.
        setupViews(mTopTitleView, recyclerView);

        autoRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    protected void autoRefresh() {
        // Posting queues the first load on the view's message queue, so it runs after init has
        // returned rather than inside it.
        recyclerView.getSwipeToRefresh().post(() -> triggerRefresh());
    }

    public View inflateStubOne(int layoutResId) {
        // A ViewStub can inflate only once and is then replaced in the hierarchy, so each of these
        // two methods works only on its first call; a later lookup finds no stub.
        ViewStub viewStub = (ViewStub) findViewById(R.id.vs_buttonbar);
        viewStub.setLayoutResource(layoutResId);
        return viewStub.inflate();
    }

    public View inflateStubTwo(int layoutResId) {
        ViewStub viewStub = (ViewStub) findViewById(R.id.vs_headbar);
        viewStub.setLayoutResource(layoutResId);
        return viewStub.inflate();
    }

    @Override
    public int getLayout() {
        // Layout that must contain every id looked up in this class.
        return R.layout.circle_activity_message_list;
    }

}
