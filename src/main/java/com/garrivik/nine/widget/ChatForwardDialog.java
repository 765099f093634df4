/*
 * Shows a confirmation before a chat message is forwarded, and the back key or an outside touch
 * cannot close it. The header shows the receiving chat object's avatar and nickname, the body
 * previews the message by its content type, and an edit box takes an optional note. The
 * constructor sets up the window, inflates and binds the layout, and then fills the header and the
 * preview, in that order. Confirm passes the trimmed note to the registered listener and closes
 * the dialog, while cancel only closes it.
 */
package com.garrivik.nine.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.message.bean.model.BarMessageModle;
import com.garrivik.nine.biz.message.bean.model.ChatObjectModle;
import com.garrivik.nine.biz.message.bean.model.ImageMessageModle;
import com.garrivik.nine.biz.message.bean.model.MessageModle;
import com.garrivik.nine.biz.message.bean.model.VideoMessageModle;
import com.garrivik.nine.util.UiUtils;

/**
 * 转发确认弹窗
 */

@SuppressLint("InflateParams")
public class ChatForwardDialog extends Dialog {

    @BindView(R.id.view_avatar)
    AvatarWidget mViewAvatar;
    @BindView(R.id.view_name)
    NicknameWidget mViewNickname;
    @BindView(R.id.et_message)
    EditText mEtMessage;
    @BindView(R.id.tv_text)
    TextView mTvText;
    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.rl_bar)
    RelativeLayout mRlBar;
    @BindView(R.id.iv_bar_pic)
    ImageView mIvBarPic;
    @BindView(R.id.tv_bar_name)
    TextView mTvBarName;
    @BindView(R.id.tv_bar_msg)
    TextView mTvBarMsg;

    public ChatForwardDialog(Context context, MessageModle message, ChatObjectModle object) {
        super(context);
        // Must run before setContentView, because window features can only be requested before
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the keyboard hidden when the dialog opens, even though it holds an EditText; the
        // user has to tap the field to type.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The back key and outside touches do not close the dialog; only the two buttons do.
        setCancelable(false);
        setContentView(R.layout.dialog_chat_forward);
        // Needs setContentView first, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Consumes every keyboard action, so the action key neither submits nor moves focus; the
        // note is sent only through the confirm button.
        mEtMessage.setOnEditorActionListener((tv, actionId, event) -> true);
        initChatObject(object);
        initMessage(message);
    }

    private void initChatObject(ChatObjectModle object) {
        mViewAvatar.setAvatar(object, null);
        mViewNickname.setNickname(object);
    }

    /**
     * Each case makes only its own preview area visible; for a content type outside 0, 4, 6 and 10
     * this method changes no visibility and loads nothing.
     */
    private void initMessage(MessageModle message) {
        // 0: text, 4: image, 6: video, 10: bar
        switch (message.getContentType()) {
            case 0:
                mTvText.setVisibility(View.VISIBLE);
                mTvText.setText(message.getText());
                break;
            case 4:
                mIvImage.setVisibility(View.VISIBLE);
                // The attachment must be the class that matches the content type, or this cast
                // throws ClassCastException.
                ImageMessageModle imageMessageModle = (ImageMessageModle) message.getAttachment();
                Glide.with(getContext())
                        .asBitmap()
                        .load(imageMessageModle.getUrl())
                        .apply(new RequestOptions()
                                .centerCrop()
                                .override(UiUtils.dip2px(getContext(), imageMessageModle.getShowWidth()), UiUtils.dip2px(getContext(), imageMessageModle.getShowHeight()))
                                .placeholder(R.drawable.bj_img_default).diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(mIvImage);
                break;
            case 6:
                mIvImage.setVisibility(View.VISIBLE);
                // The video's url is loaded as a bitmap into the same image view that is used for
                // images.
                VideoMessageModle videoMessageModle = (VideoMessageModle) message.getAttachment();
                Glide.with(getContext())
                        .asBitmap()
                        .load(videoMessageModle.getUrl())
                        .apply(new RequestOptions()
                                .centerCrop()
                                .override(UiUtils.dip2px(getContext(), videoMessageModle.getShowWidth()), UiUtils.dip2px(getContext(), videoMessageModle.getShowHeight()))
                                .placeholder(R.drawable.bj_img_default).diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(mIvImage);
                break;
            case 10:
                mRlBar.setVisibility(View.VISIBLE);
                BarMessageModle barMessageModle = (BarMessageModle) message.getAttachment();
                // There is no override here, so the bar picture is sized by its view.
                Glide.with(getContext())
                        .asBitmap()
                        .load(barMessageModle.getPic())
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.bj_img_default).diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(mIvBarPic);
                mTvBarName.setText(barMessageModle.getName());
                mTvBarMsg.setText(barMessageModle.getMsg());
                break;
        }

    }

    @OnClick(R.id.tv_cancel)
    public void onCancel() {
        dismiss();
    }

    @OnClick(R.id.tv_confirm)
    public void onConfirm() {
        // The listener is optional, and the dialog closes either way. If nothing is typed, the
        // listener gets an empty string, and "  ok " arrives as "ok".
        if (mListener != null) {
            mListener.onConfirm(mEtMessage.getText().toString().trim());
        }
        dismiss();
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        mListener = listener;
    }

    private OnConfirmListener mListener;

    public interface OnConfirmListener {
        void onConfirm(String message);
    }
}
