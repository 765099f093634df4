/*
 * Groups file and media helpers around the app folder from LangYaConstant: creating folders,
 * timestamp names and crash-log paths, video thumbnails, image and video dimensions, recursive
 * clearing of folder contents, watermarking and saving bitmaps. saveImage and saveVideo either
 * copy a local file or start a download through DownloadUtil.downloadFile. When that succeeds they
 * hand the new file to sendScanFileBroadcast, which asks the media scanner to index it and shows a
 * toast. The public download method is a blocking HTTP copy that reports percent progress to an
 * RxJava subscriber.
 */
package com.garrivik.nine.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.garrivik.nine.basic_data.LangYaConstant;
import com.garrivik.nine.data.repository.LangyaSubscriber;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.Subscriber;

import zlc.season.rxdownload.entity.DownloadStatus;

public class FileUtils {

    /**
     * 在SD卡上创建应用文件夹
     */
    public static void createSDCardDir() {
        // Does nothing, and reports nothing, unless external storage is mounted.
        String sdcardState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(sdcardState)) {
            // 创建一个文件夹对象，赋值为外部存储器的目录
            File sdcardDir = new File(LangYaConstant.APP_DIR);
            // 得到一个路径，内容是sdcard的文件夹路径和名字
            if (!sdcardDir.exists()) { // 判断是否有该路径
                sdcardDir.mkdirs(); // 创建文件夹
            }
        }
    }

    /**
     * 在SD卡上创建文件夹
     */
    public static File createSDDir(String dir) throws IOException {
        // The path is joined by plain concatenation, so any separator between APP_DIR and dir must
        // come from one of them.
        File dirFile = new File(LangYaConstant.APP_DIR + dir);
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            System.out.println("createSDDir:" + dirFile.getAbsolutePath());
            // The directory is created inside this print call. mkdir makes only the last level,
            // and the File is returned whether or not it was made or storage was mounted.
            System.out.println("createSDDir:" + dirFile.mkdir());
        }
        return dirFile;
    }

    /**
     * 获得当前时间
     */
    public static String getTime() {
        Date date = new Date();
        return String.valueOf(date.getTime());
    }

    /**
     * 获得文件大小
     */
    public static long getFileSize(String filePath) {
        File file = new File(filePath);
        // File.length gives 0 for a missing file, so a missing file and an empty file look the
        // same.
        return file.length();
    }

    /**
     * 根据时间生成文件名称
     */
    public static String getTimestampFileName() {
        // Yields eight date digits, an underscore and six time digits. Resolution is one second,
        // so two calls in the same second return the same name.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        Date curDate = new Date();
        String timestamp = formatter.format(curDate);
        return timestamp;
    }

    /**
     * 获取绝对路径的日志文件地址
     *
     * @return APP_DIR/log/yyyy年MM月dd日/HH时mm分ss秒.txt
     */
    public static String getAbsoluteCrashLogFilePath() {
        Date date = new Date();
        // Both formatters read the same Date, so the day folder and the file name describe one
        // instant; neither folder is created here.
        SimpleDateFormat sd = new SimpleDateFormat("yyyy年MM月dd日",Locale.getDefault());
        String currentData = sd.format(date);
        SimpleDateFormat st = new SimpleDateFormat("HH时mm分ss秒");
        String currentTime = st.format(date);
        return LangYaConstant.APP_DIR + "log/" + currentData + "/" + currentTime + ".txt";
    }

    /**
     * Writes a mini-kind video thumbnail as a PNG, named by the current milliseconds, into the
     * image cache folder. If no frame can be extracted, the bitmap is null and compress throws;
     * the catch swallows this and the empty file is still returned. If the file cannot be opened,
     * its path is returned with nothing written.
     */
    public static File getVideoThumbnail(String videoPath) {
        Bitmap bitmap = null;
        // 获取视频的缩略图
        bitmap = ThumbnailUtils.createVideoThumbnail(videoPath,
                MediaStore.Video.Thumbnails.MINI_KIND);

        File targetFile = null;
        try {
            targetFile = new File(new File(LangYaConstant.IMAGE_CACHE_DIR), System.currentTimeMillis() + ".png");
            targetFile.getParentFile().mkdirs(); // 图片缓存目录此前未必建过
            FileOutputStream out = new FileOutputStream(targetFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            // 其他异常忽略，仍返回目标文件
        }
        return targetFile;
    }

    public static String getVideoThumbnailPath(String videoPath) {
        File picFile = getVideoThumbnail(videoPath);
        // picFile is null only when building the target File itself threw.
        return picFile == null ? null : picFile.getAbsolutePath();
    }

    public static int[] getImageParams(String newPath) {
        int[] result = new int[]{0, 0};
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Bounds-only decoding reads the header without allocating pixels; if the file cannot be
        // decoded, outWidth and outHeight come back as -1.
        opts.inJustDecodeBounds = true;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeFile(newPath, opts);
        result[0] = opts.outWidth;
        result[1] = opts.outHeight;
        return result;
    }

    public static int[] getVideoParams(String filePath) {
        int[] result = new int[]{0, 0};
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            // Dimensions come from a decoded frame. On any failure the result stays {0, 0}, and in
            // every case the frame is recycled and the retriever released.
            media.setDataSource(filePath);
            bitmap = media.getFrameAtTime();
            result[0] = bitmap.getWidth();
            result[1] = bitmap.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bitmap != null)
                bitmap.recycle();
            try {
                media.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /* 临时文件 */
    public static Uri getTempFileUri(String path) {
        return Uri.fromFile(getTempFile(path));
    }

    public static File getTempFile(String path) {
        File tempFile = new File(path);
        // path must have a parent directory, because getParentFile is dereferenced. createNewFile
        // leaves an existing file untouched, and a failure is only printed.
        tempFile.getParentFile().mkdirs();
        try {
            tempFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return tempFile;
    }

    public static boolean deleteFilesInDir(String path) {
        return deleteFilesInDir(new File(path));
    }

    /**
     * Deletes every file under dir, recursing into subfolders, but keeps dir and the subfolders
     * themselves. null or a non-directory gives false and a missing dir gives true. The first
     * failed delete stops the walk with false, leaving earlier deletions in place.
     */
    public static boolean deleteFilesInDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        if (!dir.isDirectory()) {
            return false;
        }
        File[] tmp = dir.listFiles();
        if (tmp == null || tmp.length == 0) {
            // 空文件夹，无需删除
            return true;
        }
        for (File aTmp : tmp) {
            if (aTmp.isFile()) {
                if (aTmp.exists()) {
                    if (!aTmp.isFile() || !aTmp.delete()) {
                        return false;
                    }
                }
            } else if (aTmp.isDirectory()) {
                //递归调用自身，删除当前文件夹的子文件夹以及其中文件
                if (!deleteFilesInDir(aTmp)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static void saveImage(final Context context, String url) {
        // GIF is detected by a case-insensitive suffix, so 'a.GIF' keeps a .gif extension. url
        // must not be null here, because toLowerCase runs before any empty check.
        saveImage(context, url, url.toLowerCase().endsWith(".gif"));
    }

    public static void saveImage(final Context context, String url, boolean isGif) {
        final String path = LangYaConstant.APP_DIR
                + String.valueOf(System.currentTimeMillis())
                + (isGif ? ".gif" : ".png");
        final File file = new File(path);
        // Order matters: an existing local path is copied first, an empty string is rejected next,
        // and anything else is treated as a URL to download.
        if (com.blankj.utilcode.util.FileUtils.isFileExists(url)) {
            com.blankj.utilcode.util.FileUtils.copyFile(url, path);
            sendScanFileBroadcast(context, file);
        } else if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast(context, "图片以失效");
        } else {
            // The returned Subscription is not kept, so this download cannot be cancelled from
            // here; the scan broadcast and toast come only from onCompleted.
            DownloadUtil.downloadFile(url, file, new LangyaSubscriber<DownloadStatus>() {
                @Override
                public void onError(Throwable e) {
                    ToastUtils.showToast(context, "下载失败");
                }

                @Override
                public void onCompleted() {
                    sendScanFileBroadcast(context, file);
                }

                @Override
                public void onNext(DownloadStatus downloadStatus) {

                }
            });
        }
    }

    public static void saveVideo(final Context context, String url) {
        final String path = LangYaConstant.APP_DIR
                + String.valueOf(System.currentTimeMillis())
                + ".mp4";
        final File file = new File(path);
        // Same three-way choice as saveImage. The .mp4 name also makes sendScanFileBroadcast show
        // the folder path instead of the gallery message.
        if (com.blankj.utilcode.util.FileUtils.isFileExists(url)) {
            com.blankj.utilcode.util.FileUtils.copyFile(url, path);
            sendScanFileBroadcast(context, file);
        } else if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast(context, "视频以失效");
        } else {
            DownloadUtil.downloadFile(url, file, new LangyaSubscriber<DownloadStatus>() {
                @Override
                public void onError(Throwable e) {
                    ToastUtils.showToast(context, "下载失败");
                }

                @Override
                public void onCompleted() {
                    sendScanFileBroadcast(context, file);
                }

                @Override
                public void onNext(DownloadStatus downloadStatus) {

                }
            });
        }
    }

    private static void sendScanFileBroadcast(Context context, File file) {
        // Asks the media scanner to index the file so it appears in media apps; the toast text
        // depends only on whether the path ends with .mp4.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
        if (file.getPath().endsWith(".mp4")) {
            ToastUtils.showToast(context, "已保存到" + LangYaConstant.APP_DIR);
        } else {
            ToastUtils.showToast(context, "已保存到手机相册");
        }
    }

    /**
     * Blocking copy on the calling thread, so on Android it must run off the main thread. Progress
     * is sent only when it rises by a whole percent. onCompleted is called even after an
     * unsubscribe has deleted the partial file, and failures are rethrown with a message.
     */
    public static void download(final String urls, final File output, final Subscriber<? super Integer> subscriber) {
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
            throw new RuntimeException("failed to download file", e);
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

    public static boolean isVideo(String mimeType) {
        // Case-insensitive substring test, so 'video/mp4' and 'VIDEO/3GPP' match, and so does
        // 'audio/mpeg'; a null mimeType throws.
        if (mimeType.toLowerCase().contains("mpeg")) {
            return true;
        } else if (mimeType.toLowerCase().contains("mp4")) {
            return true;
        } else if (mimeType.toLowerCase().contains("3gpp")) {
            return true;
        } else if (mimeType.toLowerCase().contains("wmv")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap the size of src, with watermark drawn unscaled from the left
     * edge starting at half the height (y = 400 for h = 800); any part past the edge is clipped.
     * alpha is the paint alpha, 0 to 255.
     */
    public static Bitmap watermark(Bitmap src, Bitmap watermark, int alpha) {
        if (src == null) {
            return null;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        int ww = watermark.getWidth();
        int wh = watermark.getHeight();
        Paint paint = new Paint();
        paint.setAlpha(alpha);
        paint.setAntiAlias(true); // 设置抗锯齿
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);//创建一个新的和SRC长度宽度一样的位图
        Canvas cv = new Canvas(result);
        cv.drawBitmap(src, 0, 0, null);//在 0，0坐标开始画入src
        cv.drawBitmap(watermark, 0, h / 2, paint);//从src高度的一半处开始画入水印
        cv.save(Canvas.ALL_SAVE_FLAG);// 保存
        cv.restore();// 存储
        return result;
    }


    /**
     * 添加文件的后缀名,如果已经有则不添加
     */
    public static String addFileSuffix(String src, String suffix) {

        // The comparison ignores case: ('a.PNG', 'png') stays 'a.PNG', while ('a', 'png') becomes
        // 'a.png', with the suffix in the caller's case.
        if (!src.toLowerCase().endsWith("." + suffix.toLowerCase()))
            src = src + "." + suffix;
        return src;
    }

    /**
     * 将bitmap图片保存成文件的
     */
    public static void saveBitmapToFile(Bitmap bitmap, File saveFile) {
        try {
            FileOutputStream fos = new FileOutputStream(saveFile);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            // Always JPEG at quality 100 whatever the file's extension, so any transparency is
            // lost; I/O errors are only printed.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public static boolean isGreaterThan10M(long mSize) {
        // Strictly greater than 10,485,760 bytes, so exactly 10 MiB returns false.
        return mSize > 10 * 1024 * 1024;
    }

}
