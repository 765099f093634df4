/*
 * Full-screen image viewer that takes one URL, or a list of URLs with GIF positions and a start
 * index, from the launching Intent. It shows them in a swipeable pager with the title bar hidden.
 * A tap finishes the activity, and a long press opens a one-button save menu for that image.
 */
package com.garrivik.nine.biz.picture_display.ui;

import android.view.View;

import butterknife.BindView;

import com.luck.picture.lib.widget.PreviewViewPager;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.util.FileUtils;
import com.garrivik.nine.widget.MultiImageAdapter;
import com.garrivik.nine.widget.SelectDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PictureDisplayActivity extends BaseActivity {
    @BindView(R.id.vp_image)
    PreviewViewPager mVpImage;

    private SelectDialog mSelectDialog;

    @Override
    public void Init_TitleBar(TitleBar mTitleBar) {
        mTitleBar.setVisibility(View.GONE);
    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_picture_display;
    }

    @Override
    public void Init_Component() {
        // "image_urls" wins over "image_url" when both are present, and "position" defaults to 0
        // when absent.
        String src = getIntent().getStringExtra("image_url");
        List<String> srcs = getIntent().getStringArrayListExtra("image_urls");
        ArrayList<Integer> gifPositions = getIntent().getIntegerArrayListExtra("gif_positions");
        int postition = getIntent().getIntExtra("position", 0);

        // Without a list, the single URL is wrapped in an immutable one-item list. If "image_url"
        // is also missing, that item is null.
        if (srcs == null)
            srcs = Collections.singletonList(src);

        mSelectDialog = new SelectDialog(this);

        MultiImageAdapter adapter = new MultiImageAdapter(this);
        // gifPositions stays null when its extra is missing and is passed to the adapter as is.
        adapter.setData(srcs, gifPositions);
        adapter.setOnItemClickListener(new MultiImageAdapter.OnItemClickListener() {
            @Override
            public void onClick() {
                PictureDisplayActivity.this.finish();
            }

            @Override
            public boolean onLongClick(String src, int position, boolean isGif) {
                showMenu(src, isGif);
                // Returning true consumes the long press, so no tap handling follows it.
                return true;
            }

        });
        mVpImage.setAdapter(adapter);
        // Called after setAdapter so the page index can be applied. For example, position 2 in a
        // five-image list opens the third image.
        mVpImage.setCurrentItem(postition);
    }

    @Override
    public void Init_Inject() {

    }

    private void showMenu(final String src, final boolean isGif) {
        // The same dialog instance is reused on every long press, so it is reset before the save
        // button for the current image is added.
        mSelectDialog.reset();
        mSelectDialog.addButton("保存图片", v -> FileUtils.saveImage(PictureDisplayActivity.this, src, isGif));

        mSelectDialog.show();
    }

}
