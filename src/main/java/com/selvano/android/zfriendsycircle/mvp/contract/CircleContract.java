package com.selvano.android.zfriendsycircle.mvp.contract;

import com.selvano.android.zfriendsycircle.bean.CircleItem;
import com.selvano.android.zfriendsycircle.bean.CommentConfig;
import com.selvano.android.zfriendsycircle.bean.CommentItem;
import com.selvano.android.zfriendsycircle.bean.FavortItem;

import java.util.List;

public interface CircleContract {

    interface View {
        /**
         * circlePosition is the index of the circle item each callback applies to. visible is the
         * View visibility of the comment box.
         */
        void showCommentLayout(int visible, CommentConfig commentConfig);

        void onCommentAdded(int circlePosition, CommentItem newItem);

        void onPraiseAdded(int circlePosition, FavortItem newItem);

        void onPraiseCancelled(int circlePosition, String favortId);

        void onCommentDeleted(int circlePosition, String id);

        /**
         * Hands the loaded items to the view: loadType 1 replaces the list, 2 appends; null means
         * the load failed.
         */
        void onCircleListLoaded(int loadType, List<CircleItem> list);

        void onCircleDeleted(String circleId);
    }

}
