package com.selvano.android.Qiyu;

import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;

/**
 * Singleton that forwards unread-count changes from the customer-service SDK to up to two
 * listeners, a primary one and a second one.
 */
public class QiYuUnreadManager {

    private UnreadCountChangeListener unreadCountListener = new UnreadCountChangeListener() {
        @Override
        public void onUnreadCountChange(int count) {
            // Both slots are optional. Setting a listener replaces the one in that slot, and null
            // clears it.
            if (primaryListener != null) {
                primaryListener.unreadChanged(count);
            }
            if (secondListener != null) {
                secondListener.unreadChanged(count);
            }
        }
    };

    private QiYuUnreadInterface secondListener;

    private QiYuUnreadInterface primaryListener;

    private volatile static QiYuUnreadManager instance;

    public static QiYuUnreadManager getInstance() {
        if (instance == null) {
            synchronized (QiYuUnreadManager.class) {
                if (instance == null) {
                    instance = new QiYuUnreadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Pass true to subscribe and false to unsubscribe. The same listener object is used both
     * times, so the removal matches.
     */
    public void registerListener(boolean register) {
        Unicorn.addUnreadCountChangeListener(unreadCountListener, register);
    }

    public void setSecondListener(QiYuUnreadInterface listener) {
        this.secondListener = listener;
    }

    public void setPrimaryListener(QiYuUnreadInterface listener) {
        this.primaryListener = listener;
    }

    private QiYuUnreadManager() {
    }

    public interface QiYuUnreadInterface {
        void unreadChanged(int count);
    }
}
