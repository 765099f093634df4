/*
 * Bottom navigation tab showing an icon, an optional label and an unread indicator, which behaves
 * like a radio button among its siblings. Clicking it selects it, which clears selection on every
 * other child of the same parent, and then notifies the listener.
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

public class BottomTabWidgt extends RelativeLayout {

    @BindView(R.id.iv_tab)
    ImageView mIvTab;

    @BindView(R.id.iv_text)
    TextView mTvText;

    @BindView(R.id.view_unread)
    UnreadWidget mViewUnread;


    private OnSelectedListener mListener;

    public BottomTabWidgt(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomTabWidgt);
        String text = null;
        int iconSource = 0;
        try {
            // The icon is read from index 0 and the text from index 1 of the BottomTabWidgt
            // styleable. A missing icon leaves 0, which clears the image.
            iconSource = a.getResourceId(0, 0);
            text = a.getString(1);
        } finally {
            a.recycle();
        }
        inflate(getContext(), R.layout.view_bottom_tab, this);
        ButterKnife.bind(this, this);

        if (!TextUtils.isEmpty(text)) {
            mTvText.setText(text);
        }
        mIvTab.setImageResource(iconSource);

        // The listener fires on every click, including clicks on a tab that is already selected.
        OnClickListener onClickListener = (v)-> {
            if (!this.isSelected()) {
                this.setSelected(true);
            }
            if (mListener != null) {
                mListener.onSelected();
            }
        };

        setOnClickListener(onClickListener);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.mListener = listener;
    }


    public void setIndicator(int indicator) {
        mViewUnread.setIndicator(indicator);
    }

    public void showBullet(boolean show) {
        mViewUnread.showBullet(show);
    }

    /**
     * Deselecting only updates this view, while selecting also clears every sibling. A sibling of
     * this class called with false returns early, so the loop never recurses.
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
}
