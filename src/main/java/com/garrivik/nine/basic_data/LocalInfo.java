/*
 * Gathers device and app details once, when an instance is built. Field initializers read Build
 * and LangyaUtils before the constructor body runs; the constructor then fills channel and version
 * data from the given Context through StringUtils. The getters only return these cached values.
 */
package com.garrivik.nine.basic_data;

import android.content.Context;
import android.os.Build;

import com.garrivik.nine.util.LangyaUtils;
import com.garrivik.nine.util.StringUtils;

/**
 * 本地信息提供类。
 */
public class LocalInfo implements ILocalInfo {

    // 应用市场的渠道号
    private String channel;

    // 应用版本号
    private int versionCode;

    // 手机型号
    private String deviceModel = Build.MODEL;

    // 设备唯一ID。
    private String deviceId = LangyaUtils.getUniquePsuedoID();

    // 手机设备信息。
    private String deviceInfo = buildDeviceInfo();

    /**
     * Filled in the constructor, like channel and versionCode.
     */
    private String versionName;

    /**
     * Reads the channel under the meta key "CHANNEL", then the app's version code and name. Until
     * this body runs, these three fields hold their defaults.
     */
    public LocalInfo(Context context) {
        channel = StringUtils.getMetaValue(context, "CHANNEL");
        versionCode = StringUtils.getAppVersionCode(context);
        versionName = StringUtils.getAppVersionName(context);
    }

    @Override
    public String getDeviceModel() {
        return deviceModel;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String getDeviceInfo() {
        return deviceInfo;
    }

    @Override
    public String getChannel() {
        return channel;
    }

    @Override
    public int getVersionCode() {
        return versionCode;
    }

    @Override
    public String getVersionName() {
        return versionName;
    }

    /**
     * 构建手机设备信息。
     *
     * @return 返回手机设备信息。
     */
    private String buildDeviceInfo() {
        // Only static Build values are read here, so the field initializer can call this before
        // the constructor runs. The text has four labelled lines, each ending in "\n", for example
        // "SDK版本号：28\n".
        String phoneInfo = "手机型号：" + Build.MODEL + "\n" + "生产厂商：" + Build.MANUFACTURER + "\n"
                + "SDK版本号：" + Build.VERSION.SDK_INT + "\n" + "OS 版本号："
                + Build.VERSION.RELEASE + "\n";
        return phoneInfo;
    }

    @Override
    public String getDeviceToken() {
        return "";
    }


}
