/*
 * Lists the device's video files and shows in a grid those whose display name contains ".mp4".
 * initView creates the adapter and an empty list, then after 200 ms starts a background thread
 * that queries MediaStore, fills videoList and posts the list to the adapter on the UI thread.
 * videoList is shared state: only the worker thread adds to it, and the UI thread reads it only
 * after the worker has finished adding.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse.edit.ac;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.adapter.VideoSelectAdapter;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.bean.VideoBean;

import java.util.ArrayList;
import java.util.List;

public class VideoSelectAc extends BaseBindActivity {
    @BindView(R.id.mVideoGridview)
    GridView mVideoGridview;

    private VideoSelectAdapter videoAdapter;
    private List videoList;


    /**
     * Update UI.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                videoAdapter.addItems(videoList);
            }
        }
    };
    private void getData() {
        new Thread() {
            public void run() {
                super.run();
                // Set thread priority
                android.os.Process
                        .setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ContentResolver mContentResolver = mContext.getContentResolver();
                // Column reads below use this projection's order: 0 name, 1 duration, 2 size, 3
                // data. ARTIST at index 4 is never read, and reordering the array would shift
                // every index.
                Cursor cursor = mContentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[] {
                                MediaStore.Video.Media.DISPLAY_NAME,
                                MediaStore.Video.Media.DURATION,
                                MediaStore.Video.Media.SIZE,
                                MediaStore.Video.Media.DATA,
                                MediaStore.Video.Media.ARTIST},
                        null, null, null);

                // A null cursor skips the loop, and the still-empty list is posted to the adapter
                // all the same.
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        VideoBean mVideoItem = new VideoBean();
                        String displayName = cursor.getString(0);
                        mVideoItem.setName(displayName);
                        long duration = cursor.getLong(1);
                        mVideoItem.setDuration(duration);
                        long size = cursor.getLong(2);
                        mVideoItem.setSize( size);
                        String data = cursor.getString(3);
                        mVideoItem.setData(data);
                        // A case-sensitive substring test: "clip.mp4" passes and "clip.MP4" does
                        // not, while "clip.mp4.bak" also passes. Rows with a null display name are
                        // dropped.
                        if (displayName != null && displayName.contains(".mp4")) {
                            videoList.add(mVideoItem);
                        }

                    }
                    cursor.close();
                }
                String.valueOf(videoList.size());
                // addItems changes the adapter behind the GridView, so it has to run on the UI
                // thread and not on this worker.
                runOnUiThread(new Runnable() {
                    public void run() {
                        videoAdapter.addItems(videoList);
                    }
                });
            }
        }.start();
    }

    private void initView() {
        videoAdapter = new VideoSelectAdapter(this);
        videoList = new ArrayList();
        mVideoGridview.setAdapter(videoAdapter);
        // videoList is created before this post, so the worker thread never sees it null. The load
        // starts 200 ms later on the main looper.
        new Handler().postDelayed(this::loadVideos, 200);
    }

    private void loadVideos() {
        getData();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.video_select_layout;
    }
}
