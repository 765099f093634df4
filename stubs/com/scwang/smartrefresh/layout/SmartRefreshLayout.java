// Stand-in for SmartRefreshLayout 1.0.x (not served): wraps one content view, pull or auto refresh and load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content child (declared in XML). Pulling down at the top starts a refresh, pulling up
 * at the bottom, or scrolling a RecyclerView content to its end, starts a load more. The header or
 * footer stays visible until finishRefresh or finishLoadmore. Only one of the two runs at a time.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int mTouchSlop;
    private final int mSpinnerHeight;
    private View mHeader;
    private View mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mHeaderTranslationContent = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int mDrag;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mSpinnerHeight = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = getContent();
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) startLoadmore();
                }
            });
        }
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) return child;
        }
        return null;
    }

    public SmartRefreshLayout setRefreshHeader(View header) {
        if (mHeader != null) removeView(mHeader);
        mHeader = header;
        header.setVisibility(mRefreshing ? VISIBLE : GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, mSpinnerHeight, Gravity.TOP));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(View footer) {
        if (mFooter != null) removeView(mFooter);
        mFooter = footer;
        footer.setVisibility(mLoading ? VISIBLE : GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, mSpinnerHeight, Gravity.BOTTOM));
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        return this;
    }

    /** Whether the content moves down under the header while refreshing. */
    public SmartRefreshLayout setEnableHeaderTranslationContent(boolean enable) {
        mHeaderTranslationContent = enable;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    /** Shows the header and calls the refresh listener at once; false if refresh cannot start. */
    public boolean autoRefresh() {
        // The library does not call onRefresh at once: by default it waits briefly, animates the
        // header into place and only then calls the listener.
        if (!mEnableRefresh || mRefreshing || mLoading) return false;
        if (mHeader == null) setRefreshHeader(new MaterialHeader(getContext()));
        mRefreshing = true;
        mHeader.setVisibility(VISIBLE);
        setContentOffset(mHeaderTranslationContent ? mSpinnerHeight : 0);
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        return true;
    }

    /** Shows the footer and calls the load-more listener; false if load more cannot start. */
    private boolean startLoadmore() {
        if (!mEnableLoadmore || mLoadmoreListener == null || mRefreshing || mLoading) return false;
        if (mFooter == null) setRefreshFooter(new BallPulseFooter(getContext()));
        mLoading = true;
        mFooter.setVisibility(VISIBLE);
        setContentOffset(-mSpinnerHeight);
        mLoadmoreListener.onLoadmore(this);
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored, and the header simply hides. The library passes the result
        // to the header so it can show success or failure before it closes.
        if (mRefreshing) {
            mRefreshing = false;
            mHeader.setVisibility(GONE);
            setContentOffset(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        return finishLoadmore(true);
    }

    @Override
    public SmartRefreshLayout finishLoadmore(boolean success) {
        // The success flag is ignored here as well, and the footer just hides with no finish
        // state, unlike the library.
        if (mLoading) {
            mLoading = false;
            mFooter.setVisibility(GONE);
            setContentOffset(0);
        }
        return this;
    }

    private void setContentOffset(float y) {
        View content = getContent();
        if (content != null) content.setTranslationY(y);
    }

    /** Decides from the vertical distance whether a pull starts; sets mDrag. */
    private boolean detectDrag(float dy) {
        View content = getContent();
        if (mDrag != 0 || content == null || mRefreshing || mLoading) return mDrag != 0;
        if (dy > mTouchSlop && mEnableRefresh && !content.canScrollVertically(-1)) mDrag = 1;
        else if (dy < -mTouchSlop && mEnableLoadmore && mLoadmoreListener != null
                && !content.canScrollVertically(1)) mDrag = -1;
        return mDrag != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDrag = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return detectDrag(ev.getY() - mDownY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDrag = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (detectDrag(dy)) setContentOffset(mDrag > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int drag = mDrag;
                mDrag = 0;
                setContentOffset(0);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy / 2) >= mSpinnerHeight) {
                    if (drag > 0) autoRefresh();
                    else if (drag < 0) startLoadmore();
                }
                return true;
            default:
                return true;
        }
    }
}
