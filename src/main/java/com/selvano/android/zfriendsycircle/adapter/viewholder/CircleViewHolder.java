/*
 * Renders one circle post in a RecyclerView row and routes its clicks either to a CirclePresenter
 * or to other screens. The constructor first lets the subclass inflate its view-type-specific
 * stub, then looks up the shared views. bindData fills those views from a CircleItem and stores
 * the presenter, which the popup listener reads later. Tapping phone runs a chain of steps:
 * self-check, CALL_PHONE permission, quota check, then a call dialog that logs a "show_number"
 * event. Confirming the dialog consumes quota, dials, and logs "send_sns" with the same map. The
 * video callbacks are empty defaults for subclasses to override.
 */
package com.selvano.android.zfriendsycircle.adapter.viewholder;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.baselib.umeng.analysis.AnalysisClient;
import com.android.baselib.util.ApplicationUtil;
import com.android.baselib.util.ToastUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jc.mycommonbase.MyAcManager;
import com.selvano.android.MyApplication;
import com.selvano.android.R;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.presenter.JiFenPresenter;
import com.selvano.android.util.CallQuotaUtil;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.Preferences;
import com.selvano.android.yunxin.sessionmiao.SessionHelper;
import com.selvano.android.yunxin.sessionmiao.activity.MessageInfoActivity;
import com.selvano.android.zfriendsycircle.activity.SaySayDetailActivity;
import com.selvano.android.zfriendsycircle.bean.ActionItem;
import com.selvano.android.zfriendsycircle.bean.CircleItem;
import com.selvano.android.zfriendsycircle.bean.CommentConfig;
import com.selvano.android.zfriendsycircle.bean.CommentItem;
import com.selvano.android.zfriendsycircle.bean.FavortItem;
import com.selvano.android.zfriendsycircle.mvp.presenter.CirclePresenter;
import com.selvano.android.zfriendsycircle.utils.DatasUtil;
import com.selvano.android.zfriendsycircle.utils.UrlUtils;
import com.selvano.android.zfriendsycircle.widgets.CommentListView;
import com.selvano.android.zfriendsycircle.widgets.ExpandTextView;
import com.selvano.android.zfriendsycircle.widgets.PraiseListView;
import com.selvano.android.zfriendsycircle.widgets.SnsPopupWindow;
import com.selvano.android.zfriendsycircle.widgets.dialog.CommentDialog;
import com.selvano.android.zfriendsycircle.widgets.videolist.model.VideoLoadMvpView;
import com.selvano.android.zfriendsycircle.widgets.videolist.widget.TextureVideoView;
import com.selvano.miaolib.http.IwjwHttp;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base holder for all circle post layouts; subclasses differ only through initViewStub and any
 * video callbacks they override.
 */
public abstract class CircleViewHolder extends RecyclerView.ViewHolder implements VideoLoadMvpView {
    /**
     * Stored as passed to the constructor and handed to initViewStub so the subclass can pick
     * which stub content to inflate.
     */
    public int viewType;
    public ImageView avatarImage;
    public ImageView badgeImage;
    public TextView nameText;
    public TextView timeText;
    public TextView tagText;
    public ExpandTextView contentText;
    public LinearLayout interactLayout;
    public CommentListView commentList;
    public PraiseListView praiseList;
    public SnsPopupWindow popupWindow;
    public ImageView moreButton;
    /**
     * Taken from itemView and used for toasts, dialogs, analytics and starting activities.
     */
    public Context context;
    public View divider;
    public CheckBox praiseCheckBox;//赞按钮
    public RadioButton commentButton;


    /**
     * Decides whether the praise list is shown, and whether interactLayout stays visible when
     * there are no comments. bindData never resets it, so a value set by bindDataWithFlag carries
     * over to later plain bindData calls on this holder.
     */
    private boolean showSocialInfo = true;
    //电话 聊天
    public TextView phoneText, chatText;

    /**
     * Called from the constructor before any shared view field below is assigned, so an
     * implementation cannot rely on avatarImage, nameText and the rest yet.
     */
    public abstract void initViewStub(int viewType, ViewStub parent);

    public CircleViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
        context = itemView.getContext();
        // Runs before the findViewById calls so that views inflated from the stub already exist in
        // itemView when the shared lookups happen.
        initViewStub(viewType, itemView.findViewById(R.id.layout_view_stub));
        avatarImage = itemView.findViewById(R.id.avatarImage);
        badgeImage = itemView.findViewById(R.id.badgeImage);
        vipLevelIcon = itemView.findViewById(R.id.vipLevelIcon);
        nameText = itemView.findViewById(R.id.nameText);
        divider = itemView.findViewById(R.id.divider);
        locationText = itemView.findViewById(R.id.locationText);
        contentText = itemView.findViewById(R.id.contentText);
        statusText = itemView.findViewById(R.id.statusText);
        timeText = itemView.findViewById(R.id.timeText);
        tagText = itemView.findViewById(R.id.tagText);
        deleteText = itemView.findViewById(R.id.deleteText);
        moreButton = itemView.findViewById(R.id.moreButton);
        praiseCheckBox = itemView.findViewById(R.id.praise_cb);//赞
        commentButton = itemView.findViewById(R.id.comment_btn);//评论
        phoneText = itemView.findViewById(R.id.phoneText);
        chatText = itemView.findViewById(R.id.chatText);
        praiseList = itemView.findViewById(R.id.praiseList);
        interactLayout = itemView.findViewById(R.id.interactLayout);
        commentList = itemView.findViewById(R.id.commentList);
        // One popup per holder, reused across binds; bindData rewrites its first action title and
        // its click listener each time.
        popupWindow = new SnsPopupWindow(itemView.getContext());
    }

    /**
     * Replaced on every bindData; PopupItemClickListener reads this field instead of keeping its
     * own copy, so it always uses the most recently bound presenter.
     */
    private CirclePresenter presenter;

    /**
     * Binds item at circlePosition; every view that can change is set on both branches so a
     * recycled holder shows no leftovers from the previous post.
     */
    public void bindData(final CircleItem item, final int circlePosition, final CirclePresenter circlePresenter) {
        this.presenter = circlePresenter;
        statusText.setVisibility(View.GONE);
        final String circleId = item.getId();
        final String name = item.getUser().getName();
        String url = item.getUser().getHeadUrl();
        final String content = item.getContent();
        String tag = item.getShow_time();
        final List<FavortItem> praise_list = item.getPraise_list();
        final List<CommentItem> comment_list = item.getComment_list();
        final boolean hasFavort = item.hasFavort();
        final boolean hasComment = item.hasComment();

        boolean vipStatus = item.isUser_vip_status();
        String authStatus = null;
        if (item.getAuth_status() != null) {
            authStatus = item.getAuth_status();
        }
        String vipLevel = "";
        if (item.getVip_level() != null) vipLevel = item.getVip_level();

        GlideClient.loadCircle(avatarImage, url, R.mipmap.repower_default_head);

        // Made visible first so a recycled holder that last hid the icon can show it again. "1" to
        // "4" map to clay, bronze, silver and gold, and "9" or "10" map to diamond. Anything else,
        // including the empty string used when getVip_level is null, keeps its space but hides it.
        // Example: vipLevel "3" shows ic_vip_level_silver.
        vipLevelIcon.setVisibility(View.VISIBLE);
        if ("1".equals(vipLevel)) {
            vipLevelIcon.setImageResource(R.mipmap.ic_vip_level_clay);
        } else if ("2".equals(vipLevel)) {
            vipLevelIcon.setImageResource(R.mipmap.ic_vip_level_bronze);
        } else if ("3".equals(vipLevel)) {
            vipLevelIcon.setImageResource(R.mipmap.ic_vip_level_silver);
        } else if ("4".equals(vipLevel)) {
            vipLevelIcon.setImageResource(R.mipmap.ic_vip_level_gold);
        } else if ("9".equals(vipLevel) || "10".equals(vipLevel)) {
            vipLevelIcon.setImageResource(R.mipmap.ic_vip_level_diamond);
        } else {
            vipLevelIcon.setVisibility(View.INVISIBLE);//屏蔽逻辑
        }

        avatarImage.setOnClickListener(v -> openChat(item,v));

        nameText.setText(name);
        timeText.setText(tag);
        // Joins province and city names with a single space.
        locationText.setText(String.format("%s %s", item.getProvince_name(), item.getCity_name()));

        phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the logged-in user's mobile with the post's mobile; calling your own
                // post only shows a toast.
                if (UserBiz.getMobile().equals(item.getMobile())) {
                    ToastUtil.show(context, "不能打电话给自己");
                } else {
                    if (XXPermissions.isGranted(context, Manifest.permission.CALL_PHONE)) {
                        launchCallWithQuota(CircleViewHolder.this, item);
                    } else {
                        // The permission request is made from the current activity tracked by
                        // MyAcManager rather than from the holder's context. On grant it continues
                        // into the same quota path as the already-granted branch.
                        XXPermissions.with(MyAcManager.getInstance().getCurrentActivity()).permission(Manifest.permission.CALL_PHONE).request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(List<String> denied, boolean quick) {
                                // When the second flag is set, the system permission settings page
                                // is opened instead of showing the failure toast.
                                if (quick) {
                                    XXPermissions.startPermissionActivity(context, Manifest.permission.CALL_PHONE);
                                } else
                                    ToastUtil.show(context, "获取拨打电话权限失败");
                            }

                            @Override
                            public void onGranted(List<String> granted, boolean all) {
                                launchCallWithQuota(CircleViewHolder.this, item);
                            }
                        });
                    }
                }
            }
        });

        if (!TextUtils.isEmpty(content)) {
            // Expand state lives on the item and is written back by the listener, so scrolling a
            // recycled view away and back keeps each post's expanded or collapsed text.
            contentText.setExpand(item.isExpand());
            contentText.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                @Override
                public void onExpandStatusChanged(boolean expandState) {
                    item.setExpand(expandState);
                }
            });
            contentText.setText(UrlUtils.formatContent(content, item.getKeyword()));
        }
        contentText.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);

        // The delete action appears only when the post's uid equals the logged-in account.
        if (Preferences.getUserAccount().equals(item.getUid())) {
            deleteText.setVisibility(View.VISIBLE);//自己的 才显示可以删除
        } else {
            deleteText.setVisibility(View.GONE);
        }

        deleteText.setOnClickListener(v -> onDeleteClick(circlePresenter, circleId, v));

        chatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SessionHelper.startP2PSession(context, item.getUid());
            }
        });

        // With neither praises nor comments the whole interaction block is hidden and the inner
        // lists are left untouched.
        if (hasFavort || hasComment) {
            if (hasFavort && showSocialInfo) {
                // 处理点赞列表
                praiseList.setOnItemClickListener(new PraiseListView.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {//点击点赞的人跳转到其资料页
                        String userName = praise_list.get(position).getNick_name();
                        String userId = praise_list.get(position).getUid();


                        // Opens the profile screen of the praising user by uid.
                        MessageInfoActivity.startActivity(context, userId);
                    }
                });
                praiseList.setDatas(praise_list);
                praiseList.setVisibility(View.VISIBLE);
            } else {
                praiseList.setVisibility(View.GONE);
            }
            if (hasComment) {
                // 处理评论列表点击事件
                commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Your own comment, matched by user id against DatasUtil.currentUser,
                        // opens the CommentDialog. Anyone else's comment opens the reply panel,
                        // carrying both positions and the reply target.
                        CommentItem commentItem = comment_list.get(position);
                        //自己的评论
                        if (DatasUtil.currentUser.getId().equals(commentItem.getUser().getId())) {
                            CommentDialog dialog = new CommentDialog(context, circlePresenter, commentItem, circlePosition);
                            dialog.show();
                        } else {
                            if (circlePresenter != null) {
                                CommentConfig config = new CommentConfig();
                                config.circlePosition = circlePosition;
                                config.commentPosition = position;
                                config.commentType = CommentConfig.Type.REPLY;
                                config.replyUser = commentItem.getUser();
                                circlePresenter.showCommentPanel(config);
                            }
                        }
                    }
                });
                commentList.setOnItemLongClickListener(new CommentListView.OnItemLongClickListener() {
                    @Override
                    public void onItemLongClick(int position) {
                        // Long press opens the CommentDialog for any comment, whoever wrote it.
                        CommentItem commentItem = comment_list.get(position);
                        CommentDialog dialog = new CommentDialog(context, circlePresenter, commentItem, circlePosition);
                        dialog.show();
                    }
                });
                // 处理评论列表
                commentList.setDatas(comment_list);
                commentList.setVisibility(View.VISIBLE);
            } else {
                commentList.setVisibility(View.GONE);
            }

            // Example: hasFavort true, hasComment false and showSocialInfo false hide the praise
            // list and then the whole block.
            if (hasComment || showSocialInfo) {
                interactLayout.setVisibility(View.VISIBLE);
            } else {
                interactLayout.setVisibility(View.GONE);
            }
        } else {
            interactLayout.setVisibility(View.GONE);
        }

        // The separator between praises and comments is needed only when both are present.
        divider.setVisibility(hasFavort && hasComment ? View.VISIBLE : View.GONE);

        // Looked up now and captured by the popup listener, which uses it when unliking.
        String curUserFavortId = item.getCurUserFavortId(Preferences.getUserAccount());
        // The first action title doubles as state: PopupItemClickListener praises only when it
        // reads exactly "赞", so both strings must stay in step with that check.
        if (item.isMy_praise_status()) {
            popupWindow.getActionItems().get(0).title = "取消";
        } else {
            popupWindow.getActionItems().get(0).title = "赞";
        }
        popupWindow.update();
        // A new listener is created on each bind, so its lastClickTime starts again at zero after
        // every rebind.
        popupWindow.setItemClickListener(new PopupItemClickListener(circlePosition, item, curUserFavortId));

        moreButton.setOnClickListener(v -> showPopup(v));

        praiseCheckBox.setText(String.valueOf(item.getPraise_count()));
        praiseCheckBox.setChecked(item.isMy_praise_status());
        // The counts come from the item, not from the list sizes, so they can differ from the
        // number of entries actually shown.
        praiseCheckBox.setOnClickListener(v -> onPraiseClick(circlePresenter, item, circlePosition, v));
        commentButton.setText(String.valueOf(item.getComment_count()));
        commentButton.setOnClickListener(v -> onCommentClick(circlePosition, circlePresenter, item, v));
    }

    /**
     * Sets showSocialInfo before binding so bindData sees the new value.
     */
    public void bindDataWithFlag(boolean b, CircleItem item, int position, CirclePresenter presenter) {
        showSocialInfo = b;
        bindData(item, position, presenter);
    }

    /**
     * The video hooks do nothing here and getVideoView returns null; layouts with video are
     * expected to override them.
     */
    @Override
    public void onVideoUrlReady(String videoId) {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoPrepared(MediaPlayer mp) {

    }

    @Override
    public void onVideoStop() {

    }

    @Override
    public TextureVideoView getVideoView() {
        return null;
    }

    /**
     * Handles the popup actions: position 0 praises or unpraises and position 1 opens a public
     * comment; other positions are ignored.
     */
    private class PopupItemClickListener implements SnsPopupWindow.OnItemClickListener {
        private long lastClickTime = 0L;
        private int circlePosition;
        private String favortId;
        private CircleItem circleItem;

        public PopupItemClickListener(int circlePosition, CircleItem circleItem, String favortId) {
            this.favortId = favortId;
            this.circlePosition = circlePosition;
            this.circleItem = circleItem;
        }

        @Override
        public void onItemClick(ActionItem actionitem, int position) {
            switch (position) {
                case 0: // 点赞,取消 赞
                    // Debounces to one accepted praise tap per 700 ms. Example: a tap at 1000 ms
                    // is accepted, one at 1500 ms is dropped (500 < 700), and one at 1800 ms is
                    // accepted (800 ms after the last accepted tap). Dropped taps do not move the
                    // reference time.
                    if ((System.currentTimeMillis() - lastClickTime) < 700) {
                        return;
                    } else {
                        lastClickTime = System.currentTimeMillis();
                    }
                    if (presenter != null) {
                        // The decision comes from the title set in bindData, not from the item's
                        // praise flag.
                        if ("赞".equals(actionitem.title.toString())) {
                            presenter.praise(circleItem.getId(), circlePosition);
                        } else {
                            presenter.unlikeCircle(circlePosition, favortId, circleItem.getId());
                        }
                    }
                    break;
                case 1: // 评论

                    if (presenter != null) {
                        // No comment position or reply user is set, which marks this as a comment
                        // on the post itself rather than a reply.
                        CommentConfig config = new CommentConfig();
                        config.circlePosition = circlePosition;
                        config.commentType = CommentConfig.Type.PUBLIC;
                        presenter.showCommentPanel(config);
                    }
                    break;
            }
        }
    }

    /**
     * Declared here but assigned in the constructor with the other shared views.
     */
    public ImageView vipLevelIcon;

    public TextView statusText;
    public TextView locationText;
    public TextView deleteText;


    /**
     * Logs a "show_number" event before the dialog appears, so it is sent even if the user then
     * cancels.
     */
    private void showCallDialog(CircleItem circleItem) {

        Map<String, Object> maps = new HashMap<>();
        maps.put("build", IwjwHttp.getBuildCode());
        maps.put("sku_number", "");
        maps.put("platform", "Android");
        maps.put("be_called_uid", circleItem.getUid());
        maps.put("be_called_mobile", circleItem.getMobile());
        maps.put("version", ApplicationUtil.getVersionName(context));
        // Seconds since the epoch, not milliseconds.
        maps.put("call_time", System.currentTimeMillis() / 1000);
        maps.put("from_mobile", UserBiz.getUserName());
        maps.put("be_called_name", circleItem.getUser_name());
        maps.put("company_number", "");
        maps.put("type", "show_number");// show_number 显示号码  send_sns 点击拨号
        NetRequestHelper.getInstance().sendCallMessage(maps);
        AnyLayerDia.getInstance().showCallPhoneDialog(circleItem.getMobile(), circleItem.getUser_name(), (String[] result) -> {
            onCallConfirmed(circleItem, maps, result);
        });
    }

    /**
     * Static entry point into the dialog stage; launchCallWithQuota below is the entry into the
     * quota stage, and together they fix the order quota check, then dialog.
     */
    private static void launchCallFlow(CircleViewHolder holder, CircleItem circleItem) {
        holder.showCallDialog(circleItem);
    }

    private static void launchCallWithQuota(CircleViewHolder holder, CircleItem circleItem) {
        holder.checkCallQuota(circleItem);
    }

    /**
     * The positive action of either DialogCallback continues to the call dialog, and both negative
     * actions do nothing. Which one CallQuotaUtil triggers is decided inside that utility.
     */
    private void checkCallQuota(CircleItem circleItem) {
        CallQuotaUtil.checkCallQuota(context, new DialogCallback() {
            @Override
            public void onPositiveClick() {
                launchCallFlow(CircleViewHolder.this, circleItem);

            }

            @Override
            public void onNegativeClick() {


            }
        }, new DialogCallback() {
            @Override
            public void onPositiveClick() {

                launchCallFlow(CircleViewHolder.this, circleItem);

            }

            @Override
            public void onNegativeClick() {


            }
        });
    }

    // 消耗次数
    private void onCallConfirmed(CircleItem circleItem, Map<String, Object> maps, String[] result) {
        // Quota is consumed before dialing. The same map from showCallDialog is then reused,
        // adding from_page and overwriting type so the second event differs only in those keys.
        JiFenPresenter.consumeCallQuota(context);
        callPhone(circleItem.getMobile());
        maps.put("from_page", MyApplication.fromPage);
        maps.put("type", "send_sns");// show_number 显示号码  send_sns 点击拨号
        NetRequestHelper.getInstance().sendCallMessage(maps);
    }

    /**
     * Despite the name, this opens the post author's MessageInfoActivity by uid, the same screen
     * used for praising users.
     */
    private void openChat(CircleItem item, View view) {
        MessageInfoActivity.startActivity(context, item.getUid());
    }

    /**
     * A null presenter makes the tap a no-op.
     */
    private static void onDeleteClick(CirclePresenter presenter, String id, View v) {
        if (presenter != null) presenter.deleteSaySay(id);
    }

    private void showPopup(View v) {
        popupWindow.showPopupWindow(v);
    }

    /**
     * Ignores taps that CommonUtil reports as rapid. Otherwise it praises when the item is not yet
     * praised by the user, and unlikes using the user's favort id looked up at tap time.
     */
    private static void onPraiseClick(CirclePresenter presenter, CircleItem item, int pos, View v) {
        if (CommonUtil.isRapidClick()) {
            return;
        }

        if (presenter != null) {
            if (!item.isMy_praise_status()) {
                presenter.praise(item.getId(), pos);
            } else {
                presenter.unlikeCircle(pos, item.getCurUserFavortId(Preferences.getUserAccount()), item.getId());
            }
        }
    }

    private void onCommentClick(int circlePosition, CirclePresenter presenter, CircleItem circleItem, View v) {
        // Only the first row opens the comment panel, with a null config; every other row opens
        // the post detail screen by id.
        if (circlePosition == 0) {//拉起评论对话框
            if (presenter != null) presenter.showCommentPanel(null);
        } else {
            //跳转到详情页
            SaySayDetailActivity.start(context, circleItem.getId());
        }
    }

    /**
     * 调用系统电话拨号
     */
    public void callPhone(String phone) {
        // Dialing is refused without network. ACTION_CALL places the call directly and needs
        // CALL_PHONE, which the phone-click path checks before reaching here.
        if (NetworkUtil.isNetAvailable(context)) {
            AnalysisClient.onEvent(context, "treeDetail_phoneBtnClick", "release");
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phone));
            context.startActivity(intent);
        } else {
            ToastUtil.show(context, "请保持网络畅通");
        }
    }


}
