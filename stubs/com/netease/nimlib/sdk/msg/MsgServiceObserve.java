// Stand-in for the NetEase IM SDK's MsgServiceObserve (com.netease.nimlib.sdk.msg, basesdk), whose
// served AAR needs native libraries and NetEase's cloud: the message events of the logged-in account.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.MemoryStore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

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
        MemoryStore.change(receive, observer, register);
    }

    /** Sessions whose latest message or unread count changed. */
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        MemoryStore.change(recent, observer, register);
    }

    /** A sent message that changed state (sent, failed). */
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        MemoryStore.change(status, observer, register);
    }

    /** A session that was deleted. */
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        MemoryStore.change(recentDeleted, observer, register);
    }

    void notifyReceive(List<IMMessage> messages) {
        MemoryStore.deliver(receive, messages);
    }

    void notifyRecentContact(List<RecentContact> contacts) {
        MemoryStore.deliver(recent, contacts);
    }

    void notifyMsgStatus(IMMessage message) {
        MemoryStore.deliver(status, message);
    }

    void notifyRecentContactDeleted(RecentContact contact) {
        MemoryStore.deliver(recentDeleted, contact);
    }
}
