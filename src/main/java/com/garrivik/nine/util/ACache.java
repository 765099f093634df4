/*
 * Persists Serializable objects to disk, one file per key, inside an ACache folder under the app
 * cache directory, using Java serialization in both directions. Each call opens and closes its own
 * stream. Failures are logged, not thrown, so a failed read reaches the caller only as null.
 */
package com.garrivik.nine.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 文件缓存：每个 key 一个文件，放在 cache 目录下的 ACache 文件夹里，存可序列化对象
 */
public class ACache {

    private final File mCacheDir;

    /**
     * mkdirs runs on every construction, so the folder exists before any put; it does nothing when
     * the folder is already there.
     */
    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
        mCacheDir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    /**
     * The file name is the decimal text of key.hashCode(), so the same key always maps to the same
     * file.
     */
    private File file(String key) {
        return new File(mCacheDir, String.valueOf(key.hashCode()));
    }

    public void put(String key, Serializable value) {
        try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            oos.writeObject(value);
        } catch (Exception e) {
            Log.e("ACache", "put " + key, e);
        }
    }

    /**
     * 没有缓存或读取失败返回 null
     */
    public Object getAsObject(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(file))) {
            return ois.readObject();
        } catch (Exception e) {
            Log.e("ACache", "getAsObject " + key, e);
            return null;
        }
    }

    public void remove(String key) {
        file(key).delete();
    }

    /**
     * Deletes only the files directly inside the folder; listFiles returns null when the folder
     * cannot be listed, and the check turns that into a no-op.
     */
    public void clear() {
        File[] files = mCacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
