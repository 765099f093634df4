// Stand-in for the NetEase IM SDK (not served; cloud unreachable): the process-wide store behind every service.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every account's histories, recent sessions, friends and teams live here for the life of the
 * process, so what one account sends is found by another that signs in later. Observers belong to
 * the signed-in account: they hear about its own sends and about anything addressed to it while it
 * is signed in. Friend requests, team applications and offline commands that arrive while an
 * account is signed out are handed to the first matching observer registered after it signs in.
 */
final class Store implements AuthService, AuthServiceObserver, UserService, MixPushService, MsgService,
        MsgServiceObserve, SystemMessageObserver, FriendService, FriendServiceObserve, TeamService,
        TeamServiceObserver {

    static final Store INSTANCE = new Store();
    static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        for (Class<?> c : Store.class.getInterfaces()) {
            SERVICES.put(c, INSTANCE);
        }
    }

    private static final int NOT_LOGGED_IN = 1000;
    private static final int NO_PERMISSION = 802;
    private static final int NOT_FOUND = 803;
    private static final int UPLOAD_FAILED = 415;

    /** Registered observers; events are posted to the main thread. */
    static final class Obs<T> {
        private final List<Observer<T>> list = new CopyOnWriteArrayList<>();
        private final Handler main = new Handler(Looper.getMainLooper());

        void set(Observer<T> observer, boolean register) {
            list.remove(observer);
            if (register) list.add(observer);
        }

        void fire(T event) {
            for (Observer<T> o : list) {
                main.post(() -> {
                    if (list.contains(o)) o.onEvent(event);
                });
            }
        }
    }

    private static final class Account {
        final Map<String, List<IMMessage>> history = new HashMap<>();
        final Map<String, Recent> recents = new HashMap<>();
        final Set<String> friends = new LinkedHashSet<>();
        final Set<String> black = new HashSet<>();
        final Set<String> quiet = new HashSet<>();
        final List<SystemMessage> pendingSystem = new ArrayList<>();
        final List<CustomNotification> pendingCustom = new ArrayList<>();
        int systemUnread;
        String chatting = "";
    }

    private static final class Recent {
        final String id;
        final SessionTypeEnum type;
        String messageId;
        long time;
        int unread;
        Map<String, Object> extension;

        Recent(String id, SessionTypeEnum type) {
            this.id = id;
            this.type = type;
        }

        RecentContact snapshot() {
            return new RecentContact(id, type, messageId, time, unread,
                    extension == null ? null : new HashMap<>(extension));
        }
    }

    private static final class TeamData {
        final String id;
        String owner;
        final Map<TeamFieldEnum, Serializable> fields;
        final Set<String> members = new LinkedHashSet<>();
        final Set<String> applicants = new LinkedHashSet<>();
        final Map<String, TeamMessageNotifyTypeEnum> notify = new HashMap<>();
        boolean free;
        String introduce;
        String extServer;

        TeamData(String id, String owner, Map<TeamFieldEnum, Serializable> fields) {
            this.id = id;
            this.owner = owner;
            this.fields = new HashMap<>(fields);
        }
    }

    static final Obs<StatusCode> ONLINE = new Obs<>();
    static final Obs<List<OnlineClient>> OTHER_CLIENTS = new Obs<>();
    static final Obs<List<IMMessage>> RECEIVE = new Obs<>();
    static final Obs<IMMessage> MSG_STATUS = new Obs<>();
    static final Obs<List<RecentContact>> RECENT = new Obs<>();
    static final Obs<CustomNotification> CUSTOM = new Obs<>();
    static final Obs<RevokeMsgNotification> REVOKE = new Obs<>();
    static final Obs<SystemMessage> SYSTEM = new Obs<>();
    static final Obs<Integer> SYSTEM_UNREAD = new Obs<>();
    static final Obs<FriendChangedNotify> FRIENDS = new Obs<>();
    static final Obs<List<Team>> TEAM_UPDATE = new Obs<>();
    static final Obs<Team> TEAM_REMOVE = new Obs<>();
    static final Obs<List<TeamMember>> MEMBER_REMOVE = new Obs<>();

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, TeamData> teams = new LinkedHashMap<>();
    private String current;
    private IMMessageFilter filter;
    private long nextTeamId = 900000001L;

    /**
     * What the cloud does when the account is kicked or banned: signs it out and tells the online
     * status observers. Package-private; nothing in the app can trigger it.
     */
    static void kick(StatusCode code) {
        synchronized (INSTANCE) {
            if (code.wontAutoLogin()) INSTANCE.current = null;
            ONLINE.fire(code);
        }
    }

    /** A custom notification the IM server sends for an account (ServerApi): heard now if the receiver is signed in, else kept. */
    static void notifyFrom(String from, String to, String content) {
        synchronized (INSTANCE) {
            CustomNotification n = new CustomNotification();
            n.setSessionType(SessionTypeEnum.P2P);
            n.setContent(content);
            if (to.equals(INSTANCE.current)) CUSTOM.fire(n.copy(from, from));
            else INSTANCE.account(to).pendingCustom.add(n.copy(from, from));
        }
    }

    /** The signed-in account (NIMClient.getCurrentAccount). */
    static String currentAccount() {
        synchronized (INSTANCE) {
            return INSTANCE.current;
        }
    }

    // ---------- helpers ----------

    private Account account(String id) {
        Account a = accounts.get(id);
        if (a == null) {
            a = new Account();
            accounts.put(id, a);
        }
        return a;
    }

    private static String key(String id, SessionTypeEnum type) {
        return type + "/" + id;
    }

    private static <T> InvocationFuture<T> done(T result) {
        return new InvocationFuture<>(ResponseCode.RES_SUCCESS, result, null);
    }

    private static <T> InvocationFuture<T> fail(int code) {
        return new InvocationFuture<>(code, null, null);
    }

    /** Adds a message to an account's history in time order and moves its recent session along. */
    private void store(String owner, IMMessage m, boolean countUnread) {
        Account a = account(owner);
        String k = key(m.getSessionId(), m.getSessionType());
        List<IMMessage> list = a.history.get(k);
        if (list == null) {
            list = new ArrayList<>();
            a.history.put(k, list);
        }
        int i = list.size();
        while (i > 0 && list.get(i - 1).getTime() > m.getTime()) i--;
        list.add(i, m);
        Recent r = a.recents.get(k);
        if (r == null) {
            r = new Recent(m.getSessionId(), m.getSessionType());
            a.recents.put(k, r);
        }
        if (r.messageId == null || m.getTime() >= r.time) {
            r.messageId = m.getUuid();
            r.time = m.getTime();
        }
        if (countUnread && !k.equals(a.chatting)) r.unread++;
        if (owner.equals(current)) RECENT.fire(Collections.singletonList(r.snapshot()));
    }

    private void deliver(String to, IMMessage m, boolean countUnread) {
        store(to, m, countUnread);
        if (to.equals(current)) RECEIVE.fire(Collections.singletonList(m));
    }

    /** Removes a message from an account's history; its recent session then points at the last one left. */
    private IMMessage unstore(Account a, String uuid) {
        for (Map.Entry<String, List<IMMessage>> e : a.history.entrySet()) {
            Iterator<IMMessage> it = e.getValue().iterator();
            while (it.hasNext()) {
                IMMessage m = it.next();
                if (m.getUuid().equals(uuid)) {
                    it.remove();
                    Recent r = a.recents.get(e.getKey());
                    if (r != null && uuid.equals(r.messageId)) {
                        List<IMMessage> left = e.getValue();
                        r.messageId = left.isEmpty() ? null : left.get(left.size() - 1).getUuid();
                    }
                    return m;
                }
            }
        }
        return null;
    }

    private IMMessage find(Account a, String uuid) {
        for (List<IMMessage> list : a.history.values()) {
            for (IMMessage m : list) {
                if (m.getUuid().equals(uuid)) return m;
            }
        }
        return null;
    }

    /** Everyone but the sender who gets a session's messages; null when the sender cannot post there. */
    private List<String> receivers(String sessionId, SessionTypeEnum type) {
        List<String> list = new ArrayList<>();
        if (type == SessionTypeEnum.Team) {
            TeamData t = teams.get(sessionId);
            if (t == null || !t.members.contains(current)) return null;
            list.addAll(t.members);
        } else if (type == SessionTypeEnum.P2P && !TextUtils.isEmpty(sessionId)) {
            if (account(sessionId).black.contains(current)) return null;
            list.add(sessionId);
        } else {
            return null;
        }
        list.remove(current);
        return list;
    }

    private void system(String to, SystemMessage message) {
        Account a = account(to);
        a.systemUnread++;
        if (to.equals(current)) {
            SYSTEM.fire(message);
            SYSTEM_UNREAD.fire(a.systemUnread);
        } else {
            a.pendingSystem.add(message);
        }
    }

    private TeamData joined(String teamId) {
        TeamData t = teams.get(teamId);
        return t != null && t.members.contains(current) ? t : null;
    }

    /** A team on the cloud: one held here, or one the app's backend created through the server API. */
    private TeamData cloud(String teamId) {
        String[] made = teams.containsKey(teamId) ? null : ServerApi.team(teamId);
        if (made != null) {
            Map<TeamFieldEnum, Serializable> fields = new HashMap<>();
            fields.put(TeamFieldEnum.Name, made[1]);
            fields.put(TeamFieldEnum.ICON, made[2]);
            TeamData t = new TeamData(teamId, made[0], fields);
            t.members.add(made[0]);
            t.free = "0".equals(made[3]);
            t.introduce = made[4];
            t.extServer = made[5];
            teams.put(teamId, t);
        }
        return teams.get(teamId);
    }

    private Team team(TeamData t) {
        TeamMessageNotifyTypeEnum type = t.notify.get(current);
        return new Team(t.id, t.owner, t.fields, t.members.size(), type == null ? TeamMessageNotifyTypeEnum.All : type,
                t.introduce, t.extServer);
    }

    private static List<TeamMember> members(Collection<String> accounts) {
        List<TeamMember> list = new ArrayList<>();
        for (String a : accounts) list.add(new TeamMember(a));
        return list;
    }

    private void teamChanged(TeamData t) {
        if (t.members.contains(current)) TEAM_UPDATE.fire(Collections.singletonList(team(t)));
    }

    /** A team notification message from the signed-in account to every member, unless the filter drops it. */
    private void notifyTeam(TeamData t, NotificationAttachment attachment) {
        IMMessage m = new IMMessage(t.id, SessionTypeEnum.Team, MsgTypeEnum.notification, System.currentTimeMillis(),
                null, attachment);
        m.setFromAccount(current);
        m.setStatus(MsgStatusEnum.success);
        if (filter != null && filter.shouldIgnore(m)) return;
        for (String member : t.members) {
            IMMessage copy = m.copy();
            if (!member.equals(current)) copy.setDirect(MsgDirectionEnum.In);
            deliver(member, copy, false);
        }
    }

    private void leave(TeamData t, String member) {
        t.members.remove(member);
        if (member.equals(current)) TEAM_REMOVE.fire(team(t));
        notifyTeam(t, new MemberChangeAttachment(NotificationType.LeaveTeam, Collections.singletonList(member)));
    }

    // ---------- auth, user info, push ----------

    @Override
    public synchronized InvocationFuture<LoginInfo> login(LoginInfo info) {
        // Any non-empty token signs in here, with no check against a password; the SDK has the
        // cloud check the account and token, and a wrong pair gives 302 there.
        if (TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return fail(302);
        }
        current = info.getAccount();
        account(current).chatting = "";
        ONLINE.fire(StatusCode.LOGINED);
        // offline custom notifications reach the registered observers on login
        for (CustomNotification n : account(current).pendingCustom) CUSTOM.fire(n);
        account(current).pendingCustom.clear();
        return done(info);
    }

    @Override
    public synchronized void logout() {
        current = null;
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        ONLINE.set(observer, register);
    }

    @Override
    public void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
        // Nothing ever fires OTHER_CLIENTS, so these observers never hear of another device,
        // unlike the SDK, which reports the account's other online clients.
        OTHER_CLIENTS.set(observer, register);
    }

    @Override
    public synchronized List<NimUserInfo> getUserInfoList(List<String> ids) {
        List<NimUserInfo> list = new ArrayList<>();
        for (String id : ids) {
            if (accounts.containsKey(id)) list.add(new NimUserInfo(id));
        }
        return list;
    }

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> ids) {
        return done(getUserInfoList(ids));
    }

    @Override
    public InvocationFuture<Void> enable(boolean enable) {
        // Mixed push is neither turned on nor off in this stub; the call only reports success,
        // whereas the SDK switches third-party push for the device.
        return done(null);
    }

    @Override
    public InvocationFuture<Void> setPushNoDisturbConfig(boolean open, String startTime, String stopTime) {
        // The do-not-disturb window is dropped here and only success is reported; the SDK sends it
        // to the cloud so pushes respect it.
        return done(null);
    }

    // ---------- messages ----------

    @Override
    public synchronized void setChattingAccount(String id, SessionTypeEnum type) {
        if (current != null) account(current).chatting = key(id, type);
    }

    @Override
    public synchronized InvocationFuture<Void> sendMessage(IMMessage m, boolean resend) {
        if (current == null) return fail(NOT_LOGGED_IN);
        Account me = account(current);
        unstore(me, m.getUuid());
        m.setFromAccount(current);
        m.setDirect(MsgDirectionEnum.Out);
        List<String> to = receivers(m.getSessionId(), m.getSessionType());
        boolean uploaded = upload(m);
        m.setStatus(to == null || !uploaded ? MsgStatusEnum.fail : MsgStatusEnum.success);
        store(current, m, false);
        MSG_STATUS.fire(m);
        if (to == null) return fail(NO_PERMISSION);
        if (!uploaded) return fail(UPLOAD_FAILED);
        CustomMessageConfig config = m.getConfig();
        for (String r : to) {
            IMMessage copy = m.copy();
            copy.setDirect(MsgDirectionEnum.In);
            if (m.getAttachment() instanceof FileAttachment) copy.setAttachment(((FileAttachment) m.getAttachment()).received());
            if (m.getSessionType() == SessionTypeEnum.P2P) copy.setSessionId(current);
            deliver(r, copy, config == null || config.enableUnreadCount);
        }
        return done(null);
    }

    /** The cloud keeps a sent file: PUT to the stand-in server's /nos/ (when nine.host is set), whose URL the file then has. */
    private static boolean upload(IMMessage m) {
        String host = System.getProperty("nine.host");
        if (host == null || !(m.getAttachment() instanceof FileAttachment)) return true;
        FileAttachment a = (FileAttachment) m.getAttachment();
        if (!TextUtils.equals(a.getUrl(), a.getPath())) return true; // 已上传（重发）
        String url = "http://" + host + "/nos/" + m.getUuid() + (a.getExtension().isEmpty() ? "" : "." + a.getExtension());
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("PUT");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                Files.copy(new File(a.getPath()).toPath(), out);
            }
            if (c.getResponseCode() != 200) return false;
        } catch (IOException e) {
            return false;
        }
        a.setUrl(url);
        return true;
    }

    @Override
    public synchronized InvocationFuture<Void> sendCustomNotification(CustomNotification n) {
        if (current == null) return fail(NOT_LOGGED_IN);
        List<String> to = receivers(n.getSessionId(), n.getSessionType());
        if (to == null) return fail(NO_PERMISSION);
        String session = n.getSessionType() == SessionTypeEnum.P2P ? current : n.getSessionId();
        // 发给自己的（P2P 会话就是自己）回到自己的观察者
        if (n.getSessionType() == SessionTypeEnum.P2P && current.equals(n.getSessionId())) CUSTOM.fire(n.copy(current, current));
        // Receivers are signed out (only one account is signed in per process): keep it for them
        // unless it was meant for online users only.
        if (!n.isSendToOnlineUserOnly()) {
            for (String r : to) account(r).pendingCustom.add(n.copy(session, current));
        }
        return done(null);
    }

    @Override
    public synchronized InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage m) {
        // Only the sender's stored copy is marked as read remotely; no receipt event reaches any
        // observer, unlike the SDK, which tells the sender's side through a message receipt
        // notification.
        if (m.getFromAccount() != null) {
            IMMessage original = find(account(m.getFromAccount()), m.getUuid());
            if (original != null) original.setRemoteRead(true);
        }
        return done(null);
    }

    @Override
    public synchronized InvocationFuture<Void> revokeMessage(IMMessage m) {
        if (System.currentTimeMillis() - m.getTime() > 2 * 60 * 1000) return fail(508);
        // Every account loses its copy at once, and only the signed-in receiver's observers hear
        // of it; a receiver who is signed out gets no revoke notification later, unlike the SDK,
        // which delivers it on the next login.
        for (Map.Entry<String, Account> e : accounts.entrySet()) {
            IMMessage removed = unstore(e.getValue(), m.getUuid());
            if (removed != null && e.getKey().equals(current) && removed.getDirect() == MsgDirectionEnum.In) {
                REVOKE.fire(new RevokeMsgNotification(removed));
            }
        }
        return done(null);
    }

    @Override
    public synchronized InvocationFuture<Void> saveMessageToLocalEx(IMMessage m, boolean notify, long time) {
        if (current == null) return fail(NOT_LOGGED_IN);
        unstore(account(current), m.getUuid());
        m.setTime(time);
        m.setFromAccount(current);
        m.setStatus(MsgStatusEnum.success);
        store(current, m, false);
        if (notify) RECEIVE.fire(Collections.singletonList(m));
        return done(null);
    }

    @Override
    public synchronized void updateIMMessage(IMMessage m) {
        if (current == null) return;
        IMMessage stored = find(account(current), m.getUuid());
        if (stored != null) stored.setLocalExtension(m.getLocalExtension());
    }

    @Override
    public synchronized void updateRecent(RecentContact recent) {
        if (current == null) return;
        Recent r = account(current).recents.get(key(recent.getContactId(), recent.getSessionType()));
        if (r != null) r.extension = recent.getExtension() == null ? null : new HashMap<>(recent.getExtension());
    }

    /** Fetches a file not yet on this device from its url into the attachment's path (the cloud keeps no thumbnails here,
     *  so a thumbnail is the file itself). */
    @Override
    public InvocationFuture<Void> downloadAttachment(IMMessage m, boolean thumb) {
        if (!(m.getAttachment() instanceof FileAttachment)) return fail(NOT_FOUND);
        FileAttachment a = (FileAttachment) m.getAttachment();
        if (a.getPath() != null && new File(a.getPath()).exists()) return done(null);
        m.setAttachStatus(AttachStatusEnum.transferring);
        try (InputStream in = new URL(a.getUrl()).openStream()) {
            File file = File.createTempFile("nim", a.getExtension().isEmpty() ? null : "." + a.getExtension());
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            a.setPath(file.getPath());
        } catch (IOException e) {
            m.setAttachStatus(AttachStatusEnum.fail);
            return fail(NOT_FOUND);
        }
        m.setAttachStatus(AttachStatusEnum.transferred);
        return done(null);
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return done(queryRecentContactsBlock());
    }

    @Override
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> list = new ArrayList<>();
        if (current == null) return list;
        for (Recent r : account(current).recents.values()) list.add(r.snapshot());
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }

    @Override
    public synchronized InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor,
            QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> list = current == null ? null
                : account(current).history.get(key(anchor.getSessionId(), anchor.getSessionType()));
        List<IMMessage> found = new ArrayList<>();
        if (list != null) {
            int at = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getUuid().equals(anchor.getUuid())) at = i;
            }
            for (int i = 0; i < list.size(); i++) {
                long t = list.get(i).getTime();
                boolean older = at >= 0 ? i < at : t < anchor.getTime();
                boolean newer = at >= 0 ? i > at : t > anchor.getTime();
                if (direction == QueryDirectionEnum.QUERY_OLD ? older : newer) found.add(list.get(i));
            }
        }
        int from = direction == QueryDirectionEnum.QUERY_OLD ? Math.max(0, found.size() - limit) : 0;
        found = new ArrayList<>(found.subList(from, Math.min(found.size(), from + limit)));
        if (!asc) Collections.reverse(found);
        return done(found);
    }

    @Override
    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> list = new ArrayList<>();
        if (current == null) return list;
        for (String uuid : uuids) {
            IMMessage m = uuid == null ? null : find(account(current), uuid);
            if (m != null) list.add(m);
        }
        return list;
    }

    @Override
    public synchronized void deleteRecentContact2(String id, SessionTypeEnum type) {
        if (current != null) account(current).recents.remove(key(id, type));
    }

    @Override
    public InvocationFuture<Void> deleteRoamingRecentContact(String id, SessionTypeEnum type) {
        // There is no roaming copy in this stub, so this only drops the local session, the same as
        // deleteRecentContact2; the SDK also deletes the session kept on the cloud.
        deleteRecentContact2(id, type);
        return done(null);
    }

    @Override
    public synchronized void deleteChattingHistory(IMMessage m) {
        if (current != null) unstore(account(current), m.getUuid());
    }

    @Override
    public synchronized void clearChattingHistory(String id, SessionTypeEnum type) {
        if (current != null) account(current).history.remove(key(id, type));
    }

    @Override
    public synchronized void clearUnreadCount(String id, SessionTypeEnum type) {
        Recent r = current == null ? null : account(current).recents.get(key(id, type));
        if (r != null && r.unread > 0) {
            r.unread = 0;
            RECENT.fire(Collections.singletonList(r.snapshot()));
        }
    }

    @Override
    public synchronized void registerIMMessageFilter(IMMessageFilter filter) {
        this.filter = filter;
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        RECEIVE.set(observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        MSG_STATUS.set(observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        RECENT.set(observer, register);
    }

    @Override
    public synchronized void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        CUSTOM.set(observer, register);
        if (register && current != null) {
            List<CustomNotification> pending = account(current).pendingCustom;
            for (CustomNotification n : pending) CUSTOM.fire(n);
            pending.clear();
        }
    }

    @Override
    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        REVOKE.set(observer, register);
    }

    @Override
    public synchronized void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register) {
        SYSTEM.set(observer, register);
        if (register && current != null && !account(current).pendingSystem.isEmpty()) {
            Account me = account(current);
            for (SystemMessage m : me.pendingSystem) SYSTEM.fire(m);
            me.pendingSystem.clear();
            SYSTEM_UNREAD.fire(me.systemUnread);
        }
    }

    @Override
    public void observeUnreadCountChange(Observer<Integer> observer, boolean register) {
        SYSTEM_UNREAD.set(observer, register);
    }

    // ---------- friends ----------

    private void befriend(String other) {
        account(current).friends.add(other);
        account(other).friends.add(current);
        FRIENDS.fire(new FriendChangedNotify(Collections.singletonList(new Friend(other)), new ArrayList<>()));
    }

    private SystemMessage friendMessage(String to, String text, AddFriendNotify.Event event) {
        return new SystemMessage(SystemMessageType.AddFriend, current, to, text, new AddFriendNotify(event));
    }

    @Override
    public synchronized InvocationFuture<Void> addFriend(AddFriendData data) {
        String to = data.getAccount();
        if (current == null) return fail(NOT_LOGGED_IN);
        if (TextUtils.isEmpty(to) || to.equals(current)) return fail(414);
        if (data.getVerifyType() == VerifyType.DIRECT_ADD) {
            befriend(to);
            system(to, friendMessage(to, data.getMsg(), AddFriendNotify.Event.RECV_ADD_FRIEND_DIRECT));
        } else {
            system(to, friendMessage(to, data.getMsg(), AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST));
        }
        return done(null);
    }

    @Override
    public synchronized InvocationFuture<Void> ackAddFriendRequest(String account, boolean agree) {
        if (current == null) return fail(NOT_LOGGED_IN);
        if (agree) befriend(account);
        system(account, friendMessage(account, null, agree ? AddFriendNotify.Event.RECV_AGREE_ADD_FRIEND_REQUEST
                : AddFriendNotify.Event.RECV_REJECT_ADD_FRIEND_REQUEST));
        return done(null);
    }

    @Override
    public synchronized InvocationFuture<Void> deleteFriend(String account) {
        if (current == null) return fail(NOT_LOGGED_IN);
        account(current).friends.remove(account);
        account(account).friends.remove(current);
        FRIENDS.fire(new FriendChangedNotify(new ArrayList<>(), Collections.singletonList(account)));
        return done(null);
    }

    @Override
    public synchronized InvocationFuture<Void> addToBlackList(String account) {
        if (current == null) return fail(NOT_LOGGED_IN);
        account(current).black.add(account);
        return done(null);
    }

    @Override
    public synchronized InvocationFuture<Void> removeFromBlackList(String account) {
        if (current == null) return fail(NOT_LOGGED_IN);
        account(current).black.remove(account);
        return done(null);
    }

    @Override
    public synchronized boolean isInBlackList(String account) {
        return current != null && account(current).black.contains(account);
    }

    @Override
    public synchronized boolean isMyFriend(String account) {
        return current != null && account(current).friends.contains(account);
    }

    @Override
    public synchronized List<String> getFriendAccounts() {
        return current == null ? new ArrayList<>() : new ArrayList<>(account(current).friends);
    }

    @Override
    public synchronized boolean isNeedMessageNotify(String account) {
        return current == null || !account(current).quiet.contains(account);
    }

    @Override
    public synchronized InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        if (current == null) return fail(NOT_LOGGED_IN);
        if (notify) {
            account(current).quiet.remove(account);
        } else {
            account(current).quiet.add(account);
        }
        return done(null);
    }

    @Override
    public void observeFriendChangedNotify(Observer<FriendChangedNotify> observer, boolean register) {
        FRIENDS.set(observer, register);
    }

    // ---------- teams ----------

    @Override
    public synchronized InvocationFuture<CreateTeamResult> createTeam(Map<TeamFieldEnum, Serializable> fields,
            TeamTypeEnum type, String postscript, List<String> invited) {
        if (current == null) return fail(NOT_LOGGED_IN);
        // The team type and postscript are ignored and every invited account becomes a member at
        // once, whereas the SDK by default sends an advanced team's invitees an invitation they
        // must accept.
        TeamData t = new TeamData(String.valueOf(nextTeamId++), current, fields);
        t.members.add(current);
        t.members.addAll(invited);
        for (String member : t.members) account(member);
        teams.put(t.id, t);
        teamChanged(t);
        notifyTeam(t, new MemberChangeAttachment(NotificationType.InviteMember, invited));
        return done(new CreateTeamResult(team(t)));
    }

    @Override
    public synchronized InvocationFuture<Void> addMembers(String teamId, List<String> accounts) {
        TeamData t = joined(teamId);
        if (t == null) return fail(NOT_FOUND);
        for (String a : accounts) account(a);
        t.members.addAll(accounts);
        teamChanged(t);
        notifyTeam(t, new MemberChangeAttachment(NotificationType.InviteMember, accounts));
        return done(null);
    }

    @Override
    public synchronized InvocationFuture<Void> removeMembers(String teamId, List<String> accounts) {
        TeamData t = joined(teamId);
        // Only the owner may remove members here, and this stub has no manager role; the SDK also
        // lets team managers remove ordinary members.
        if (t == null || !current.equals(t.owner) || accounts.contains(current)) return fail(NO_PERMISSION);
        t.members.removeAll(accounts);
        MEMBER_REMOVE.fire(members(accounts));
        notifyTeam(t, new MemberChangeAttachment(NotificationType.KickMember, accounts));
        return done(null);
    }

    @Override
    public synchronized InvocationFuture<Team> applyJoinTeam(String teamId, String postscript) {
        TeamData t = cloud(teamId);
        if (current == null) return fail(NOT_LOGGED_IN);
        if (t == null) return fail(NOT_FOUND);
        if (t.members.contains(current)) return new InvocationFuture<>(809, team(t), null);
        if (t.free) {
            t.members.add(current);
            teamChanged(t);
            notifyTeam(t, new MemberChangeAttachment(NotificationType.PassTeamApply, Collections.singletonList(current)));
            return done(team(t));
        }
        t.applicants.add(current);
        system(t.owner, new SystemMessage(SystemMessageType.ApplyJoinTeam, current, teamId, postscript, null));
        return done(team(t));
    }

    @Override
    public synchronized InvocationFuture<Void> passApply(String teamId, String account) {
        TeamData t = joined(teamId);
        if (t == null || !current.equals(t.owner)) return fail(NO_PERMISSION);
        if (!t.applicants.remove(account)) return fail(NOT_FOUND);
        t.members.add(account);
        teamChanged(t);
        notifyTeam(t, new MemberChangeAttachment(NotificationType.PassTeamApply, Collections.singletonList(account)));
        return done(null);
    }

    @Override
    public synchronized InvocationFuture<Void> rejectApply(String teamId, String account, String reason) {
        TeamData t = joined(teamId);
        if (t == null || !current.equals(t.owner)) return fail(NO_PERMISSION);
        // The applicant gets no system message and the reason is dropped, unlike the SDK, which
        // sends the applicant a RejectTeamApply system message carrying the reason.
        t.applicants.remove(account);
        return done(null);
    }

    @Override
    public synchronized InvocationFuture<Void> quitTeam(String teamId) {
        TeamData t = joined(teamId);
        if (t == null) return fail(NOT_FOUND);
        if (current.equals(t.owner)) return fail(NO_PERMISSION);
        leave(t, current);
        return done(null);
    }

    @Override
    public synchronized InvocationFuture<Void> dismissTeam(String teamId) {
        TeamData t = joined(teamId);
        if (t == null || !current.equals(t.owner)) return fail(NO_PERMISSION);
        // No notification message goes to the members and TEAM_REMOVE fires only for the signed-in
        // owner; the SDK sends every member a DismissTeam notification.
        teams.remove(teamId);
        TEAM_REMOVE.fire(team(t));
        return done(null);
    }

    @Override
    public synchronized InvocationFuture<List<TeamMember>> transferTeam(String teamId, String account, boolean quit) {
        TeamData t = joined(teamId);
        if (t == null || !current.equals(t.owner) || !t.members.contains(account)) return fail(NO_PERMISSION);
        t.owner = account;
        notifyTeam(t, new MemberChangeAttachment(NotificationType.TransferOwner, Collections.singletonList(account)));
        if (quit) {
            leave(t, current);
        } else {
            teamChanged(t);
        }
        return done(members(t.members));
    }

    @Override
    public synchronized InvocationFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value) {
        TeamData t = joined(teamId);
        if (t == null) return fail(NOT_FOUND);
        t.fields.put(field, value);
        teamChanged(t);
        notifyTeam(t, new UpdateTeamAttachment(field, value));
        return done(null);
    }

    @Override
    public synchronized InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        TeamData t = joined(teamId);
        if (t == null) return fail(NOT_FOUND);
        t.notify.put(current, notifyType);
        return done(null);
    }

    @Override
    public InvocationFuture<Team> queryTeam(String teamId) {
        Team team = queryTeamBlock(teamId);
        return team == null ? fail(NOT_FOUND) : done(team);
    }

    @Override
    public synchronized Team queryTeamBlock(String teamId) {
        TeamData t = joined(teamId);
        return t == null ? null : team(t);
    }

    @Override
    public synchronized List<Team> queryTeamListBlock() {
        List<Team> list = new ArrayList<>();
        for (TeamData t : teams.values()) {
            if (t.members.contains(current)) list.add(team(t));
        }
        return list;
    }

    /** Any known team's members, joined or not; an unknown team gives an empty list with 803. */
    @Override
    public synchronized InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        TeamData t = cloud(teamId);
        return t == null ? new InvocationFuture<>(NOT_FOUND, new ArrayList<>(), null) : done(members(t.members));
    }

    @Override
    public synchronized InvocationFuture<Team> searchTeam(String teamId) {
        TeamData t = cloud(teamId);
        return t == null ? fail(NOT_FOUND) : done(team(t));
    }

    @Override
    public void observeTeamUpdate(Observer<List<Team>> observer, boolean register) {
        TEAM_UPDATE.set(observer, register);
    }

    @Override
    public void observeTeamRemove(Observer<Team> observer, boolean register) {
        TEAM_REMOVE.set(observer, register);
    }

    @Override
    public void observeMemberRemove(Observer<List<TeamMember>> observer, boolean register) {
        MEMBER_REMOVE.set(observer, register);
    }
}
