/*
 * Shows a share sheet that slides up from the bottom of the screen through AnyLayer and forwards
 * the tapped item to a ShareInterface callback. Each public show overload fills in defaults and
 * calls showInternal: three columns, copy link as the third item, and the title shown. When the
 * layer binds its content, setupShareGrid sets the column count, builds that many items and
 * attaches a click handler. The handler dismisses the sheet and then calls the callback for the
 * tapped position. One value sets both the column count and the item count, so position 2 exists
 * only when it is at least 3.
 */
package com.selvano.android.view.shareview;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.selvano.android.R;

import java.util.ArrayList;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.dialog.DialogLayer;

public abstract class ShareView {


    /**
     * Builds i item descriptors in display order. Positions 0 and 1 are fixed, and position 2
     * depends on isShareLink: copy link when true, address book when false. Positions 3 and above
     * match no case, so they keep an empty name and icon id 0. Example: i = 2 yields only the
     * first two items, so neither third-item callback can fire.
     */
    private static ArrayList createShareItems(int i, boolean isShareLink) {
        ArrayList shareCustomInfos = new ArrayList();

        for(int j = 0; j < i; ++j) {
            ShareCustomInfo shareCustomInfo = new ShareCustomInfo();
            String name = "";
            int id = 0;
            switch(j) {
                case 0:
                    name = "微信好友";
                    id = R.mipmap.share_wx;
                    break;
                case 1:
                    name = "朋友圈";
                    id = R.mipmap.share_wx_circle;
                    break;
                case 2:
                    if (!isShareLink) {
                        name = "通讯录";
                        id = R.mipmap.share_ab;
                    } else {
                        name = "复制链接";
                        id = R.mipmap.share_link;
                    }
            }

            shareCustomInfo.setName(name);
            shareCustomInfo.setIconRes(id);
            shareCustomInfos.add(shareCustomInfo);
        }

        return shareCustomInfos;
    }

    /**
     * Runs from bindData after the layer's content view exists, so the lookups here find their
     * views. Using i for both the column count and the item count puts every item on a single row.
     */
    private static void setupShareGrid(boolean hiddenTitle, int i, boolean isShareLink, Context context, ShareInterface listener, Layer layer) {
        TextView textview = (TextView)layer.getView(R.id.tv_title);
        if (hiddenTitle) {
            textview.setVisibility(View.GONE);
        }

        GridView grid = (GridView) layer.getView(R.id.h_grid_view);
        grid.setNumColumns(i);
        // Returning true for ACTION_MOVE consumes drags so the grid does not scroll. Every other
        // action returns false, so taps still reach the item click handling.
        grid.setOnTouchListener((v, event) -> isActionMove(v, event));
        ArrayList<ShareCustomInfo> objects = createShareItems(i, isShareLink);
        ShareGridViewAdapter adapter = new ShareGridViewAdapter(context, objects);
        grid.setAdapter(adapter);
        // The listener gets the same isShareLink flag that createShareItems used, so the callback
        // at position 2 matches the label shown there.
        grid.setOnItemClickListener(new ShareOnItemClickListener(layer, listener, isShareLink, context));
    }




    private static boolean isActionMove(View view, MotionEvent event) {
        return MotionEvent.ACTION_MOVE == event.getAction();
    }

    /**
     * The id check repeats the filter that onClick already applies by registering this only for
     * iv_close.
     */
    private static void onCloseClick(Layer layer, View view) {
        if (view.getId() == R.id.iv_close) {
            layer.dismiss();
        }

    }

    /**
     * Defaults to three columns with copy link as the third item.
     */
    public static void show(Context context, ShareInterface listener) {
        showWithColumns(context, listener, 3);
    }

    public static void showWithColumns(Context context, ShareInterface listener, int i) {
        showWithCopyMode(context, listener, i, true);
    }

    /**
     * The title always stays visible on this path.
     */
    public static void showWithCopyMode(Context context, ShareInterface listener, int i, boolean isShareLink) {
        showInternal(context, listener, i, isShareLink, false);
    }


    public static void showInternal(Context context, ShareInterface listener, int i, boolean isShareLink, boolean isHiddenTitle) {
        // Closes on a tap outside the sheet. The grid is filled through bindData, and the close
        // icon dismisses the layer.
        AnyLayer.dialog(context).contentView(R.layout.share_custom_layout).backgroundColorRes(R.color.dialog_bg).gravity(Gravity.BOTTOM)
                .animStyle(DialogLayer.AnimStyle.BOTTOM).cancelableOnTouchOutside(true).bindData(layer -> setupShareGrid(isHiddenTitle, i, isShareLink, context, listener, layer)).onClick((layer, view) -> onCloseClick(layer, view), R.id.iv_close).show();
    }

    private static class ShareOnItemClickListener implements AdapterView.OnItemClickListener {
        Layer layer;
        ShareInterface listener;
        boolean isShareLink;
        Context context;

        public ShareOnItemClickListener(Layer layer, ShareInterface listener, boolean isShareLink, Context context) {
            this.layer = layer;
            this.listener = listener;
            this.isShareLink = isShareLink;
            this.context = context;
        }

        /**
         * The sheet is dismissed before any callback runs. A position above 2 only dismisses. If
         * the listener does not override the third-item method, its default body does nothing.
         */
        public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
            this.layer.dismiss();
            switch (i) {
                case 0:
                    listener.shareToWechat();
                    break;
                case 1:
                    listener.shareToMoments();
                    break;
                case 2:
                    if (isShareLink) {
                        listener.copyLink();
                    } else  {
                        listener.shareToAddressBook();
                    }
                    break;
            }

        }
    }

    /** Same as show. */
    public static void showShare(Context context, ShareInterface listener) {
        show(context, listener);
    }

    /** Same as showWithColumns. */
    public static void showShareWithType(Context context, ShareInterface listener, int i) {
        showWithColumns(context, listener, i);
    }

    /** Same as showWithCopyMode. */
    public static void showShareWithOptions(Context context, ShareInterface listener, int i, boolean isShareLink) {
        showWithCopyMode(context, listener, i, isShareLink);
    }
}
