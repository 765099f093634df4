/*
 * Wraps the one SharedPreferences file named by LangYaConstant.SP_NAME. put and get use the
 * application instance and dispatch on the value's runtime type. saveObject2 and getObject2 take a
 * Context and store whole objects as Base64 text of their Java serialization. put and clear write
 * asynchronously with apply, while saveObject2 uses commit and returns whether the write
 * succeeded.
 */
package com.garrivik.nine.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.garrivik.nine.App;
import com.garrivik.nine.basic_data.LangYaConstant;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences 封装：put/get 按默认值的类型存取，saveObject2/getObject2 把可序列化对象存成 Base64 字符串
 */
public class SPUtils {

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(LangYaConstant.SP_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp(App.getInstance()).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Every other type, Integer included, is stored as its toString text; a null value is
            // passed through, which SharedPreferences treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * 返回值类型与 defaultValue 相同（Boolean 或 String）
     */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = sp(App.getInstance());
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        }
        // Any default that is not a Boolean is cast to String, so it must be a String or null, and
        // the stored value must have been written as a string.
        return sp.getString(key, (String) defaultValue);
    }

    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }

    /**
     * 保存对象，object 为 null 时删除该键
     */
    public static boolean saveObject2(Context context, Object object, String key) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object == null) {
            // commit runs synchronously and returns whether removing the key succeeded.
            return editor.remove(key).commit();
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(object);
            // Closing before toByteArray flushes the stream, so the buffer holds the complete
            // serialized form.
            oos.close();
            // Base64.DEFAULT inserts line breaks, which getObject2 reverses by decoding with the
            // same flag.
            return editor.putString(key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)).commit();
        } catch (Exception e) {
            Log.e("SPUtils", "saveObject2 " + key, e);
            return false;
        }
    }

    /**
     * 读取对象，没有或读取失败返回 null
     */
    public static Object getObject2(Context context, String key) {
        String str = sp(context).getString(key, null);
        if (str == null) {
            return null;
        }
        try {
            // Text not produced by saveObject2 fails to decode or deserialize here, and the catch
            // turns that into null.
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.DEFAULT)));
            Object object = ois.readObject();
            ois.close();
            return object;
        } catch (Exception e) {
            Log.e("SPUtils", "getObject2 " + key, e);
            return null;
        }
    }
}
