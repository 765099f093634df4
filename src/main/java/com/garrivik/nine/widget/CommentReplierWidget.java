/*
 * Renders a comment's author line in one TextView, either as a single name or as name, then the
 * reply word 回复, then a second name. Each name is a clickable span that opens MyUserHomeActivity
 * for that user. The two setReplier methods store the users and then call setReplierContent, which
 * clears the text and rebuilds it by appending spans. The stored users stay in place between
 * calls, so the line shows the last values that were set.
 */
package com.garrivik.nine.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrivik.nine.R;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.ui.MyUserHomeActivity;

public class CommentReplierWidget extends LinearLayout {
    @BindView(R.id.view_user_name)
    TextView mTvUserName;

    /**
     * Kept for resource lookups and for starting the home activity from a span click.
     */
    private Context mContext;
    private UserModel mUserModel; // 回复者
    private UserModel mReplier; // 被回复者

    public CommentReplierWidget(Context context) {
        super(context);
        mContext = context;
        // Inflation and binding must run in every constructor, since setReplierContent uses
        // mTvUserName.
        initUI();
    }

    public CommentReplierWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initUI();
    }

    public CommentReplierWidget(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initUI();
    }

    private void initUI() {
        // Inflating with this as the root attaches the layout's views directly under this
        // LinearLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout
                .widget_comment_replier, this);
        ButterKnife.bind(this, view);
    }

    /**
     * If mUserModel is named A and mReplier is named B, the text becomes A, then 回复, then B. With
     * mReplier null it is just A. With mUserModel null and mReplier set, it starts at 回复. With
     * both null, the text is empty.
     */
    public void setReplierContent() {
        if (mReplier != null) {
            // Clearing first matters because every later step only appends; without it, each call
            // would add another copy.
            mTvUserName.setText("");
            if (mUserModel != null) {
                SpannableString nickName = new SpannableString(mUserModel.getNick_name());
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.nick));    //设置文字颜色
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View view) {
                        //点击名字跳转到个人主页
                        jumpUserHome(mUserModel);
                    }
                };
                // The span covers the whole nickname, and the exclusive flags keep text appended
                // later out of it, so the following 回复 is not part of this link.
                nickName.setSpan(clickableSpan, 0, nickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A fully transparent highlight stops a tapped name from showing a colored press
                // background.
                mTvUserName.setHighlightColor(0x00000000);
                mTvUserName.append(nickName);
                // Without LinkMovementMethod, the TextView does not route taps to
                // ClickableSpan.onClick.
                mTvUserName.setMovementMethod(LinkMovementMethod.getInstance());
            }

            SpannableString dot1 = new SpannableString("回复");
            // This span only draws the reply word in black without an underline; tapping it does
            // nothing.
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getResources().getColor(R.color.black));    //设置文字颜色
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View view) {
                }
            };
            dot1.setSpan(clickableSpan1, 0, dot1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvUserName.append(dot1);

            if (mReplier != null) {
                SpannableString nickName = new SpannableString(mReplier.getNick_name());
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.nick));    //设置文字颜色
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View view) {
                        //点击名字跳转到个人主页
                        jumpUserHome(mReplier);
                    }
                };
                nickName.setSpan(clickableSpan, 0, nickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvUserName.setHighlightColor(0x00000000);
                mTvUserName.append(nickName);
                mTvUserName.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else {
            // With no replied user, only the first name is shown, using the same span styling.
            mTvUserName.setText("");
            if (mUserModel != null) {
                SpannableString nickName = new SpannableString(mUserModel.getNick_name());
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.nick));    //设置文字颜色
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View view) {
                        //点击名字跳转到个人主页
                        jumpUserHome(mUserModel);
                    }
                };
                nickName.setSpan(clickableSpan, 0, nickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvUserName.setHighlightColor(0x00000000);
                mTvUserName.append(nickName);
                mTvUserName.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Passes the whole user as a Serializable extra under the key "user" and starts the activity
     * from the stored context.
     */
    public void jumpUserHome(UserModel userModel) {
        Intent intent = new Intent(mContext, MyUserHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", userModel);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public void setReplier(UserModel userModel, UserModel replier) {
        this.mUserModel = userModel;
        this.mReplier = replier;
        setReplierContent();
    }

    /**
     * Leaves mReplier as it was, so after an earlier two-argument call this still renders the
     * reply form with that replied user.
     */
    public void setReplier(UserModel userModel) {
        this.mUserModel = userModel;
        setReplierContent();
    }
}
