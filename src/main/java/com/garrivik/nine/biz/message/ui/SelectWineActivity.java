/*
 * Lets the user pick one drink from their list and sends it as a wine message to the chat object
 * passed in by the launching intent. Init_Inject supplies the presenter. Init_Component sets up
 * the list and asks the presenter to load it, and the presenter hands the result back through
 * setDrinkList. The title bar's right button reads the current selection, sends it through
 * ChatUtils and closes the screen.
 */
package com.garrivik.nine.biz.message.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.biz.message.adapter.SelectWinesAdapter;
import com.garrivik.nine.biz.message.bean.model.ChatObjectModle;
import com.garrivik.nine.biz.message.di.MessageModule;
import com.garrivik.nine.biz.message.presenter.SelectWinePresenter;
import com.garrivik.nine.biz.message.view.SelectWineView;
import com.garrivik.nine.biz.user.bean.model.DrinkModel;
import com.garrivik.nine.util.ChatUtils;
import com.garrivik.nine.util.ToastUtils;
import com.garrivik.nine.util.UiUtils;
import com.garrivik.nine.widget.VerticalSpaceItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class SelectWineActivity extends BaseActivity implements SelectWineView {

    @Inject
    SelectWinePresenter mPresenter;

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.rv_wine)
    RecyclerView mRvWine;

    private SelectWinesAdapter mAdapter;

    @Override
    public int Init_Layout() {
        return R.layout.activity_select_wine;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent()
                .getMessageComponent(new MessageModule(this))
                .inject(this);
    }

    @Override
    public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar startTitle) {
        startTitle.setVisibility(View.GONE);
        mTitleBar.setOnLeftClickListener(v -> onBackPressed());
        // The lambda reads mAdapter only when it is tapped, so the adapter built in Init_Component
        // must exist by then. With nothing selected it shows a toast and the screen stays open.
        mTitleBar.setOnRightClickListener(v -> {
            DrinkModel wine = mAdapter.getSelectedWine();
            if (wine == null) {
                ToastUtils.showToast(this, "请选择酒名片");
                return;
            }

            // The chat target comes from the "chat_object" extra, so the caller must put a
            // ChatObjectModle under that key.
            ChatObjectModle chatObjectModle =
                    (ChatObjectModle) getIntent().getSerializableExtra("chat_object");
            ChatUtils.sendMessage(ChatUtils.buildWineMessage(chatObjectModle, wine));
            // Closes right after sending, so one tap sends one wine message.
            finish();
        });
    }

    @Override
    public void Init_Component() {
        mAdapter = new SelectWinesAdapter();

        mRvWine.setHasFixedSize(true);
        mRvWine.setLayoutManager(new LinearLayoutManager(getContext()));
        // Converting 1.0 dip to pixels gives a gap of one dp between rows on any screen density.
        mRvWine.addItemDecoration(
                new VerticalSpaceItemDecoration(UiUtils.dip2px(this, 1.0F)));
        mRvWine.setAdapter(mAdapter);

        // The presenter answers through setDrinkList, which uses mAdapter, so the adapter is
        // attached before the load starts.
        mPresenter.handleGetUserWineList();
    }

    @Override
    public void setDrinkList(List<DrinkModel> drinkList) {
        mAdapter.replaceData(drinkList);
    }
}
