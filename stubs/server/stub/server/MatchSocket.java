// Stand-in for the app's backend (unreachable): the match WebSocket (ws://socket.example:8282) that MeetSocketClient
// talks to. Answers "online" on connect, pairs two waiting "match" senders by their rules, "disagree" cancels.
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

final class MatchSocket extends WebSocketServer {

    private final CountDownLatch started;
    private final Api api;
    /** Waiting "match" messages by connection, each with the sender's peer fields under "peer". */
    private final Map<WebSocket, JsonObject> waiting = new LinkedHashMap<>();

    MatchSocket(Api api, CountDownLatch started) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.api = api;
        setReuseAddr(true);
        this.started = started;
        setConnectionLostTimeout(0); // no timer thread; the app answers pings of its own ("copy")
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        conn.send(Api.o("msg", "online", "code", "200", "onlinenum", String.valueOf(getConnections().size())).toString());
    }

    @Override
    public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
        waiting.remove(conn);
    }

    @Override
    public synchronized void onError(WebSocket conn, Exception ex) {
        if (conn != null) waiting.remove(conn);
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String text) {
        if ("copy".equals(text)) return; // the client's answer to a ping
        JsonObject m;
        try {
            m = new JsonParser().parse(text).getAsJsonObject();
        } catch (RuntimeException e) {
            conn.send(Api.o("msg", "error", "code", "400", "message", "消息格式不正确").toString());
            return;
        }
        waiting.remove(conn);
        String type = Api.s(m, "type");
        if (!"match".equals(type)) return; // "disagree" (and "agree") only leave the queue
        JsonObject peer = api.peer(Api.s(m, "user_id"), Api.s(m, "user_password"), Api.s(m, "drink_code"));
        if (peer == null) {
            conn.send(Api.o("msg", "error", "code", "401", "message", "用户校验失败").toString());
            return;
        }
        m.add("peer", peer);
        for (Map.Entry<WebSocket, JsonObject> e : waiting.entrySet()) {
            JsonObject other = e.getValue();
            if (accepts(m, other) && accepts(other, m)) {
                waiting.remove(e.getKey());
                conn.send(message("call", other));
                e.getKey().send(message("wait_call", m));
                api.met(Api.s(m, "user_id"));
                api.met(Api.s(other, "user_id"));
                return;
            }
        }
        waiting.put(conn, m);
        conn.send(Api.o("msg", "wait", "code", "200").toString());
    }

    /** Whether a's rules let it meet b: same drink if need_drink, opposite sex if need_sex, b not in a's meet_list. */
    private static boolean accepts(JsonObject a, JsonObject b) {
        String bId = Api.s(b, "user_id");
        if (bId.equals(Api.s(a, "user_id")) || !Api.s(a, "meet_type").equals(Api.s(b, "meet_type"))) return false;
        if ("1".equals(Api.s(a, "need_drink"))
                && (Api.s(a, "drink_code").isEmpty() || !Api.s(a, "drink_code").equals(Api.s(b, "drink_code")))) return false;
        if ("1".equals(Api.s(a, "need_sex"))
                && Api.s(a.getAsJsonObject("peer"), "user_sex").equals(Api.s(b.getAsJsonObject("peer"), "user_sex"))) return false;
        for (String id : Api.s(a, "meet_list").split(",")) if (id.trim().equals(bId)) return false;
        return true;
    }

    private static String message(String type, JsonObject of) {
        JsonObject out = of.getAsJsonObject("peer").deepCopy();
        out.addProperty("msg", type);
        out.addProperty("code", "200");
        return out.toString();
    }
}
