/*
 * Opens a web page in a WebView, with its own title row (back, title, close) shown in place of the
 * base title bar. Init_TitleBar hides the base bar and shows that row. Init_Component loads the
 * URL from the "url" intent extra and sets the row's title from each finished page. The row is
 * hidden in landscape and shown in portrait. Back, from the row or the hardware key, walks the
 * WebView history before leaving.
 */
package com.garrivik.nine.biz.discover.ui;

import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.discover.di.DiscoverModule;
import com.garrivik.nine.biz.discover.presenter.OpenUrlPresenter;
import com.garrivik.nine.biz.discover.view.OpenUrlView;

import javax.inject.Inject;

@Digua(swipeback = true)
public class OpenUrlActivity extends BaseActivity implements OpenUrlView {

    @BindView(R.id.wb_view)
    WebView mWbView;
    @BindView(R.id.llyt_title)
    LinearLayout mTitleBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_close)
    ImageView mIvClose;


    @Inject
    OpenUrlPresenter mPresenter;

    @Override
    public int Init_Layout() {
        return R.layout.activity_open_url;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent().getDiscoverComponent(new DiscoverModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar bar) {
        // GONE takes the base bar out of the layout entirely. showTitle then displays the layout's
        // own llyt_title row instead.
        bar.setVisibility(View.GONE);
        showTitle();
    }

    @Override
    public void Init_Component() {
        // This is null when the extra is absent.
        String url = getIntent().getStringExtra("url");

        mWbView.loadUrl(url);

        mWbView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Uses the document title of every page that finishes loading, so links followed
                // inside the WebView keep the header current.
                mTvTitle.setText(view.getTitle());
            }
        });
        WebSettings webSettings = mWbView.getSettings();
        // JavaScript and DOM storage are both turned on for the loaded pages.
        webSettings.setJavaScriptEnabled(true);
        mWbView.getSettings().setDomStorageEnabled(true);

        // An anonymous WebChromeClient that overrides nothing.
        mWbView.setWebChromeClient(new WebChromeClient(){
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pauseTimers halts JavaScript timers for every WebView in the process, not just this one.
        // resumeTimers in onResume restarts them.
        mWbView.onPause();
        mWbView.pauseTimers();
    }

    @Override
    protected void onResume() {
        // The WebView resumes before super.onResume, mirroring onPause, which pauses it after
        // super.onPause.
        mWbView.onResume();
        mWbView.resumeTimers();
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // With history, back goes one page back and consumes the key. Without history,
        // onBackPressed runs and the key is still passed on to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWbView.canGoBack()) {
                mWbView.goBack();
                return true;
            } else {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The values 1 and 2 are Configuration.ORIENTATION_PORTRAIT and ORIENTATION_LANDSCAPE; any
        // other value leaves the row as it is.
        if(newConfig.orientation== 1){
            showTitle();
        }
        if(newConfig.orientation == 2){
            hideTitle();
        }
    }

    private void hideTitle(){
        mTitleBar.setVisibility(View.GONE);
    }

    private void showTitle(){
        // Listeners are set again on every call, and each replaces the previous one, so repeated
        // calls do not stack handlers.
        mTitleBar.setVisibility(View.VISIBLE);

        mIvBack.setOnClickListener(v -> {
            // The back icon steps through WebView history first and leaves only when there is
            // none.
            if (mWbView.canGoBack()) {
                mWbView.goBack();
            } else{
                onBackPressed();
            }
        });

        // Close leaves at once and skips any WebView history.
        mIvClose.setOnClickListener(v -> {
            onBackPressed();
        });
    }
}
