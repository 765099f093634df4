/*
 * Hosts two GalleryListFragment instances, one for "new" and one for "hot". Each tab click swaps
 * the matching fragment into the container. The tab TextViews use their selected state as the
 * highlight, and the new tab starts selected and shown.
 */
package com.garrivik.nine.biz.gallery.ui;

import android.widget.TextView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.gallery.di.GalleryModule;
import com.garrivik.nine.biz.gallery.view.GalleryListActivityView;
import com.garrivik.nine.util.JumpUtils;

import javax.inject.Inject;

/**
 * Gallery entry from the discover page: the newest and the hottest works, each in a
 * GalleryListFragment, and the way to publish a work (logged-in users only).
 */
@Digua(swipeback = true)
public class GalleryListActivity extends BaseActivity implements GalleryListActivityView {

    @Inject
    UserStorage mUserStorage;

    @Override
    public int Init_Layout() {
        return R.layout.activity_gallery_list;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent().getGalleryComponent(new GalleryModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setTitle("画廊");
        titleBar.setLeftImageResource(R.drawable.nav_back_black_normal);
        titleBar.setLeftClickListener(v -> onBackPressed());
    }

    @Override
    public void Init_Component() {
        TextView tvNew = findViewById(R.id.tv_new);
        TextView tvHot = findViewById(R.id.tv_hot);
        // Both fragments are built once and kept. Switching tabs back and forth hands the same
        // instances to addOrReplaceFragment.
        GalleryListFragment newFragment = GalleryListFragment.newInstance("new");
        GalleryListFragment hotFragment = GalleryListFragment.newInstance("hot");
        tvNew.setOnClickListener(v -> {
            tvNew.setSelected(true);
            tvHot.setSelected(false);
            addOrReplaceFragment(newFragment);
        });
        tvHot.setOnClickListener(v -> {
            tvHot.setSelected(true);
            tvNew.setSelected(false);
            addOrReplaceFragment(hotFragment);
        });
        findViewById(R.id.tv_publish).setOnClickListener(v -> {
            // isTourist is checked on every tap. A tourist goes to the login screen, and a user
            // who logged in since then goes straight to the publish screen.
            if (mUserStorage.isTourist()) {
                JumpUtils.jumpToLoginActivity(this);
            } else {
                jumpActivity(PublishGalleryProductionActivity.class);
            }
        });
        tvNew.setSelected(true);
        // The first fragment is shown with the container id given explicitly. The tab handlers use
        // the one-argument form.
        addOrReplaceFragment(newFragment, R.id.fl_container);
    }
}
