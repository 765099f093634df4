/*
 * Hosts the matching flow: it swaps its content for a plain container, keeps the screen on, and
 * adds SeekFragment into that container. It closes the injected socket client and finishes itself
 * as soon as it pauses, so leaving the screen ends the session and it is never resumed. The
 * keep-screen-on flag is cleared when the activity is destroyed.
 */
package com.garrivik.nine.biz.match.ui;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.match.di.MatchModule;
import com.garrivik.nine.biz.match.presenter.MatchFriendPresenter;
import com.garrivik.nine.biz.match.view.MatchFriendView;
import com.garrivik.nine.data.net.MeetSocketClient;

import javax.inject.Inject;

public class MatchFriendActivity extends BaseActivity implements MatchFriendView {

    private Context mContext = this;

    @Inject
    MatchFriendPresenter mPresenter;
    @Inject
    MeetSocketClient mSocketClient;

    @Override
    public void Init_Inject() {
        getActivityComponent().getMatchComponent(new MatchModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setLeftImageResource(R.drawable.close);
        // The listener is set on the whole title bar, so a tap anywhere on it goes back.
        titleBar.setOnClickListener(v -> onBackPressed());
        titleBar.setBackgroundColor(getContext().getResources().getColor(R.color.blackTheme));
    }

    @Override
    public void Init_Component() {
        FrameLayout layout = new FrameLayout(mContext);
        layout.setId(R.id.flyt_container);
        // Replaces any content view set earlier, making flyt_container the container that
        // addFragment targets.
        setContentView(layout);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Fragment fragment = new SeekFragment();
        addFragment(fragment);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mSocketClient != null) {
            // The null check covers the case where injection left the field empty.
            mSocketClient.close();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void addFragment(Fragment fragment) {
        // Uses add rather than replace, so each further call stacks another fragment in the same
        // container.
        getSupportFragmentManager().beginTransaction().add(R.id.flyt_container, fragment)
                .commit();
    }

    @Override
    public int Init_Layout() {
        return R.layout.fragment_match_friend;
    }
}
