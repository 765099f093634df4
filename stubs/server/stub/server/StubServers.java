// Stand-in for the app's backend (unreachable): www.barapp.example (HTTP API), the match WebSocket and the UCloud
// upload target, all behind the one host:port named by the system property nine.host. A front door on that port
// hands WebSocket upgrades to the match socket and everything else to the HTTP server.
// It also holds the IM cloud's files (NOS): the IM stand-in PUTs a sent attachment to /nos/<key> and receivers get it there.
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServers {

    private static final Pattern SESSION = Pattern.compile("PHPSESSID=([0-9a-f]+)");
    private static final byte[] PNG = Base64.getDecoder().decode( // an 8x8 amber square
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mM40WWDFTEMLQkABBFjgRKhYdsAAAAASUVORK5CYII=");

    private StubServers() {
    }

    /** Starts the servers on a free loopback port once per JVM (unless nine.host is set) and returns nine.host. */
    public static synchronized String start() {
        if (System.getProperty("nine.host") == null) {
            try {
                System.setProperty("nine.host", start(0, "127.0.0.1"));
            } catch (Exception e) {
                throw new IllegalStateException("stub servers did not start", e);
            }
        }
        return System.getProperty("nine.host");
    }

    /** The SMS inbox: the code the last login/sendSms.html sent to this phone, or null. */
    public static String smsCode(String phone) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://" + start() + "/sms?phone=" + phone).openConnection();
            return c.getResponseCode() == 200 ? new String(readAll(c.getInputStream()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Standalone: {@code java stub.server.StubServers [port [address]]}, then run the app with -Dnine.host=address:port. */
    public static void main(String[] args) throws Exception {
        String host = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : "127.0.0.1");
        System.out.println("九号 stand-in server running: nine.host=" + host);
        Thread.currentThread().join(); // the server threads are daemons
    }

    /** Binds the front door on address:port (0 = any free port) and returns its host:port. */
    public static String start(int port, String address) throws Exception {
        FutureTask<String> open = new FutureTask<>(() -> open(port, address));
        daemon(open).start(); // threads the servers start inherit the daemon flag
        return open.get();
    }

    private static String open(int port, String address) throws Exception {
        ServerSocket front = new ServerSocket(port, 50, InetAddress.getByName(address));
        String host = address + ":" + front.getLocalPort();
        Api api = new Api(host, new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8));
        Map<String, byte[]> files = new ConcurrentHashMap<>();

        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 50);
        http.setExecutor(Executors.newCachedThreadPool(StubServers::daemon));
        http.createContext("/", ex -> {
            try {
                serve(ex, api, files);
            } catch (Exception e) {
                e.printStackTrace();
                send(ex, 500, "text/plain", String.valueOf(e));
            } finally {
                ex.close();
            }
        });
        http.start();
        CountDownLatch started = new CountDownLatch(1);
        MatchSocket socket = new MatchSocket(api, started);
        daemon(socket).start();
        started.await();

        int httpPort = http.getAddress().getPort(), socketPort = socket.getPort();
        daemon(() -> {
            try {
                while (true) {
                    Socket client = front.accept();
                    daemon(() -> route(client, httpPort, socketPort)).start();
                }
            } catch (IOException ignored) {
                // closed
            }
        }).start();
        return host;
    }

    private static void serve(HttpExchange ex, Api api, Map<String, byte[]> files) throws Exception {
        String path = ex.getRequestURI().getPath();
        Map<String, String> params = form(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        // uploads: UFileSDK sends /ufile/<bucket>/<key>, UFileSdkExtension and the app's image URLs use /<key>
        String key = path.replaceFirst("^/(ufile/[^/]+/)?", ""), hex = md5(body), md5 = ex.getRequestHeaders().getFirst("Content-MD5");
        if (path.startsWith("/img/")) {
            send(ex, 200, "image/png", PNG);
        } else if (path.startsWith("/apk/")) { // the app's latest APK, named in data.json
            send(ex, 200, "application/vnd.android.package-archive", Files.readAllBytes(Paths.get("stubs/server" + path)));
        } else if (path.startsWith("/page/")) {
            send(ex, 200, "text/html; charset=utf-8", "<html><body><h3>九号 · " + path.substring(6) + "</h3></body></html>");
        } else if (path.equals("/sms")) {
            String code = api.sms.get(String.valueOf(params.get("phone")));
            send(ex, code == null ? 404 : 200, "text/plain", code);
        } else if ("PUT".equals(ex.getRequestMethod()) && path.startsWith("/nos/")) { // the IM cloud's file store (NOS)
            files.put(key, body);
            send(ex, 200, null, (byte[]) null);
        } else if ("PUT".equals(ex.getRequestMethod())) {
            if (!String.valueOf(api.signs.get(key)).equals(ex.getRequestHeaders().getFirst("Authorization"))) {
                send(ex, 403, "application/json", "{\"RetCode\":-148653,\"ErrMsg\":\"invalid signature\"}");
            } else if (md5 != null && !md5.isEmpty() && !md5.equalsIgnoreCase(hex)) {
                send(ex, 400, "application/json", "{\"RetCode\":-148654,\"ErrMsg\":\"content md5 mismatch\"}");
            } else {
                files.put(key, body);
                ex.getResponseHeaders().add("ETag", "\"" + hex + "\"");
                send(ex, 200, null, (byte[]) null);
            }
        } else if (files.containsKey(key)) {
            String type = URLConnection.guessContentTypeFromName(key);
            send(ex, 200, type == null ? "application/octet-stream" : type, files.get(key));
        } else if (path.matches("/(api_v1|index)/.*")) {
            params.putAll(form(new String(body, StandardCharsets.UTF_8)));
            Matcher session = SESSION.matcher(String.valueOf(ex.getRequestHeaders().get("Cookie")));
            String[] result = api.call(path.replaceFirst("^/(api_v1|index)/", ""), params, session.find() ? session.group(1) : null);
            if (result[1] != null) ex.getResponseHeaders().add("Set-Cookie", result[1]);
            send(ex, 200, "application/json; charset=utf-8", result[0]);
        } else {
            send(ex, 404, "text/plain", "not found");
        }
    }

    /** Front door: pipes a connection to the match socket (WebSocket upgrade) or to the HTTP server. */
    private static void route(Socket client, int httpPort, int socketPort) {
        try {
            InputStream in = client.getInputStream();
            byte[] head = new byte[16384];
            int n = 0, r = 0;
            while (r >= 0 && n < head.length && !new String(head, 0, n, StandardCharsets.ISO_8859_1).contains("\r\n\r\n")) {
                if ((r = in.read(head, n, head.length - n)) > 0) n += r;
            }
            boolean upgrade = new String(head, 0, n, StandardCharsets.ISO_8859_1).toLowerCase().contains("upgrade: websocket");
            Socket backend = new Socket(InetAddress.getLoopbackAddress(), upgrade ? socketPort : httpPort);
            backend.getOutputStream().write(head, 0, n);
            daemon(() -> pipe(backend, client)).start();
            pipe(client, backend);
        } catch (IOException e) {
            try {
                client.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    /** Copies from one socket to the other until either ends, then closes both. */
    private static void pipe(Socket from, Socket to) {
        try (Socket a = from; Socket b = to) {
            byte[] buf = new byte[8192];
            for (int r; (r = a.getInputStream().read(buf)) >= 0; ) b.getOutputStream().write(buf, 0, r);
        } catch (IOException ignored) {
            // either side went away
        }
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        send(ex, code, type, text == null ? null : text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) ex.getResponseBody().write(body);
    }

    private static Map<String, String> form(String text) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String pair : text == null ? new String[0] : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int r; (r = in.read(buf)) >= 0; ) out.write(buf, 0, r);
        return out.toByteArray();
    }

    private static String md5(byte[] data) throws Exception {
        return String.format("%032x", new java.math.BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    }
}
