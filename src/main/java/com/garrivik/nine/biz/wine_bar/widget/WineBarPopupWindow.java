/*
 * Shows a details card for one bar and routes the user's actions on it to MainBarPresenter. The
 * constructor has UserStorage and the presenter injected, then fills the card from a
 * WineBarDetailsBean and wires clicks for the web page, the map, follow, share, attend, the
 * attendee list and sign-in. The follow and attend clicks only send requests; labels and the
 * isToFlow, isSubmit and showNum flags change again only through changeFlowState and
 * changeSubmitState. Whether the attendee count is visible is read from and written to the static
 * MainBarFragment.show_mark_num, so that flag is shared with the fragment.
 */
package com.garrivik.nine.biz.wine_bar.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garrivik.nine.App;
import com.garrivik.nine.R;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.ui.widget.SharePopupWindow2;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.biz.message.ui.ShowLocationActivity;
import com.garrivik.nine.biz.wine_bar.bean.WineBarDetailsBean;
import com.garrivik.nine.biz.wine_bar.di.MainBarModule;
import com.garrivik.nine.biz.wine_bar.presenter.MainBarPresenter;
import com.garrivik.nine.biz.wine_bar.ui.BarPeopleActivity;
import com.garrivik.nine.biz.wine_bar.ui.MainBarFragment;
import com.garrivik.nine.di.ActivityModule;

import javax.inject.Inject;

public class WineBarPopupWindow {

    private PopupWindow window;
    private View parent;
    @Inject
    UserStorage userStorage;

    /**
     * True while the attend button offers to join this bar, so a click sends its id; false once
     * the user is attending, so a click cancels.
     */
    private boolean isSubmit = false;
    /**
     * True while the bar is not followed, so a click on the follow area follows it; false means a
     * click unfollows.
     */
    private boolean isToFlow = false;
    private boolean showNum = false;
    private WineBarDetailsBean item;

    private TextView flow;
    private TextView submit;
    private TextView yuyue;
    private RelativeLayout yuyue_view;
    /**
     * Attendee count seeded from the bean and moved by the attend button, so the number shown by
     * changeSubmitState(false) and passed to BarPeopleActivity includes the user's own change.
     */
    private int num_yue;
    private Activity activity;
    @Inject
    MainBarPresenter presenter;

    public WineBarPopupWindow(WineBarDetailsBean item, Activity activity) {
        // Injection must come first, because userStorage and presenter are used further down in
        // this constructor and in the click handlers; the presenter is built with the view held in
        // MainBarFragment.mMainBarView.
        App.getInstance().getApplicationComponent().activityComponent(new ActivityModule(activity))
                .getMainBarComponent(new MainBarModule(MainBarFragment.mMainBarView)).inject(this);
        this.item = item;
        this.activity = activity;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_wine_bar, null, false);
        window = new PopupWindow(activity.getApplication());
        window.setContentView(contentView);
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setAnimationStyle(R.style.menu_animation_2);
        parent = ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
        ImageView img=contentView.findViewById(R.id.img);
        Glide.with(activity).load(item.getBar_pic()).into(img);
        contentView.findViewById(R.id.detail).setOnClickListener(v -> {
            Intent intent= new Intent(activity, OpenUrlActivity.class);
            intent.putExtra("url",item.getBar_url());
            activity.startActivity(intent);
        });
        ((TextView) contentView.findViewById(R.id.name)).setText(item.getBar_name());
        ((TextView) contentView.findViewById(R.id.des)).setText(item.getBar_price()+"元/人");
        contentView.findViewById(R.id.distance_view).setOnClickListener(v -> {
            Intent intent= new Intent(activity, ShowLocationActivity.class);
            intent.putExtra("latitude",this.item.getBar_latitude());
            intent.putExtra("longitude",this.item.getBar_longitude());
            intent.putExtra("address",this.item.getBar_address());
            activity.startActivity(intent);
            // Unlike the details link, opening the map also dismisses this popup.
            close();
        });
        ((TextView) contentView.findViewById(R.id.distance)).setText(this.item.getBar_distance());
        RelativeLayout flow_view=contentView.findViewById(R.id.flow_view);
        flow = contentView.findViewById(R.id.flow);
        // An is_like of "0" means not followed and any other value means followed; getIs_like()
        // must not be null here.
        if (this.item.getIs_like().equals("0")){
            flow.setText("关注");
            isToFlow=true;
        } else {
            flow.setText("已关注");
            isToFlow=false;
        }
        flow_view.setOnClickListener(v -> {
            if (isToFlow){
                presenter.flowBar(String.valueOf(this.item.getBar_id()));
            } else {
                presenter.unFlowBar(String.valueOf(this.item.getBar_id()));
            }
        });
        contentView.findViewById(R.id.share_view).setOnClickListener(v -> {
            SharePopupWindow2 window = new SharePopupWindow2(activity);
            window.setWineBarDetailsBean(item);
            window.show();
        });
        submit = contentView.findViewById(R.id.submit);

        // The user counts as attending only when their stored bar has this bar's id; a user with
        // no stored bar gets the attend label.
        if (userStorage.getUser().getBar() != null && userStorage.getUser().getBar().getBar_id() == item.getBar_id()) {
            submit.setText("取消约酒");
            showNum = true;
        }else {
            submit.setText("I'm coming!");
            showNum = false;
        }
        yuyue = contentView.findViewById(R.id.yuyue);
        yuyue_view=contentView.findViewById(R.id.yuyue_view);
        num_yue = this.item.getUser_num();
        // Until show_mark_num is set, the count stays hidden behind "??" and a tap only shows a
        // toast asking the user to book first.
        if (MainBarFragment.show_mark_num) {
            yuyue.setText(num_yue + "人会去");
            yuyue_view.setOnClickListener(v -> {
                Intent intent= new Intent(activity,BarPeopleActivity.class);
                intent.putExtra("bar_id",this.item.getBar_id());
                intent.putExtra("user_num",num_yue);
                activity.startActivity(intent);
            });
        }else {
            yuyue.setText(Html.fromHtml("<font color='#FCD86D'>??</font>人会去"));
            yuyue_view.setOnClickListener(v -> {
                presenter.showToast("约酒后可查看人数");
            });
        }
        // isSubmit follows the label chosen above: the attend label makes the next click a join,
        // and the cancel label makes it a cancel.
        if (submit.getText().equals("I'm coming!")){
            isSubmit=true;
        } else {
            isSubmit=false;
        }
        // Cancelling sends "0" instead of a bar id. The counter moves at once, e.g. 5 becomes 6 on
        // joining and goes back to 5 on cancelling, and it never drops below 0; the button label
        // is only redrawn by changeSubmitState.
        submit.setOnClickListener(v -> {
            if (isSubmit){
                presenter.submitBar(String.valueOf(this.item.getBar_id()));
                MainBarFragment.show_mark_num=true;
                num_yue++;
            }else {
                presenter.submitBar("0");
                MainBarFragment.show_mark_num=false;
                if (num_yue>0){
                    num_yue--;
                }
            }
        });
        contentView.findViewById(R.id.sign).setOnClickListener(v -> {
            presenter.getBarSign(String.valueOf(this.item.getBar_id()));
        });

        ((TextView) contentView.findViewById(R.id.sign_num)).setText(this.item.getSign_num()+"人签到(30日内)");
        ((TextView) contentView.findViewById(R.id.sign_num_total)).setText("(累计"+this.item.getSign_num()+"人签到)");
    }

    public boolean isSubmit() {
        return isSubmit;
    }

    public void setSubmit(boolean submit) {
        isSubmit = submit;
    }

    /**
     * True returns the card to the not-attending state with the count hidden; false switches it to
     * attending, shows num_yue and makes the count open BarPeopleActivity. Either way, the click
     * handler set here replaces the constructor's one.
     */
    public void changeSubmitState(boolean isSubmiting){
        if (isSubmiting){
            submit.setText("I'm coming!");
            isSubmit=true;
            showNum = false;
            yuyue.setText(Html.fromHtml("<font color='#FCD86D'>??</font>人会去"));
            yuyue_view.setOnClickListener(v -> {
                presenter.showToast("约酒后可查看人数");
            });
        }else {
            submit.setText("取消约酒");
            isSubmit = false;
            showNum = true;
            yuyue.setText(num_yue + "人会去");
            yuyue_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent= new Intent(activity,BarPeopleActivity.class);
                    intent.putExtra("bar_id",item.getBar_id());
                    intent.putExtra("user_num",num_yue);
                    activity.startActivity(intent);
                }
            });
        }
    }

    public boolean isShowNum() {
        return showNum;
    }

    public void setShowNum(boolean showNum) {
        this.showNum = showNum;
    }

    /**
     * Mirrors the constructor's follow setup: true shows the follow label and makes the next click
     * follow, false shows the followed label and makes it unfollow.
     */
    public void changeFlowState(boolean isToFlow){
        if (isToFlow){
            flow.setText("关注");
            this.isToFlow = true;
        }else {
            flow.setText("已关注");
            this.isToFlow = false;
        }
    }

    /**
     * Both show and close post their work 50 ms later on a Handler of the calling thread, and do
     * nothing when no anchor view was found.
     */
    public void show() {
        if (parent != null) {
            new Handler().postDelayed(() -> window.showAtLocation(parent, Gravity.CENTER, 0, 0), 50);
        }
    }

    public void close() {
        if (parent != null) {
            new Handler().postDelayed(() -> window.dismiss(), 50);
        }
    }
}
