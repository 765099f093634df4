/*
 * Shows the address book as two swipeable tabs plus a new-friend entry whose unread bullet
 * reflects a stored flag. Init_Layout supplies the layout and Init_Component wires the tabs; the
 * hidden title bar is replaced by the layout's own back and search buttons. A join-group or
 * add-friend event saves the flag in shared preferences and lights the bullet at once. onResume
 * reads the flag back, so the bullet survives leaving and returning to this screen.
 */
package com.garrivik.nine.biz.address_book.ui;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.friend.ui.FriendFragment;
import com.garrivik.nine.biz.message.event.AddFriendEvent;
import com.garrivik.nine.biz.message.event.JoinGroupEvent;
import com.garrivik.nine.util.SPUtils;
import com.garrivik.nine.util.UiUtils;
import com.garrivik.nine.widget.TabPagerAdapter;
import com.garrivik.nine.widget.UnreadWidget;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

@Digua(swipeback = true)
public class AddressBookActivity extends BaseActivity {

    @BindView(R.id.tl_tab)
    TabLayout mTlTab;
    @BindView(R.id.vp_container)
    ViewPager mVpContainer;
    @BindView(R.id.view_new_friend)
    UnreadWidget mViewNewFriend;

    /**
     * Tab titles in order, matching fragmentList by index: friends first, groups second.
     */
    private ArrayList<String> titleList = new ArrayList<String>() {
        {
            add("好友");
            add("群组");
        }
    };

    /**
     * Each tab gets its own FriendFragment instance. The adapter pairs this list with titleList
     * position by position, so both lists must stay the same length.
     */
    private List<Fragment> fragmentList = new ArrayList<Fragment>() {
        {
            add(new FriendFragment());
            add(new FriendFragment());
        }
    };

    @Override
    public void Init_Inject() {

    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        // With the title bar hidden, navigation uses the layout's left view to go back and its
        // right view to open SearchActivity.
        titleBar.setVisibility(View.GONE);
        findViewById(R.id.left).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.right).setOnClickListener(v -> {
            startActivity(new Intent(this, SearchActivity.class));
        });
    }

    @Override
    public void Init_Component() {
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), titleList, fragmentList);
        mVpContainer.setAdapter(tabPagerAdapter);
        // Linking the tab strip to the pager keeps the selected tab and the visible page in step.
        mTlTab.setupWithViewPager(mVpContainer);
        // The indicator is sized to 20 dp, converted to pixels for this screen's density.
        UiUtils.setIndicatorWidth(mTlTab, UiUtils.dip2px(this, 20));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag defaults to false when it was never written, and this activity only ever sets
        // it to true.
        boolean showBullet = (boolean) SPUtils.get("have_new_friend", false);
        mViewNewFriend.showBullet(showBullet);
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_address_book;
    }

    @OnClick(R.id.rl_new_friend)
    public void toNewFriend() {
        startActivity(new Intent(this, NewFriendActivity.class));
    }

    /**
     * Writes the flag before drawing the bullet, so a later onResume shows the same state.
     */
    private void showNewFriend() {
        SPUtils.put("have_new_friend", true);
        mViewNewFriend.showBullet(true);
    }

    /**
     * Both event kinds are handled alike: either one marks that a new request is waiting.
     */
    @Subscriber
    public void onJoinGroup(JoinGroupEvent joinGroupEvent) {
        showNewFriend();
    }

    @Subscriber
    public void onAddFriend(AddFriendEvent addFriendEvent) {
        showNewFriend();
    }
}
