/*
 * A RelativeLayout that inflates view_title_bar into itself, binds its child views with
 * ButterKnife, and fills the title and the left and right slots from XML attributes. Each side
 * holds an icon and a text view that the setters treat as alternatives: they show one and set the
 * other GONE. Each side also has an outer container that takes that side's click listener and
 * visibility switch. Extra image or text buttons can be appended to separate left and right
 * LinearLayouts. Only the two-argument constructor assigns the bound fields, so the other methods
 * rely on the view having been created that way, as from a layout file.
 */
package com.garrivik.nine.base.base_title_bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrivik.nine.R;
import com.garrivik.nine.util.ResourcesUtils;
import com.garrivik.nine.util.UiUtils;
import com.garrivik.nine.widget.UnreadWidget;

/**
 * 功能描述： 自定义的titleBar
 */

public class TitleBar extends RelativeLayout {

    /**
     * Outer container of the left slot; the left click listener and the visibility switch act on
     * it, so they cover the whole slot rather than the icon or text alone.
     */
    @BindView(R.id.rl_left)
    RelativeLayout mRlLeft;
    @BindView(R.id.rl_right)
    RelativeLayout mRlRight;
    /**
     * Receives the views added by addExtraLeft, in call order.
     */
    @BindView(R.id.ll_left_extra)
    LinearLayout mLlLeftExtra;
    @BindView(R.id.ll_right_extra)
    LinearLayout mLlRightExtra;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * The left icon and left text are alternatives: setLeftIcon and setLeftText each show one and
     * hide the other.
     */
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_left)
    TextView mTvLeft;


    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    /**
     * Badge driven by setIndicator and showBullet.
     */
    @BindView(R.id.view_unread)
    UnreadWidget mViewUnread;

    public TitleBar(Context context) {
        super(context);
    }

    /**
     * Attributes are read by index from R.styleable.TitleBar: index 4 is the title, 0 and 1 are
     * the left icon and text, and 2 and 3 are the right icon and text.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 加载资源（按 R.styleable.TitleBar 中的下标读取）
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        String titleText;
        int leftIconResId;
        String leftText;
        int rightIconResId;
        String rightText;
        // The values are copied out first, and the TypedArray is recycled in finally, so it is
        // released even if a read throws and before any view work starts.
        try {
            titleText = typedArray.getString(4);
            leftIconResId = typedArray.getResourceId(0, 0);
            leftText = typedArray.getString(1);

            rightIconResId = typedArray.getResourceId(2, 0);
            rightText = typedArray.getString(3);
        } finally {
            typedArray.recycle();
        }

        // Inflation must come before bind, because bind looks up the child views by id under this
        // view; the attribute values are applied only after the fields exist.
        inflate(getContext(), R.layout.view_title_bar, this);
        ButterKnife.bind(this, this);

        if (!TextUtils.isEmpty(titleText))
            mTvTitle.setText(titleText);

        // When both text and icon are given, the text wins and the icon is ignored; getResourceId
        // defaults to 0, which means no icon. Only the content is set here, so the visibility of
        // icon and text stays as the layout declares it.
        if (!TextUtils.isEmpty(leftText))
            mTvLeft.setText(leftText);
        else if (leftIconResId != 0)
            mIvLeft.setImageResource(leftIconResId);

        if (!TextUtils.isEmpty(rightText))
            mTvRight.setText(rightText);
        else if (rightIconResId != 0)
            mIvRight.setImageResource(rightIconResId);
    }


    // 设置标题
    public void setTitleText(String text) {
        mTvTitle.setText(text);
    }

    public void setTitleText(String name, int type) {
        // The shown string comes from UiUtils.buildChatRoomTitleShowName, which also receives the
        // title view and the type.
        mTvTitle.setText(UiUtils.buildChatRoomTitleShowName(getContext(), mTvTitle, name, type));
    }

    // 设置左边图标
    public void setLeftIcon(int resId) {
        // The text is hidden with GONE rather than INVISIBLE, which frees its space so the slot
        // sizes to the icon alone.
        mIvLeft.setImageResource(resId);
        mIvLeft.setVisibility(View.VISIBLE);
        mTvLeft.setVisibility(View.GONE);
    }

    // 设置左边文字
    public void setLeftText(String str) {
        mTvLeft.setText(str);
        mTvLeft.setVisibility(View.VISIBLE);
        mIvLeft.setVisibility(View.GONE);
    }

    // 设置右边图标
    public void setRightIcon(int resId) {
        mIvRight.setImageResource(resId);
        mIvRight.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.GONE);
    }

    // 设置右边文字
    public void setRightText(String str) {
        mTvRight.setText(str);
        mTvRight.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.GONE);
    }

    //控制左边显示隐藏
    public void setLeftVisibility(boolean visible) {
        // Hides the whole left container, icon or text included, and keeps the chosen content for
        // when it is shown again.
        mRlLeft.setVisibility(visible ? VISIBLE : GONE);
    }

    //控制右边显示隐藏
    public void setRightVisibility(boolean visible) {
        mRlRight.setVisibility(visible ? VISIBLE : GONE);
    }

    // 设置左边点击事件
    public void setOnLeftClickListener(OnClickListener listener) {
        // The listener sits on the container, so it stays in place when setLeftIcon or setLeftText
        // swaps the visible child.
        mRlLeft.setOnClickListener(listener);
    }

    // 设置右边点击事件
    public void setOnRightClickListener(OnClickListener listener) {
        mRlRight.setOnClickListener(listener);
    }

    // 动态添加额外的左边点击事件
    public void addExtraLeft(int resId, OnClickListener listener) {
        // Each call appends a new view and nothing removes or deduplicates them, so repeated calls
        // add repeated buttons. Padding is 5 dp and the left margin 10 dp, both converted to
        // pixels by UiUtils.dip2px.
        ImageView imageView = new ImageView(getContext());
        int padding = UiUtils.dip2px(getContext(), 5);
        imageView.setPadding(padding, padding, padding, padding);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(UiUtils.dip2px(getContext(), 10), 0, 0, 0);
        imageView.setLayoutParams(params);
        imageView.setImageResource(resId);
        imageView.setOnClickListener(listener);
        mLlLeftExtra.addView(imageView);
    }


    // 动态添加额外的左边点击事件
    public void addExtraLeft(String str, OnClickListener listener) {
        TextView textView = new TextView(getContext());
        int padding = UiUtils.dip2px(getContext(), 5);
        textView.setPadding(padding, padding, padding, padding);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(UiUtils.dip2px(getContext(), 10), 0, 0, 0);
        textView.setLayoutParams(params);
        textView.setTextColor(ResourcesUtils.getColor(R.color.white));
        // setTextSize with one argument uses scaled pixels, so the text is 15 sp and white.
        textView.setTextSize(15);
        textView.setText(str);
        textView.setOnClickListener(listener);
        mLlLeftExtra.addView(textView);
    }

    // 动态添加额外的右边点击事件
    public void addExtraRight(int resId, OnClickListener listener) {
        ImageView imageView = new ImageView(getContext());
        int padding = UiUtils.dip2px(getContext(), 5);
        imageView.setPadding(padding, padding, padding, padding);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Right extras take their 10 dp gap on the right side instead of the left.
        params.setMargins(0, 0, UiUtils.dip2px(getContext(), 10), 0);
        imageView.setLayoutParams(params);
        imageView.setImageResource(resId);
        imageView.setOnClickListener(listener);
        mLlRightExtra.addView(imageView);
    }

    // 动态添加额外的右边点击事件
    public void addExtraRight(String str, OnClickListener listener) {
        TextView textView = new TextView(getContext());
        int padding = UiUtils.dip2px(getContext(), 5);
        textView.setPadding(padding, padding, padding, padding);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, UiUtils.dip2px(getContext(), 10), 0);
        textView.setLayoutParams(params);
        textView.setTextColor(ResourcesUtils.getColor(R.color.white));
        textView.setTextSize(15);
        textView.setText(str);
        textView.setOnClickListener(listener);
        mLlRightExtra.addView(textView);
    }

    /**
     * 设置UnreadWidget 显示的数字
     */
    public void setIndicator(int indicator) {
        mViewUnread.setIndicator(indicator);
    }

    public void showBullet(boolean show) {
        mViewUnread.showBullet(show);
    }
}
