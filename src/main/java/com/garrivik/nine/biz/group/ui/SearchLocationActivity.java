/*
 * Lets the user pick a location from a paged list or from search results and returns it to the
 * caller. Init_Component sets up the list with a header row, starts a location request whose
 * callback writes into static fields on App, and asks the presenter for the first page. The
 * presenter delivers pages through showLocations and addLocations and search hits through
 * setLocations. Browsed pages are cached in mLocations so that an empty query restores them, and
 * searching turns off load-more. Tapping a row returns it as the "location" extra with RESULT_OK;
 * tapping the header posts a "CleanData" event and closes.
 */
package com.garrivik.nine.biz.group.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.App;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.LocationHelper;
import com.garrivik.nine.biz.group.adapter.LocationListAdapter;
import com.garrivik.nine.biz.group.bean.model.LocationModle;
import com.garrivik.nine.biz.group.di.GroupModule;
import com.garrivik.nine.biz.group.presenter.SearchLocationPresenter;
import com.garrivik.nine.biz.group.view.SearchLocationView;
import com.garrivik.nine.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

@Digua(swipeback = true)
public class SearchLocationActivity extends BaseActivity implements SearchLocationView {

    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;
    @BindView(R.id.et_location)
    EditText mEtLocation;
    @BindView(R.id.tv_clear)
    TextView mTvClear;
    @BindView(R.id.rv_location)
    RecyclerView mRvLocation;

    @Inject
    SearchLocationPresenter mPresenter;
    @Inject
    LocationHelper mLocationHelper;

    private LocationListAdapter mAdapter;
    /**
     * Holds only the rows delivered through showLocations; search hits and addLocations pages are
     * not added, so restoring from it shows the browsed list.
     */
    private List<LocationModle> mLocations = new ArrayList<>();

    @Override
    public void Init_Inject() {
        getActivityComponent().getGroupComponent(new GroupModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
        findViewById(R.id.left).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.right).setOnClickListener(view -> {
            String input = mEtLocation.getText().toString().trim();
            // Empty or whitespace-only input restores the cached list, turns load-more back on and
            // resets the presenter's paging. A real query turns load-more off, so paging does not
            // append to search results.
            if (TextUtils.isEmpty(input)) {
                mViewRefresh.setEnableLoadmore(true);
                mAdapter.replaceData(mLocations);
                mPresenter.resetPage();
            } else {
                mViewRefresh.setEnableLoadmore(false);
                mPresenter.searchLocation(input);
            }
        });
    }

    @Override
    public void Init_Component() {
        // Only load-more is used; pull-to-refresh is off. The refresh layout is handed to the
        // presenter with each load-more request.
        mViewRefresh.setEnableRefresh(false);
        mViewRefresh.setOnLoadmoreListener(refreshLayout -> {
            mPresenter.getLocationListLoadMore(refreshLayout);
        });

        mAdapter = new LocationListAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // The clicked row goes back to the caller under the "location" key, and finish()
            // returns control to it at once.
            intent.putExtra("location", (LocationModle) adapter.getItem(position));
            setResult(Activity.RESULT_OK, intent);
            finish();
        });


        // Inflated with no parent, so its layout params are set here by hand: full width, 50dp
        // tall.
        View header = getLayoutInflater().inflate(R.layout.rv_header, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        params.height = UiUtils.dip2px(SearchLocationActivity.this, 50);
        header.setLayoutParams(params);
        mAdapter.addHeaderView(header);
        header.setOnClickListener((view) -> {
            // Posts the string "CleanData" under the tag "CleanData" for subscribers of that tag,
            // then closes without a result, so the caller gets RESULT_CANCELED.
            EventBus.getDefault().post("CleanData", "CleanData");
            finish();
        });


        mRvLocation.setHasFixedSize(true);
        mRvLocation.setLayoutManager(new LinearLayoutManager(this));
        mRvLocation.setAdapter(mAdapter);
        // mLocations is still empty at this point, so this adds no rows; they arrive later through
        // showLocations.
        mAdapter.addData(mLocations);

        getLocation();

        // Enter runs the same search-or-restore logic as the right button. Returning false lets
        // the EditText go on handling the key.
        mEtLocation.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    String input = mEtLocation.getText().toString().trim();
                    if (TextUtils.isEmpty(input)) {
                        mViewRefresh.setEnableLoadmore(true);
                        mAdapter.replaceData(mLocations);
                        mPresenter.resetPage();
                    } else {
                        mViewRefresh.setEnableLoadmore(false);
                        mPresenter.searchLocation(input);
                    }
                }
                return false;
            }
        });

        mPresenter.getLocationList();
    }

    public void getLocation(){
        // The retry count is set to zero before the helper starts; the listener only stores the
        // latitude, longitude and city in App's static fields, and nothing in this screen reads
        // them back.
        mLocationHelper.setMaxRetry(0);
        mLocationHelper.setLocationListener((latitude, longitude, city) -> {
            App.latitude = latitude;
            App.longitude = longitude;
            App.city = city;
        });
        mLocationHelper.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location helper when the screen is destroyed, so it no longer calls the
        // listener after the activity is gone.
        mLocationHelper.stop();
    }

    @Override
    public void setLocations(List<LocationModle> list) {
        // A null or empty result is ignored and the current rows stay; for example, a search with
        // no hits keeps showing the previous list.
        if (null == list || list.size() < 1) {
            return;
        }
        mAdapter.replaceData(list);
    }

    @Override
    public void addLocations(List<LocationModle> list) {
        // The same guard for paging: an empty page adds nothing.
        if (null == list || list.size() < 1) {
            return;
        }
        mAdapter.addData(list);
    }

    @Override
    public void showLocations(List<LocationModle> list) {
        // Unlike setLocations and addLocations there is no null or empty check here, and each page
        // is both cached and shown.
        mLocations.addAll(list);
        mAdapter.addData(list);
    }

    @OnClick(R.id.tv_clear)
    public void clearInput(){
        // Only clears the text; the full list comes back only when the right button or Enter is
        // used with the field empty.
        mEtLocation.setText("");
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_search_location;
    }
}
