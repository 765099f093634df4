// Stand-in for RxDownload 1.x (zlc.season.rxdownload, not served): downloads a URL to a file with OkHttp.
package zlc.season.rxdownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.subscriptions.Subscriptions;
import zlc.season.rxdownload.entity.DownloadStatus;

/**
 * Each subscription to download() fetches the URL (blocking, on the subscribing thread) into
 * savePath/saveName, replacing that file. It emits a DownloadStatus whenever the whole
 * percentage grows (every chunk when the size is unknown; then a last one carries the final
 * size as the total), then completes. An HTTP error or I/O failure goes to onError and deletes
 * the partial file, as does unsubscribing before the end.
 */
public class RxDownload {

    private static final RxDownload INSTANCE = new RxDownload();

    private final OkHttpClient mClient = new OkHttpClient();

    public static RxDownload getInstance() {
        return INSTANCE;
    }

    /** With the system property nine.host set, the file comes from that host, path and query kept, as the app's own requests do. */
    private static HttpUrl local(String url) {
        // The real RxDownload requests the URL unchanged; rerouting it to nine.host happens only
        // in this stub.
        HttpUrl target = HttpUrl.get(url);
        String host = System.getProperty("nine.host");
        return host == null ? target : HttpUrl.get("http://" + host + target.encodedPath()
                + (target.encodedQuery() == null ? "" : "?" + target.encodedQuery()));
    }

    public Observable<DownloadStatus> download(String url, String saveName, String savePath) {
        return Observable.create(subscriber -> {
            // One plain GET rewrites the file from its first byte, with no range request or worker
            // threads, whereas RxDownload 1.x resumes interrupted downloads and can split them
            // over several threads.
            Call call = mClient.newCall(new Request.Builder().url(local(url)).build());
            subscriber.add(Subscriptions.create(call::cancel));
            File file = new File(savePath, saveName);
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + url);
                ResponseBody body = response.body();
                long total = body.contentLength();
                long done = 0;
                long percent = 0;
                file.getParentFile().mkdirs();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while (!subscriber.isUnsubscribed() && (n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total <= 0 || done * 100 / total > percent) {
                            percent = total <= 0 ? 0 : done * 100 / total;
                            subscriber.onNext(new DownloadStatus(done, total));
                        }
                    }
                }
                if (subscriber.isUnsubscribed()) {
                    file.delete();
                    return;
                }
                if (done != total) subscriber.onNext(new DownloadStatus(done, done));
                subscriber.onCompleted();
            } catch (IOException e) {
                file.delete();
                if (!subscriber.isUnsubscribed()) subscriber.onError(e);
            }
        });
    }
}
