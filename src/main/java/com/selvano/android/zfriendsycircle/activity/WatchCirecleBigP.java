/*
 * Full-screen image viewer for one circle post. It adds a footer with like, comment and count
 * controls, and a "more" menu in the title bar. The static start method packs the image URLs,
 * start index, image size and a five-string item list into the Intent. initViews reads that list
 * back by position (title, like count, comment count, post id, like-button text) and must run
 * before any click, because it sets circleId and circleModel. A successful like toggles the button
 * text and count locally, and a successful delete posts a delCircle event and closes the screen.
 */
package com.selvano.android.zfriendsycircle.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.util.DialogManager;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.dialog.DialogSystemMessageCallback;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zfriendsycircle.listener.IDataRequestListener;
import com.selvano.android.zfriendsycircle.mvp.modle.CircleModel;
import com.selvano.android.zfriendsycircle.widgets.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WatchCirecleBigP extends ImagePagerActivity implements ImagePagerActivity.PicOnClickListener{
    private ArrayList itemList;
    private String circleId;
    private CircleModel circleModel;
    /**
     * Used by the delete confirmation. On success it posts a delCircle event carrying circleId and
     * then finishes this activity; on failure it only shows the server message.
     */
    private IDataRequestListener deleteListener = new IDataRequestListener() {
        @Override
        public void loadFail(String msg) {
            ToastUtil.show(WatchCirecleBigP.this, msg);
        }

        @Override
        public void loadSuccessful(Object object) {
            ToastUtil.show(WatchCirecleBigP.this, "删除成功...");
            EventBus.getDefault().post(new Events("delCircle", circleId));
            WatchCirecleBigP.this.finish();
        }
    };


    /**
     * 启动大图浏览页
     * */
    public static void start(Context context, List urlList, int firstPicIndex, ArrayList item, ImageSize imageSize) {
        Intent starter = new Intent(context, WatchCirecleBigP.class);
        // putStringArrayListExtra needs an ArrayList, so the incoming List is copied into one.
        starter.putStringArrayListExtra("imgurls", new ArrayList(urlList));
        starter.putExtra("position", firstPicIndex);
        starter.putExtra("imagesize", imageSize);
        // item must hold at least five strings in the order initViews reads them, or initViews
        // throws IndexOutOfBoundsException.
        starter.putStringArrayListExtra("item", item);
        context.startActivity(starter);
    }

    /**
     * A click on the pager image itself, delivered through PicOnClickListener, closes the viewer.
     */
    @Override
    public void onClick(View v) {
       finish();
    }

    /**
     * 底部按钮点击
     *
     * @param view the clicked view
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //点赞
            case R.id.tv_praise:

                // The last argument is worked out before the request is sent. It is 1 while the
                // button still shows the like label (a like request) and 0 otherwise (an unlike
                // request).
                circleModel.praise(circleId, new IDataRequestListener() {
                    @Override
                    public void loadFail(String msg) {
                        ToastUtil.show(WatchCirecleBigP.this,  msg);
                    }

                    @Override
                    public void loadSuccessful(Object object) {
                        // The callback reads the button text again when the request completes and
                        // flips it. For example, a count of 7 with the like label becomes 8 and
                        // the button switches to the cancel label. The count text must be a plain
                        // integer, or parseInt throws.
                        if ("赞".equals(praiseButton.getText())) {
                            praiseButton.setText("取消");
                            praiseCountView.setText(String.valueOf(Integer.parseInt(praiseCountView.getText().toString())+1));
                        } else {
                            praiseButton.setText("赞");
                            praiseCountView.setText(String.valueOf(Integer.parseInt(praiseCountView.getText().toString())-1));
                        }
                        // The praise_ event with circleId is posted after either direction of the
                        // toggle.
                        EventBus.getDefault().post(new Events("praise_", circleId));
                    }
                }, "赞".equals(praiseButton.getText().toString()) ? 1 : 0);
                break;
            // The comment button and both count labels all open the post detail screen and then
            // close this viewer.
            case R.id.tv_comment:
            case R.id.tv_comment_count:
            case R.id.tv_praise_count:
                //查看详情
                SaySayDetailActivity.start(this, circleId);
                finish();

                break;
            default:
                break;

        }
    }
    /**
     * These footer views are assigned in initViews and stay null until then.
     */
    TextView praiseButton;
    TextView detailView;
    TextView praiseCountView;
    TextView commentCountView;
    @Override
    protected void initViews() {
        // The footer layout must contain tv_praise, tv_comment, tv_praise_count and
        // tv_comment_count, and every one of them is routed to onViewClicked.
        View footer = addFooterView(R.layout.view_listitem_like_comment);
        praiseButton = footer.findViewById(R.id.tv_praise);
        praiseButton.setOnClickListener(this::onViewClicked);
        detailView = (TextView) footer.findViewById(R.id.tv_comment);
        detailView.setOnClickListener(this::onViewClicked);
        praiseCountView = footer.findViewById(R.id.tv_praise_count);
        praiseCountView.setOnClickListener(this::onViewClicked);
        commentCountView = footer.findViewById(R.id.tv_comment_count);
        commentCountView.setOnClickListener(this::onViewClicked);

        itemList = getIntent().getStringArrayListExtra("item");
        //标题
        setTitleText((String) itemList.get(0));
        //点赞数
        praiseCountView.setText((String)itemList.get(1));
        //评论数
        commentCountView.setText((String)itemList.get(2));
        circleId = (String)itemList.get(3);
        //设置点赞状态
        praiseButton.setText((String)itemList.get(4));
        //更多点击
        TitleBar.ImageAction moreAction = new TitleBar.ImageAction(R.drawable.icon_more_menu) {
            @Override
            public void performAction(View view) {

                // A chosen menu action arrives as a numeric string and goes to handleMenuAction;
                // Integer.valueOf throws if the string is not numeric. onMessageError serves as
                // the delete path: it shows a confirmation warning that the whole group of photos
                // posted together will be deleted.
                DialogManager.showImageMenuDialog(WatchCirecleBigP.this, imageSize, true, new DialogSystemMessageCallback() {
                    @Override
                    public void onMessageReceived(String message) {
                        handleMenuAction(Integer.valueOf(message));
                    }

                    @Override
                    public void onMessageError(String message) {

                        DialogBuilder.showHtmlConfirmDialog(WatchCirecleBigP.this, "删除该照片同时发布的一组照片都会被删除", "<font color='#ff6666'>删除</font>", "取消", new DialogCallback() {
                            @Override
                            public void onPositiveClick() {
                                circleModel.deleteSaySay(circleId, deleteListener);
                            }

                            @Override
                            public void onNegativeClick() {


                            }
                        }, true);

                    }
                });

            }
        };
        addTitleAction(moreAction);

        // circleModel is created last. Every use of it is inside a click callback, and those run
        // only after initViews returns.
        circleModel = new CircleModel(this);
    }

}
