/*
 * Bottom navigation tab like BottomTabWidgt, inflated from view_bottom_tab2 and reading the same
 * BottomTabWidgt styleable, with an extra long-press callback. A click selects it, which clears
 * the other children of its parent, and then calls the selection listener. A long press calls the
 * long-click listener instead.
 */
package com.garrivik.nine.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrivik.nine.R;

public class BottomTabWidgt2 extends RelativeLayout {

    @BindView(R.id.iv_tab)
    ImageView mIvTab;

    @BindView(R.id.iv_text)
    TextView mTvText;

    @BindView(R.id.view_unread)
    UnreadWidget mViewUnread;

    private String mText;

    private OnSelectedListener mListener;

    private OnLongClickListener mLongClickListener;

    public BottomTabWidgt2(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomTabWidgt);
        int iconSource = 0;
        try {
            iconSource = a.getResourceId(0, 0);
            // Index 0 holds the icon resource and index 1 the label, which is kept in mText.
            mText = a.getString(1);
        } finally {
            a.recycle();
        }
        inflate(getContext(), R.layout.view_bottom_tab2, this);
        ButterKnife.bind(this, this);

        if (!TextUtils.isEmpty(mText)) {
            mTvText.setText(mText);
        }
        mIvTab.setImageResource(iconSource);

        OnClickListener onClickListener = (v)-> {
            if (!this.isSelected()) {
                this.setSelected(true);
            }
            if (mListener != null) {
                mListener.onSelected();
            }
        };

        setOnClickListener(onClickListener);

        // This lambda takes a View and returns a boolean, so it binds to View's own long-click
        // setter, not the overload below. Returning true consumes the press, so the click listener
        // does not also run on release, even when no callback is set.
        setOnLongClickListener(v -> {
            if (mLongClickListener!=null){
                mLongClickListener.onLongClick();
            }
            return true;
        });
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.mListener = listener;
    }

    /**
     * This overloads View.setOnLongClickListener rather than replacing it, because the parameter
     * is the nested interface. It only stores the callback that the constructor's handler calls.
     */
    public void setOnLongClickListener(OnLongClickListener mListener) {
        this.mLongClickListener = mListener;
    }


    public void setIndicator(int indicator) {
        mViewUnread.setIndicator(indicator);
    }

    public void showBullet(boolean show) {
        mViewUnread.showBullet(show);
    }

    /**
     * Selecting clears all siblings. Passing false stops after the super call, so sibling updates
     * cannot recurse.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (!selected) {
            return;
        }

        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }

        for (int i=0; i<parent.getChildCount(); i++) {
            if (parent.getChildAt(i) != this) {
                parent.getChildAt(i).setSelected(false);
            }
        }
    }

    public interface OnSelectedListener {
        void onSelected();
    }
    public interface OnLongClickListener{
        void onLongClick();
    }
}
