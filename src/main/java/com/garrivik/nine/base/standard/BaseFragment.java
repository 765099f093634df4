/*
 * Abstract base for fragments that builds one root view holding the subclass layout, a title bar
 * and four status pages, and switches among them as BaseActivity does. The first onCreateView
 * builds the root and calls Init_Inject, Init_Layout, Init_TitleBar and Init_Component in that
 * order. Later view creations return the cached root instead. EventBus registration follows the
 * view: each onCreateView registers and onDestroyView unregisters. The class also offers an alert,
 * a progress dialog, a lazily built activity component and hide/show switching of child fragments.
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

public abstract class BaseFragment extends Fragment {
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
    protected Fragment currentFragment;//最后显示的fragment,用于切换时隐藏之前显示的fragment
    /**
     * Id of the view in this fragment's layout that hosts child fragments; 0 until set.
     */
    protected int fragmentContainerResId = 0;


    @Digua
    public abstract int Init_Layout();

    @Digua
    public abstract void Init_Component();           //初始化程序,仅创建时执行一次

    @Digua
    public abstract void Init_Inject();              //初始化注入等配置,一定要最先调用

    @Digua
    public abstract void Init_TitleBar(TitleBar titleBar);                       //初始化标题栏

    private TitleBar mTitleBar;
    /**
     * Set once, on the first onCreateView, to that call's inflater and container; later calls do
     * not update them.
     */
    public LayoutInflater inflater;
    public ViewGroup container;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Builds only on the first call; mRootView survives onDestroyView, so the subclass views
        // and the Init_ hooks are created once per fragment instance.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.base_fragment_root, container, false);
            // Unlike BaseActivity, injection runs after the root layout is inflated but before the
            // subclass layout is added and bound.
            Init_Inject();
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
            // Bound against mRootView after the subclass layout is in the container, so its views
            // can be found.
            ButterKnife.bind(this, mRootView);
            mTitleBar = (TitleBar) mRootView.findViewById(R.id.title);
            Init_TitleBar(mTitleBar);
            this.inflater = inflater;
            this.container = container;

            Init_Component();
        } else {
            // onDestroyView unregistered the fragment, so it subscribes again for the new view.
            EventBus.getDefault().register(this);
            // A view can have only one parent, so the cached root is removed from its old
            // container before it is returned and attached again.
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        }
        return mRootView;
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
     * Skipped once the fragment is detached. The dialog is created from the host activity on the
     * first call only; later calls show it again without passing str on.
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
     * Unlike BaseActivity, only the progress dialog is dismissed here; an open alert stays.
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
     * Exactly one of the content and the status pages stays visible. These methods work only after
     * the first onCreateView, since the views are null until then.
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
     * Uses getActivity(), so the first call must come while the fragment is attached; the result
     * is then cached for the fragment's life.
     */
    public ActivityComponent getActivityComponent() {
        if (mActivityComponent == null) {
            mActivityComponent = App.getInstance().getApplicationComponent()
                    .activityComponent(new ActivityModule(getActivity()));
        }
        return mActivityComponent;
    }


    /**
     * Uses the child FragmentManager, so resid must name a view inside this fragment's layout.
     * Otherwise the rules match BaseActivity: a non-zero resid replaces the stored id, a null
     * fragment returns, and earlier fragments are hidden, not removed.
     */
    public void addOrReplaceFragment(Fragment fragment, int resid) {
        if (resid != 0) {
            fragmentContainerResId = resid;
        }
        if (fragment == null) {
            return;
        }
        if (currentFragment == null) {
            //第一次替换,或者没有添加
            getChildFragmentManager().beginTransaction().add(fragmentContainerResId, fragment).show(fragment).commitAllowingStateLoss();
            currentFragment = fragment;
        } else {
            if (fragment.isAdded()) {
                getChildFragmentManager().beginTransaction().hide(currentFragment).show(fragment).commit();
            } else {
                getChildFragmentManager().beginTransaction().hide(currentFragment).add(fragmentContainerResId, fragment).show(fragment).commitAllowingStateLoss();
            }
            currentFragment = fragment;
        }
    }

    public void addOrReplaceFragment(Fragment fragment) {
        addOrReplaceFragment(fragment, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onCreateView; the view itself is kept in mRootView for reuse.
        EventBus.getDefault().unregister(this);
    }
}
