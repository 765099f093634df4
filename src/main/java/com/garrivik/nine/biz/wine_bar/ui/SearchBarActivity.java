/*
 * Provides a screen for searching bars by text. The user types into an edit field, then taps the
 * search label or presses Enter, and the trimmed text goes to the injected presenter. The
 * presenter answers through showBarList(), which replaces the adapter's rows. Empty input clears
 * the list instead of sending a query. Tapping a result posts the item, together with this
 * activity, on the default EventBus under the tag "click_wine_ben", and the subscribers to that
 * tag decide what happens.
 */
package com.garrivik.nine.biz.wine_bar.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.wine_bar.adapter.SearchBarAdapter;
import com.garrivik.nine.biz.wine_bar.bean.WineBarAndContext;
import com.garrivik.nine.biz.wine_bar.bean.WineBarDetailsBean;
import com.garrivik.nine.biz.wine_bar.di.MainBarModule;
import com.garrivik.nine.biz.wine_bar.presenter.SearchBarPresenter;
import com.garrivik.nine.biz.wine_bar.view.SearchBarView;
import com.garrivik.nine.util.UiUtils;
import com.garrivik.nine.widget.VerticalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;


public class SearchBarActivity extends BaseActivity implements SearchBarView {
    @Inject
    SearchBarPresenter mPresenter;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.et_bar)
    EditText mEtBar;
    @BindView(R.id.rv_bar)
    RecyclerView mRvBar;

    private SearchBarAdapter mAdapter;


    @Override
    public void Init_Inject() {
        // Builds the wine-bar subcomponent from a module that is given this activity, then fills
        // mPresenter. Both listeners call mPresenter, so this must have run before any search is
        // sent.
        getActivityComponent().getMainBarComponent(new MainBarModule(this)).inject(this);

    }

    @Override
    public void Init_TitleBar(TitleBar bar) {
        // Hides the default title bar; the layout's own back arrow and search text take its place.
        bar.setVisibility(View.GONE);

        mIvBack.setOnClickListener(view -> onBackPressed());
        mTvSearch.setOnClickListener(view -> {
            String s = mEtBar.getText().toString().trim();
            // Whitespace-only input trims to empty, e.g. "   " becomes "", which clears the shown
            // results rather than sending a blank query.
            if (TextUtils.isEmpty(s)) {
                mAdapter.replaceData(new ArrayList<>());
                return;
            }
            mPresenter.searchBarList(s);
        });

    }

    @Override
    public void Init_Component() {
        mAdapter = new SearchBarAdapter();
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The cast assumes every row is a WineBarDetailsBean, which holds for rows supplied by
            // showBarList.
            WineBarDetailsBean item = (WineBarDetailsBean) adapter.getItem(i);
            WineBarAndContext andContext = new WineBarAndContext();
            andContext.setContext(this);
            andContext.setWineBarDetailsBean(item);
            // The activity does not react to the tap itself. It sends itself as context so the
            // subscriber for this tag can act on this screen.
            EventBus.getDefault().post(andContext, "click_wine_ben");
        });
        mRvBar.setHasFixedSize(true);
        mRvBar.setLayoutManager(new LinearLayoutManager(this));
        mRvBar.addItemDecoration(new VerticalSpaceItemDecoration(UiUtils.dip2px(getContext(), 1)));
        mRvBar.setAdapter(mAdapter);
        mEtBar.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 66 is the Enter key
                if (keyCode == 66) {
                    // No action check is made, so this runs for every key event with that code,
                    // both the press and the release.
                    String s = mEtBar.getText().toString().trim();
                    if (TextUtils.isEmpty(s)) {
                        mAdapter.replaceData(new ArrayList<>());
                        return false;
                    }
                    mPresenter.searchBarList(s);
                }
                // Returning false in every case leaves the key event to the field's default
                // handling.
                return false;
            }
        });
    }

    @Override
    public void showBarList(List<WineBarDetailsBean> list) {
        // Replaces rather than appends, so each search shows only its own results.
        mAdapter.replaceData(list);

    }


    @Override
    public int Init_Layout() {
        return R.layout.activity_search_bar;
    }
}
