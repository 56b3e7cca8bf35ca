// Stand-in for the NetEase IM SDK's MsgServiceObserve (com.netease.nimlib.sdk.msg, basesdk), whose
// served AAR needs native libraries and NetEase's cloud: the message events of the logged-in account.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.MemoryStore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registers (register true) or removes (false) observers of the logged-in account's messages and
 * sessions. Every event is delivered on the main thread.
 */
public class MsgServiceObserve {

    private final List<Observer<List<IMMessage>>> receive = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recent = new CopyOnWriteArrayList<>();
    private final List<Observer<IMMessage>> status = new CopyOnWriteArrayList<>();
    private final List<Observer<RecentContact>> recentDeleted = new CopyOnWriteArrayList<>();

    MsgServiceObserve() {
    }

    /** Messages that reached the account (or were saved locally with notify on). */
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        change(receive, observer, register);
    }

    /** Sessions whose latest message or unread count changed. */
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        change(recent, observer, register);
    }

    /** A sent message that changed state (sent, failed). */
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        change(status, observer, register);
    }

    /** A session that was deleted. */
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        change(recentDeleted, observer, register);
    }

    void notifyReceive(List<IMMessage> messages) {
        deliver(receive, messages);
    }

    void notifyRecentContact(List<RecentContact> contacts) {
        deliver(recent, contacts);
    }

    void notifyMsgStatus(IMMessage message) {
        deliver(status, message);
    }

    void notifyRecentContactDeleted(RecentContact contact) {
        deliver(recentDeleted, contact);
    }

    private static <T> void change(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    private static <T> void deliver(List<Observer<T>> list, T event) {
        List<Observer<T>> targets = new ArrayList<>(list);
        MemoryStore.post(() -> {
            for (Observer<T> observer : targets) {
                // One removed meanwhile no longer hears it.
                if (list.contains(observer)) {
                    observer.onEvent(event);
                }
            }
        });
    }
}
