/*
 * Converts strings to int, long, float, double, boolean and Uri without throwing on bad input.
 * Null or unparsable text yields a fallback, either passed in or taken from the DEFAULT_ constants
 * by the one-argument overloads.
 */
package com.garrivik.nine.util;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 格式处理工具类
 */
public class FormatUtils{

    /**
     * Fallbacks used by the one-argument overloads; all of them are zero or false.
     */
    public static final int DEFAULT_INT = 0;            //String类型转int
    public static final int DEFAULT_LONG = 0;           //String类型转long
    public static final float DEFAULT_FLOAT = 0;        //String类型转float
    public static final float DEFAULT_DOUBLE = 0;       //String类型转double
    public static final boolean DEFAULT_BOOLEAN = false;//String类型转boolean

    /**
     * String类型转int
     */
    public static int getInt(String value, int defaultValue){
        if (value == null){
            return defaultValue;
        }
        try {
            // parseInt accepts neither surrounding spaces nor a decimal point, so ' 12' or '1.5'
            // gives defaultValue.
            return Integer.parseInt(value);
        } catch (NumberFormatException e){
            return defaultValue;
        }
    }

    public static int getInt(String value){
        return getInt(value, DEFAULT_INT);
    }

    /**
     * String类型转long
     */
    public static long getLong(String value, int defaultValue){
        // defaultValue is an int widened to long, so a fallback outside the int range cannot be
        // passed.
        if (value == null){
            return defaultValue;
        }
        try{
            return Long.parseLong(value);
        }catch (NumberFormatException e){
            return defaultValue;
        }
    }

    public static long getLong(String value){
        return getLong(value, DEFAULT_LONG);
    }

    /**
     * String类型转float
     */
    public static float getFloat(String value, float defaultValue){
        if (value == null){
            return defaultValue;
        }
        try{
            // Unlike parseInt, parseFloat trims whitespace and accepts forms such as 'NaN' and
            // '1e3'.
            return Float.parseFloat(value);
        } catch (NumberFormatException e){
            return defaultValue;
        }
    }

    public static float getFloat(String value){
        return getFloat(value, DEFAULT_FLOAT);
    }

    /**
     * String类型转double
     */
    public static double getDouble(String value, double defaultValue){
        if (value == null){
            return defaultValue;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e){
            return defaultValue;
        }
    }

    public static double getDouble(String value){
        return getDouble(value, DEFAULT_DOUBLE);
    }

    /**
     * String类型转boolean
     */
    public static boolean getBoolean(String value, boolean defaultValue){
        if (value == null){
            return defaultValue;
        }
        // '0' and '1' are checked first. Any other text goes to parseBoolean, which is true only
        // for 'true' in any case and never throws, so for non-null input defaultValue is not
        // returned.
        if ("0".equals(value)){
            return false;
        }
        if ("1".equals(value)){
            return true;
        }
        try {
            return Boolean.parseBoolean(value);
        } catch (NumberFormatException e){
            return defaultValue;
        }
    }

    public static boolean getBoolean(String value){
        return getBoolean(value, DEFAULT_BOOLEAN);
    }

    public static List collectionToList(Collection collection){
        // A List argument is returned as the same instance, so later changes show through; any
        // other collection is copied into a new ArrayList.
        return collection instanceof List ? (List)collection : new ArrayList(collection);
    }

    /**
     * 把String转Uri
     */
    public static Uri getUri(String value) {
        Uri ret = null;
        try {
            // Uri.parse throws on null, and the catch turns that into a null result; other strings
            // parse without validation.
            ret = Uri.parse(value);
        } catch (Exception e) {

        }
        return ret;
    }

}
