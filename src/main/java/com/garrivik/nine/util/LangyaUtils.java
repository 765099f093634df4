/*
 * Groups unrelated static helpers: package version lookup, a device-derived id, camera and package
 * checks, local calendar-day comparisons, and compressing camera JPEG bytes into a file.
 */
package com.garrivik.nine.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;

import com.garrivik.nine.basic_data.LangYaConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.UUID;

/**
 * 杂项工具：版本、设备 id、日期判断、拍照图片压缩等
 */
public class LangyaUtils {

    // 两条消息间隔不超过 5 分钟时不重复显示时间
    private static final long CLOSE_ENOUGH_MILLIS = 5 * 60 * 1000;

    /**
     * Returns an empty string both when the package cannot be found and when versionName is unset,
     * so the result is never null.
     */
    public static String getLocalVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 由设备硬件信息生成的伪唯一 id，不需要权限
     */
    public static String getUniquePsuedoID() {
        // Built only from Build fields, so the same device build gives the same id on every call
        // and every install, and two devices with identical build values share one id.
        String info = Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        // String.valueOf keeps a null FINGERPRINT from throwing and hashes the text "null"
        // instead.
        return new UUID(info.hashCode(), String.valueOf(Build.FINGERPRINT).hashCode()).toString();
    }

    public static boolean hasFrontCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
    }

    /**
     * The bound is inclusive: times 0 and 300000 ms apart count as close.
     */
    public static boolean isCloseEnough(long time1, long time2) {
        return Math.abs(time1 - time2) <= CLOSE_ENOUGH_MILLIS;
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isSameDay(long timestamp) {
        // Compares local-midnight values, so 23:59 and 00:01 on consecutive days count as
        // different days.
        return startOfDay(timestamp) == startOfDay(System.currentTimeMillis());
    }

    public static boolean isYesterday(long timestamp) {
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTimeInMillis(startOfDay(System.currentTimeMillis()));
        // Steps back one calendar day from today's midnight rather than subtracting 24 hours, so
        // the result lines up with what startOfDay gives for yesterday.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return startOfDay(timestamp) == yesterday.getTimeInMillis();
    }

    /**
     * Truncates to 00:00:00.000 in the default time zone.
     */
    private static long startOfDay(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 把相机拍的 jpeg 数据压缩后存到图片缓存目录，flip 为 true（前置摄像头）时左右镜像，返回文件路径
     */
    public static String compressImage(byte[] data, boolean flip) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (flip) {
            Matrix matrix = new Matrix();
            // An x-scale of -1 mirrors the image left to right; createBitmap with this matrix
            // returns a new bitmap.
            matrix.postScale(-1, 1);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        File dir = new File(LangYaConstant.IMAGE_CACHE_DIR);
        dir.mkdirs();
        // Named by the current time in milliseconds plus .jpg.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 80. try-with-resources closes the stream, and an IOException from
            // opening or closing propagates to the caller.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file.getAbsolutePath();
    }
}
