/*
 * Builds a bottom-anchored share sheet that sends one content URL to WeChat timeline, WeChat chat,
 * Weibo, or QQ. The constructor does all the setup: it inflates the layout, sizes the popup, and
 * wires each row's click listener to a share path. The URL captured at construction is used by
 * every path. WeChat paths go through the app-wide App.api after an install check. The QQ path
 * does not share directly; it posts an EventBus event whose tag is chosen by setTag, so that must
 * be called beforehand.
 */
package com.garrivik.nine.biz.circle_friends.ui.widget;

import android.app.Activity;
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

import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.garrivik.nine.App;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.circle_friends.event.ShareQQ;
import com.garrivik.nine.util.ToastUtils;

import org.simple.eventbus.EventBus;

public class SharePopupWindow {
    private PopupWindow window;
    private View parent;
    /**
     * Starts empty, so shareToQQ posts nothing until setTag supplies one of the four recognised
     * values.
     */
    private String tag = "";
    private String url;
    private Bundle params;
    private Tencent mTencent;
    private static final String APPID = "YOUR_QQ_APP_ID";// 官方获取的APPID
    private Activity activity;
    private IUiListener loginListener;

    private RelativeLayout cancel;
    private RelativeLayout circle;
    private RelativeLayout friend;
    private RelativeLayout qq;
    private RelativeLayout weibo;

    private WbShareHandler shareHandler;

    public SharePopupWindow(String url, Activity activity) {
        this.url = url;
        this.activity = activity;
        mTencent = Tencent.createInstance(APPID, activity);
        // Screen-relative sizing: on a 1080x1920 display the popup is 1080 wide and 1920/3 = 640
        // tall; the final true makes it focusable.
        View view = LayoutInflater.from(activity).inflate(R.layout.activity_circle_friends_discuss_share_nine, null, false);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels / 3;
        window = new PopupWindow(view, width, height, true);
        // A colour of 0 is fully transparent, so only the inflated layout is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setAnimationStyle(R.style.menu_animation);
        // The anchor is the first child of the activity's content frame; if the activity has no
        // content view yet, parent is null and show() does nothing.
        ViewGroup content = activity.findViewById(android.R.id.content);
        parent = content.getChildAt(0);

        cancel = view.findViewById(R.id.cancel);
        circle = view.findViewById(R.id.circle);
        friend = view.findViewById(R.id.friend);
        qq = view.findViewById(R.id.qq);
        weibo = view.findViewById(R.id.weibo);
        shareHandler = new WbShareHandler(activity);
        shareHandler.registerApp();
        shareHandler.setProgressColor(0xff33b5e5);
        cancel.setOnClickListener(v -> window.dismiss());
        circle.setOnClickListener(v -> {
            // Checked on each click rather than once, so installing WeChat while the sheet exists
            // takes effect.
            if (!App.api.isWXAppInstalled()) {
                ToastUtils.showToast(activity, "您还未安装微信客户端");
            } else {
                share_wx_url(SendMessageToWX.Req.WXSceneTimeline, activity, url);
            }
        });
        friend.setOnClickListener(v -> {
            if (!App.api.isWXAppInstalled()) {
                ToastUtils.showToast(activity, "您还未安装微信客户端");
            } else {
                // Passing 0 selects the chat (session) scene in share_wx_url, as opposed to the
                // timeline constant used by the circle row.
                share_wx_url(0, activity, url);
            }
        });
        weibo.setOnClickListener(v -> {
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
            TextObject textObject = new TextObject();
            textObject.text = "《云酒吧》动态分享：" + url;
            textObject.title = "分享动态";
            textObject.actionUrl = url;
            weiboMessage.textObject = textObject;
            // The text carries the URL both inline and as actionUrl; the false argument is passed
            // straight to the Weibo SDK's shareMessage.
            shareHandler.shareMessage(weiboMessage, false);
        });
        qq.setOnClickListener(v -> shareToQQ());
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Wraps the URL in a webpage message with a fixed title, description and the app icon as
     * thumbnail. The flag is collapsed to two scenes: 0 means chat, and any other value means
     * timeline.
     */
    private void share_wx_url(int flag, Activity activity, String url) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg;
        msg = new WXMediaMessage(webpage);
        msg.title = "云酒吧";
        msg.description = "云酒吧";
        Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon);
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction identifier, so two
        // sends made at least a millisecond apart get distinct ids.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        App.api.sendReq(req);
    }

    private void shareToQQ() {
        // Reposts the URL under the same tag string it matched; any other tag value, including the
        // default empty string, sends nothing. tag must be non-null because equals is called on
        // it.
        if (tag.equals("ShareQQ1")) {
            EventBus.getDefault().post(new ShareQQ(url), "ShareQQ1");
        } else if (tag.equals("ShareQQ2")) {
            EventBus.getDefault().post(new ShareQQ(url), "ShareQQ2");
        } else if (tag.equals("ShareQQ3")) {
            EventBus.getDefault().post(new ShareQQ(url), "ShareQQ3");
        } else if (tag.equals("ShareQQ4")) {
            EventBus.getDefault().post(new ShareQQ(url), "ShareQQ4");
        }
    }

    public void show() {
        if (parent != null) {
            // The no-argument Handler binds to the calling thread's Looper, so show() must be
            // called from a looper thread such as the UI thread. The 50 ms delay defers display
            // until after the current message has been handled.
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    window.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }, 50);
        }
    }

}
