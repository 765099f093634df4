/*
 * Search screen for users and groups. Pressing the view with id right sends the trimmed query to
 * SearchPresenter, and the results come back through showSearchResult, which replaces the list.
 * Tapping a child view of a result row opens the group detail screen for a GroupIntroModel or a
 * user home screen for a UserModel. The clear button is visible only while the trimmed input is
 * non-empty, and tapping it empties the field. The result list is cleared only when search is
 * pressed with empty input.
 */
package com.garrivik.nine.biz.address_book.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.address_book.adapter.SearchListAdapter;
import com.garrivik.nine.biz.address_book.di.AddressBookModule;
import com.garrivik.nine.biz.address_book.presenter.SearchPresenter;
import com.garrivik.nine.biz.address_book.view.SearchView;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.group.ui.GroupDetailActivity;
import com.garrivik.nine.biz.message.bean.model.ChatObjectModle;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.ui.MyUserHomeActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Digua(swipeback = true)
public class SearchActivity extends BaseActivity implements SearchView {


    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_clear)
    TextView mTvClear;
    @BindView(R.id.rv_search_object)
    RecyclerView mRvSearchObject;


    /**
     * Filled by Init_Inject; the search button's handler calls it.
     */
    @Inject
    SearchPresenter mPresenter;

    private SearchListAdapter mAdapter;

    @Override
    public void Init_Inject() {
        getActivityComponent()
                .getAddressBookComponent(new AddressBookModule(this))
                .inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar defaultTitleBar) {
        defaultTitleBar.setVisibility(View.GONE);
        // Both title buttons are found by id in the layout, because the default title bar is
        // hidden.
        findViewById(R.id.left).setOnClickListener((view) -> {
            onBackPressed();
        });

        findViewById(R.id.right).setOnClickListener((view) -> {
            // Trimming means input of only spaces counts as empty and clears the results instead
            // of searching. This handler uses mAdapter, which Init_Component creates, so a click
            // has to come after that.
            String s = mEtSearch.getText().toString().trim();
            if (TextUtils.isEmpty(s)) {
                mAdapter.replaceData(new ArrayList<>());
            } else {
                mPresenter.search(s);
            }
        });
    }

    @Override
    public void Init_Component() {
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Tests the trimmed current text, so "  " hides the clear button while "a" shows
                // it.
                if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                    mTvClear.setVisibility(View.GONE);
                } else {
                    mTvClear.setVisibility(View.VISIBLE);
                }
            }
        });
        // Starts with null data; rows come only from replaceData.
        mAdapter = new SearchListAdapter(null);
        // Rows may hold either model type, checked with instanceof. An item of any other type does
        // nothing when tapped.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if(adapter.getItem(i) instanceof GroupIntroModel){
                Intent intent = new Intent(this,GroupDetailActivity.class);
                intent.putExtra("group_info",(GroupIntroModel)adapter.getItem(i));
                startActivity(intent);
            }else if(adapter.getItem(i) instanceof UserModel){
                Intent intent = new Intent(this,MyUserHomeActivity.class);
                intent.putExtra("user",(UserModel) adapter.getItem(i));
                startActivity(intent);
            }
        });

        mRvSearchObject.setLayoutManager(new LinearLayoutManager(this));
        mRvSearchObject.setAdapter(mAdapter);
    }

    @Override
    public void showSearchResult(List<ChatObjectModle> datas) {
        // Replaces rather than appends, so the previous query's results disappear.
        mAdapter.replaceData(datas);
    }

    @OnClick(R.id.tv_clear)
    public void clearInput() {
        // setText fires the watcher's afterTextChanged, which hides the clear button. The results
        // list is left unchanged.
        mEtSearch.setText("");
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_search;
    }
}
