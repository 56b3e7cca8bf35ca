/*
 * Shows an album list loaded from the server, lets the user filter it by name, gathers picked
 * picture URLs into a horizontal strip, and returns those URLs to the caller. init reads the pick
 * limit from the intent and then sets up the views, and onResume fetches the album list. Picks
 * arrive as EventBus events whose info is a URL; each accepted one is appended to selectedPics and
 * shown in the strip. selectedCount starts at 1, rises with each accepted pick and falls with each
 * removal while above 1. Pressing next finishes with RESULT_OK and the list under McPic.
 */
package com.selvano.android.mytreewarehouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.mycommonbase.nohttp.EntityRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.mytreewarehouse.adapter.McAlbumAdapter;
import com.selvano.android.mytreewarehouse.adapter.McPicChooseNormalAdapter;
import com.selvano.android.mytreewarehouse.bean.McAlbumBean;
import com.selvano.android.util.GlideCacheUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.yunxin.yxactivity.Events;
import com.xw.repo.XEditText;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class McAlbumAc extends BaseBindActivity {
    @BindView(R.id.top_title_view)
    SelvaNoTopTitleView topTitleView;
    @BindView(R.id.rlv)
    SwipeRecyclerView rlv;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.tv_pic_num)
    TextView tvPicNum;
    @BindView(R.id.ll_next)
    LinearLayout llNext;
    @BindView(R.id.recy_choose_pic)
    RecyclerView recyChoosePic;
    @BindView(R.id.ll_bottom_select)
    LinearLayout llBottomSelect;
    @BindView(R.id.tv_pic_counts_dec)
    TextView tvPicCountsDec;
    @BindView(R.id.et_search_pic)
    XEditText etSearchPic;
    @BindView(R.id.ll_search_box)
    LinearLayout llSearchBox;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    private McAlbumAdapter albumAdapter;
    private McPicChooseNormalAdapter picChooseAdapter;

    private LinearLayoutManager chooseLayoutManager;
    /**
     * URLs taken from img_url events; given to the strip adapter and returned to the caller under
     * McPic.
     */
    private ArrayList selectedPics;
    /**
     * Comes from the picCounts extra and is 0 when that is absent, in which case every pick is
     * refused because selectedCount starts at 1.
     */
    private int maxCount;
    /**
     * Starting at 1 makes the check selectedCount<=maxCount admit exactly maxCount picks: with
     * maxCount 3, the values 1, 2 and 3 pass and 4 is refused.
     */
    private int selectedCount =1;
    /**
     * Full list from the last successful load; filtering always starts from it, so deleting search
     * text brings hidden items back.
     */
    private List allItems;
    private List filteredItems;


    private void getData() {
        request(new EntityRequest("/uapi/get_seedling_images.htm", RequestMethod.POST, McAlbumBean.class), false,
                (result) -> onDataLoaded((Result) result));


    }

    private void initView() {
        selectedPics=new ArrayList();
        // mutate gives this view its own drawable state, so the alpha does not spread to other
        // views sharing the same background; 204 of 255 is 80 percent opacity.
        llBottomSelect.getBackground().mutate().setAlpha(204);
        // Pull-to-refresh is turned off; the list reloads in onResume instead.
        srlRefresh.setEnabled(false);
        srlRefresh.setRefreshing(false);
        albumAdapter = new McAlbumAdapter(this);
        rlv.setLayoutManager(new LinearLayoutManager(this));
        rlv.setAdapter(albumAdapter);

        /**
         * 已选图片横向列表
         */
        picChooseAdapter=new McPicChooseNormalAdapter(0);
        chooseLayoutManager=new LinearLayoutManager(this);
        chooseLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        picChooseAdapter.openLoadAnimation(5);
        recyChoosePic.setLayoutManager(chooseLayoutManager);
        recyChoosePic.setAdapter(picChooseAdapter);
        // Depends on init having read maxCount before calling initView; reading it afterwards
        // would show 0 here.
        tvPicCountsDec.setText("最多可以选择"+String.valueOf(maxCount)+"张哦");
        initViewListener();


    }

    /**
     * 下方选择已选图片处
     */
    private void initViewListener() {
        picChooseAdapter.setOnItemChildClickListener((adapter, view, position) -> removePicAt(adapter,view,position));
        /**
         * 滚动到底部栏栏消失
         */
        rlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loads are paused while the list moves and resumed once it is idle, so rows
                // that only fly past do not start loads.
                if(newState==RecyclerView.SCROLL_STATE_IDLE){
                    Glide.with(McAlbumAc.this).resumeRequests();
                }else{
                    Glide.with(McAlbumAc.this).pauseRequests();

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The last attached child is null when the list has no children, and then the bar
                // is left as it is.
                View lastChild = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount()-1);
                if(lastChild==null){
                    return;
                }
                int lastChildBottom=lastChild.getBottom();
                int recycleBottom=recyclerView.getBottom()-recyclerView.getPaddingBottom();
                int lastPosition=recyclerView.getLayoutManager().getPosition(lastChild);
                // The bar is hidden only when the final adapter item is on screen and flush with
                // the list's inner bottom. For example, with list bottom 1200, paddingBottom 0 and
                // the last item ending at 1200, it hides; any other scroll position shows it
                // again.
                if(lastChildBottom==recycleBottom&&lastPosition==recyclerView.getLayoutManager().getItemCount()-1){
                    LogUtil.debug("St>>>滚动到底部","Test");
                    llBottomSelect.setVisibility(View.GONE);
                }else{
                    llBottomSelect.setVisibility(View.VISIBLE);

                }

            }
        });

        etSearchPic.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                onSearchTextChanged(s.toString());
            }
        });
    }
    private void onSearchTextChanged(String text) {
        filterItems(text);
    }

    private void filterItems(String searchText) {
        // Nothing is filtered before the first load has filled allItems.
        if (allItems == null) {
            return;
        }
        // Matching is a case-sensitive substring test on the base name, and an empty search text
        // matches every item, so clearing the box shows the full list again.
        filteredItems = new ArrayList<>();
        for (Object item : allItems) {
            McAlbumBean.ListBean item2=(McAlbumBean.ListBean) item;
            if (item2.getBase_name().contains(searchText)) {
                filteredItems.add(item2);
            }
        }
        albumAdapter.refreshItems(filteredItems);

    }

    /**
     * 请求到的相册列表数据
     * @param result
     */
    private void onDataLoaded(Result<McAlbumBean> result) {
        // A null result or list leaves the shown items and allItems as they were.
        if (result.get()==null||result.get().getList()==null){
            return;
        }
        // A reload shows the full list again even while search text is still in the box.
        albumAdapter.setItems(result.get().getList());
        allItems=result.get().getList();

    }

    /**
     * 移除已选照片
     * @param adapter
     * @param view
     * @param position
     */
    private void removePicAt(BaseQuickAdapter adapter, View view, int position) {
        picChooseAdapter.remove(position);

        tvPicNum.setText(String.valueOf(picChooseAdapter.getData().size()));
        // Keeps selectedCount from dropping below 1, its starting value, which the limit check in
        // onEventMainThread depends on.
        if(selectedCount>1){
            selectedCount=selectedCount-1;
        }
    }
    @Override
    public void init(Bundle savedInstanceState) {
        // Must be read before initView, which puts this value into the hint text.
        maxCount = getIntent().getIntExtra("picCounts",0);
        // Registered here and unregistered in onDestroy; in between, onEventMainThread receives
        // Events on the main thread.
        EventBus.getDefault().register(this);
        initView();
        LogUtil.debug("St>>>传来的图片值",String.valueOf(maxCount));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mc_album;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears Glide's memory and disk image caches when the screen is destroyed.
        GlideCacheUtil.getInstance().clearImageMemoryCache(this);
        GlideCacheUtil.getInstance().clearImageDiskCache(this);
        EventBus.getDefault().unregister(this);

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events event){
        // Only events whose what is img_url and whose info is non-null are handled; all others are
        // ignored.
        if(event.getWhat().equals("img_url")&&event.getInfo()!=null){
            LogUtil.debug("St>>>图片连接",event.getInfo());
            // The bar is shown for every such event, including a refused pick.
            llBottomSelect.setVisibility(View.VISIBLE);
            if(selectedCount<=maxCount){
                selectedPics.add(event.getInfo());
                picChooseAdapter.setNewData(selectedPics);
                selectedCount=selectedCount+1;
            }else{
                ToastUtil.show(this,"最多只能选"+String.valueOf(maxCount)+"张图片");
            }
            // Passes the item count minus two, for example 2 when the strip holds 4, so the load
            // animation is left to the newest items.
            picChooseAdapter.setNotDoAnimationCount(picChooseAdapter.getItemCount()-2);
            // Scrolls the strip to its newest picture.
            recyChoosePic.smoothScrollToPosition(picChooseAdapter.getData().size()-1);
            tvPicNum.setText(String.valueOf(picChooseAdapter.getData().size()));


        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so returning to this screen reloads the album list.
        getData();
    }

    @OnClick(R.id.ll_next)
    public void onViewClicked() {
        Intent intent=new Intent();
        // The ArrayList goes into the intent as a Serializable extra.
        intent.putExtra("McPic",selectedPics);
        setResult(RESULT_OK,intent);
        finish();
    }
}
