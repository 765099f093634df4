/*
 * Shows an image loaded from the "URL" intent extra and lets the user send it to a WeChat chat or
 * the timeline, or save it. The share buttons first check that WeChat is installed, then ask the
 * presenter for the image. The presenter calls back shareImg with a Bitmap and the type string,
 * and shareMethod turns these into a WeChat image message with a 150 by 150 thumbnail. Type "1"
 * targets a chat session and any other value targets the timeline.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garrivik.nine.App;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsSharePresenter;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsShareView;
import com.garrivik.nine.biz.weixin.Util;
import com.garrivik.nine.util.FileUtils;
import com.garrivik.nine.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

@Digua(swipeback = true)
public class CircleFriendsShareActivity extends BaseActivity implements CircleFriendsShareView {
    @BindView(R.id.shareImg)
    ImageView shareImg;

    /**
     * Set from the "URL" extra in Init_Component and used for display, sharing and saving; it is
     * null if the extra is absent.
     */
    private String shareUrl;
    /**
     * Created in Init_Component and used by shareMethod to send, while the installed check in
     * onClick reads App.api instead.
     */
    private IWXAPI api;//微信分享
    /**
     * Width and height of the thumbnail in pixels; both sides are forced to this size, so the
     * source aspect ratio is not kept.
     */
    private static final int THUMB_SIZE = 150;
    @Inject
    CircleFriendsSharePresenter presenter;

    @Override
    public void Init_Inject() {
        getActivityComponent().getCircleFriendsComponent(new CircleFriendsModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar bar) {
        bar.setLeftImageResource(R.drawable.nav_back_black_normal);
        bar.setLeftClickListener(view -> onBackPressed());
    }

    @Override
    public void Init_Component() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        shareUrl = getIntent().getStringExtra("URL");
        Glide.with(this).load(shareUrl).into(shareImg);

    }


    @OnClick({R.id.share, R.id.friends, R.id.download})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share:
                // When WeChat is missing, the user only gets a toast saying the client is not
                // installed; otherwise type "1" goes to the presenter and comes back to
                // shareMethod as a chat-session share.
                if (!App.api.isWXAppInstalled()) {
                    ToastUtils.showToast(this, "您还未安装微信客户端");
                } else {
                    presenter.shareImg(shareUrl, "1");
                }
                // The analytics event is logged whether or not the share went ahead.
                MobclickAgent.onEvent(this, "event_moment_share");
                break;
            case R.id.friends:
                if (!App.api.isWXAppInstalled()) {
                    ToastUtils.showToast(this, "您还未安装微信客户端");
                } else {
                    // "2" is not "1", so shareMethod sends this share to the timeline.
                    presenter.shareImg(shareUrl, "2");
                }
                MobclickAgent.onEvent(this, "event_moment_share");
                break;
            case R.id.download:
                // Saving skips the WeChat check and logs no analytics event.
                FileUtils.saveImage(this, shareUrl);
                break;
        }
    }

    /**
     * 微信分享图片
     *
     * @param bitmap
     * @param type
     */
    private void shareMethod(Bitmap bitmap, String type) {
        WXImageObject imageObject = new WXImageObject(bitmap);

        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;
        // Only the thumbnail is scaled; the full bitmap goes into the image object unchanged.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        mediaMessage.thumbData = Util.bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "img" followed by the current time in milliseconds.
        req.transaction = buildTransaction("img");
        req.message = mediaMessage;
        // Only the exact string "1" picks WXSceneSession; "2" or any other value picks
        // WXSceneTimeline.
        if (type.equals("1")){
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }else{
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // A null type yields only the milliseconds string; otherwise the type is prefixed to it.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void shareImg(Bitmap bitmap, String s) {
        shareMethod(bitmap, s);
    }

    @Override
    public void showToastMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading(String msg) {
        showProgress(msg);
    }

    @Override
    public void closeLoading() {
        dismissProgress();
    }
    @Override
    public int Init_Layout() {
        return R.layout.activity_circle_friends_share;
    }
}
