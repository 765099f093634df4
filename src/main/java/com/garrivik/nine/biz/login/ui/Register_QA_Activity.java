/*
 * Runs a registration quiz one question at a time from a QuestionResponse passed in the intent,
 * then submits every collected answer as JSON. Init_Component renders the question at index nowQA:
 * it parses that question's content JSON into a QuestionModel and gives it to a new
 * QuestionAdapter that reports back through this view. selectQA appends answers to submits, and
 * goNextQA advances nowQA and re-runs Init_Component until the questions run out, then calls
 * presenter.submit. On a pass it either posts an EventBus tag or marks the stored user as having
 * answered.
 */
package com.garrivik.nine.biz.login.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.login.adapter.QuestionAdapter;
import com.garrivik.nine.biz.login.bean.QuestionModel;
import com.garrivik.nine.biz.login.bean.QuestionResponse;
import com.garrivik.nine.biz.login.bean.QuestionSubmit;
import com.garrivik.nine.biz.login.di.LoginModule;
import com.garrivik.nine.biz.login.presenter.Register_QA_Presenter;
import com.garrivik.nine.biz.login.view.Register_QA_View;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.widget.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class Register_QA_Activity extends BaseActivity implements Register_QA_View {

    @BindView(R.id.view_refresh)
    SmartRefreshLayout view_refresh;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.text)
    TextView text;

    @Inject
    Register_QA_Presenter presenter;
    @Inject
    UserStorage userStorage;

    private QuestionAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private List<QuestionResponse.DataBean> list = new ArrayList<>();

    private QuestionResponse questionResponse;
    private String tag;

    private List<QuestionModel> questionModelList = new ArrayList<>();
    private List<QuestionSubmit> submits = new ArrayList<>();

    /**
     * Zero-based index of the current question; the title shows it as nowQA + 1.
     */
    private int nowQA = 0;

    @Override
    public int Init_Layout() {
        return R.layout.activity_register_qa;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent().getLoginComponent(new LoginModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {
        view_refresh.setEnableRefresh(false);

        // The question list comes from the "qa_list" extra. A non-empty "qa_wx" extra chooses the
        // outcome branch in success.
        questionResponse = (QuestionResponse) getIntent().getSerializableExtra("qa_list");
        tag = getIntent().getStringExtra("qa_wx");

        // Without a question list the activity finishes at once.
        if (questionResponse == null) {
            showToast("题库异常，请重试");
            finish();
            return;
        }

        // Empty content returns early, leaving the previous title and adapter on screen.
        String content = questionResponse.getData().get(nowQA).getQuestion_content();
        if (content == null || content.length() <= 0) {
            return;
        }
        QuestionModel question = new Gson().fromJson(content, QuestionModel.class);
        question.setQuestion_id(String.valueOf(questionResponse.getData().get(nowQA).getQuestion_id()));
        // Evaluated left to right, so the integer sum comes first: at index 0 of 5 questions the
        // title reads "1/5", two spaces, then the question.
        text.setText(nowQA + 1 + "/" + questionResponse.getData().size() + "  " + question.getQuestion());
        mLayoutManager = new LinearLayoutManager(this);

        recyclerview.setLayoutManager(mLayoutManager);
        // A new adapter is built for each question and replaces the previous one.
        adapter = new QuestionAdapter(this, question);
        adapter.setView(this);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.close)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                // The first callback does nothing, so the quiz stays open. The second posts
                // "cancel_question" on the default EventBus and finishes.
                new ConfirmDialog(this)
                        .show2("提示", "是否放弃答题", "继续答题", "放弃答题", v -> {

                        }, v -> {
                            EventBus.getDefault().post("cancel_question", "cancel_question");
                            finish();
                        });
                break;
        }
    }

    @Override
    public void showLoading() {
        showProgress("提交答案....");
    }

    @Override
    public void dimissLoading() {
        dismissProgress();
    }

    @Override
    public void success() {
        showToast("测验通过");
        // A non-empty qa_wx tag posts "register_success_wx". Otherwise the stored user's
        // is_question is set to "1" and saved back. Both paths then finish.
        if (tag != null && tag.length() > 0) {
            EventBus.getDefault().post("register_success_wx", "register_success_wx");
            finish();
        } else {
            UserModel userModel = userStorage.getUser();
            userModel.setIs_question("1");
            userStorage.setUser(userModel);
            finish();
        }
    }

    @Override
    public void failed() {
        // The first callback posts "failed" on the default EventBus before finishing; the second
        // only finishes.
        new ConfirmDialog(this)
                .show2("提示", "测验未通过，无法注册账号。是否重新进行测验？", "再次测试", "放弃", v -> {
                    EventBus.getDefault().post("failed", "failed");
                    finish();
                }, v -> {
                    finish();
                });

    }

    @Override
    public void error(String error) {
        dismissProgress();
        showMsg(error);
    }

    /**
     * Returns false for every key without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Example with 3 questions: after the third answer nowQA becomes 3, which is not below 3, so
     * submits is serialized with Gson and sent to the presenter.
     */
    @Override
    public void goNextQA() {
        nowQA++;
        if (nowQA < questionResponse.getData().size()) {
            Init_Component();
        } else {
            String data = new Gson().toJson(submits);

            presenter.submit(data);

        }
    }

    @Override
    public void selectQA(QuestionSubmit question) {
        // Appends without checking the question id, so repeated selections for one question are
        // all kept and submitted in call order.
        submits.add(question);
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

}
