/*
 * Renders each comment row of a gallery discussion into one TextView as a chain of appended spans.
 * convert picks the form by whether the item has a replyer. With one, the row shows the author
 * nick, the reply word, the replyer's nick and a colon; without one, it shows the author nick and
 * a colon. Either way the body is a gray placeholder when the item is flagged "0", and otherwise
 * the rendered comment content. Nick spans call jumpUserHome, which opens MyUserHomeActivity with
 * that UserModel; the other clickable spans only set color and drop underlines.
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
 * Items are PaintBbsBeanModel; mContext, used for colors, rendering and navigation, is inherited
 * from BaseQuickAdapter.
 */
public class CommentOfGalleryCommentAdapter extends BaseQuickAdapter<PaintBbsBeanModel, BaseViewHolder> {


    /**
     * The layout given here must hold a TextView with id commentText, since convert looks it up on
     * every bind; data is annotated nullable and goes straight to BaseQuickAdapter.
     */
    public CommentOfGalleryCommentAdapter(int layoutResId, @Nullable List<PaintBbsBeanModel> data) {
        super(layoutResId, data);
    }

    /**
     * Called for each bound row; the text is built only with append, so the order of the append
     * calls below is the order on screen.
     */
    @Override
    protected void convert(BaseViewHolder helper, final PaintBbsBeanModel item) {

        // A non-null replyer selects the reply form, for example "A回复B: text"; otherwise the plain
        // form "A: text" is used.
        if (item.getReplyer() != null) {
            TextView commentText = helper.getView(R.id.commentText);
            // Rows are recycled and every later step appends, so clearing first keeps a previous
            // row's text from staying in front.
            commentText.setText("");
            // The nick span is added only when a user exists with a non-empty name.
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

            // Connector between the two nicks; its ClickableSpan below ignores clicks and only
            // draws black text without an underline.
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
            // that user's profile.
            SpannableString spanNickName2 = new SpannableString(item.getReplyer().getUser().getNick_name());
            spanNickName2.setSpan(new ClickableSpan() {
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getResources().getColor(R.color.nick));// 设置文本的颜色
                    ds.setUnderlineText(false); // 去掉下划线
                }

                public void onClick(View view) {
                    jumpUserHome(item.getReplyer().getUser());
                }
            }, 0, spanNickName2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Set again here because the author block above is skipped when that user has no nick,
            // and the replyer's nick still needs both settings to be tappable without a lingering
            // highlight.
            commentText.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
            commentText.append(spanNickName2);
            //必须要设置，否则点击无效
            commentText.setMovementMethod(LinkMovementMethod.getInstance());
            // The colon separates the names from the body and, like the reply word, is black with
            // a click that does nothing.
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

            // Only the exact string "0" marks the comment as removed; null or any other value goes
            // to the content branch, and calling equals on the literal keeps a null flag from
            // throwing.
            if ("0".equals(item.getIs_effective())) {
                SpannableString spanContent = new SpannableString("评论已删除");
                // The placeholder gets ColorSpan with the gray color resource and a fixed RGB
                // value, and the real content is not appended at all.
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
                // What is appended is the value StringUtils.renderMomentTextContent builds from
                // mContext and the plain content string.
                commentText.append(StringUtils.renderMomentTextContent(mContext, spanContent.toString()));
            }
        } else {
            // Plain form without a replyer: author nick, colon, then body.
            TextView commentText = helper.getView(R.id.commentText);
            commentText.setText("");
            // Here the colon and body are appended only inside this check, so an item without a
            // user or with an empty nick leaves the row blank after the clear above.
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
                // Same removed-or-content choice as in the reply form.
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
     * Opens MyUserHomeActivity for the given user, passing the model as a Serializable extra under
     * the key "user"; putSerializable accepting UserModel means UserModel implements Serializable.
     */
    private void jumpUserHome(UserModel model) {
        Intent intent = new Intent(mContext, MyUserHomeActivity.class);
        Bundle data = new Bundle();
        data.putSerializable("user", model);
        intent.putExtras(data);
        mContext.startActivity(intent);
    }
}
