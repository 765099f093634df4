/*
 * Lets the user choose two match filters, drink kind and gender, each offering either a filter
 * option or all, and saves the choice to SPUtils when confirmed. Each filter is a pair of
 * TextViews inside an included layout. The selected one is marked by making it non-clickable, and
 * the confirm handler reads that flag back instead of keeping separate state. Saved choices load
 * from "match_wine" and "match_gender": "1" selects the filter option, and any other value,
 * including the "0" default, selects all.
 */
package com.garrivik.nine.biz.match.ui;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.match.MatchRule;
import com.garrivik.nine.biz.match.di.MatchModule;
import com.garrivik.nine.biz.match.view.MatchRuleDetailView;
import com.garrivik.nine.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class MatchRuleDetailActivity extends BaseActivity implements MatchRuleDetailView {

    @BindView(R.id.view_wine_kind)
    FrameLayout mViewWineKind;
    @BindView(R.id.view_gender)
    FrameLayout mViewGender;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    private TextView mTvSameWine, mTvAllWine;
    private TextView mTvOppositeGender, mTvAllGender;

    @Override
    public int Init_Layout() {
        return R.layout.activity_match_rule_detail;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent().getMatchComponent(new MatchModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setBackgroundColor(getResources().getColor(R.color.blackTheme));
        titleBar.setLeftImageResource(R.drawable.close);
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        // The listener is on the whole title bar, so a tap anywhere on it, not only on the close
        // image, goes back.
        titleBar.setOnClickListener(v -> onBackPressed());
        titleBar.setTitle("想约酒的对象");
    }

    @Override
    public void Init_Component() {
        initUI();
        initFilter();
    }

    private void initUI() {
        // Both containers use the same child ids tv_left, tv_right and tv_screen, so each lookup
        // is scoped to its own FrameLayout, not to the activity.
        mTvSameWine = (TextView) mViewWineKind.findViewById(R.id.tv_left);
        mTvAllWine = (TextView) mViewWineKind.findViewById(R.id.tv_right);
        TextView tvWine = (TextView) mViewWineKind.findViewById(R.id.tv_screen);
        mTvOppositeGender = (TextView) mViewGender.findViewById(R.id.tv_left);
        mTvAllGender = (TextView) mViewGender.findViewById(R.id.tv_right);
        TextView tvGender = (TextView) mViewGender.findViewById(R.id.tv_screen);

        tvWine.setText("酒类");
        mTvSameWine.setText("同酒类");
        mTvAllWine.setText("全部酒类");
        tvGender.setText("性别");
        mTvOppositeGender.setText("异性");
        mTvAllGender.setText("全部");

        // A button that is not clickable is the selected one. With opposite gender and all drinks
        // selected, this writes "全部酒类 / 异性" to "match_rule", "1" to "match_gender" and "0" to
        // "match_wine".
        mTvConfirm.setOnClickListener(v -> {
            String str = "";
            if (!mTvOppositeGender.isClickable()) {
                str = "异性";
            } else {
                str = "全部";
            }
            String rule = "";
            if (!mTvSameWine.isClickable()) {
                rule = "同酒类";
            } else {
                rule = "全部酒类";
            }
            SPUtils.put("match_rule", rule + " / " + str);
            SPUtils.put("match_gender", mTvOppositeGender.isClickable() ? "0" : "1");
            SPUtils.put("match_wine", mTvSameWine.isClickable() ? "0" : "1");
            finish();
        });
    }

    private void initFilter() {
        // This must run after initUI, because it uses the TextViews that initUI assigns.
        setFilterElement((String) SPUtils.get("match_wine", "0"), mTvSameWine, mTvAllWine);
        setFilterElement((String) SPUtils.get("match_gender", "0"), mTvOppositeGender, mTvAllGender);
    }

    private void setFilterElement(String str, TextView tvFilter, TextView tvAll) {
        // A new MatchRule is made for each filter pair, and its click listeners update it as
        // buttons are pressed.
        final MatchRule matchRule = new MatchRule();

        // The list holds both buttons, so a click can select one and reset the other.
        List<TextView> list = new ArrayList<>();
        list.add(tvFilter);
        list.add(tvAll);

        // The listeners are set before the performClick calls below, so those programmatic clicks
        // run them and apply the styling.
        tvAll.setOnClickListener(view -> {
            matchRule.setMatchFilter(MatchRule.MatchFilter.All);
            handleFilterButtonClick((TextView) view, list);
        });
        tvFilter.setOnClickListener(view -> {
            matchRule.setMatchFilter(MatchRule.MatchFilter.Filter);
            handleFilterButtonClick((TextView) view, list);
        });

        // The case for Filter clicks the filter button. The case for All has no break, so after
        // clicking all it continues into default, and the saved value then decides the final
        // selection. A rule that is neither Filter nor All also goes straight to the saved value.
        switch (matchRule.getMatchFilter()) {
            case Filter: {
                tvFilter.performClick();
                break;
            }
            case All: {
                tvAll.performClick();
            }
            default:
                if ("1".equals(str)) {
                    tvFilter.performClick();
                } else {
                    tvAll.performClick();
                }
                break;
        }
    }

    private void handleFilterButtonClick(TextView clickedButton, List<TextView> list) {
        for (TextView target : list) {
            // Buttons are compared by reference. The clicked one gets the yellow style and loses
            // clickability, so tapping it again does nothing, and the other becomes clickable
            // again.
            if (target == clickedButton) {
                target.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.yellow_corner));
                target.setTextColor(ContextCompat.getColor(this, R.color.filter));
                target.setClickable(false);
            } else {
                target.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gray_corner));
                target.setTextColor(ContextCompat.getColor(this, R.color.gray));
                target.setClickable(true);
            }
        }
    }


}
