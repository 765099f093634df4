/*
 * Abstract base for fragments that, like BaseFragment, builds one cached root with the subclass
 * layout, title bar and four status pages, calling Init_Inject, Init_Layout, Init_TitleBar and
 * Init_Component once. It adds Init_Update, a hook run once per instance the first time the
 * fragment is both built and visible to the user. Both onActivityCreated and setUserVisibleHint
 * try to run it, guarded by hasInit, so whichever first finds the view built and the hint true
 * triggers it. EventBus registration follows the view's lifetime, and the dialogs, status pages
 * and activity component work as in BaseFragment.
 */
package com.garrivik.nine.base.standard;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.garrivik.nine.App;
import com.garrivik.nine.R;
import com.garrivik.nine.base.progressdialog.ProgressDialog;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.di.ActivityComponent;
import com.garrivik.nine.di.ActivityModule;
import com.garrivik.nine.util.ToastUtils;

import org.simple.eventbus.EventBus;

/**
 * 这里为Fragment的父类，统一管理Fragment的共性
 */
public abstract class BaseFragmentLazy extends Fragment {
    protected final String TAG = this.getClass().getSimpleName();
    private ActivityComponent mActivityComponent;

    protected Context mContext = getContext();
    private ProgressDialog mProgress;
    private AlertDialog mDialog;
    private View mRootView;
    private FrameLayout mContainer;
    private View pageLoading;
    private View pageErrorNet;
    private View pageNoData;
    private View pageNoNet;

    @Digua
    public abstract int Init_Layout();

    @Digua
    public abstract void Init_Component();                 //初始化程序,仅创建时执行一次

    @Digua
    public abstract void Init_Inject();              //初始化注入等配置,一定要最先调用

    @Digua
    public abstract void Init_TitleBar(TitleBar titleBar);            //初始化程序,仅创建时执行一次,

    @Digua
    public abstract void Init_Update();                          //初始化刷新,首次对用户可见时执行一次

    private TitleBar mTitleBar;
    /**
     * Set once, on the first onCreateView, to that call's inflater and container.
     */
    public LayoutInflater inflater;
    public ViewGroup container;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The root view is built once and reused across view recreations. Later calls detach
        // it from its previous parent so it can be returned again, and subscribe to events again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.base_fragment_root, container, false);
            // Runs after the root layout is inflated and before the subclass layout is added or
            // bound.
            Init_Inject();
            // Paired with the unregister in onDestroyView.
            EventBus.getDefault().register(this);
            mContainer = (FrameLayout) mRootView.findViewById(R.id.container);
            View view = inflater.inflate(Init_Layout(), container, false);
            mContainer.addView(view);
            pageLoading = mRootView.findViewById(R.id.pageLoading);
            pageNoData = mRootView.findViewById(R.id.pageNoData);
            pageErrorNet = mRootView.findViewById(R.id.pageErrorNet);
            pageNoNet = mRootView.findViewById(R.id.pageNoNet);
            mContainer.setVisibility(View.VISIBLE);
            pageLoading.setVisibility(View.GONE);
            pageNoData.setVisibility(View.GONE);
            pageErrorNet.setVisibility(View.GONE);
            pageNoNet.setVisibility(View.GONE);
            // Bound after the subclass layout is in the container, so its views can be found.
            ButterKnife.bind(this, mRootView);
            mTitleBar = (TitleBar) mRootView.findViewById(R.id.title);
            Init_TitleBar(mTitleBar);
            this.inflater = inflater;
            this.container = container;
            Init_Component();
        } else {
            EventBus.getDefault().register(this);
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        }
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // hasInit is not reset here, so a rebuilt view does not run Init_Update again.
        EventBus.getDefault().unregister(this);
    }

    public void showToast(String string) {
        ToastUtils.showToast(getActivity(), string);
    }

    protected void showAlert(String msg) {
        if (mDialog == null) {
            // mContext is taken before the fragment is attached, so fall back to the activity
            mDialog = new AlertDialog.Builder(mContext != null ? mContext : getActivity()).create();
        }
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
        mDialog.setTitle(R.string.app_name);
        mDialog.setMessage(msg);
        mDialog.show();
    }

    public final void showProgress(boolean visible) {
        if (visible)
            showProgress(null);
        else
            dismissProgress();
    }

    /**
     * Skipped once detached; the dialog is built on the first call only, so a later str is not
     * passed on.
     */
    public final void showProgress(String str) {
        if (this.isDetached()) {
            return;
        }
        if (mProgress == null) {
            mProgress = ProgressDialog.show(getActivity(), str);
            mProgress.setCancelable(true);
            mProgress.setCanceledOnTouchOutside(false);
        }
        mProgress.show();
    }

    /**
     * Only the progress dialog is dismissed; an open alert stays.
     */
    public final void dismissProgress() {
        if (this.isDetached()) {
            return;
        }
        if (mProgress != null) {
            mProgress.dismiss();
        }
    }

    /**
     * Exactly one of the content and the status pages stays visible; these methods need the first
     * onCreateView to have run.
     */
    public void pageDisplayNormal() {
        mContainer.setVisibility(View.VISIBLE);
        pageLoading.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageErrorNet.setVisibility(View.GONE);
        pageNoNet.setVisibility(View.GONE);
    }

    public void pageDisplayNothing() {
        mContainer.setVisibility(View.GONE);
        pageLoading.setVisibility(View.GONE);
        pageNoData.setVisibility(View.VISIBLE);
        pageErrorNet.setVisibility(View.GONE);
        pageNoNet.setVisibility(View.GONE);
    }

    /**
     * The retry listener replaces any earlier one on each call.
     */
    public void pageDisplayNetError(View.OnClickListener listener) {
        mContainer.setVisibility(View.GONE);
        pageLoading.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageErrorNet.setVisibility(View.VISIBLE);
        pageNoNet.setVisibility(View.GONE);
        final Button button = (Button) pageErrorNet.findViewById(R.id.button);
        button.setOnClickListener(listener);
    }

    public void pageDisplayLoading() {
        mContainer.setVisibility(View.GONE);
        pageLoading.setVisibility(View.VISIBLE);
        pageNoData.setVisibility(View.GONE);
        pageErrorNet.setVisibility(View.GONE);
        pageNoNet.setVisibility(View.GONE);
    }

    public void pageDisplayNoNet() {
        mContainer.setVisibility(View.GONE);
        pageLoading.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageErrorNet.setVisibility(View.GONE);
        pageNoNet.setVisibility(View.VISIBLE);
    }

    /**
     * The first call must come while attached, since it uses getActivity(); the result is then
     * cached.
     */
    public ActivityComponent getActivityComponent() {
        if (mActivityComponent == null) {
            mActivityComponent = App.getInstance().getApplicationComponent()
                    .activityComponent(new ActivityModule(getActivity()));
        }
        return mActivityComponent;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mRootView != null) {
            if (getUserVisibleHint() && hasInit == false) {
                hasInit = true;
                Init_Update();
            }
        }
    }

    /**
     * Set on the first Init_Update and never reset, so the hook runs at most once per instance,
     * even when the view is destroyed and rebuilt.
     */
    private boolean hasInit = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mRootView != null) {
            if (isVisibleToUser && hasInit == false) {
                hasInit = true;
                Init_Update();
            }
        }
    }


}
