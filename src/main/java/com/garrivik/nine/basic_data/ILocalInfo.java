package com.garrivik.nine.basic_data;

/**
 * 本地信息提供接口。
 */
public interface ILocalInfo {

    /**
     * 获得当前手机型号。
     *
     * @return 返回当前手机型号。
     */
    String getDeviceModel();

    /**
     * 获得当前设备的唯一ID。
     *
     * @return 返回当前设备的唯一ID。
     */
    String getDeviceId();

    /**
     * 获得当前手机设备信息。
     *
     * @return 返回当前手机设备信息。
     */
    String getDeviceInfo();

    /**
     * 获得当前app在自家应用市场上是第几号的渠道，即多渠道打包时预埋的渠道号。
     *
     * @return 返回在自家应用市场上是第几号的渠道。
     */
    String getChannel();

    /**
     * 获得当前app的版本号。
     *
     * @return 返回当前app的版本号。
     */
    int getVersionCode();

    /**
     * 获得当前app的版本名称。
     *
     * @return 返回当前app的版本名称。
     */
    String getVersionName();


    /**
     * 获得当前app的device token。
     *
     * @return 返回当前app的device token。
     */
    String getDeviceToken();

}
