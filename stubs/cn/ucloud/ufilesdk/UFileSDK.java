// Stand-in for the UCloud UFile SDK (cloud storage service; no artifact): putFile really sends the file with the
// request's method and headers to http://<bucket><proxySuffix>/<key>, or, when the system property nine.host is
// set, to http://<nine.host>/ufile/<bucket>/<key>. Runs on a background thread; the Callback is answered on the
// main thread with {httpCode, headers, body}: onSuccess for 200/204, else onFail (also for I/O errors, with
// "message").
package cn.ucloud.ufilesdk;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UFileSDK {

    private final String bucket;
    private final String proxySuffix;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UFileSDK(String bucket, String proxySuffix) {
        this.bucket = bucket;
        this.proxySuffix = proxySuffix;
    }

    public void putFile(UFileRequest request, File file, String keyName, Callback callback) {
        String host = System.getProperty("nine.host");
        String url = host != null
                ? "http://" + host + "/ufile/" + bucket + "/" + UFileUtils.urlEncode(keyName)
                : "http://" + bucket + proxySuffix + "/" + UFileUtils.urlEncode(keyName);
        new Thread(() -> {
            JSONObject response = new JSONObject();
            boolean success = false;
            try {
                success = send(url, request, file, response, callback);
            } catch (Exception e) {
                try {
                    response.put("message", String.valueOf(e));
                } catch (JSONException ignored) {
                    // The key is not null, so put cannot fail.
                }
            }
            boolean ok = success;
            mainHandler.post(() -> {
                if (ok) {
                    callback.onSuccess(response);
                } else {
                    callback.onFail(response);
                }
            });
        }, "UFileSDK-putFile").start();
    }

    private boolean send(String url, UFileRequest request, File file, JSONObject response, Callback callback)
            throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(request.getHttpMethod());
            connection.setRequestProperty("Content-Type",
                    request.getContentType() != null ? request.getContentType() : "");
            if (request.getAuthorization() != null) {
                connection.setRequestProperty("Authorization", request.getAuthorization());
            }
            if (request.getContentMD5() != null) {
                connection.setRequestProperty("Content-MD5", request.getContentMD5());
            }
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(file.length());
            try (OutputStream out = connection.getOutputStream(); InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[8192];
                long sent = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    sent += read;
                    long processed = sent;
                    mainHandler.post(() -> callback.onProcess(processed));
                }
            }
            int status = connection.getResponseCode();
            response.put("httpCode", status);
            JSONObject headers = UFileUtils.passHeaders(connection.getHeaderFields());
            response.put("headers", headers);
            InputStream body = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (body != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = body.read(buffer)) != -1) {
                    bytes.write(buffer, 0, read);
                }
                body.close();
                String text = bytes.toString("UTF-8");
                if (!text.isEmpty()) {
                    response.put("body", text.trim().startsWith("{") ? new JSONObject(text) : text);
                }
            }
            return status == 200 || status == 204;
        } finally {
            connection.disconnect();
        }
    }
}
