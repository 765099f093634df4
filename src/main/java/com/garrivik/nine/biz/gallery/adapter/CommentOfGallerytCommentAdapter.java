/*
 * Renders each gallery comment row into one TextView by appending spans, like
 * CommentOfGalleryCommentAdapter, but chooses the form by replyer count. When getReplyer_num() is
 * above zero, the row reads author nick, the reply word, the replied-to nick and a colon;
 * otherwise it reads author nick and a colon. The body is a gray placeholder when
 * getIs_effective() is "0", and otherwise the rendered content. Nick spans open MyUserHomeActivity
 * through jumpUserHome; the remaining clickable spans only fix color and remove underlines.
 */
package com.garrivik.nine.biz.gallery.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.gallery.bean.PaintBbsBeanModel;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.ui.MyUserHomeActivity;
import com.garrivik.nine.util.ColorSpan;
import com.garrivik.nine.util.StringUtils;

import java.util.List;

/**
 * Bound to PaintBbsBeanModel items; colors, string rendering and navigation all go through the
 * inherited mContext.
 */
public class CommentOfGallerytCommentAdapter extends BaseQuickAdapter<PaintBbsBeanModel, BaseViewHolder> {


    /**
     * layoutResId must supply a TextView with id commentText, which convert fetches on every bind;
     * data goes unchanged to BaseQuickAdapter.
     */
    public CommentOfGallerytCommentAdapter(int layoutResId, @Nullable List<PaintBbsBeanModel> data) {
        super(layoutResId, data);
    }

    /**
     * Every piece is appended after a clear, so the sequence of append calls fixes the visible
     * order of the row.
     */
    @Override
    protected void convert(BaseViewHolder helper, final PaintBbsBeanModel item) {

        // The count, not the presence of a replyer object, picks the form. An item with count 2
        // but no replyer still gets the reply form with an empty second nick. A count of 0 or less
        // gives the plain form even when a replyer is set.
        if (item.getReplyer_num() > 0) {
            TextView commentText = helper.getView(R.id.commentText);
            // Needed because views are recycled and everything after this only appends.
            commentText.setText("");
            // The nick span is added only when a user exists with a non-empty name; the second
            // nick below falls back to an empty name.
            if (item.getUser() != null && item.getUser().getNick_name().length() > 0) {
                SpannableString spanNickName = new SpannableString(item.getUser().getNick_name());
                spanNickName.setSpan(new ClickableSpan() {
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.nick));// 设置文本的颜色
                        ds.setUnderlineText(false); // 去掉下划线
                    }

                    public void onClick(View view) {
                        jumpUserHome(item.getUser());
                    }
                }, 0, spanNickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                commentText.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
                commentText.append(spanNickName);
                //必须要设置，否则点击无效
                commentText.setMovementMethod(LinkMovementMethod.getInstance());
            }

            // Connector word between the two names; its span is black, not underlined, and ignores
            // clicks.
            SpannableString spannableString = new SpannableString("回复");

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getResources().getColor(R.color.black));// 设置文本的颜色
                    ds.setUnderlineText(false); // 去掉下划线
                }

                @Override
                public void onClick(View view) {

                }
            }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            commentText.append(spannableString);


            // This second name is the author of the answered comment (getReplyer()), and opens
            // that user's profile; it is empty when there is none.
            SpannableString spanNickName2 = new SpannableString(item.getReplyer() != null && item.getReplyer().getUser() != null ? item.getReplyer().getUser().getNick_name() : "");
            spanNickName2.setSpan(new ClickableSpan() {
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getResources().getColor(R.color.nick));// 设置文本的颜色
                    ds.setUnderlineText(false); // 去掉下划线
                }

                public void onClick(View view) {
                    // When the empty fallback name was used, this span covers zero characters, so
                    // there is nothing on screen to tap.
                    jumpUserHome(item.getReplyer().getUser());
                }
            }, 0, spanNickName2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Repeated here since the author block above may be skipped, and the second nick still
            // needs a transparent highlight and LinkMovementMethod to respond to taps.
            commentText.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
            commentText.append(spanNickName2);
            //必须要设置，否则点击无效
            commentText.setMovementMethod(LinkMovementMethod.getInstance());
            // Colon after the names, drawn black with a click handler that does nothing.
            SpannableString spanColon = new SpannableString(": ");
            spanColon.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getResources().getColor(R.color.black));// 设置文本的颜色
                    ds.setUnderlineText(false); // 去掉下划线
                }

                @Override
                public void onClick(View view) {

                }
            }, 0, spanColon.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            commentText.append(spanColon);

            // Only the exact string "0" shows the placeholder; a null flag or any other value
            // shows the content, and calling equals on the literal avoids a null dereference.
            if ("0".equals(item.getIs_effective())) {
                SpannableString spanContent = new SpannableString("评论已删除");
                // The placeholder gets the project's ColorSpan with the gray resource and RGB 229,
                // 229, 229; the real content is not appended.
                spanContent.setSpan(new ColorSpan(mContext.getResources().getColor(R.color.gray), Color.rgb(229, 229, 229)), 0, spanContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                commentText.append(spanContent);
            } else {
                SpannableString spanContent = new SpannableString(item.getBbs_content());
                spanContent.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.black));// 设置文本的颜色
                        ds.setUnderlineText(false); // 去掉下划线
                    }

                    @Override
                    public void onClick(View view) {

                    }
                }, 0, spanContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Appends whatever StringUtils.renderMomentTextContent builds from mContext and
                // the plain content string.
                commentText.append(StringUtils.renderMomentTextContent(mContext, spanContent.toString()));
            }

        } else {
            // Plain form for a count of zero or less: author nick, colon, body.
            TextView commentText = helper.getView(R.id.commentText);
            commentText.setText("");
            // The colon and body sit inside this check, so without a user or with an empty nick
            // the row stays empty after the clear.
            if (item.getUser() != null && item.getUser().getNick_name().length() > 0) {
                SpannableString spanNickName = new SpannableString(item.getUser().getNick_name());
                spanNickName.setSpan(new ClickableSpan() {
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.nick));// 设置文本的颜色
                        ds.setUnderlineText(false); // 去掉下划线
                    }

                    public void onClick(View view) {
                        jumpUserHome(item.getUser());
                    }
                }, 0, spanNickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                commentText.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
                commentText.append(spanNickName);
                //必须要设置，否则点击无效
                commentText.setMovementMethod(LinkMovementMethod.getInstance());
                SpannableString spannableString = new SpannableString(": ");

                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.black));// 设置文本的颜色
                        ds.setUnderlineText(false); // 去掉下划线
                    }

                    @Override
                    public void onClick(View view) {

                    }
                }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                commentText.append(spannableString);
                // Same removed-or-content choice as in the reply form above.
                if ("0".equals(item.getIs_effective())) {
                    SpannableString spanContent = new SpannableString("评论已删除");
                    spanContent.setSpan(new ColorSpan(mContext.getResources().getColor(R.color.gray), Color.rgb(229, 229, 229)), 0, spanContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    commentText.append(spanContent);
                } else {
                    SpannableString spanContent = new SpannableString(item.getBbs_content());
                    spanContent.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContext.getResources().getColor(R.color.black));// 设置文本的颜色
                            ds.setUnderlineText(false); // 去掉下划线
                        }

                        @Override
                        public void onClick(View view) {

                        }
                    }, 0, spanContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    commentText.append(StringUtils.renderMomentTextContent(mContext, spanContent.toString()));
                }
            }
        }
    }

    /**
     * Builds an intent for MyUserHomeActivity carrying the user as a Serializable extra named
     * "user" and starts it from mContext; putSerializable accepting UserModel means UserModel
     * implements Serializable.
     */
    private void jumpUserHome(UserModel model) {
        Intent intent = new Intent(mContext, MyUserHomeActivity.class);
        Bundle data = new Bundle();
        data.putSerializable("user", model);
        intent.putExtras(data);
        mContext.startActivity(intent);
    }
}
