/*
 * A list screen that puts a RecyclerView inside a SmartRefreshLayout, with an empty-state panel
 * beside it. Pull-to-refresh and load-more gestures call the OnListener and post "refresh" or
 * "loadMore" into the status LiveData. The empty panel's button posts into the action LiveData,
 * and both LiveData objects exist only after their getter is called. The caller installs the
 * adapter with setValue first, then feeds each page through setData or a setBindingAdapterData
 * overload. Page 1 replaces the items or shows the empty panel, and later pages append and switch
 * load more on or off by size.
 */
package com.selvano.android.widget.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselib.util.LogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvano.android.base.adapter.BaseBindingAdapter;
import com.selvano.android.util.DrawableHelper;
import com.selvano.android.widget.recyclerview.entity.BaseListPageResponse;
import com.selvano.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ListDataView extends LinearLayout {
    private OnListener listener;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ImageView backgroundImage;
    private TextView titleView;
    private TextView actionButton;
    private RecyclerView.Adapter adapter;
    private MutableLiveData actionLiveData;
    private RelativeLayout emptyLayout;
    private boolean refreshEnabled = true;
    private MutableLiveData refreshStatusLiveData;

    /**
     * Runs no initView, so no child views, listeners or layout are set up when the view is built
     * this way.
     */
    public ListDataView(Context context) {
        super(context);
        LogUtil.log("ST--->调用0", "调用了0");
    }

    public ListDataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LogUtil.log("ST--->调用1", "调用了1");
        initView(context, attrs);
    }

    public ListDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LogUtil.log("ST--->调用2", "调用了2");
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        if (null != attrs) {
            TypedArray a = context.obtainStyledAttributes(attrs, com.selvano.android.R.styleable.ListDataView);
            // Index 0 is the first attribute of the ListDataView styleable and defaults to true;
            // without attrs, refresh stays enabled.
            refreshEnabled = a.getBoolean(0,true);
            a.recycle();
        }
        LayoutInflater.from(context).inflate(R.layout.list_data_view, this);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recycler_view);
        backgroundImage = findViewById(R.id.image);
        titleView = findViewById(com.jc.mycommonbase.R.id.tvTitle);
        actionButton = findViewById(R.id.tv_action);
        emptyLayout = findViewById(R.id.empty_layout);
        // When that attribute is false both gestures are turned off, though the listeners below
        // are still attached.
        if(!refreshEnabled){
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (null != listener) {
                    listener.onRefresh();
                }
                if (null != refreshStatusLiveData) {
                    refreshStatusLiveData.setValue("refresh");
                }
                // Re-enables load more, which loadMoreOnly may have turned off for the last page.
                // It then ends the refresh indicator after 2000 ms whether or not data has
                // arrived.
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishRefresh(2000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (null != listener) {
                    listener.onLoadMore();
                }
                if (null != refreshStatusLiveData) {
                    refreshStatusLiveData.setValue("loadMore");
                }
                // Ends the load-more indicator after 1000 ms; the next page's size decides whether
                // load more stays on.
                refreshLayout.finishLoadMore(1000);
            }
        });
        actionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != actionLiveData) {
                    // The LiveData carries Void, so observers get null as a plain click event.
                    // Nothing is posted unless getAction was called first.
                    actionLiveData.setValue(null);
                }
            }
        });

    }

    public void setEmptyView(int backgroundImage, String title, String buttonText) {
        // The int is a drawable resource id used as the background, and the title is parsed as
        // HTML.
        this.backgroundImage.setBackgroundResource(backgroundImage);
        titleView.setText(Html.fromHtml(title));
        // A null buttonText hides the button. A non-null one shows it again.
        if (null != buttonText) {
            actionButton.setVisibility(VISIBLE);
            actionButton.setText(buttonText);
            actionButton.setBackgroundDrawable(DrawableHelper.INSTANCE.getDrawableWithStroke(8,
                    "#00ae66", "#00ae66"));
        } else {
            actionButton.setVisibility(GONE);
        }
    }

    /**
     * Lets load more fire again and clears the no-more-data mark set by loadMoreOnly.
     */
    public void refreshOnly() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setNoMoreData(false);
    }

    /**
     * Turns load more off and marks the list as having no more data, the state used after a short
     * last page.
     */
    public void loadMoreOnly() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setNoMoreData(true);
    }

    /**
     * Created once on the first call and then reused, so every caller observes the same instance.
     */
    public MutableLiveData<Void> getAction() {
        if (null == actionLiveData) {
            actionLiveData = new MutableLiveData();
        }
        return actionLiveData;
    }

    public SmartRefreshLayout getRefreshLayout(){
        return refreshLayout;
    }

    /**
     * Status posts from the gesture listeners are dropped until this has been called once.
     */
    public MutableLiveData<String> getRefreshStatus() {
        if (null == refreshStatusLiveData) {
            refreshStatusLiveData = new MutableLiveData();
        }
        return refreshStatusLiveData;
    }

    public <A extends BaseQuickAdapter, D extends BaseListPageResponse> void
    setData(D data) {
        // Page 1 either shows the empty panel for no items or hands the list to the adapter. Later
        // pages are appended with addData.
        if (data.getPage() == 1) {
            // An empty first page leaves the adapter's old items in place and only swaps which
            // panel is shown.
            if(data.getList().size()<=0){
                emptyLayout.setVisibility(VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }else{
                emptyLayout.setVisibility(GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                ((BaseQuickAdapter) this.adapter).setNewData(data.getList());
            }
        } else {
            // Two or more items keep load more on, while one or none ends paging. For example,
            // page 2 with 10 items calls refreshOnly, and page 3 with 1 item calls loadMoreOnly.
            if (data.getList().size() > 1) {
                refreshOnly();
            } else {
                loadMoreOnly();
            }
            ((BaseQuickAdapter) this.adapter).addData(data.getList());
        }
    }

    /**
     * Picked when the argument's static type is not a BaseListPageResponse. Null and anything that
     * is not an IListData are ignored.
     */
    public void setBindingAdapterData(Object data) {
        if (null == data) {
            return;
        }
        if (data instanceof IListData) {
            IListData data1 = (IListData) data;
            // Same paging rules as setData, but the items go straight into the
            // BaseBindingAdapter's own item list.
            if (data1.getPager() == 1) {
                if(data1.getListData().size()<=0){
                    emptyLayout.setVisibility(VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }else{
                    emptyLayout.setVisibility(GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    ((BaseBindingAdapter) adapter).getItems().clear();
                    ((BaseBindingAdapter) adapter).getItems().addAll(data1.getListData());
                }
            } else {
                if (data1.getListData().size() > 1) {
                    refreshOnly();
                } else {
                    loadMoreOnly();
                }
                ((BaseBindingAdapter) adapter).getItems().addAll(data1.getListData());
            }
        }
    }

    /**
     * Replaces all items without looking at page numbers, the empty panel or the load-more state.
     */
    public <D> void setABData(List<D> list) {
        ((BaseBindingAdapter) adapter).getItems().clear();
        ((BaseBindingAdapter) adapter).getItems().addAll(list);
    }

    /**
     * Overload for page responses, chosen by the argument's static type. It mirrors setData but
     * works on the binding adapter's item list.
     */
    public <D extends BaseListPageResponse> void
    setBindingAdapterData(D data) {
        if (data.getPage() == 1) {
            if(data.getList().size()<=0){
                emptyLayout.setVisibility(VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }else{
                emptyLayout.setVisibility(GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                ((BaseBindingAdapter) adapter).getItems().clear();
                ((BaseBindingAdapter) adapter).getItems().addAll(data.getList());
            }
        } else {
            if (data.getList().size() > 1) {
                refreshOnly();
            } else {
                loadMoreOnly();
            }
            ((BaseBindingAdapter) adapter).getItems().addAll(data.getList());
        }
    }

    public void setOnListener(OnListener listener) {
        this.listener = listener;

    }

    /**
     * Must run before any data setter, since those cast this adapter to BaseQuickAdapter or
     * BaseBindingAdapter and a mismatch throws ClassCastException.
     */
    public void setValue(RecyclerView.Adapter adapter,
                         RecyclerView.LayoutManager layoutManager) {
        this.adapter = adapter;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Called from the gesture listeners before the status LiveData is posted.
     */
    public interface OnListener {
        void onRefresh();

        void onLoadMore();
    }
}
