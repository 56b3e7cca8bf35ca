// Stand-in for the NetEase IM SDK's MsgService (com.netease.nimlib.sdk.msg, basesdk 3.2.0). The served
// AAR sends through NetEase's cloud with native code; this one delivers in memory, on this machine.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.MemoryStore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.IMMessageImpl;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RecentContactImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Messages and sessions of every account that used this process. A P2P message sent by the
 * logged-in account is kept for the sender and handed to the receiver's account at once: it shows
 * in the receiver's message list and sessions, with one more unread, whenever the receiver logs in,
 * and the login hands the sessions with unread messages to the recent-contact observers.
 * Custom attachments reach the receiver through the registered parser, as over the wire. There are
 * no teams here: a team message fails with RES_ENONEXIST.
 */
public class MsgService {

    private final Map<String, List<IMMessageImpl>> messages = new HashMap<>();
    private final Map<String, Map<String, RecentContactImpl>> sessions = new HashMap<>();
    private MsgAttachmentParser parser;

    MsgService() {
        MemoryStore.onLogin(this::syncAfterLogin);
    }

    /**
     * After a login the sessions with messages that came in meanwhile reach the recent-contact
     * observers, as the SDK's sync hands them over.
     */
    private void syncAfterLogin() {
        List<RecentContact> unread = new ArrayList<>();
        synchronized (this) {
            Map<String, RecentContactImpl> mine = sessions.get(MemoryStore.account());
            if (mine != null) {
                for (RecentContactImpl session : mine.values()) {
                    if (session.getUnreadCount() > 0) {
                        unread.add(session.copy());
                    }
                }
            }
        }
        if (!unread.isEmpty()) {
            observe().notifyRecentContact(unread);
        }
    }

    /** The parser that rebuilds custom attachments on the receiving side. */
    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    /**
     * Sends the message from the logged-in account. Without a logged-in account it fails with
     * RES_ETIMEOUT, as the SDK does while offline.
     */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        String from = MemoryStore.account();
        IMMessageImpl sent = (IMMessageImpl) message;
        int code;
        RecentContactImpl senderSession = null;
        synchronized (this) {
            if (from == null) {
                code = ResponseCode.RES_ETIMEOUT;
            } else if (message.getSessionType() != SessionTypeEnum.P2P) {
                code = ResponseCode.RES_ENONEXIST;
            } else {
                code = ResponseCode.RES_SUCCESS;
                sent.setFromAccount(from);
                if (!resend || find(from, sent.getUuid()) == null) {
                    sent.setTime(System.currentTimeMillis());
                }
                sent.setStatus(MsgStatusEnum.success);
                keep(from, sent);
                senderSession = session(from, sent.getSessionId(), sent.getSessionType());
                senderSession.update(sent);
                String to = sent.getSessionId();
                if (!from.equals(to)) {
                    IMMessageImpl received = new IMMessageImpl(sent, sent.getMsgType() == MsgTypeEnum.custom
                            ? receivedAttachment(sent.getAttachment()) : sent.getAttachment());
                    keep(to, received);
                    RecentContactImpl receiverSession = session(to, from, sent.getSessionType());
                    receiverSession.update(received);
                    if (received.countsUnread()) {
                        receiverSession.setUnreadCount(receiverSession.getUnreadCount() + 1);
                    }
                }
                senderSession = senderSession.copy();
            }
            if (code != ResponseCode.RES_SUCCESS) {
                sent.setStatus(MsgStatusEnum.fail);
            }
        }
        observe().notifyMsgStatus(message);
        if (senderSession != null) {
            observe().notifyRecentContact(Collections.singletonList(senderSession));
            return MemoryStore.success(null);
        }
        return MemoryStore.failure(code);
    }

    /** Keeps a message in the logged-in account's session without sending it (a local tip). */
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        String owner = MemoryStore.account();
        RecentContactImpl session;
        synchronized (this) {
            if (owner == null) {
                return MemoryStore.failure(ResponseCode.RES_ETIMEOUT);
            }
            IMMessageImpl saved = (IMMessageImpl) message;
            if (saved.getFromAccount() == null) {
                saved.setFromAccount(owner);
            }
            keep(owner, saved);
            RecentContactImpl kept = session(owner, saved.getSessionId(), saved.getSessionType());
            kept.update(saved);
            session = kept.copy();
        }
        if (notify) {
            observe().notifyReceive(Collections.singletonList(message));
            observe().notifyRecentContact(Collections.singletonList(session));
        }
        return MemoryStore.success(null);
    }

    /** The logged-in account's sessions, latest first. */
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return MemoryStore.success(queryRecentContactsBlock());
    }

    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> list = new ArrayList<>();
        String owner = MemoryStore.account();
        if (owner == null || sessions.get(owner) == null) {
            return list;
        }
        for (RecentContactImpl session : sessions.get(owner).values()) {
            list.add(session.copy());
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }

    /**
     * Up to limit messages of the anchor's session before (QUERY_OLD) or after (QUERY_NEW) the
     * anchor, oldest first when asc. An anchor with time 0 stands for "now".
     */
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                int limit, boolean asc) {
        List<IMMessage> found = new ArrayList<>();
        synchronized (this) {
            String owner = MemoryStore.account();
            long time = anchor.getTime() == 0 ? Long.MAX_VALUE : anchor.getTime();
            for (IMMessageImpl message : mine(owner)) {
                if (!sameSession(message, anchor.getSessionId(), anchor.getSessionType())
                        || message.getUuid().equals(anchor.getUuid())) {
                    continue;
                }
                if (direction == QueryDirectionEnum.QUERY_OLD ? message.getTime() <= time : message.getTime() >= time) {
                    found.add(message);
                }
            }
        }
        if (found.size() > limit) {
            found = direction == QueryDirectionEnum.QUERY_OLD
                    ? new ArrayList<>(found.subList(found.size() - limit, found.size()))
                    : new ArrayList<>(found.subList(0, limit));
        }
        if (!asc) {
            Collections.reverse(found);
        }
        return MemoryStore.success(found);
    }

    /** The logged-in account's messages with these uuids. */
    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> found = new ArrayList<>();
        for (IMMessageImpl message : mine(MemoryStore.account())) {
            if (uuids.contains(message.getUuid())) {
                found.add(message);
            }
        }
        return found;
    }

    /** Unread messages over all the logged-in account's sessions. */
    public synchronized int getTotalUnreadCount() {
        int total = 0;
        Map<String, RecentContactImpl> mine = sessions.get(MemoryStore.account());
        if (mine != null) {
            for (RecentContactImpl session : mine.values()) {
                total += session.getUnreadCount();
            }
        }
        return total;
    }

    /** Marks the session read. */
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        RecentContactImpl changed = null;
        synchronized (this) {
            String owner = MemoryStore.account();
            Map<String, RecentContactImpl> mine = sessions.get(owner);
            RecentContactImpl session = mine == null ? null : mine.get(key(account, sessionType));
            if (session == null) {
                return;
            }
            for (IMMessageImpl message : mine(owner)) {
                if (sameSession(message, account, sessionType) && message.getDirect() == MsgDirectionEnum.In
                        && message.getStatus() == MsgStatusEnum.unread) {
                    message.setStatus(MsgStatusEnum.read);
                }
            }
            if (session.getUnreadCount() > 0) {
                session.setUnreadCount(0);
                if (session.getMsgStatus() == MsgStatusEnum.unread) {
                    session.setMsgStatus(MsgStatusEnum.read);
                }
                changed = session.copy();
            }
        }
        if (changed != null) {
            observe().notifyRecentContact(Collections.singletonList(changed));
        }
    }

    /**
     * The session the user is looking at (null when none); it is marked read. Only one account is
     * logged in at a time here, so nothing reaches an open session from elsewhere meanwhile.
     */
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        if (account != null) {
            clearUnreadCount(account, sessionType);
        }
    }

    /** Removes the session (not its messages) from the logged-in account's list. */
    public void deleteRecentContact(RecentContact recent) {
        deleteRecentContact2(recent.getContactId(), recent.getSessionType());
    }

    public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        RecentContactImpl removed;
        synchronized (this) {
            Map<String, RecentContactImpl> mine = sessions.get(MemoryStore.account());
            removed = mine == null ? null : mine.remove(key(account, sessionType));
        }
        if (removed != null) {
            observe().notifyRecentContactDeleted(removed);
        }
    }

    /** Removes the session's messages kept for the logged-in account. */
    public synchronized void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        List<IMMessageImpl> mine = mine(MemoryStore.account());
        for (int i = mine.size() - 1; i >= 0; i--) {
            if (sameSession(mine.get(i), account, sessionType)) {
                mine.remove(i);
            }
        }
    }

    /** Removes the session from the cloud's copy; the local client has no other copy. */
    public InvocationFuture<Void> deleteRoamingRecentContact(String account, SessionTypeEnum sessionType) {
        return MemoryStore.success(null);
    }

    private MsgAttachment receivedAttachment(MsgAttachment attachment) {
        if (attachment == null || parser == null) {
            return attachment;
        }
        return parser.parse(attachment.toJson(true));
    }

    private void keep(String owner, IMMessageImpl message) {
        List<IMMessageImpl> list = mine(owner);
        IMMessageImpl old = find(owner, message.getUuid());
        if (old != null) {
            list.remove(old);
        }
        int at = list.size();
        while (at > 0 && list.get(at - 1).getTime() > message.getTime()) {
            at--;
        }
        list.add(at, message);
    }

    private IMMessageImpl find(String owner, String uuid) {
        for (IMMessageImpl message : mine(owner)) {
            if (message.getUuid().equals(uuid)) {
                return message;
            }
        }
        return null;
    }

    private List<IMMessageImpl> mine(String owner) {
        List<IMMessageImpl> list = messages.get(owner);
        if (list == null) {
            list = new ArrayList<>();
            if (owner != null) {
                messages.put(owner, list);
            }
        }
        return list;
    }

    private RecentContactImpl session(String owner, String contactId, SessionTypeEnum sessionType) {
        Map<String, RecentContactImpl> mine = sessions.get(owner);
        if (mine == null) {
            mine = new LinkedHashMap<>();
            sessions.put(owner, mine);
        }
        RecentContactImpl session = mine.get(key(contactId, sessionType));
        if (session == null) {
            session = new RecentContactImpl(contactId, sessionType);
            mine.put(key(contactId, sessionType), session);
        }
        return session;
    }

    private static boolean sameSession(IMMessage message, String sessionId, SessionTypeEnum sessionType) {
        return message.getSessionType() == sessionType && message.getSessionId() != null
                && message.getSessionId().equalsIgnoreCase(sessionId);
    }

    private static String key(String contactId, SessionTypeEnum sessionType) {
        return sessionType + "/" + (contactId == null ? "" : contactId.toLowerCase());
    }

    private static MsgServiceObserve observe() {
        return NIMClient.getService(MsgServiceObserve.class);
    }
}
