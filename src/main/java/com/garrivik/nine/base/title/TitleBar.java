/*
 * Builds a title bar in code with nothing inflated: a left icon that stays hidden until an image
 * is set, and a centred single-line title cut off with an ellipsis. All sizes come from dp values
 * converted by UiUtils.dip2px, so the bar looks the same on every screen density. Callers change
 * only the title text, its colour, the left image and the left click listener, through the
 * setters.
 */
package com.garrivik.nine.base.title;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrivik.nine.util.UiUtils;

/**
 * 功能描述：BaseActivity / BaseFragment 根布局里的公共标题栏（R.id.title），
 * 左边返回图标 + 居中标题，子 View 在代码里创建。
 * 子 View 不带 id：隐藏标题栏的页面用 findViewById(R.id.left/right) 找的是自己布局里的按钮，
 * 这里若用同样的 id 会先被找到。
 */
public class TitleBar extends RelativeLayout {

    private ImageView mIvLeft;
    private TextView mTvTitle;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp, used as padding on all four sides of the icon and, multiplied by four, as the
        // title's side margins.
        int padding = UiUtils.dip2px(context, 12);
        // A minimum rather than a fixed height, so a larger title font can still make the bar
        // grow.
        setMinimumHeight(UiUtils.dip2px(context, 48));

        // 左边图标，设置图片后才显示
        mIvLeft = new ImageView(context);
        mIvLeft.setPadding(padding, padding, padding, padding);
        mIvLeft.setVisibility(GONE);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(mIvLeft, leftParams);

        // 居中标题
        mTvTitle = new TextView(context);
        mTvTitle.setTextColor(Color.BLACK);
        mTvTitle.setTextSize(17);
        mTvTitle.setSingleLine();
        mTvTitle.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        // 48 dp on both sides keeps the centred title clear of the left icon while staying
        // centred. On a 360 dp wide bar the title gets at most 264 dp before the ellipsis cuts it
        // off.
        titleParams.setMargins(padding * 4, 0, padding * 4, 0);
        addView(mTvTitle, titleParams);
    }

    // 设置标题
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setTitleColor(int color) {
        mTvTitle.setTextColor(color);
    }

    // 设置左边图标
    public void setLeftImageResource(int resId) {
        // Setting an image is the only way the icon becomes visible, and nothing here hides it
        // again afterwards.
        mIvLeft.setImageResource(resId);
        mIvLeft.setVisibility(VISIBLE);
    }

    // 设置左边点击事件
    public void setLeftClickListener(OnClickListener listener) {
        // The icon starts as GONE and gets no touches, so this listener only fires after
        // setLeftImageResource has been called.
        mIvLeft.setOnClickListener(listener);
    }
}
