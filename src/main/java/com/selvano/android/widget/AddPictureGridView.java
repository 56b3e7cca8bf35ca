package com.selvano.android.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;

import com.selvano.android.base.BaseActivity;
import com.selvano.android.find.treedetail.TicketCoverActivity;
import com.selvano.android.http.UploadPresenter;
import com.selvano.android.mytreewarehouse.event.DeleteImageEvent;
import com.selvano.android.util.DialogManager;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.zfriendsycircle.adapter.PublishGridViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * urls and imageViews are kept in step. imageIndex is the next slot of imageViews to fill; it
 * rises with each upload and falls with each removal.
 */
public class AddPictureGridView extends GridView implements View.OnClickListener , UploadPresenter.UploadInterface {
    private   int imageIndex = 0;
    private Context context;
    private List<String> urls = new ArrayList<>();
    private List<ImageView> imageViews = new ArrayList<>();
    private StringBuffer urlBuffer = new StringBuffer();

    private int itemHeight = 0;
    //每行的列数，默认为0
    private int columnCount = 0;
    //上传图片的最大数量
    private int MAX_COUNT = 9;
    //是否可以删除图片，默认可以
    private boolean isDeletable = true;

    private PublishGridViewAdapter adapter;

    public AddPictureGridView(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        adapter = new PublishGridViewAdapter(context, imageViews, MAX_COUNT, this);
        setAdapter(adapter);
    }

    /**
     * *********************************************************************
     * 设置图片是否可删除，默认为可删除
     **********************************************************************
     */
    public void setShowDel(boolean showDel) {
        this.isDeletable = showDel;
    }

    public AddPictureGridView(Context context) {
        this(context, null);
    }

    public AddPictureGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * *********************************************************************
     * 设置GRIDVIEW上传图片显示
     **********************************************************************
     */
    public void setGridView() {
        // Rows are ceil(images / columns), plus one more when the last row is full and MAX_COUNT
        // is not reached. With 3 columns, 6 images and MAX_COUNT 9 this gives 2 + 1 = 3 rows.
        // columnCount is the grid's own column count, at least 1 once it is laid out, and
        // itemHeight its column width, as its cells are square.
        columnCount = getNumColumns();
        itemHeight = getColumnWidth();
        int totalCount = (int) Math.ceil(imageViews.size() / (double) columnCount);
        if (imageViews.size() % columnCount == 0 && imageViews.size() < MAX_COUNT) {
            totalCount++;
        }

        ViewGroup.LayoutParams params = this.getLayoutParams();
        // Height is rows times itemHeight plus one UiUtil.dp2px(10) gap between each pair of rows, so
        // 3 rows get 2 gaps.
        params.height = (totalCount * itemHeight) + UiUtil.dp2px(10) * (totalCount - 1);

        this.setLayoutParams(params);
    }

    /***********************************************************************
     * 刷新数据
     **********************************************************************/
    private void refresh(){
       setGridView();
       adapter.notifyDataSetChanged();
    }

    /**********************************************************************
     * 控件点击事件
     ***********************************************************************/
    @Override
    public void onClick(View v) {
        // The hosting context must be a BaseActivity. The second argument is how many more images
        // still fit.
        DialogManager.showPhotoPicker(((BaseActivity)context), MAX_COUNT - urls.size());
    }

    /*************************ON DELETE IMAGE EVENT***********************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteImageEvent event) {
        String url = event.getImageUrl();
        if (url != null && urls.contains(url)) {
            // The position is looked up before removeImage changes urls, so the view index matches
            // the url.
            removeImage(url, urlPosition(url));
        }
    }

    private int urlPosition(String url) {
        for (int i = 0;i < urls.size();i++){
            if (urls.get(i).equals(url)){
                return i;
            }
        }
        // An absent url falls back to position 0.
        return 0;
    }

    @Override
    public void onUploadSuccess(String url) {
        // Fills the current slot with the uploaded url, then moves imageIndex on to the next slot.
        setImageView(url, imageIndex, false);
        imageIndex ++;
    }

    @Override
    public void uploadFailed() {
        // Drops the slot at imageIndex, if one waits there, without moving imageIndex, so the next
        // upload lands at the same index.
        if (imageIndex < imageViews.size()) {
            imageViews.remove(imageIndex);
        }
        refresh();
    }


    /**********************************************************************
     * 设置image
     **********************************************************************/
    public void setImageView(final String url, int position, boolean isending) {
        // With no slot waiting at position, the image gets a new square cell there.
        if (position == imageViews.size()) {
            ImageView slot = new ImageView(context);
            slot.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, getColumnWidth()));
            imageViews.add(slot);
        }
        GlideClient.loadImage(imageViews.get(position), url,0);
        urls.add(url);
        imageViews.get(position).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TicketCoverActivity.class);
                // A copy is passed, so later changes to urls do not alter the extras.
                intent.putExtra("data", new ArrayList<String>(urls));
                // The index is computed at click time, so removals made after this listener was
                // set are reflected.
                intent.putExtra("position", indexOfUrl(url));
                intent.putExtra("isDelete", isDeletable);
                context.startActivity(intent);
            }
        });
        refresh();
    }

    /**
     * Returns the first match, or 0 when the url is absent.
     */
    public int indexOfUrl(String url) {
        int index = 0;
        for (int i = 0; i < urls.size(); i++){
            if (url.equals(urls.get(i))){
                index = i;
                break;
            }
        }
        return index;
    }

    /**********************************************************************
     * 删除图片
     **********************************************************************/
    private void removeImage(String url, int pos) {
        // The url is removed by value (first equal entry) and the view by position. imageIndex
        // drops by one so it follows the shortened list.
        urls.remove(url);
        imageViews.remove(pos);
        imageIndex--;
        refresh();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Balanced by the call in onDetachedFromWindow; keep both in step.
        EventBus.getDefault().register(this); //所在类注册事件处理
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * *********************************************************************
     * 获取上传后的图片URL，以逗号分隔
     **********************************************************************
     */
    public String getUrlString() {

        // Returns early because cutting the last character off an empty buffer would throw.
        if (urls.isEmpty()) {
            return "";
        }

        // urlBuffer is rebuilt on each call, and a url is appended only at its first occurrence, so
        // it is not appended twice. At most MAX_COUNT urls are taken.
        urlBuffer.setLength(0);
        for (int i = 0; i < urls.size() && i < MAX_COUNT; i++) {
            if (urls.indexOf(urls.get(i)) == i) {
                urlBuffer.append(urls.get(i) + ",");
            }
        }

        // Drops the trailing comma: "a,b," becomes "a,b".
        return urlBuffer.toString().substring(0, urlBuffer.toString().length() - 1);
    }

    public List<String> getUrlList(){
        // The live list is returned, so callers' changes affect this view.
        return urls;
    }
}
