/*
 * Lets the user pick a gender and a role avatar, then returns the choice to the caller as an
 * activity result. The starting gender comes from the "gender" extra: "女" shows the woman list,
 * anything else the man list. The presenter fetches both role lists and delivers them through
 * setList, which fills manLists and womanLists and shows the list for the current gender. mIvMan's
 * selected flag decides which gender is active: selectMan and selectWoman set it, and the item
 * click handler and the enter button read it.
 */
package com.garrivik.nine.biz.user.ui;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.user.bean.adapter.UserRoleAdapter;
import com.garrivik.nine.biz.user.bean.model.UserRoleModel;
import com.garrivik.nine.biz.user.bean.response.UserRoleResponse;
import com.garrivik.nine.biz.user.di.UserModule;
import com.garrivik.nine.biz.user.presenter.CharacterSelectPresenter;
import com.garrivik.nine.biz.user.view.CharacterSelectView;
import com.garrivik.nine.util.ToastUtils;
import com.garrivik.nine.util.UiUtils;
import com.garrivik.nine.widget.VerticalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CharacterSelectActivity extends BaseActivity implements CharacterSelectView {

  @BindView(R.id.flyt_gender)
  FrameLayout mFlytGender;
  @BindView(R.id.iv_man)
  ImageView mIvMan;
  @BindView(R.id.iv_woman)
  ImageView mIvWoman;
  @BindView(R.id.back)
  RelativeLayout back;
  @BindView(R.id.rv_avatar)
  RecyclerView mRvRole;
  @BindView(R.id.enter)
  RelativeLayout enter;
  @BindView(R.id.enter_text)
  TextView enter_text;
  @Inject
  CharacterSelectPresenter mPresenter;

  private UserRoleAdapter mAdapter;
  private List<UserRoleModel> manLists = new ArrayList<>();
  private List<UserRoleModel> womanLists = new ArrayList<>();

  /**
   * Holds the raw intent extra until a gender icon is tapped, then "女" or "男"; setList compares it
   * with "女" to choose a list.
   */
  private String mGender;

  /**
   * Null until a role is tapped; enter refuses to return a result while it is null.
   */
  private UserRoleModel selectRole;

  @Override
  public void Init_Inject() {
    getActivityComponent().getUserComponent(new UserModule(this)).inject(this);

  }

  @Override
  public int Init_Layout() {
    return R.layout.activity_select_character;
  }

  @Override
  public void Init_TitleBar(TitleBar bar) {
    bar.setVisibility(View.GONE);
  }

  @Override
  public void Init_Component() {
    mGender = getIntent().getStringExtra("gender");
    initAdapter();
    initListener();
    mPresenter.setView(this);
    mPresenter.handleGetUserAvatar();

    // Any value other than "女", including a missing extra (null), starts on the man side.
    if ("女".equals(mGender)) {
      selectWoman();
    } else {
      selectMan();
    }
  }

  private void initListener() {

    back.setOnClickListener(view -> {
      finish();
    });

    enter.setOnClickListener(view -> {
      // The ternary picks the list for the active gender, so a role tapped under the other gender
      // fails contains and gets the prompt.
      if(selectRole != null && (mIvMan.isSelected() ? manLists : womanLists).contains(selectRole)){
        Intent intent = new Intent();
        intent.putExtra("user_role", selectRole);
        // The gender is coded as "1" for man and "2" for woman, read from the selected flag rather
        // than from mGender.
        intent.putExtra("user_gender", mIvMan.isSelected() ? "1" : "2");
        // -1 is the value of Activity.RESULT_OK.
        setResult(-1, intent);
        finish();
      }else{
        showToast("选择一个角色");
      }
    });

    mIvWoman.setOnClickListener(v -> {
      selectWoman();
      mGender = "女";
      // Switching gender swaps the shown list but keeps selectRole; enter only accepts it if it
      // belongs to the shown gender.
      mAdapter.replaceData(womanLists);
    });

    mIvMan.setOnClickListener(v -> {
      selectMan();
      mGender = "男";
      mAdapter.replaceData(manLists);
    });
  }

  private void initAdapter() {
    mAdapter = new UserRoleAdapter(this);
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      if(mIvMan.isSelected()){
        ToastUtils.showToast(this, manLists.get(position).getRole_name());
        // selectRole comes from manLists by position, while the highlighted item comes from
        // adapter.getItem; they match only while the adapter shows manLists' entries in the same
        // order.
        selectRole = manLists.get(position);
        // Flags are cleared in both lists, so at most one role is marked even after switching
        // gender.
        for (UserRoleModel userRoleModel : manLists) {
          userRoleModel.setSelect(false);
        }
        for (UserRoleModel userRoleModel : womanLists) {
          userRoleModel.setSelect(false);
        }
        UserRoleModel role = (UserRoleModel) adapter.getItem(position);
        role.setSelect(true);
        // Removing and re-adding the item at the same position puts the updated role back, and
        // notifyDataSetChanged then redraws every row so earlier highlights go away.
        adapter.remove(position);
        adapter.addData(position, role);
        adapter.notifyDataSetChanged();
        // The enter label turns theme yellow on the first pick; nothing shown here turns it back.
        enter_text.setTextColor(getResources().getColor(R.color.yellowTheme));

      }else{
        ToastUtils.showToast(this, womanLists.get(position).getRole_name());
        selectRole = womanLists.get(position);
        for (UserRoleModel userRoleModel : manLists) {
          userRoleModel.setSelect(false);
        }
        for (UserRoleModel userRoleModel : womanLists) {
          userRoleModel.setSelect(false);
        }
        UserRoleModel role = (UserRoleModel) adapter.getItem(position);
        role.setSelect(true);
        adapter.remove(position);
        adapter.addData(position, role);
        adapter.notifyDataSetChanged();
        enter_text.setTextColor(getResources().getColor(R.color.yellowTheme));

      }

    });

    //固定RecyclerView的尺寸
    mRvRole.setHasFixedSize(true);
    // Four avatars per row, with a 10dp gap converted to pixels and passed to the item decoration.
    mRvRole.setLayoutManager(new GridLayoutManager(this, 4));
    mRvRole.addItemDecoration(new VerticalSpaceItemDecoration(UiUtils.dip2px(getContext(), 10)));
    mRvRole.setAdapter(mAdapter);

  }

  @Override
  public void setList(UserRoleResponse.DataBean datas) {
    // Entries are appended, not replaced, so each setList call adds to what earlier calls stored.
    womanLists.addAll(datas.getFemale());
    manLists.addAll(datas.getMan());
    // Shows the list for the current gender, as last set by the intent or a gender icon tap.
    mAdapter.replaceData("女".equals(mGender) ? womanLists : manLists);
  }


  private void selectMan() {
    mIvMan.setBackgroundResource(R.drawable.man_press);
    mIvWoman.setBackgroundResource(R.drawable.woman_normal);

    // Only mIvMan's selected flag is changed here and in selectWoman, so the code tells the
    // genders apart by mIvMan alone.
    mIvMan.setSelected(true);
  }

  private void selectWoman() {
    mIvMan.setBackgroundResource(R.drawable.man_normal);
    mIvWoman.setBackgroundResource(R.drawable.woman_press);

    mIvMan.setSelected(false);
  }
}
