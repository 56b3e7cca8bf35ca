/*
 * Shows the album folders in a white ListView. initViews creates the list with a
 * PhotoSelectAdapter over the buckets and adds it into anchorView, which must be a ViewGroup for
 * the cast to work. initListeners uses that list, so it must run after initViews. A tap clears
 * every bucket's mark, marks the tapped one, redraws the rows and passes the bucket to the
 * ResultCallback.
 */
package com.selvano.android.widget.photo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.selvano.android.widget.photo.bean.PhotoBucket;

import java.util.List;

/**
 * The album picker's folder list, dropped down from its bottom bar. Picking a folder marks it and
 * hands it to the ResultCallback.
 */
public class PhotoPopupWindow extends BasePopupWindowForListView<PhotoBucket> {

    /**
     * Null until initViews runs.
     */
    private ListView listView;
    private PhotoSelectAdapter adapter;
    /**
     * May stay null; the click handler checks it.
     */
    private ResultCallback<PhotoBucket> resultCallback;

    /**
     * @param contentView the popup's content; the folder list is added into it
     */
    public PhotoPopupWindow(int width, int height, List buckets, View contentView) {
        super(contentView, width, height, true, buckets);
    }

    public void setResultCallback(ResultCallback<PhotoBucket> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    protected void initParams(Object... params) {
    }

    @Override
    public void initViews() {
        listView = new ListView(context);
        listView.setBackgroundColor(0xFFFFFFFF);
        adapter = new PhotoSelectAdapter(data, context);
        listView.setAdapter(adapter);
        ((ViewGroup) anchorView).addView(listView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initListeners() {
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Every mark is cleared first, so exactly one bucket ends up marked.
            for (Object item : adapter.getItems()) {
                ((PhotoBucket) item).setSelect(false);
            }
            PhotoBucket bucket = (PhotoBucket) adapter.getItem(position);
            bucket.setSelect(true);
            // Without this refresh, the rows would keep showing the old marks.
            adapter.notifyDataSetChanged();
            if (resultCallback != null) {
                resultCallback.onResult(bucket);
            }
        });
    }

    @Override
    public void initData() {
    }
}
