/*
 * Abstract base for the app's screens that places each subclass layout inside a shared root with a
 * title bar and four status pages (loading, no data, network error, no network), and switches
 * among them. onCreate calls the subclass hooks in a fixed order: Init_Inject, Init_Layout for the
 * content, Init_TitleBar, and last Init_Component, once views are bound. The class also keeps one
 * reusable alert, a list dialog and a progress dialog. It subscribes the activity to EventBus for
 * its lifetime, reports resume and pause to Umeng analytics, and switches fragments by hiding and
 * showing them in one stored container.
 */
package com.garrivik.nine.base.standard;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.garrivik.nine.App;
import com.garrivik.nine.R;
import com.garrivik.nine.base.progressdialog.ProgressDialog;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.di.ActivityComponent;
import com.garrivik.nine.di.ActivityModule;
import com.garrivik.nine.util.ActivityManager;
import com.garrivik.nine.util.StringUtils;
import com.garrivik.nine.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.simple.eventbus.EventBus;

public abstract class BaseActivity extends SwipeBackActivity {

    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Holds the bundle passed to the latest onCreate, null on a fresh start, so subclasses can
     * read it from Init_Component or later.
     */
    public Bundle savedInstanceState;
    private ActivityComponent mActivityComponent;
    private FrameLayout mContainer;
    private View pageLoading;
    private View pageErrorNet;
    private View pageNoData;
    private View pageNoNet;
    protected Context mContext;
    private ProgressDialog mProgress;
    private AlertDialog mDialog;
    private AlertDialog mMutiDialog;
    public SwipeBackLayout mSwipeBackLayout;
    private View mRootView;
    /**
     * Set from the Digua annotation in onCreate; stays false when the subclass is not annotated.
     */
    private boolean isSwipBack = false;
    private TitleBar mTitleBar;
    protected Fragment currentFragment;//最后显示的fragment,用于切换时隐藏之前显示的fragment
    /**
     * Id of the view that hosts fragments added by addOrReplaceFragment; 0 until a non-zero id is
     * passed in or a subclass assigns it.
     */
    protected int fragmentContainerResId = 0;

    @Digua
    public abstract int Init_Layout();

    @Digua
    public abstract void Init_Component();              //初始化程序,仅创建时执行一次

    @Digua
    public abstract void Init_Inject();              //初始化注入等配置,一定要最先调用

    @Digua
    public abstract void Init_TitleBar(TitleBar mTitleBar);         //初始化程序,仅创建时执行一次,

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before any view exists, so injection code must not touch
        // views or the fields set below.
        Init_Inject();
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // Inflated without a parent; it supplies the container, the status pages and the title bar
        // looked up below.
        mRootView = getLayoutInflater().inflate(R.layout.base_activity_root, null);
        setContentView(mRootView);
        // Paired with the unregister in onDestroy, so each instance is subscribed once for its
        // lifetime.
        EventBus.getDefault().register(this);

        ActivityManager.getAppManager().addActivity(this);
        mContext = this;
        mContainer = (FrameLayout) this.findViewById(R.id.container);
        // The subclass layout is inflated without a parent, so the width and height attributes on
        // its root are dropped and the FrameLayout's default params apply.
        mContainer.addView(getLayoutInflater().inflate(Init_Layout(), null));
        pageLoading = findViewById(R.id.pageLoading);
        pageNoData = findViewById(R.id.pageNoData);
        pageErrorNet = findViewById(R.id.pageErrorNet);
        pageNoNet = findViewById(R.id.pageNoNet);
        // Starts in the normal state: content visible, all four status pages hidden.
        mContainer.setVisibility(View.VISIBLE);
        pageLoading.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageErrorNet.setVisibility(View.GONE);
        pageNoNet.setVisibility(View.GONE);
        // Bound only after the subclass layout is inside the container, so its annotated views can
        // be found.
        ButterKnife.bind(this);

        // Reads the annotation from the concrete subclass; Digua is not marked inherited, so an
        // annotation on a parent class does not count here.
        Digua digua = getClass().getAnnotation(Digua.class);
        mSwipeBackLayout = getSwipeBackLayout();
        // Three cases: swipeback = true enables a left-edge swipe with a fully transparent scrim;
        // swipeback = false leaves the layout as the library set it; no annotation disables the
        // gesture.
        if (digua != null) {
            isSwipBack = digua.swipeback();
            if (isSwipBack) {
                mSwipeBackLayout.setScrimColor(0x00000000);
                // 设置滑动方向，可设置EDGE_LEFT, EDGE_RIGHT, EDGE_ALL, EDGE_BOTTOM
                mSwipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
                mSwipeBackLayout.setEnabled(isSwipBack);
                mSwipeBackLayout.setEnableGesture(isSwipBack);
            }
        } else {
            mSwipeBackLayout.setEnableGesture(false);
        }

        mTitleBar = (TitleBar) findViewById(R.id.title);
        Init_TitleBar(mTitleBar);

        // Runs last, after views are bound, the title bar is set up and swipe is configured, so
        // subclass setup can use all of them.
        Init_Component();
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from onCreate so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        // Closes dialogs that are still showing so they do not outlive the activity's window.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        if (mMutiDialog != null && mMutiDialog.isShowing()) {
            mMutiDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    public void showToast(String string) {
        ToastUtils.showToast(this, string);
    }

    /**
     * Reuses one AlertDialog built on first use. Each call replaces its message and shows it
     * again, after closing the progress dialog so the two are not shown together.
     */
    protected void showAlert(String msg) {
        if (mDialog == null) {
            mDialog = new AlertDialog.Builder(mContext).create();
        }
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
        mDialog.setTitle(R.string.app_name);
        mDialog.setMessage(msg);
        mDialog.show();
    }

    /**
     * Builds a new list dialog on every call and first closes any earlier one still showing, so at
     * most one is on screen. The listener gets the index of the tapped entry in items.
     */
    protected void showMutiDialog(String[] items, DialogInterface.OnClickListener listener) {
        if (mDialog == null) {
            mDialog = new AlertDialog.Builder(mContext).create();
        }
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
        if (mMutiDialog != null && mMutiDialog.isShowing()) {
            mMutiDialog.dismiss();
        }
        mMutiDialog = new AlertDialog.Builder(this)
                .setItems(items, listener)

                .create();
        mMutiDialog.show();
    }

    /**
     * true shows the progress dialog with a null message; false calls dismissProgress.
     */
    public final void showProgress(boolean visible) {
        if (visible)
            showProgress(null);
        else
            dismissProgress();
    }

    /**
     * Does nothing once the activity is finishing. The dialog is created on the first call only,
     * so later calls show that same dialog again and do not pass the new str on.
     */
    public final void showProgress(String str) {
        if (isFinishing()) {
            return;
        }

        if (mProgress == null) {
            mProgress = ProgressDialog.show(this, str);
            mProgress.setCancelable(true);
            mProgress.setCanceledOnTouchOutside(false);
        }
        mProgress.show();
    }

    /**
     * Besides the progress dialog, also dismisses the alert and the list dialog, so
     * showProgress(false) closes those too. Skipped while the activity is finishing.
     */
    public final void dismissProgress() {
        if (isFinishing()) {
            return;
        }

        if (mProgress != null) {
            mProgress.dismiss();
        }
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (mMutiDialog != null) {
            mMutiDialog.dismiss();
        }

    }

    /**
     * Built lazily on the first call from the application component with a module for this
     * activity, then cached and reused for the activity's life.
     */
    public ActivityComponent getActivityComponent() {
        if (mActivityComponent == null) {
            mActivityComponent = App.getInstance().getApplicationComponent()
                    .activityComponent(new ActivityModule(this));
        }
        return mActivityComponent;
    }

    public Context getContext() {
        return this;
    }

    public View getRootView() {
        return mRootView;
    }

    /**
     * Each pageDisplay method makes exactly one of the content container and the four status pages
     * visible and hides the rest. They need onCreate to have run, since the views are null before
     * that.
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
     * The listener is set on the error page's button on every call, replacing any earlier one.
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


    protected void jumpActivity(Class<?> cls) {
        jumpActivity(cls, null);
    }

    /**
     * Extras are copied only when b is non-null; no transition is overridden here.
     */
    protected void jumpActivity(Class<?> cls, Bundle b) {
        Intent intent = new Intent(this, cls);
        if (b != null) {
            intent.putExtras(b);
        }
        startActivity(intent);
    }

    /**
     * key/value and fuid are attached only when StringUtils.isNotEmpty(value) holds; otherwise the
     * activity starts with no extras and fuid is dropped too. Unlike the other overloads, this one
     * applies the in_from_right/keep transition.
     */
    protected void jumpActivity(Class<?> cls, String key, String value, String fuid) {
        Intent intent = new Intent(this, cls);
        if (StringUtils.isNotEmpty(value)) {
            intent.putExtra(key, value);
            intent.putExtra("fuid", fuid);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.keep);
    }

    @SuppressWarnings("deprecation")
    public boolean isApplicationBroughtToBackground() {//判断app是否处于后台
        // Asks for the single topmost task and returns true when its top activity belongs to
        // another package; an empty task list gives false.
        android.app.ActivityManager am = (android.app.ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Switches by hiding the current fragment and showing the new one, so earlier fragments stay
     * added and keep their state. A non-zero resid replaces the stored container id and 0 reuses
     * it; e.g. (a, R.id.x) then (b) adds b into R.id.x and hides a. A null fragment returns after
     * any id update.
     */
    public void addOrReplaceFragment(Fragment fragment, int resid) {
        if (resid != 0) {
            fragmentContainerResId = resid;
        }
        if (fragment == null) {
            return;
        }
        // With no current fragment there is nothing to hide, so the fragment is only added; a
        // container id must already be known at this point.
        if (currentFragment == null) {
            //第一次替换,或者没有添加
            getSupportFragmentManager().beginTransaction().add(fragmentContainerResId, fragment).show(fragment).commitAllowingStateLoss();
            currentFragment = fragment;
        } else {
            // A fragment that was added earlier is only shown again; any other fragment is first
            // added to the stored container.
            if (fragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().hide(currentFragment).show(fragment).commitAllowingStateLoss();
            } else {
                getSupportFragmentManager().beginTransaction().hide(currentFragment).add(fragmentContainerResId, fragment).show(fragment).commitAllowingStateLoss();
            }
            currentFragment = fragment;
        }
    }

    public void addOrReplaceFragment(Fragment fragment) {
        addOrReplaceFragment(fragment, 0);
    }

    /**
     * Same switching as addOrReplaceFragment, but a newly added fragment gets tag so it can be
     * found by tag later; an already-added fragment keeps its earlier tag.
     */
    public void addOrReplaceFragment2(Fragment fragment, int resid, String tag) {
        if (resid != 0) {
            fragmentContainerResId = resid;
        }
        if (fragment == null) {
            return;
        }
        if (currentFragment == null) {
            //第一次替换,或者没有添加
            getSupportFragmentManager().beginTransaction().add(fragmentContainerResId, fragment, tag).show(fragment).commitAllowingStateLoss();
            currentFragment = fragment;
        } else {
            if (fragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().hide(currentFragment).show(fragment).commit();
            } else {
                getSupportFragmentManager().beginTransaction().hide(currentFragment).add(fragmentContainerResId, fragment, tag).show(fragment).commitAllowingStateLoss();
            }
            currentFragment = fragment;
        }
    }

    public void addOrReplaceFragment2(Fragment fragment, String tag) {
        addOrReplaceFragment2(fragment, 0, tag);
    }
}
