/*
 * Binds gallery artworks into cards showing a like count, the content text, a like toggle, and a
 * cover loaded with Glide. The cover's size follows the screen width and the artwork's own aspect
 * ratio. Tapping like sends tourists to login. For other users it flips the item's like state and
 * count and updates the views at once, then asks GalleryListPresenter to record the like or its
 * removal.
 */
package com.garrivik.nine.biz.gallery.adapter;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrivik.nine.R;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.gallery.bean.GalleryModel;
import com.garrivik.nine.biz.gallery.presenter.GalleryListPresenter;
import com.garrivik.nine.util.JumpUtils;

public class GalleryAdapter extends BaseQuickAdapter<GalleryModel, BaseViewHolder> {


    private GalleryListPresenter mPresenter;
    private final UserStorage mUserStorage;

    /**
     * Starts with no data; the presenter receives like changes and UserStorage decides whether a
     * tap must go to login first.
     */
    public GalleryAdapter(int layoutResId, GalleryListPresenter presenter, UserStorage userStorage) {
        super(layoutResId);
        this.mPresenter = presenter;
        this.mUserStorage = userStorage;
    }


    @Override
    protected void convert(BaseViewHolder helper, final GalleryModel item) {


        final TextView praise_num = (TextView) helper.getView(R.id.tv_praise_num);
        praise_num.setText(item.getLike_num() + "人喜欢");
        //装载数据
        helper.setText(R.id.tv_picture_name, item.getPaint_content().getContent());

        ImageView iv_cover = helper.getView(R.id.iv_gallery_cover);
        final ImageView iv_praise = (ImageView) helper.getView(R.id.iv_praise);//点赞的按钮
        //点赞是否初始化
        if (item.isLike()) {//已经点赞
            iv_praise.setBackgroundResource(R.drawable.icon_friends_praise_press);
        } else {//没有点赞
            iv_praise.setBackgroundResource(R.drawable.icon_friends_praise_normal);
        }

        // A new listener replaces the old one on each bind, so on a recycled row it always acts on
        // the current item and its captured views; model and views change before the presenter
        // call, without waiting for its result.
        iv_praise.setOnClickListener(v -> {
            if (mUserStorage.isTourist()) {
                // Requires mContext to be an Activity, as does the screen-width lookup below.
                JumpUtils.jumpToLoginActivity((Activity) mContext);
            } else {
                if (item.isLike()) {//再次点击，取消点赞
                    item.setIs_like("0");//局部更新
                    item.setLike_num(item.getLike_num() - 1);//点赞数量少1
                    praise_num.setText(item.getLike_num() + "人喜欢");
                    iv_praise.setBackgroundResource(R.drawable.icon_friends_praise_normal);
                    mPresenter.handleDeleteLikeGalleryProduction(item);
                } else {//点赞
                    item.setIs_like("1");//局部更新
                    item.setLike_num(item.getLike_num() + 1);//点赞数量多1
                    praise_num.setText(item.getLike_num() + "人喜欢");
                    iv_praise.setBackgroundResource(R.drawable.icon_friends_praise_press);
                    mPresenter.handleLikeGalleryProduction(item);
                }
            }
        });

        //搞定封面的大小，宽度根据屏幕宽度算，高度根据图片宽高比算
        FrameLayout.LayoutParams pictureFL = (FrameLayout.LayoutParams) iv_cover.getLayoutParams();
        //得到屏幕宽
        int width = ((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();
        //算出二分之一个屏幕宽
        int w = (width - 50) / 2;
        //设定封面宽
        pictureFL.width = w;
        //获取后台的作品的宽度和高度
        int width_local = Integer.parseInt(item.getPaint_content().getPicwidth());
        int height_local = Integer.parseInt(item.getPaint_content().getPicheight());
        //算出高
        int h = w * height_local / width_local;
        //设定高
        pictureFL.height = h;
        // For example, a 1080 px wide display gives w = (1080 - 50) / 2 = 515, and a 1000 x 1500
        // artwork then gets h = 515 * 1500 / 1000 = 772; multiplying before dividing keeps integer
        // precision. DiskCacheStrategy.ALL keeps both source and transformed images on disk, and
        // the placeholder shows until the load completes.
        iv_cover.setLayoutParams(pictureFL);
        //封面展示
        Glide.with(mContext)
                .load(item.getPaint_content().getFileurl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.bj_img_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(iv_cover);
    }


}
