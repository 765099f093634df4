// Stand-in for the NetEase IM SDK (not served; cloud unreachable): multi-party call rooms and 1:1 calls without media.
package com.netease.nimlib.sdk.avchat;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Rooms are names with a channel id, kept for the process in system properties (as the NetEase
 * cloud keeps them for every client, and so every Robolectric sandbox and the stand-in server, which
 * learns a channel's name from its id as the real backend does from NetEase, see them). Create, join
 * and leave answer through their callbacks on the main thread: creating a name that exists fails
 * with 417, joining a name nobody created fails with 404; a join also reports onJoinedChannel(200)
 * to the state observer registered last (the joining screen's), under the signed-in IM account;
 * the other screens of this process in the same room get onUserJoined / onUserLeave for it, and the
 * joining screen onUserJoined for each of them. Capture, rendering and audio do nothing, so no
 * frames, speakers or control commands are ever reported.
 * A 1:1 call is relayed between the accounts of the process: each incoming-call observer and state
 * observer belongs to the account signed in when it was registered (that account's phone). A call
 * to an account with no incoming-call observer fails with 404; otherwise it gets a new channel id
 * and rings the callee's observers. Accepting tells the caller's state observers onUserJoined(callee);
 * hanging up, before or after the accept, tells the other side's onUserLeave; accepting a call that
 * is over fails with 404. The call type is not applied.
 */
public class AVChatManager {
    private static final AVChatManager INSTANCE = new AVChatManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AVChatStateObserver> stateObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<AVChatControlEvent>> controlObservers = new CopyOnWriteArrayList<>();
    /** The screens (state observers) in a room of this process: room name and account. */
    private final Map<AVChatStateObserver, String[]> joined = new HashMap<>();
    /** The account signed in when each state observer was registered. */
    private final Map<AVChatStateObserver, String> owners = new HashMap<>();
    /** Each account's incoming-call observers. */
    private final Map<String, List<Observer<AVChatData>>> incoming = new HashMap<>();
    /** 1:1 calls by channel id: the caller's and the callee's account. */
    private final Map<Long, String[]> calls = new HashMap<>();

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    /** The camera and microphone permissions the app has not been granted yet. */
    public static List<String> checkPermission(Context context) {
        List<String> lacked = new ArrayList<>();
        for (String p : new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}) {
            if (context.checkCallingOrSelfPermission(p) != PackageManager.PERMISSION_GRANTED) lacked.add(p);
        }
        return lacked;
    }

    public synchronized void createRoom(String roomName, String extraMessage, AVChatCallback<AVChatChannelInfo> callback) {
        synchronized (System.class) {
            if (System.getProperty("avchat.room." + roomName) != null) {
                main.post(() -> callback.onFailed(417));
                return;
            }
            long id = nextChannelId();
            System.setProperty("avchat.room." + roomName, String.valueOf(id));
            System.setProperty("avchat.cid." + id, roomName);
        }
        main.post(() -> callback.onSuccess(new AVChatChannelInfo()));
    }

    /**
     * The type argument is ignored here, while the SDK joins the room as an audio or a video
     * session according to it.
     */
    public synchronized void joinRoom2(String roomName, AVChatType type, AVChatCallback<AVChatData> callback) {
        String id = roomName == null ? null : System.getProperty("avchat.room." + roomName);
        if (id == null) {
            main.post(() -> callback.onFailed(404));
            return;
        }
        String account = NIMClient.getCurrentAccount();
        AVChatData data = new AVChatData(Long.parseLong(id), account);
        // 加入的这一端：它在 joinRoom2 之前刚注册了观察者（同一进程里可有别的账号的房间页）
        AVChatStateObserver me = stateObservers.isEmpty() ? null : stateObservers.get(stateObservers.size() - 1);
        main.post(() -> {
            callback.onSuccess(data);
            if (me == null) return;
            me.onJoinedChannel(200, null, null, 0);
            // 同一房间里的其他成员互相收到 onUserJoined
            for (Map.Entry<AVChatStateObserver, String[]> e : new ArrayList<>(joined.entrySet())) {
                if (e.getKey() != me && roomName.equals(e.getValue()[0])) {
                    e.getKey().onUserJoined(account);
                    me.onUserJoined(e.getValue()[1]);
                }
            }
            joined.put(me, new String[]{roomName, account});
        });
    }

    public void leaveRoom2(String roomName, AVChatCallback<Void> callback) {
        String account = NIMClient.getCurrentAccount();
        main.post(() -> {
            callback.onSuccess(null);
            for (Map.Entry<AVChatStateObserver, String[]> e : new ArrayList<>(joined.entrySet())) {
                if (roomName.equals(e.getValue()[0]) && e.getValue()[1] != null && e.getValue()[1].equals(account)) {
                    joined.remove(e.getKey());
                } else if (roomName.equals(e.getValue()[0])) {
                    e.getKey().onUserLeave(account, 0);
                }
            }
        });
    }

    public synchronized void call(String account, AVChatType type, AVChatCallback<AVChatData> callback) {
        List<Observer<AVChatData>> ring = incoming.get(account);
        if (ring == null || ring.isEmpty()) {
            main.post(() -> callback.onFailed(404));
            return;
        }
        long id;
        synchronized (System.class) {
            id = nextChannelId();
        }
        AVChatData data = new AVChatData(id, NIMClient.getCurrentAccount());
        calls.put(id, new String[]{data.getAccount(), account});
        main.post(() -> {
            callback.onSuccess(data);
            for (Observer<AVChatData> observer : ring) observer.onEvent(data);
        });
    }

    public synchronized void accept(long chatId, AVChatCallback<Void> callback) {
        String[] call = calls.get(chatId);
        main.post(() -> {
            if (call == null) {
                callback.onFailed(404);
                return;
            }
            callback.onSuccess(null);
            for (Map.Entry<AVChatStateObserver, String> e : new ArrayList<>(owners.entrySet())) {
                if (call[0].equals(e.getValue())) e.getKey().onUserJoined(call[1]);
            }
        });
    }

    public synchronized void hangUp(long chatId) {
        String[] call = calls.remove(chatId);
        if (call == null) return;
        String account = NIMClient.getCurrentAccount();
        String peer = call[0].equals(account) ? call[1] : call[0];
        main.post(() -> {
            for (Map.Entry<AVChatStateObserver, String> e : new ArrayList<>(owners.entrySet())) {
                if (peer.equals(e.getValue())) e.getKey().onUserLeave(account, 0);
            }
        });
    }

    /**
     * Returns true without starting anything, while the SDK's enableRtc starts its real-time
     * engine and can return false when that fails; the same holds for disableRtc and enableVideo
     * below.
     */
    public boolean enableRtc() {
        return true;
    }

    public boolean disableRtc() {
        return true;
    }

    public boolean enableVideo() {
        return true;
    }

    /**
     * The parameters are ignored here, while the SDK applies them to the session's audio and video
     * settings.
     */
    public void setParameters(AVChatParameters parameters) {
    }

    public boolean setupVideoCapturer(AVChatCameraCapturer capturer) {
        return true;
    }

    public boolean setupLocalVideoRender(AVChatSurfaceViewRenderer render, boolean mirror, int scalingType) {
        return true;
    }

    public boolean setupRemoteVideoRender(String account, AVChatSurfaceViewRenderer render, boolean mirror,
            int scalingType) {
        return true;
    }

    public void startVideoPreview() {
    }

    public void stopVideoPreview() {
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void observeAVChatState(AVChatStateObserver observer, boolean register) {
        stateObservers.remove(observer);
        owners.remove(observer);
        if (register) {
            stateObservers.add(observer);
            owners.put(observer, NIMClient.getCurrentAccount());
        } else {
            joined.remove(observer);
        }
    }

    public synchronized void observeIncomingCall(Observer<AVChatData> observer, boolean register) {
        List<Observer<AVChatData>> list = incoming.computeIfAbsent(NIMClient.getCurrentAccount(), a -> new CopyOnWriteArrayList<>());
        list.remove(observer);
        if (register) list.add(observer);
    }

    public void observeControlNotification(Observer<AVChatControlEvent> observer, boolean register) {
        controlObservers.remove(observer);
        if (register) controlObservers.add(observer);
    }

    /** Call with the System lock held: channel ids are shared by rooms and calls. */
    private static long nextChannelId() {
        long id = Long.parseLong(System.getProperty("avchat.next_cid", "1"));
        System.setProperty("avchat.next_cid", String.valueOf(id + 1));
        return id;
    }
}
