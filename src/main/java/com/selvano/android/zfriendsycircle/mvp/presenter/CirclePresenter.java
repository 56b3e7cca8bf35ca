/*
 * Links the circle screen's view to CircleModel. Each method starts a model call with an anonymous
 * listener, and on success turns the reply into a view callback such as onCommentAdded,
 * onPraiseAdded or onCircleDeleted. New comments and likes are built on the device rather than
 * reloaded from the server. Every callback checks view first, and detachView sets it to null, so
 * replies that arrive after detach change nothing.
 */
package com.selvano.android.zfriendsycircle.mvp.presenter;

import android.content.Context;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.yunxin.Preferences;
import com.selvano.android.zfriendsycircle.adapter.viewholder.HeaderViewHolder;
import com.selvano.android.zfriendsycircle.bean.CircleItem;
import com.selvano.android.zfriendsycircle.bean.CommentConfig;
import com.selvano.android.zfriendsycircle.bean.CommentItem;
import com.selvano.android.zfriendsycircle.bean.FavortItem;
import com.selvano.android.zfriendsycircle.listener.IDataRequestListener;
import com.selvano.android.zfriendsycircle.mvp.contract.CircleContract;
import com.selvano.android.zfriendsycircle.mvp.modle.CircleModel;
import com.selvano.android.zfriendsycircle.mvp.response.CircleListResponse;
import com.selvano.android.zfriendsycircle.utils.DatasUtil;
import com.selvano.miaolib.http.Response;

import java.util.List;

public class CirclePresenter {

    private CircleModel circleModel;
    private CircleContract.View view;
    private Context context;

    public CirclePresenter(Context ctx, CircleContract.View view) {
        context = ctx;
        circleModel = new CircleModel(ctx);
        this.view = view;
    }

    /**
     * A null config stops the call before any request, so the user gets no feedback for it.
     */
    public void addComment(String dynamicId, final String content, final CommentConfig config, final String replyCommentId) {
        if (config == null) return;
        circleModel.addComment(dynamicId, content, new IDataRequestListener() {
            @Override
            public void loadSuccessful(Object list) {
                CommentItem item = new CommentItem();
                Response response = (Response) list;
                // The commenter's avatar and name come from static fields on HeaderViewHolder, so
                // they must already be set before a comment is added.
                item.setAvatar(HeaderViewHolder.avatarUrl);
                item.setNick_name(HeaderViewHolder.userName);
                item.setContent(content);
                item.setDynamic_id(dynamicId);
                // The server's data field becomes the new comment's id, which a later
                // deleteComment can use.
                item.setId(response.getData());
                item.setUid(Preferences.getUserAccount());
                item.setShow_time("刚刚");
                item.setReply_avatar("");
                // replyCommentId must be a decimal integer string such as "42"; null or other text
                // throws NumberFormatException inside the success callback.
                item.setReply_comment_id(Integer.parseInt(replyCommentId));
                // config.replyUser must be non-null, because both its name and its id are read
                // here.
                item.setReply_nick_name(config.replyUser.getName());
                item.setReply_uid(config.replyUser.getId());
                if (view != null) {
                    view.onCommentAdded(config.circlePosition, item);
                }
            }

            @Override
            public void loadFail(String errorMsg) {
            }
        }, replyCommentId);
    }

    public void praise(final String dynamicId, final int position) {
        circleModel.praise(dynamicId, new IDataRequestListener() {
            @Override
            public void loadSuccessful(Object list) {
                // The like is built on the device with DatasUtil rather than taken from the reply,
                // and it is inserted at the given list position.
                FavortItem item = DatasUtil.createFavortItem();
                if (view != null) {
                    view.onPraiseAdded(position, item);
                }
            }

            @Override
            public void loadFail(String errorMsg) {
            }
        }, 1);
    }

    public void deleteSaySay(final String saySayId) {
        circleModel.deleteSaySay(saySayId, new IDataRequestListener() {
            @Override
            public void loadSuccessful(Object list) {
                if (view != null) {
                    view.onCircleDeleted(saySayId);
                }
            }

            @Override
            public void loadFail(String errorMsg) {
            }
        });

    }

    /**
     * commentId is both the id sent for deletion and the key the view uses to remove the comment
     * at position.
     */
    public void deleteComment(final int position, final String commentId) {
        circleModel.deleteComment(commentId, new IDataRequestListener() {
            @Override
            public void loadSuccessful(Object list) {
                if (view != null) {
                    view.onCommentDeleted(position, commentId);
                }
            }

            @Override
            public void loadFail(String errorMsg) {
                ToastUtil.show(context, errorMsg);
            }
        });
    }

    /**
     * itemId is the post that is sent with status 0; commentId is only passed to the view to find
     * which like to remove.
     */
    public void unlikeCircle(final int position, final String commentId, final String itemId) {
        circleModel.praise(itemId, new IDataRequestListener() {
            @Override
            public void loadSuccessful(Object list) {
                if (view != null) {
                    view.onPraiseCancelled(position, commentId);
                }
            }

            @Override
            public void loadFail(String errorMsg) {
                ToastUtil.show(context, errorMsg);
            }
        }, 0);
    }

    public void loadCircleList(final int type, final String keyword, String cityNumber, final int page) {
        // page is sent to the model as given; the type argument is not sent and only comes back to
        // the view to tell list loads apart.
        circleModel.loadCircleList(page, keyword, cityNumber, new IDataRequestListener<CircleListResponse>() {
            @Override
            public void loadSuccessful(CircleListResponse list) {
                if (view != null) {
                    // The returned list must accept add(0, …), because the first page inserts a
                    // header row into it.
                    List<CircleItem> realData = list.getList();
                    // Only page 1 gets a header row at index 0, which carries profile data rather
                    // than a post. Its comment_count holds the total page count and its
                    // praise_count holds the unread message count.
                    if (page == 1) {
                        CircleItem item = new CircleItem();
                        item.setAvatar(list.getAvatar());
                        item.setUser_name(list.getNick_name());
                        item.setComment_count(list.getTotal_page());
                        item.setPraise_count(list.getNew_message_count());
                        item.setKeyword(keyword);
                        item.setAuth_status(UserBiz.getAuth_status());
                        // The VIP flag is true only when the stored status equals "P" in any
                        // letter case, such as "p".
                        item.setUser_vip_status(UserBiz.getVip_status().equalsIgnoreCase("P"));
                        item.setVip_level(UserBiz.getVip_levle());
                        realData.add(0, item);
                    }

                    view.onCircleListLoaded(type, realData);
                }
            }

            @Override
            public void loadFail(String errorMsg) {
                if (view != null) {
                    // A null list tells the view that this load failed.
                    view.onCircleListLoaded(type, null);
                }
            }
        });

        // Runs on every list load, at the same time as the list request, to refresh the cached
        // city list.
        circleModel.requestUserCities();

    }


    public void detachView() {
        view = null;
    }

    public void showCommentPanel(CommentConfig config) {
        if (view != null) {
            // The first argument is always 0 here; the comment config decides what the panel
            // replies to.
            view.showCommentLayout(0, config);
        }
    }
}
