/*
 * Binds a list of chat messages to rows of a multi-type RecyclerView adapter. Each message's
 * numeric view type picks a sent or received layout and a show method for its kind of content.
 * After that, convert fills a shared time header, send status and sender avatar for every bound
 * row. Taps and long presses are passed to an optional OnMessageClickListener. Tapped links open
 * OpenUrlActivity. The id of the audio message being played is kept here, and the row showing it
 * animates its voice icon.
 */
package com.garrivik.nine.biz.message.adapter;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quabera.plato.emoticon.EmoticonHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.biz.message.bean.model.AudioMessageModle;
import com.garrivik.nine.biz.message.bean.model.BarMessageModle;
import com.garrivik.nine.biz.message.bean.model.ImageMessageModle;
import com.garrivik.nine.biz.message.bean.model.LocationMessageModle;
import com.garrivik.nine.biz.message.bean.model.MessageModle;
import com.garrivik.nine.biz.message.bean.model.VChatInviteMessageModle;
import com.garrivik.nine.biz.message.bean.model.VideoMessageModle;
import com.garrivik.nine.biz.message.bean.model.WineMessageModle;
import com.garrivik.nine.biz.message.presenter.ChatPresenter;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.repository.LangyaSubscriber;
import com.garrivik.nine.util.ChatUtils;
import com.garrivik.nine.util.LangyaUtils;
import com.garrivik.nine.util.LinkMovementClickMethod;
import com.garrivik.nine.util.UiUtils;
import com.garrivik.nine.util.gif.AlxGifHelper;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.NicknameWidget;

import java.io.File;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Every layout registered here, except the system and hidden vchat types, must contain rl_time,
 * tv_time, view_avatar and view_nickname, because convert uses those views without null checks
 * after the type-specific binding.
 */
public class MessageListAdapter extends BaseMultiItemQuickAdapter<MessageModle, BaseViewHolder> {

    /**
     * Used only to look up a message's sender when the message does not carry one yet.
     */
    private ChatPresenter mPresenter;

    /**
     * Id of the audio message whose row shows the animated voice icon; null means no row animates.
     */
    private String mPlayingAudioId;

    /**
     * Optional; every use checks it for null, and long-press handlers then return false so the
     * press is not consumed.
     */
    private OnMessageClickListener mListener;

    /**
     * Callbacks for taps on message rows. The boolean methods answer whether a long press was
     * consumed. Message callbacks receive the row's current adapter position, while card callbacks
     * receive only the attachment.
     */
    public interface OnMessageClickListener {

        public void onAudioMessageClick(MessageModle message, int position);

        public boolean onAudioMessageLongClick(MessageModle message, int position);

        public boolean onTextMessageLongClick(MessageModle message, int position);

        public boolean onUserLongClick(UserModel userModel);

        public void onImageMessageClick(MessageModle message, int position);

        public boolean onImageMessageLongClick(MessageModle message, int position);

        public void onVideoMessageClick(MessageModle message, int position);

        public boolean onVideoMessageLongClick(MessageModle message, int position);

        public void onWineMessageClick(WineMessageModle attachment);

        public void onLocationMessageClick(LocationMessageModle attachment);

        public void onBarMessageClick(BarMessageModle attachment);

        public void onVChatInviteMessageClick(VChatInviteMessageModle attachment);
    }

    public void setOnMessageClickListener(OnMessageClickListener listener) {
        mListener = listener;
    }

    /**
     * The numbers passed to addItemType must match what each MessageModle reports as its item
     * type, and also the cases in convert. For 0 to 19, even numbers are sent layouts and odd
     * numbers are received ones; 10 and 11 are not registered.
     */
    public MessageListAdapter(List<MessageModle> messages, ChatPresenter presenter) {
        super(messages);

        mPresenter = presenter;

        addItemType(0, R.layout.listitem_activity_chat_list_sent_text);
        addItemType(1, R.layout.listitem_activity_chat_list_received_text);
        addItemType(2, R.layout.listitem_activity_chat_list_sent_voice);
        addItemType(3, R.layout.listitem_activity_chat_list_received_voice);
        addItemType(4, R.layout.listitem_activity_chat_list_sent_image);
        addItemType(5, R.layout.listitem_activity_chat_list_received_image);
        addItemType(6, R.layout.listitem_activity_chat_list_sent_gif);
        addItemType(7, R.layout.listitem_activity_chat_list_received_gif);
        addItemType(8, R.layout.listitem_activity_chat_list_sent_video);
        addItemType(9, R.layout.listitem_activity_chat_list_received_video);

        addItemType(12, R.layout.listitem_activity_chat_list_sent_wine);
        addItemType(13, R.layout.listitem_activity_chat_list_received_wine);

        addItemType(14, R.layout.listitem_activity_chat_list_sent_location);
        addItemType(15, R.layout.listitem_activity_chat_list_received_location);

        addItemType(16, R.layout.listitem_activity_chat_list_sent_bar);
        addItemType(17, R.layout.listitem_activity_chat_list_received_bar);


        addItemType(18, R.layout.listitem_activity_chat_list_sent_vchat_invite);
        addItemType(19, R.layout.listitem_activity_chat_list_received_vchat_invite);


        // system message
        addItemType(-1, R.layout.listitem_activity_chat_list_system);
        // vchat message
        addItemType(-3, R.layout.listitem_activity_chat_list_vchat);


        // plain text notification, shown with the received text layout
        addItemType(-2, R.layout.listitem_activity_chat_list_received_text);
        addItemType(-2, R.layout.listitem_activity_chat_list_received_text);

    }

    /**
     * Refreshes both the previously playing row and the newly playing row, so the old one drops
     * its animation and the new one starts it. The id is stored last, so the loop can still find
     * the old row. Passing null only refreshes the old row; an unknown id refreshes nothing new.
     */
    public void setPlayingMessageId(String messageId) {

        int position = -1;
        int newPosition = -1;
        for (int i = 0; i < getData().size(); i++) {
            // While mPlayingAudioId is null, String.equals(null) is false, so no old row is
            // matched.
            if (getData().get(i).getId().equals(mPlayingAudioId)) {
                position = i;
            }
            if (getData().get(i).getId().equals(messageId)) {
                newPosition = i;
            }
        }
        if (position >= 0) {
            notifyItemChanged(position);
        }
        if (newPosition >= 0) {
            notifyItemChanged(newPosition);
        }

        // showAudioMessage compares this value with each bound row's id to choose the animated or
        // static icon.
        mPlayingAudioId = messageId;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageModle item) {

        // System rows only show text and skip the time header, status and avatar logic below,
        // since their layout has none of those views.
        if (helper.getItemViewType() == -1) {
            helper.setText(R.id.tv_system, item.getText());
            return;
        } else if (helper.getItemViewType() == -3) {
            //hide vchat message.
            return;
        }

        switch (helper.getItemViewType()) {
            // Falls through to the shared header and avatar code below, reusing the received text
            // layout without emoticon or link handling.
            case -2:
                helper.setText(R.id.tv_text, item.getText());
                break;

            case 0:
            case 1:
                showTextMessage(helper, item);
                break;

            case 2:
            case 3:
                showAudioMessage(helper, item);
                break;



            case 4:
            case 5:
                showImageMessage(helper, item);
                break;

            case 6:
            case 7:
                showGifMessage(helper, item);
                break;

            case 8:
            case 9:
                showVideoMessage(helper, item);
                break;

            case 12:
            case 13:
                showWineMessage(helper, item);
                break;

            case 14:
            case 15:
                showLocationMessage(helper, item);
                break;

            case 16:
            case 17:
                showBarMessage(helper, item);
                break;

            case 18:
            case 19:
                showVChatInviteMessage(helper, item);
                break;


        }

        // Time header rule: position 0 always shows it; position 1 hides it; from position 2 on,
        // it is hidden when LangyaUtils.isCloseEnough judges this message near the previous one.
        // For example, at position 5 a close previous message hides the header, and a distant one
        // shows this message's timestamp.
        RelativeLayout rl_time = helper.getView(R.id.rl_time);
        TextView tv_time = helper.getView(R.id.tv_time);

        if (helper.getAdapterPosition() == 0) {
            tv_time.setText(ChatUtils.getChatTimestamp(item.getTime()));
            rl_time.setVisibility(View.VISIBLE);
        } else {
            if (helper.getAdapterPosition() - 1 > 0) {
                MessageModle previousMessage = getItem(helper.getAdapterPosition() - 1);
                if (previousMessage != null && LangyaUtils.isCloseEnough(item.getTime(), previousMessage.getTime())) {
                    rl_time.setVisibility(View.GONE);
                } else {
                    tv_time.setText(ChatUtils.getChatTimestamp(item.getTime()));
                    rl_time.setVisibility(View.VISIBLE);
                }
            } else {
                rl_time.setVisibility(View.GONE);
            }
        }

        // For sent rows, the status label follows the IM message's send status;
        // BaseViewHolder.setGone with true makes the view visible, and with false makes it gone.
        if (item.isSent()) {
            // The null check lets a sent layout leave out the status label.
            if (helper.getView(R.id.tv_status) != null) {
                switch (item.getIMMessage().getStatus()) {
                    case sending:
                        helper.setGone(R.id.tv_status, true);
                        // The label is shown with fixed text while the message is still sending.
                        helper.setText(R.id.tv_status, "发送中");
                        break;
                    case success:
                        helper.setGone(R.id.tv_status, false);
                        break;
                    case fail:
                        helper.setGone(R.id.tv_status, true);
                        // The leading non-breaking space keeps a gap before the failure text that
                        // line wrapping cannot drop.
                        helper.setText(R.id.tv_status, "\u00a0发送失败");
                        break;
                    default:
                        helper.setGone(R.id.tv_status, false);
                        break;
                }
            }
        } else {
            // Binding a received message marks it read, so scrolling it into view counts as
            // reading it.
            item.setReaded();
        }

        final AvatarWidget viewAvatar = helper.getView(R.id.view_avatar);
        final NicknameWidget viewNickname = helper.getView(R.id.view_nickname);
        // Remembers which message this row is bound to, so a late sender lookup can tell whether
        // the row still shows that message.
        viewAvatar.setTag(R.id.view_avatar, item);
        // The long-press listeners are set or cleared explicitly because rows are recycled, and a
        // row reused from another message would otherwise keep that message's handler.
        if (item.getSender() != null) {
            viewAvatar.setAvatar(item.getSender(), null);
            if (item.getSessionType() == SessionTypeEnum.Team && !item.isSent()) {
                viewNickname.setVisibility(View.VISIBLE);
                viewNickname.setNickname(item.getSender());
                if (mListener != null) {
                    viewAvatar.setOnLongClickListener(v -> mListener.onUserLongClick(item.getSender()));
                    viewNickname.setOnLongClickListener(v -> mListener.onUserLongClick(item.getSender()));
                }

            } else if (!item.isSent()) {
                viewNickname.setVisibility(View.GONE);
                viewAvatar.setOnLongClickListener(null);
                viewNickname.setOnLongClickListener(null);
            }
        } else {
            // The sender is fetched asynchronously and cached on the message with setSender, so
            // later binds of the same message take the branch above. Errors are ignored and leave
            // the avatar as it was.
            mPresenter.getSender(item.getSenderId(), new LangyaSubscriber<UserModel>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(UserModel userModel) {
                    item.setSender(userModel);
                    // By the time the lookup returns, the row may have been rebound to another
                    // message; the tag set above tells them apart, and a stale result only fills
                    // the cache.
                    if (viewAvatar.getTag(R.id.view_avatar) != item) {
                        return;
                    }
                    viewAvatar.setAvatar(item.getSender(), null);
                    if (item.getSessionType() == SessionTypeEnum.Team && !item.isSent()) {
                        viewNickname.setVisibility(View.VISIBLE);
                        viewNickname.setNickname(userModel);
                        if (mListener != null) {
                            viewAvatar.setOnLongClickListener(v -> mListener.onUserLongClick(item.getSender()));
                            viewNickname.setOnLongClickListener(v -> mListener.onUserLongClick(item.getSender()));
                        }

                    } else if (!item.isSent()) {
                        viewNickname.setVisibility(View.GONE);
                        viewAvatar.setOnLongClickListener(null);
                        viewNickname.setOnLongClickListener(null);
                    }
                }
            });
        }
    }

    /**
     * Emoticons are rendered first, then link spans in the resulting text are swapped for in-app
     * ones. The long-press reads the adapter position at press time, so it stays correct after
     * items are inserted above.
     */
    private void showTextMessage(final BaseViewHolder helper, final MessageModle item) {
        final String text = item.getText();
        TextView tv_text = helper.getView(R.id.tv_text);
        tv_text.setText(EmoticonHelper.renderEmoticonForString(mContext, text));
        interceptHyperLink(tv_text);
        tv_text.setOnLongClickListener(v -> {
            return mListener != null && mListener.onTextMessageLongClick(item, helper.getAdapterPosition());
        });
    }

    /**
     * Link span that opens the URL inside the app, through OpenUrlActivity with the URL in the
     * "url" extra, instead of handing it to another app the way a plain URLSpan would.
     */
    private class LangyaURLSpan extends ClickableSpan {

        private String url;

        public LangyaURLSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(mContext, OpenUrlActivity.class);
            intent.putExtra("url", url);
            mContext.startActivity(intent);
        }
    }

    /**
     * Intercept HyperLink to activity in Langya.(替换urlspan)
     */
    private void interceptHyperLink(TextView textView) {
        CharSequence text = textView.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) textView.getText();
            URLSpan[] urlSpans = sp.getSpans(0, end, URLSpan.class);
            if (urlSpans.length == 0) {
                return;
            }
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            for (URLSpan urlSpan : urlSpans) {
                String url = urlSpan.getURL();
                LangyaURLSpan intentSpan = new LangyaURLSpan(url);
                // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins the link and
                // text inserted at its end does not.
                style.setSpan(intentSpan, sp.getSpanStart(urlSpan), sp.getSpanEnd(urlSpan),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                style.removeSpan(urlSpan);
            }
            textView.setText(style);
        }
        // Without a link-aware movement method, clickable spans in a TextView do not receive taps.
        textView.setMovementMethod(LinkMovementClickMethod.getInstance());
    }

    private void showAudioMessage(final BaseViewHolder helper, final MessageModle item) {
        final AudioMessageModle attachment = (AudioMessageModle) item.getAttachment();

        // The not-listened marker is only driven for transmission type 3; for other types it keeps
        // whatever the layout or a recycled row left.
        if (item.getTransmissionType() == 3) {
            helper.setGone(R.id.iv_not_listened, !item.isAudioPlayed());
        }
        // Duration is in milliseconds and rounded up to whole seconds, for example 2300 ms gives
        // 2.3, then 3, shown as 3".
        helper.setText(R.id.tv_audio_duration, (int) Math.ceil(attachment.getDuration() / 1000.0) + "\"");
        LinearLayout ll_audio = helper.getView(R.id.ll_audio);
        ViewGroup.LayoutParams params = ll_audio.getLayoutParams();
		// The bubble width comes from the attachment in dp and is converted to pixels here.
		params.width = UiUtils.dip2px(mContext, (float) attachment.getShowWidth());
        ll_audio.setLayoutParams(params);
        ImageView iv_audio = helper.getView(R.id.iv_audio);
		if (mPlayingAudioId != null && mPlayingAudioId.equals(item.getId())) {
            // These drawables must be animation lists, since the result is cast to
            // AnimationDrawable and started; a rebind restarts the animation.
            iv_audio.setImageResource(item.isSent() ? R.drawable.animation_icon_chat_voice_right : R.drawable.animation_icon_chat_voice_left);
            AnimationDrawable amd = (AnimationDrawable) iv_audio.getDrawable();

            // 启动帧动画
            amd.start();
        } else {
            iv_audio.setImageResource(item.isSent() ? R.drawable.icon_chat_voice_right_3 : R.drawable.icon_chat_voice_left_3);
        }

        // Click handlers are attached only when the attachment callback reports success, so the
        // row is not made playable before its audio is available.
        item.getAttachment((attachment1, success) -> {
            if (success) {
                ll_audio.setOnClickListener(v -> {
                    // Tapping marks a type 3 message as played before the listener runs, so the
                    // next bind hides its not-listened marker.
                    if (item.getTransmissionType() == 3 && !item.isAudioPlayed()) {
                        item.setAudioPlayed();
                    }
                    if (mListener != null) {
                        mListener.onAudioMessageClick(item, helper.getAdapterPosition());
                    }
                });
                ll_audio.setOnLongClickListener(v -> {
                    return mListener != null && mListener.onAudioMessageLongClick(item, helper.getAdapterPosition());
                });
            }
        });
    }

    private void showImageMessage(final BaseViewHolder helper, final MessageModle item) {
        final ImageMessageModle attachment = (ImageMessageModle) item.getAttachment();
        ImageView iv_image = helper.getView(R.id.iv_image);
        // Replacing the layout params sizes the view to the attachment's display size in pixels;
        // the parent must be a RelativeLayout, and any layout rules from the XML are dropped.
        iv_image.setLayoutParams(new RelativeLayout.LayoutParams(UiUtils.dip2px(mContext, (float) attachment.getShowWidth()), UiUtils.dip2px(mContext, (float) attachment.getShowHeight())));
        // The progress view is shown at bind time and hidden by either listener callback, on
        // success or on failure.
        helper.setGone(R.id.pb_loading, true);
        RequestOptions options = new RequestOptions().centerCrop()
				.override(UiUtils.dip2px(mContext, (float) attachment.getShowWidth()), UiUtils.dip2px(mContext, (float) attachment.getShowHeight()))
                .placeholder(R.drawable.bj_img_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext)
				.load(attachment.getUrl())
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        helper.setGone(R.id.pb_loading, false);
                        // Returning false lets Glide go on with its normal handling and set the
                        // error or loaded drawable on the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        helper.setGone(R.id.pb_loading, false);
                        return false;
                    }
                })
                .into(iv_image);
        iv_image.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onImageMessageClick(item, helper.getAdapterPosition());
            }
        });
        iv_image.setOnLongClickListener(v -> {
            return mListener != null && mListener.onImageMessageLongClick(item, helper.getAdapterPosition());
        });
    }

    /**
     * Shares the image callbacks with static images, so a listener cannot tell GIF taps from image
     * taps by the callback alone.
     */
    private void showGifMessage(BaseViewHolder helper, final MessageModle item) {
        final ImageMessageModle attachment = (ImageMessageModle) item.getAttachment();
        GifImageView iv_gif = helper.getView(R.id.iv_gif);
        ProgressWheel pw_loading = helper.getView(R.id.pw_loading);
        TextView tv_loading = helper.getView(R.id.tv_loading);
        iv_gif.setLayoutParams(new RelativeLayout.LayoutParams(UiUtils.dip2px(mContext, (float) attachment.getShowWidth()), UiUtils.dip2px(mContext, (float) attachment.getShowHeight())));
        pw_loading.setVisibility(View.VISIBLE);
        // A URL that names an existing local file, for example a GIF just sent from this device,
        // is shown from disk with the progress views hidden; otherwise the remote loader is given
        // both progress views to manage.
        if (FileUtils.isFileExists(attachment.getUrl())) {
            pw_loading.setVisibility(View.GONE);
            tv_loading.setVisibility(View.GONE);
            AlxGifHelper.displayImage(new File(attachment.getUrl()), iv_gif, UiUtils.dip2px(mContext, (float) attachment.getShowWidth()));
		}else{
			AlxGifHelper.displayImage(attachment.getUrl(), iv_gif, pw_loading, tv_loading, UiUtils.dip2px(mContext, (float) attachment.getShowWidth()), null);
        }
        iv_gif.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onImageMessageClick(item, helper.getAdapterPosition());
            }
        });
        iv_gif.setOnLongClickListener(v -> {
            return mListener != null && mListener.onImageMessageLongClick(item, helper.getAdapterPosition());
        });
    }

    private void showVideoMessage(final BaseViewHolder helper, final MessageModle item) {
        final VideoMessageModle attachment = (VideoMessageModle) item.getAttachment();
        ImageView iv_video = helper.getView(R.id.iv_video);
        iv_video.setLayoutParams(new RelativeLayout.LayoutParams(UiUtils.dip2px(mContext, (float) attachment.getShowWidth()), UiUtils.dip2px(mContext, (float) attachment.getShowHeight())));
        helper.setGone(R.id.pb_loading, true);
        RequestOptions options = new RequestOptions().centerCrop()
				.override(UiUtils.dip2px(mContext, (float) attachment.getShowWidth()), UiUtils.dip2px(mContext, (float) attachment.getShowHeight()))
                .placeholder(R.drawable.bj_img_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext)
				.load(attachment.getThumbUrl())
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        helper.setGone(R.id.pb_loading, false);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        helper.setGone(R.id.pb_loading, false);
                        return false;
                    }
                })
                .into(iv_video);
        iv_video.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onVideoMessageClick(item, helper.getAdapterPosition());
            }
        });
        iv_video.setOnLongClickListener(v -> {
            return mListener != null && mListener.onVideoMessageLongClick(item, helper.getAdapterPosition());
        });
    }


    /**
     * Card rows load a picture and text, and the whole card forwards only the attachment on tap,
     * not the message or its position.
     */
    private void showWineMessage(final BaseViewHolder helper, final MessageModle item) {
        final WineMessageModle attachment = (WineMessageModle) item.getAttachment();

        helper.setText(R.id.tv_title, attachment.getTitle());
        helper.setText(R.id.tv_name, attachment.getName());

        Glide.with(mContext)
				.load(attachment.getPic())
                .apply(new RequestOptions().centerCrop()
                                           .placeholder(R.drawable.bj_img_default)
                                           .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into((ImageView) helper.getView(R.id.iv_pic));

        // The row container is looked up by id, so each wine layout must contain rl_wine.
        helper.getView(R.id.rl_wine).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onWineMessageClick(attachment);
            }
        });
    }

    private void showLocationMessage(final BaseViewHolder helper, final MessageModle item) {
        final LocationMessageModle attachment = (LocationMessageModle) item.getAttachment();

        // The address text is the only content bound for a location card.
        helper.setText(R.id.tv_address, attachment.getAddress());

        helper.getView(R.id.rl_location).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onLocationMessageClick(attachment);
            }
        });
    }


    private void showBarMessage(final BaseViewHolder helper, final MessageModle item) {
        final BarMessageModle attachment = (BarMessageModle) item.getAttachment();

        helper.setText(R.id.tv_name, attachment.getName());
        helper.setText(R.id.tv_msg, attachment.getMsg());

        Glide.with(mContext)
				.load(attachment.getPic())
                .apply(new RequestOptions().centerCrop()
                                           .placeholder(R.drawable.bj_img_default)
                                           .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into((ImageView) helper.getView(R.id.iv_pic));

        // Bar layouts must contain rl_bar, the tap target that forwards the bar attachment.
        helper.getView(R.id.rl_bar).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onBarMessageClick(attachment);
            }
        });
    }

    private void showVChatInviteMessage(final BaseViewHolder helper, final MessageModle item) {
        final VChatInviteMessageModle attachment = (VChatInviteMessageModle) item.getAttachment();

        helper.setText(R.id.tv_msg, attachment.getMsg());

        Glide.with(mContext)
				.load(attachment.getPic())
                .apply(new RequestOptions().centerCrop()
                                           .placeholder(R.drawable.bj_img_default)
                                           .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into((ImageView) helper.getView(R.id.iv_pic));

        // The id is used exactly as rl_vhat_invite, so both vchat invite layouts must declare a
        // view with that spelling.
        helper.getView(R.id.rl_vhat_invite).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onVChatInviteMessageClick(attachment);
            }
        });
    }

}
