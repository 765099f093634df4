/*
 * Screen for the message do-not-disturb mode and its start and end times. Init_Component shows the
 * stored on/off state and times. After that, the switch and the two time pickers only pass changes
 * to the presenter, and the screen changes only when the presenter calls back setStarTime,
 * setEndTime or showMsgDoNotDisturbTime. mStartTime and mEndTime hold the shown times and set
 * where each picker opens. setResultOK sets the result that MessageSettingActivity waits for
 * before it refreshes its label.
 */
package com.garrivik.nine.biz.user.ui;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.user.di.UserModule;
import com.garrivik.nine.biz.user.presenter.MsgDoNotDisturbPresenter;
import com.garrivik.nine.biz.user.view.MsgDoNotDisturbView;
import com.garrivik.nine.util.SPUtils;
import com.zcw.togglebutton.ToggleButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

@Digua(swipeback = true)
public class MsgDoNotDisturbActivity extends BaseActivity implements
        MsgDoNotDisturbView{

    @Inject
    MsgDoNotDisturbPresenter mPresenter;
    @BindView(R.id.view_msg_do_not_disturb)
    ToggleButton mViewMsgDoNotDisturb;
    @BindView(R.id.rl_start_time)
    RelativeLayout mRlytStartTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout mRlytEndTime;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.llyt_time)
    LinearLayout mLlytTime;
    /**
     * Times held as "HH:mm" text; they are first loaded from storage and later replaced through
     * setStarTime and setEndTime.
     */
    private String mStartTime;
    private String mEndTime;

    @Override
    public void Init_Inject() {
        getActivityComponent().getUserComponent(new UserModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setLeftImageResource(R.drawable.back);
        titleBar.setLeftClickListener(v -> onBackPressed());
        titleBar.setTitle("免打扰时段");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setBackgroundColor(getResources().getColor(R.color.blackTheme));
    }

    @Override
    public void Init_Component() {
        // The callback given to the presenter sets the switch opposite to the new state, putting
        // it back where it was.
        mViewMsgDoNotDisturb.setOnToggleChanged(isOn -> mPresenter.
                handleUpdateDoNotDisturbMode(isOn, (s) -> mViewMsgDoNotDisturb.setToggle(!isOn)));

        // The mode defaults to off, and the time rows stay hidden while it is off.
        boolean isEnable = (boolean) SPUtils.get("is_enable_msg_do_not_disturb", false);
        setMsgDoNotDisturbSwitch(isEnable);
        showMsgDoNotDisturbTime(isEnable);

        // Both times default to "00:00" when nothing is stored.
        mStartTime = (String) SPUtils.get("msg_do_not_disturb_start", "00:00");
        mEndTime = (String) SPUtils.get("msg_do_not_disturb_end", "00:00");
        mTvStartTime.setText(mStartTime);
        mTvEndTime.setText(mEndTime);
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_message_do_not_disturb;
    }

    @OnClick(R.id.rl_start_time)
    public void onStartTimeClick() {
        editDoNotDisturbStart();
    }

    @OnClick(R.id.rl_end_time)
    public void onEndClick() {
        editDoNotDisturbEnd();
    }

    /**
     * String转Calendar
     */
    public static Calendar getDateFromString(String dateStr) {
        //24小时制
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.CHINA);
        // Parses with the 24-hour pattern HH:mm, so "21:05" gives HOUR_OF_DAY 21 and MINUTE 5, the
        // only fields that callers read; text that cannot be parsed returns null.
        try {
            Date date = format.parse(dateStr);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            return c;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 设置免打扰开始时间
     */
    private void editDoNotDisturbStart() {
        // The picker opens at the start time currently shown, in 24-hour mode (last argument
        // true).
        Calendar mCal = getDateFromString(mStartTime);
        TimePickerDialog dialog = new TimePickerDialog(
                this,
                TimePickerDialog.THEME_HOLO_DARK,
                (view, hourOfDay, minute) -> {
                    // Zero-pads both parts, so hour 7 and minute 5 become "07:05", matching the
                    // HH:mm form; the value goes to the presenter, not straight to the screen.
                    String result = String.format("%02d", hourOfDay) + ":"
                            + String.format("%02d", minute);
                    mPresenter.handleUpdateDoNotDisturbStart(result);
                },
                mCal.get(Calendar.HOUR_OF_DAY),
                mCal.get(Calendar.MINUTE),
                true);

        dialog.setTitle("免打扰开始时间");
        dialog.show();
    }

    /**
     * 设置免打扰结束时间
     */
    private void editDoNotDisturbEnd() {
        // Same flow as the start picker, but it opens at mEndTime and sends the choice to
        // handleUpdateDoNotDisturbEnd.
        Calendar mCal = getDateFromString(mEndTime);
        TimePickerDialog dialog = new TimePickerDialog(
                this,
                TimePickerDialog.THEME_HOLO_DARK,
                (view, hourOfDay, minute) -> {
                    String result = String.format("%02d", hourOfDay) + ":"
                            + String.format("%02d", minute);
                    mPresenter.handleUpdateDoNotDisturbEnd(result);
                },
                mCal.get(Calendar.HOUR_OF_DAY),
                mCal.get(Calendar.MINUTE),
                true);

        dialog.setTitle("免打扰结束时间");
        dialog.show();
    }

    public void setMsgDoNotDisturbSwitch(boolean isOn) {
        // Shows the given state on the switch; Init_Component uses it to display the stored value.
        mViewMsgDoNotDisturb.setToggle(isOn, false);
    }

    @Override
    public void showMsgDoNotDisturbTime(boolean isVisible) {
        // Uses GONE rather than INVISIBLE, so the hidden time rows take up no space.
        mLlytTime.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setStarTime(String startTime) {
        // Keeping mStartTime in step with the label makes the next start picker open at this time.
        mStartTime = startTime;
        mTvStartTime.setText(mStartTime);
    }

    @Override
    public void setEndTime(String endTime) {
        // Keeping mEndTime in step with the label makes the next end picker open at this time.
        mEndTime = endTime;
        mTvEndTime.setText(mEndTime);
    }

    @Override
    public void setResultOK() {
        // Lets MessageSettingActivity's onActivityResult see RESULT_OK and reload its period text.
        setResult(RESULT_OK);
    }
}
