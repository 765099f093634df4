/*
 * Shows the face screen: the user's avatar, a link to the match rule page and a SurfaceView that
 * openCamera hooks to a CameraHelper preview. Injection must finish before Init_Component runs,
 * because initUI reads the injected UserStorage. Tapping the avatar opens a popup menu that is
 * reused on later taps. The camera helper is stopped when the fragment is destroyed or when a
 * CloseCameraEvent arrives on the event bus.
 */
package com.garrivik.nine.biz.face.ui;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseFragment;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.face.view.FaceView;
import com.garrivik.nine.biz.main.di.MainModule;
import com.garrivik.nine.biz.match.ui.MatchRuleDetailActivity;
import com.garrivik.nine.biz.message.event.CloseCameraEvent;
import com.garrivik.nine.biz.message.event.OpenCameraEvent;
import com.garrivik.nine.util.CameraHelper;
import com.garrivik.nine.widget.AvatarView;
import com.garrivik.nine.widget.FaceFragmentPop;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class FaceFragment extends BaseFragment implements FaceView {

    @Inject
    UserStorage mUserStorage;

    @BindView(R.id.tv_match_rule)
    TextView mTvMatchRule;
    @BindView(R.id.view_avatar)
    AvatarView mViewAvatar;
    @BindView(R.id.view_mirror_video)
    SurfaceView mViewMirror;

    private CameraHelper mCameraHelper;
    private FaceFragmentPop mFaceFragmentPop;

    @Override
    public void Init_Inject() {
        getActivityComponent()
                .getMainComponent(new MainModule(this))
                .inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar bar) {
        // Hides the title bar completely, because GONE also removes it from layout.
        bar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {
        initUI();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initUI() {
        // Loads the stored user's avatar into the avatar view. getUser() must return a user here,
        // since its result is dereferenced directly.
        Glide.with(this).load(mUserStorage.getUser().getUser_avatar()).into(mViewAvatar);
        mTvMatchRule.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), MatchRuleDetailActivity.class));
        });
        mViewAvatar.setOnClickListener(view -> {
            showMenu();
        });
    }

    private void openCamera() {
        // The helper is created and the surface callback registered on a new thread. The callback
        // methods then fire as the surface is created, resized and destroyed.
        new Thread(() -> {
            mCameraHelper = new CameraHelper(mContext);
            mViewMirror.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    Log.d(TAG, "mViewMirror surfaceCreated!");
                    // Any nonzero result from startMirror counts as failure: a toast asks the user
                    // to check camera permissions and the hosting activity is closed.
                    if (mCameraHelper.startMirror(holder) != 0) {
                        showToast("无法打开摄像头,请检查权限设置");
                        getActivity().finish();
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    Log.d(TAG, "mViewMirror surfaceChanged!");
                    // Every size change sets the surface buffer to a fixed 30 by 40, whatever the
                    // view's on-screen size is.
                    mViewMirror.getHolder().setFixedSize(30, 40); //设置Surface分辨率
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    Log.d(TAG, "mViewMirror surfaceDestroyed!");
                }
            });
        }).start();
    }

    private void showMenu() {
        // The popup is built on the first tap and then reused, so it keeps the UserStorage and
        // context it was created with.
        if (mFaceFragmentPop == null) {
            mFaceFragmentPop = new FaceFragmentPop(mUserStorage,getContext(), -1, -1);
        }
        // Resize mode lets the popup shrink when the soft keyboard opens.
        mFaceFragmentPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mFaceFragmentPop.showAtLocation(mViewAvatar, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the camera on destroy covers the case where no CloseCameraEvent arrived.
        closeCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void closeCamera() {
        // The null check plus the reset make repeat calls harmless, so both onDestroy and the
        // close event can call this.
        if (mCameraHelper != null) {
            mCameraHelper.stopCapture();
            mCameraHelper = null;
        }
    }

    @Subscriber
    public void onCameraOpen(OpenCameraEvent event) {
    }

    @Subscriber
    public void onCameraClose(CloseCameraEvent event) {
        closeCamera();
    }

    @Override
    public int Init_Layout() {
        return R.layout.fragment_face;
    }
}
