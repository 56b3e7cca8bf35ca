package com.selvano.android.zfriendsycircle.utils;

import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.yunxin.Preferences;
import com.selvano.android.zfriendsycircle.bean.FavortItem;
import com.selvano.android.zfriendsycircle.bean.User;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Data helpers of the friends circle: the signed-in user as a circle user, and the praise made by
 * that user.
 */
public class DatasUtil {

    /**
     * The signed-in user. Its values are read when asked, so they follow a later sign-in.
     */
    public static final User currentUser = new User() {
        @Override
        public String getId() {
            return Preferences.getUserAccount();
        }

        @Override
        public String getName() {
            return UserBiz.getNick_name();
        }

        @Override
        public String getHeadUrl() {
            return UserBiz.getAvatar();
        }
    };

    /**
     * A praise by the signed-in user, shown at once while the server keeps its own.
     */
    public static FavortItem createFavortItem() {
        FavortItem item = new FavortItem();
        item.setUid(currentUser.getId());
        item.setNick_name(currentUser.getName());
        item.setAvatar(currentUser.getHeadUrl());
        return item;
    }

    /**
     * True when time ("yyyy-MM-dd HH:mm:ss") lies more than one day back, or can't be read.
     */
    public static boolean isOverOneDay(String time) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
            return System.currentTimeMillis() - date.getTime() > 24L * 60 * 60 * 1000;
        } catch (ParseException | NullPointerException e) {
            return true;
        }
    }
}
