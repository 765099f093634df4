/*
 * Uploads a file to a bucket host with HttpURLConnection, wrapped in an Observable so the work
 * runs on subscribe, on the subscriber's thread. putFile sets headers from the request, streams
 * the file through onWrite, and gathers status, headers and body into one JSONObject via onRead.
 * checkResponse then turns any status other than 200 or 204 into a UCloudException sent through
 * onError. Each subscription opens its own connection and disconnects it in finally.
 */
package com.garrivik.nine.util.ucloud;

import android.util.Log;

import cn.ucloud.ufilesdk.UFileRequest;
import cn.ucloud.ufilesdk.UFileUtils;

import com.garrivik.nine.data.net.NetConstants;
import com.garrivik.nine.data.net.file.UCloudException;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class UFileSdkExtension {
    private static final String TAG = "UFileSdkExtension";

    /**
     * Bucket base URL after NetConstants.toLocalHost; keys are appended after a slash.
     */
    private String defaultUrl;

    public UFileSdkExtension(String bucketName) {
        this.defaultUrl = NetConstants.toLocalHost("https://" + bucketName + ".ufile.ucloud.cn");
    }

    /**
     * The key is URL-encoded when the URL is built, at call time; the connection opens only on
     * subscribe, so resubscribing repeats the whole upload.
     */
    public Observable<JSONObject> putFile(UFileRequest request, String keyName, File file) {
        String url = this.defaultUrl + "/" + UFileUtils.urlEncode(keyName);

        return Observable.create(subscriber -> {
            JSONObject finalResponse = new JSONObject();
            HttpURLConnection httpURLConnection = null;
            try {
                URL url2 = new URL(url);
                httpURLConnection = (HttpURLConnection) url2.openConnection();
                httpURLConnection.setRequestProperty("UserAgent", "UFile Android/1.0.1");
                // Content-Type is set again below, to the request's value or blank.
                httpURLConnection.setRequestProperty("Content-Type", "");
                if (request.getAuthorization() != null) {
                    httpURLConnection.setRequestProperty("Authorization", request.getAuthorization());
                }
                if (request.getContentMD5() != null) {
                    httpURLConnection.setRequestProperty("Content-MD5", request.getContentMD5());
                }
                if (request.getContentType() != null) {
                    httpURLConnection.setRequestProperty("Content-Type", request.getContentType());
                } else {
                    httpURLConnection.setRequestProperty("Content-Type", "");
                }
                String method = request.getHttpMethod();
                httpURLConnection.setRequestMethod(method);
                // Only methods other than GET, HEAD and DELETE send the file. getOutputStream must
                // come before getResponseCode, since reading the response commits the request.
                if (!(method.equals("GET") || method.equals("HEAD") || method.equals("DELETE"))) {
                    httpURLConnection.setDoInput(true);
                    httpURLConnection.setDoOutput(true);
                    onWrite(httpURLConnection.getOutputStream(), file);
                }
                // Headers are stored before the body is read because onRead looks up Content-Type
                // inside them.
                int status = httpURLConnection.getResponseCode();
                finalResponse.put("httpCode", status);
                finalResponse.put("headers", UFileUtils.passHeaders(httpURLConnection.getHeaderFields()));
                InputStream is;
                // A status such as 403 is read from getErrorStream instead of getInputStream.
                if (status != 200 && status != 204) {
                    is = httpURLConnection.getErrorStream();
                } else {
                    is = httpURLConnection.getInputStream();
                }
                // The body is read only when a positive Content-Length is given; a chunked or
                // empty response leaves no body key, only httpCode and headers.
                if (httpURLConnection.getContentLength() > 0) {
                    onRead(is, finalResponse);
                }

                Log.i(TAG, "response " + finalResponse);

                // Throws on failure, so onNext only sees a 200 or 204 response.
                checkResponse(finalResponse);

                subscriber.onNext(finalResponse);
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            } finally {
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
        });
    }

    /**
     * Joins the body lines without separators and stores the result under body, as a JSONObject
     * only when Content-Type is exactly application/json. A missing Content-Type header throws
     * JSONException.
     */
    private void onRead(InputStream is, JSONObject finalReponse) throws IOException, JSONException {
        BufferedInputStream bufferedInputStream = new BufferedInputStream(is);
        StringBuilder builder = new StringBuilder();
        String line;
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream, "UTF-8"));
        while ((line = bufferedReader.readLine()) != null) {
            builder.append(line);
        }
        bufferedReader.close();

        String bodyString = builder.toString();
        if (!bodyString.isEmpty()) {
            JSONObject headers = finalReponse.getJSONObject("headers");
            if ("application/json".equals(headers.getString("Content-Type"))) {
                finalReponse.put("body", new JSONObject(bodyString));
            } else {
                finalReponse.put("body", bodyString);
            }
        } else {
            Log.e(TAG, "read null!!!");
        }
    }

    /**
     * Copies the file in 1 KB chunks, then flushes and closes the connection's stream even if
     * reading fails, which ends the request body.
     */
    private void onWrite(OutputStream os, File file) throws IOException {
        DataOutputStream dos = new DataOutputStream(os);
        FileInputStream fis = null;

        try {
            fis = new FileInputStream(file);
            int bytesRead;
            byte buffer[] = new byte[1024];
            while ((bytesRead = fis.read(buffer)) != -1) {
                dos.write(buffer, 0, bytesRead);
            }
        } finally {
            if (fis != null) {
                fis.close();
            }
            dos.flush();
            dos.close();
        }
    }

    /**
     * On 200 or 204 it logs a summary with the ETag and body and returns true. Otherwise it
     * gathers httpCode, X-SessionId and the body as message into the JSON text of the thrown
     * UCloudException.
     */
    private boolean checkResponse(JSONObject response) throws JSONException, UCloudException {
        // 成功的返回
        if (response.has("httpCode") && (response.getInt("httpCode") == 200 || response.getInt("httpCode") == 204)) {
            JSONObject cb = new JSONObject();
            cb.put("httpCode", response.getInt("httpCode"));
            if (response.has("headers")) {
                JSONObject headers = response.getJSONObject("headers");
                if (headers.has("ETag")) {
                    cb.put("ETag", headers.getString("ETag"));
                }
            }
            if (response.has("body")) {
                // The body may be an object or a plain string, so it is copied as stored.
                cb.put("message", response.get("body"));
            }
            Log.i(TAG, "cb " + cb);
            return true;
        } else {
            JSONObject cb = new JSONObject();
            if (response.has("httpCode")) {
                cb.put("httpCode", response.getInt("httpCode"));
            }
            if (response.has("headers") && response.getJSONObject("headers").has("X-SessionId")) {
                cb.put("X-SessionId", response.getJSONObject("headers").getString("X-SessionId"));
            }
            if (response.has("body")) {
                cb.put("message", response.get("body"));
            }
            // A top-level message key, if present, replaces the body copied just above.
            if (response.has("message")) {
                cb.put("message", response.getString("message"));
            }
            Log.i(TAG, "cb " + cb);
            throw new UCloudException(cb.toString());
        }
    }
}
