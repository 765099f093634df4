// Stand-in for the UCloud UFile SDK (cloud storage service; no artifact): helpers for building and reading requests.
package cn.ucloud.ufilesdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

public final class UFileUtils {

    /** Lower-case hex MD5 of the file's content, or null if it cannot be read. */
    public static String getFileMD5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** UTF-8 percent-encoding of a key for a URL path: spaces as %20, "/" kept as the path separator. */
    public static String urlEncode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("%2F", "/");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Response headers as a JSON object, several values of one header joined with ","; the status line is left out. */
    public static JSONObject passHeaders(Map<String, List<String>> headers) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            if (header.getKey() != null) {
                json.put(header.getKey(), String.join(",", header.getValue()));
            }
        }
        return json;
    }
}
