/*
 * Binds each reply under a moment comment to a single TextView by appending spans. The spans are
 * the author's nickname, then for a reply the word 回复 and the replied-to nickname, then a colon
 * and the content passed through StringUtils.renderMomentTextContent. Nickname spans are clickable
 * and open that user's home page through jumpUserHome; the other spans only set a color and drop
 * the underline. Deleted entries, marked by is_effective "0", show 评论已删除 instead. Because the
 * non-reply deleted case restyles the whole view, resetDeletedStyle runs first on every bind to
 * undo styling left on a recycled view.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyChildModel;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.ui.MyUserHomeActivity;
import com.garrivik.nine.util.ColorSpan;
import com.garrivik.nine.util.StringUtils;

import java.util.List;

/**
 * The row layout must contain a TextView with id commentText; every row binds only that view.
 */
public class CommentOfMomentCommentAdapter_nine extends BaseQuickAdapter<MomentCommentReplyChildModel,BaseViewHolder> {

    /**
     * layoutResId is the row layout inflated by the base adapter, and data is the list of replies
     * shown.
     */
    public CommentOfMomentCommentAdapter_nine(int layoutResId, @Nullable List<MomentCommentReplyChildModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MomentCommentReplyChildModel item) {
        final TextView commentText = helper.getView(R.id.commentText);
        // Must run before any text is set, so the default color and background are back in place
        // before either branch below decides whether to restyle.
        resetDeletedStyle(commentText);

        // A non-null replyer means this entry answers another user and is rendered as "A回复B:
        // content"; otherwise it is a direct comment rendered as "A: content" or as the whole-view
        // deleted style.
        if(item.getReplyer() != null){
            // Clears text left by the item this recycled view showed before, since everything
            // below is appended.
            commentText.setText("");
            // With a null user or an empty author nickname, the line starts directly with 回复.
            if(item.getUser() != null && item.getUser().getNick_name().length() > 0) {

                //评论别人
                SpannableString nickName = new SpannableString(item.getUser().getNick_name());
                // SPAN_EXCLUSIVE_EXCLUSIVE over the whole nickname keeps later appended text out
                // of this span, so only the nickname opens the author's page.
                nickName.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Colors the nickname with R.color.nick and removes the default link
                        // underline.
                        ds.setColor(mContext.getResources().getColor(R.color.nick));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        jumpUserHome(item.getUser());
                    }
                }, 0, nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A highlight color of 0 is fully transparent, so tapping a nickname shows no
                // selection background.
                commentText.setHighlightColor(0);
                commentText.append(nickName);
                // ClickableSpan.onClick only fires when the TextView uses LinkMovementMethod.
                commentText.setMovementMethod(LinkMovementMethod.getInstance());
            }

            //添加回复
            SpannableString nickName_huifu = new SpannableString("回复");
            // The onClick is empty: this span only draws 回复 in black without an underline, and
            // tapping it does nothing.
            nickName_huifu.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getResources().getColor(R.color.black));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                }
            }, 0, nickName_huifu.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            commentText.append(nickName_huifu);

            // Only an empty replied-to nickname is filtered out here; in that case 回复 is followed
            // directly by the colon.
            if(item.getReplyer() != null && item.getReplyer().getNick_name().length() > 0) {
                //回复别人
                SpannableString delete_nickName = new SpannableString(item.getReplyer().getNick_name());
                delete_nickName.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.nick));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        // Opens the replied-to user's page, not the author's.
                        jumpUserHome(item.getReplyer());
                    }
                }, 0, delete_nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                commentText.setHighlightColor(0);
                commentText.append(delete_nickName);
                commentText.setMovementMethod(LinkMovementMethod.getInstance());
            }

            //添加冒号
            SpannableString maohao = new SpannableString(": ");
            // Black, non-clicking separator styled the same way as the 回复 span.
            maohao.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getResources().getColor(R.color.black));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                }
            }, 0, maohao.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            commentText.append(maohao);

            // Only the content part is replaced for a deleted reply, so the names and colon stay
            // visible; any other is_effective value, including null, takes the content branch.
            if ("0".equals(item.getIs_effective())) {
                final SpannableString delete_comment = new SpannableString("评论已删除");
                // ColorSpan gets the gray color resource and rgb(229, 229, 229) and covers only
                // the 评论已删除 text, unlike the non-reply branch, which restyles the whole view.
                ColorSpan colorSpan1 = new ColorSpan(mContext.getResources().getColor(R.color.gray), Color.rgb(229, 229, 229));
                delete_comment.setSpan(colorSpan1, 0, delete_comment.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                commentText.append(delete_comment);
            }else {

                //回复内容
                SpannableString textClick = new SpannableString(item.getBbs_content());
                textClick.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.black));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                    }
                }, 0, textClick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                //关键字解析
                commentText.append(StringUtils.renderMomentTextContent(mContext, textClick.toString()));
            }

        }else {
            //如果是已删除，设置删除背景色，字色为灰色
            if ("0".equals(item.getIs_effective())) {
                // In this branch the whole TextView is recolored. The text color and background
                // set here are restored to the layout defaults at the start of each bind.
                commentText.setText("评论已删除");
                commentText.setTextColor(mContext.getResources().getColor(R.color.gray));
                commentText.setBackgroundColor(mContext.getResources().getColor(R.color.delete_comment_bg));
            } else {
                // A non-deleted direct comment starts from empty text; with a null user or an
                // empty nickname nothing is appended and the row stays blank.
                commentText.setText("");
                if(item.getUser() != null && item.getUser().getNick_name().length() > 0){
                    //评论别人
                    SpannableString nickName = new SpannableString(item.getUser().getNick_name());
                    nickName.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContext.getResources().getColor(R.color.nick));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            jumpUserHome(item.getUser());
                        }
                    }, 0, nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    commentText.setHighlightColor(0);
                    commentText.append(nickName);
                    commentText.setMovementMethod(LinkMovementMethod.getInstance());


                    //添加冒号
                    SpannableString maohao = new SpannableString(": ");
                    maohao.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContext.getResources().getColor(R.color.black));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                        }
                    }, 0, maohao.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    commentText.append(maohao);

                    //回复内容
                    SpannableString textClick = new SpannableString(item.getBbs_content());
                    textClick.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContext.getResources().getColor(R.color.black));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                        }
                    }, 0, textClick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    //关键字解析
                    commentText.append(StringUtils.renderMomentTextContent(mContext, textClick.toString()));
                }
            }
        }
    }

    /**
     * Caches the view's original text colors and background the first time it is seen, in a view
     * tag keyed by R.id.commentText, then reapplies them on every bind. Because this runs at the
     * top of convert, the cached values are the layout defaults. The tag travels with the recycled
     * view, so each view captures its defaults only once.
     */
    private void resetDeletedStyle(TextView commentText) {
        Object[] defaults = (Object[]) commentText.getTag(R.id.commentText);
        if (defaults == null) {
            Drawable bg = commentText.getBackground();
            // Keeps the background's ConstantState rather than the Drawable, so each restore
            // builds a fresh Drawable; a null background is stored as null and restored as no
            // background.
            defaults = new Object[]{commentText.getTextColors(), bg == null ? null : bg.getConstantState()};
            commentText.setTag(R.id.commentText, defaults);
        }
        commentText.setTextColor((ColorStateList) defaults[0]);
        Drawable.ConstantState bgState = (Drawable.ConstantState) defaults[1];
        commentText.setBackgroundDrawable(bgState == null ? null : bgState.newDrawable(mContext.getResources()));
    }

    /**
     * Opens MyUserHomeActivity with the given user as a Serializable extra under the key "user".
     * The nickname spans call it with either the author or the replied-to user.
     */
    private void jumpUserHome(UserModel user) {
        Intent intent = new Intent(mContext, MyUserHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", user);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
