/*
 * Wraps several ways of moving media between the network, bitmaps and files as RxJava 1 streams or
 * blocking calls. One decodes a bitmap straight from a URL, one hands file downloads to RxDownload
 * and relays its events to the caller's subscriber, one writes a Bitmap to a PNG file, and one is
 * a blocking HttpURLConnection copy that reports whole-percent progress. The methods share no
 * state; each call builds its own stream or connection.
 */
package com.garrivik.nine.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garrivik.nine.data.repository.LangyaSubscriber;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import zlc.season.rxdownload.RxDownload;
import zlc.season.rxdownload.entity.DownloadStatus;

public class DownloadUtil {
    /**
     * Emits one Bitmap per subscription, decoded inside map, so the network read runs on whatever
     * scheduler the caller subscribes on. Any IOException, including a malformed URL, is printed
     * and becomes a null item rather than an error, and decodeStream also yields null for
     * undecodable data.
     */
    public static Observable<Bitmap> downloadImage(String url) {
        return Observable.just(url).map(s -> {
            Bitmap bitmap;
            try {
                URL url1 = new URL(s);
                bitmap = BitmapFactory.decodeStream(url1.openStream());
            } catch (IOException e) {
                e.printStackTrace();
                bitmap = null;
            }
            return bitmap;
        });
    }

    public static Subscription downloadFile(String url, File output, LangyaSubscriber<DownloadStatus> subscriber) {
        // mkdir creates only this last level, so if the output's parent directory does not exist
        // no folder is made, and the result is not checked.
        File parent = new File(output.getParent(), ".cache");
        if (!parent.exists()) {
            parent.mkdir();
        }
        // Saves under output's own name in output's parent, subscribes on an io thread and
        // delivers events on the Android main thread; the returned Subscription is the only handle
        // for cancelling.
        return RxDownload.getInstance()
                .download(url, output.getName(), output.getParent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<DownloadStatus>() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        subscriber.onError(e);
                    }

                    @Override
                    public void onNext(DownloadStatus downloadStatus) {
                        subscriber.onNext(downloadStatus);
                    }
                });
    }

    /**
     * Only a Bitmap argument is handled; anything else, or a file that cannot be opened, returns
     * null. The FileOutputStream is opened when this method is called, not on subscription, so the
     * file is created even if nobody subscribes.
     */
    public static Observable screenshotBitmap(Object object, File file) {
        Observable<FileOutputStream> fos;
        try {
            if (object instanceof Bitmap) {
                Bitmap bitmap = (Bitmap) object;
                fos = Observable.just(new FileOutputStream(file))
                        .doOnNext(fileOutputStream -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream))
                        .doOnNext(outputStream -> {
                            try {
                                if (outputStream != null) {
                                    outputStream.close();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        });
                return fos;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Blocking copy on the calling thread. onStart comes first, progress goes to onNext as a
     * percentage, and onCompleted follows the loop even when an unsubscribe ended it early.
     * Failures are rethrown as RuntimeException, not passed to onError.
     */
    private static void download(final String urls, final File output, final Subscriber<? super Integer> subscriber) {
        byte[] bytes = new byte[1024];
        subscriber.onStart();
        InputStream in = null;
        HttpURLConnection conn = null;
        OutputStream out = null;
        int readedBytes;
        try {
            URL url = new URL(urls);
            conn = (HttpURLConnection) url.openConnection();
            in = new BufferedInputStream(conn.getInputStream());
            out = new FileOutputStream(output);
            long total = conn.getContentLength();
            long count = 0;
            int progress = 0;
            while ((readedBytes = in.read(bytes)) != -1) {
                if (!subscriber.isUnsubscribed()) {
                    count += readedBytes;
                    // count is a long, so count * 100 cannot overflow on large files. With a
                    // reported length of 2048 and 1024-byte reads, the first chunk gives 50 and
                    // the second gives 100. Only a rise of at least one whole percent reaches
                    // onNext.
                    int curProgress = (int) (count * 100 / total);
                    if (curProgress - progress > 0) {
                        progress = curProgress;
                        subscriber.onNext(progress);
                    }
                    out.write(bytes, 0, readedBytes);
                } else {
                    if (output.exists()) {
                        output.delete();
                    }
                    break;
                }
            }
            subscriber.onCompleted();
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
                if (conn != null) {
                    conn.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
