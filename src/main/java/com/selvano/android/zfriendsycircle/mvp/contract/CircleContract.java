package com.selvano.android.zfriendsycircle.mvp.contract;

import com.selvano.android.zfriendsycircle.bean.CircleItem;
import com.selvano.android.zfriendsycircle.bean.CommentConfig;
import com.selvano.android.zfriendsycircle.bean.CommentItem;
import com.selvano.android.zfriendsycircle.bean.FavortItem;

import java.util.List;

public interface CircleContract {

    interface View {
        /**
         * circlePosition is the index of the circle item each callback applies to.
         */
        void showCommentConfig(int circlePosition, CommentConfig commentConfig);

        void onCommentAdded(int circlePosition, CommentItem newItem);

        void onFavortAdded(int circlePosition, FavortItem newItem);

        void onCommentSent(int circlePosition, String text);

        void onCommentDeleted(int circlePosition, String id);

        /**
         * Hands the loaded items to the view along with a visibleThreshold value.
         */
        void showCircleList(int visibleThreshold, List<CircleItem> list);

        void showError(String message);
    }

}
