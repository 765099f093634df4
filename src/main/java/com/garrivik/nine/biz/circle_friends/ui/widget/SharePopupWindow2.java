/*
 * Builds a bottom share sheet for a wine-bar detail with two targets: in-app chat forwarding and a
 * WeChat mini-program card. Setup is the same as the URL share sheet: the popup is full width and
 * one third of the screen tall, and is anchored to the content frame's first child. The bar data
 * is not passed to the constructor. setWineBarDetailsBean must supply it before either row is
 * tapped, since both click paths read it. Both share rows and the cancel row dismiss the popup
 * after acting.
 */
package com.garrivik.nine.biz.circle_friends.ui.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.garrivik.nine.App;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.message.bean.model.MessageModle;
import com.garrivik.nine.biz.message.ui.ChatForwardActivity;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.wine_bar.bean.WineBarDetailsBean;
import com.garrivik.nine.util.ChatUtils;
import com.garrivik.nine.util.ToastUtils;

public class SharePopupWindow2 {
    private PopupWindow window;
    private View parent;
    private String tag = "";
    private Bundle params;
    private Tencent mTencent;
    /**
     * Read lazily by the click listeners and sendMiniApps; null here makes the WeChat path fail
     * when it reads the location id or bar name.
     */
    private WineBarDetailsBean wineBarDetailsBean;
    private static final String APPID = "YOUR_QQ_APP_ID";// 官方获取的APPID
    private Activity activity;
    private IUiListener loginListener;

    private RelativeLayout message;
    private RelativeLayout weixin;
    private RelativeLayout cancel;

    private WbShareHandler shareHandler;

    public SharePopupWindow2(Activity activity) {
        this.activity = activity;
        mTencent = Tencent.createInstance(APPID, activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.activity_circle_friends_discuss_share_nine2, null, false);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels / 3;
        window = new PopupWindow(view, width, height, true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setAnimationStyle(R.style.menu_animation);
        ViewGroup content = activity.findViewById(android.R.id.content);
        parent = content.getChildAt(0);

        message = view.findViewById(R.id.message);
        weixin = view.findViewById(R.id.weixin);
        cancel = view.findViewById(R.id.cancel);
        shareHandler = new WbShareHandler(activity);
        shareHandler.registerApp();
        shareHandler.setProgressColor(0xff33b5e5);
        cancel.setOnClickListener(v -> window.dismiss());
        message.setOnClickListener(v -> {
            Intent intent = new Intent(activity, ChatForwardActivity.class);
            // Builds a bar message from a freshly constructed UserModel plus the current bar
            // detail, wraps it in a MessageModle, and hands it to the forwarding screen under the
            // "message" extra.
            intent.putExtra("message", new MessageModle(ChatUtils.buildBarMessage(new UserModel(), wineBarDetailsBean)));
            activity.startActivity(intent);
            window.dismiss();
        });
        weixin.setOnClickListener(v -> {
            // The popup is dismissed even when WeChat is missing, so the toast appears with the
            // sheet already closing.
            if (!App.api.isWXAppInstalled()) {
                ToastUtils.showToast(activity, "您还未安装微信客户端");
            } else {
                sendMiniApps(wineBarDetailsBean.getLocation_id());
            }
            window.dismiss();
        });
    }

    public WineBarDetailsBean getWineBarDetailsBean() {
        return wineBarDetailsBean;
    }

    public void setWineBarDetailsBean(WineBarDetailsBean wineBarDetailsBean) {
        this.wineBarDetailsBean = wineBarDetailsBean;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The show method only displays the sheet if an anchor was found at construction. It posts
     * with a 50 ms delay on a Handler bound to the caller's Looper, so it must run on a looper
     * thread.
     */
    public void show() {
        if (parent != null) {
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    window.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }, 50);
        }
    }

    /**
     * The sendMiniApps method sends a mini-program card to a WeChat chat for the given location.
     * The location id goes into the page path's query string; for example, id "42" yields
     * "pages/index/index?location_id=42". The title and description are both the bar name, the
     * thumbnail is the app icon, and the scene is always chat.
     */
    private void sendMiniApps(String locationId) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.share.example"; // 兼容低版本的网页链接
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";	  // 小程序原始id
        miniProgramObj.path = "pages/index/index?location_id=" + locationId;      //小程序页面路径
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = wineBarDetailsBean.getBar_name();                    // 小程序消息title
        msg.description = wineBarDetailsBean.getBar_name();               // 小程序消息desc

        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);

        Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon);
        msg.setThumbImage(thumb);                    // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp string identifies this request in WeChat's callback.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 会话
        App.api.sendReq(req);
    }

}
