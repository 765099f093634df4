/*
 * Runs once when the process starts and sets up shared state before any screen opens. It builds
 * the Dagger ApplicationComponent, registers the WeChat API, and initialises the image loader and
 * the Baidu map SDK. It creates the temp and audio folders and starts the NetEase IM client with
 * the saved user's login. Static fields carry the latest location and a back-to-foreground flag,
 * which other screens write and read. A lifecycle counter sets that flag each time the app goes
 * from no started activity to one. buildStatusBarNotificationConfig turns the saved SPUtils
 * switches into the IM notification config.
 */
package com.garrivik.nine;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.baidu.mapapi.SDKInitializer;
import com.garrivik.nine.basic_data.LangYaConstant;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.di.ModuleData;
import com.garrivik.nine.di.ApplicationComponent;
import com.garrivik.nine.di.ApplicationModule;
import com.garrivik.nine.di.DaggerApplicationComponent;
import com.garrivik.nine.util.SPUtils;
import com.melrario.MelraRio;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

/**
 * Application：创建 dagger 的 ApplicationComponent，初始化各 SDK，并保存全局的定位信息
 */
public class App extends Application {

    /**
     * Used by both createWXAPI and registerApp, so the two calls always name the same app.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Assigned at the start of onCreate, so getInstance returns null until then.
     */
    private static App instance;

    // 微信 api
    public static IWXAPI api;

    // 最近一次定位（各页面定位回调里写入）
    public static double latitude;
    /**
     * Like latitude, this stays 0.0 until a location callback writes it, so 0.0 can mean "no fix
     * yet".
     */
    public static double longitude;
    /**
     * Null until the first location callback writes it, so readers must check for null.
     */
    public static String city;

    // 从后台回到前台时为 true，由 MainBarFragment 读取后清掉
    public static boolean isReturnApp;

    /**
     * Only set in onCreate, so getApplicationComponent returns null before the Application is
     * created.
     */
    private ApplicationComponent mApplicationComponent;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that every later step in onCreate, and any code it triggers, can already
        // reach the Application through getInstance.
        instance = this;
        // Both modules are passed here, and every injection through getApplicationComponent draws
        // on this one component for the life of the process.
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .moduleData(new ModuleData())
                .build();

        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        // Registration must follow creation, because registerApp is called on the object that
        // createWXAPI returns.
        api.registerApp(WX_APP_ID);
        // Universal Image Loader rejects display calls made before init, so this runs before any
        // screen can load an image.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // The Baidu SDK must be initialised before any map view is created; doing it here keeps
        // that order for every activity.
        SDKInitializer.initialize(this);
        // 临时文件目录（合成的群头像、裁剪图、下载的 APK 都写在这里）
        new File(LangYaConstant.TEMP_DIR).mkdirs();
        // 录音目录（SoundMeter 录到这里；目录不在时 MediaRecorder.prepare 失败，什么也发不出）
        new File(LangYaConstant.AUDIO_CACHE_DIR).mkdirs();

        // 云信：上次登录保存的用户交给 SDK 自动登录（游客为 null），登录后接听来电
        UserModel user = new UserStorage(this).getUser();
        // A null LoginInfo means the SDK does no automatic login, so a guest starts with the IM
        // client idle; the password is read straight from the stored UserModel.
        NIMClient.init(this, user == null ? null : new LoginInfo(user.getChatObjectId(), user.getUser_password()), null);
        if (user != null) {
            // Only a logged-in user has a chat account id to pass on, so guests skip this call.
            MelraRio.setAccount(user.getChatObjectId());
        }
        // 云信：按保存的设置恢复通知开关和状态栏通知配置
        NIMClient.toggleNotification((Boolean) SPUtils.get("edit_notification", true));
        // Built from the same SPUtils keys that the settings screens write, so a fresh start
        // restores what the user last chose.
        NIMClient.updateStatusBarNotificationConfig(buildStatusBarNotificationConfig());

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            // started counts activities between onStart and onStop; launched records whether the
            // first start has already happened.
            private int started;
            private boolean launched;

            @Override
            public void onActivityStarted(Activity activity) {
                // Only the change from 0 to 1 started activities counts. On cold start 0→1 gives
                // isReturnApp=false and sets launched. Later every activity stops, the count falls
                // to 0, and the next start sets isReturnApp=true. Moving between activities does
                // not fire this, because Android starts the new activity before it stops the old
                // one, so the count stays above zero.
                if (started++ == 0) {
                    // This callback only ever sets the flag on the 0→1 start, never clears it, so
                    // a true value stays until a reader clears it.
                    isReturnApp = launched;
                    launched = true;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Pairs with the increment in onActivityStarted; each stop balances one start, so
                // the count returns to 0 only when no activity is visible.
                started--;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    /**
     * 按“消息设置 / 免打扰”里保存的开关生成云信状态栏通知配置
     */
    public StatusBarNotificationConfig buildStatusBarNotificationConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        // Inverted: message_preview=true (the default) gives hideContent=false, so message text
        // shows in the status bar.
        config.hideContent = !(Boolean) SPUtils.get("message_preview", true);
        config.ring = (Boolean) SPUtils.get("notification_sound", true);
        config.vibrate = (Boolean) SPUtils.get("notification_shake", true);
        // Do-not-disturb is off unless the user turned it on; the begin and end times below apply
        // only when this is true.
        config.downTimeToggle = (Boolean) SPUtils.get("is_enable_msg_do_not_disturb", false);
        // Both times default to "00:00", so a window enabled without edited times has the same
        // start and end.
        config.downTimeBegin = (String) SPUtils.get("msg_do_not_disturb_start", "00:00");
        config.downTimeEnd = (String) SPUtils.get("msg_do_not_disturb_end", "00:00");
        // A new config object on every call, so callers get the switches as they are stored at
        // that moment.
        return config;
    }
}
