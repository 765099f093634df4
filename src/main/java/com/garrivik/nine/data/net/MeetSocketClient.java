/*
 * Runs a WebSocket connection for the matching flow. Outgoing requests are JSON objects with a
 * "type" field; incoming frames are JSON objects whose "msg" field names the event. Each frame is
 * parsed, a "ping" is answered here with "copy", and every other event name is forwarded with the
 * parsed object to the one registered SocketListener. mIsConnected follows the open and close
 * callbacks, and sends on a closed socket are logged and dropped instead of throwing.
 */
package com.garrivik.nine.data.net;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.net.URI;
import java.nio.channels.NotYetConnectedException;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ServerHandshake;

public class MeetSocketClient extends WebSocketClient {

    /**
     * Set true in onOpen and false in onClose; onError leaves it alone, and setConnected can
     * overwrite it from outside.
     */
    private boolean mIsConnected = false;

    public static final String TAG = "MeetSocketClient";

    // 后台服务推送的消息类型
    public static final String MESSAGE_TYPE_PING = "ping"; //后台检测存活消息
    public static final String MESSAGE_TYPE_WAIT = "wait"; // 匹配时间较长，提示用户继续等待
    public static final String MESSAGE_TYPE_CALL = "call"; // 匹配到好友，开始等待对方确认
    public static final String MESSAGE_TYPE_CANCEL = "cancel"; //取消消息
    public static final String MESSAGE_TYPE_AGREE = "agree"; // 确认同意消息
    public static final String MESSAGE_TYPE_ONLINE = "online"; // 客户端上线信息
    public static final String MESSAGE_TYPE_START = "start"; // 匹配成功
    public static final String MESSAGE_TYPE_WAIT_CALL = "wait_call"; // 等待呼叫消息
    public static final String MESSAGE_TYPE_STOP_CALL = "stop_call"; // 停止呼叫消息
    public static final String MESSAGE_TYPE_USER = "userinfo"; // 用户资料
    public static final String MESSAGE_TYPE_ERROR = "error"; //异常消息
    public static final String MESSAGE_TYPE_DISAGREE = "disagree"; // 不同意消息


    public MeetSocketClient(URI serverUri) {
        super(serverUri);
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.d(TAG, "Socket open!");
        mIsConnected = true;
    }

    @Override
    public void onMessage(String message) {
        parseReceivedMessage(message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.d(TAG, "Socket closed. " + reason);
        mIsConnected = false;
    }

    @Override
    public void onError(Exception ex) {
        // Only logs; neither the connection flag nor the listener is touched here.
        Log.e(TAG, "onError", ex);
    }

    @Override
    public void send(String text) throws NotYetConnectedException {
        // Routes the inherited send through the logging overload, so every plain send is logged
        // and protected against a closed socket.
        send(text, true);
    }

    public void send(String text, boolean log) {
        if (log)
            Log.i(TAG, "Send message: " + text);
        try {
            // Calls the superclass directly; calling send(text) here would go back through the
            // override and recurse without end.
            super.send(text);
        } catch (WebsocketNotConnectedException e) {
            Log.e(TAG, "Socket not connected!");
        }
    }

    /**
     * 解析从服务器返回的消息
     *
     * @param message 消息
     */
    private void parseReceivedMessage(String message) {
        if (TextUtils.isEmpty(message)) return;
        JSONObject json = null;
        String msg = null;

        try {
            json = JSON.parseObject(message);
            // If the cast fails, msg stays null and the frame is dropped by the emptiness check
            // below.
            msg = json.getString("msg");
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

        // Example: {"msg":"ping"} sends back "copy" without logging; {"msg":"call",...} calls the
        // listener with "call" and the whole object; a frame with no msg is ignored.
        if (TextUtils.isEmpty(msg)) return;
        if (MESSAGE_TYPE_PING.equals(msg)) {
            // ping消息
            send("copy", false);
        } else {
            // 其他消息
            if (mListener != null)
                mListener.onMessage(msg, json);
        }
    }

    /**
     * Only one listener is held: setting a new one replaces the old, and null stops forwarding.
     */
    private SocketListener mListener;

    public void setSocketListener(SocketListener listener) {
        mListener = listener;
    }

    /**
     * Listener calls are made synchronously from the client's receive callback, so a slow listener
     * holds up handling of the next frame.
     */
    public interface SocketListener {
        /**
         * 收到消息回调
         *
         * @param message 消息类型
         * @param json    消息内容
         */
        void onMessage(String message, JSONObject json);

        void onError();

        void onClose();
    }

    /**
     * 匹配
     *
     * @param meetList 已经匹配过的人id串
     */
    public void sendMatchStartMessage(String userId, String userPassword,
                                      String drinkCode,
                                      String userLatitude, String userLongitude,
                                      String needDrink, String needSex, String meetList) {
        /* type = match */
        JSONObject json = new JSONObject();
        // Both match messages use type "match"; only the room variant adds meet_type, and only
        // this one sends need_drink, need_sex and meet_list.
        json.put("type", "match");
        json.put("user_id", userId);
        json.put("user_password", userPassword);
        json.put("drink_code", drinkCode);
        json.put("user_latitude", userLatitude);
        json.put("user_longitude", userLongitude);
        json.put("need_drink", needDrink);
        json.put("need_sex", needSex);
        json.put("meet_list", meetList);
        // Not logged: the message carries the user password.
        send(json.toJSONString(), false);
    }

    public void sendMultiMatchStartMessage(String userId, String userPassword,
                                      String drinkCode,
                                      String userLatitude, String userLongitude) {
        /* type = match */
        JSONObject json = new JSONObject();
        json.put("type", "match");
        json.put("user_id", userId);
        json.put("user_password", userPassword);
        json.put("drink_code", drinkCode);
        json.put("user_latitude", userLatitude);
        json.put("user_longitude", userLongitude);
        // meet_type "room" is the only field the room variant adds to the shared match fields.
        json.put("meet_type", "room");
        // Not logged: the message carries the user password.
        send(json.toJSONString(), false);
    }

    /**
     * 确认对方
     */
    public void sendConfirmMessage() {
        /* type = agree */
        JSONObject json = new JSONObject();
        json.put("type", "agree");
        // Logged through send(String), unlike the match messages, because it carries nothing but
        // the type.
        send(json.toJSONString());
    }

    /**
     * 取消对方
     */
    public void sendCancelMessage() {
        JSONObject json = new JSONObject();
        // Sends type "disagree", the same string as MESSAGE_TYPE_DISAGREE, just as the confirm
        // message sends the MESSAGE_TYPE_AGREE string.
        json.put("type", "disagree");
        send(json.toJSONString());
    }

    /**
     * 是否已连接
     */
    public boolean isConnected() {
        // Reflects the callbacks and setConnected only; the send methods don't check it before
        // sending.
        return mIsConnected;
    }

    public void setConnected(boolean connected) {
        // The next onOpen or onClose overwrites whatever is set here.
        this.mIsConnected = connected;
    }
}
