/*
 * Backs a ViewPager of zoomable images given as local paths or URLs, choosing per page between a
 * GIF viewer and a Glide bitmap load. setData must be called before the pager asks for a count,
 * because getCount reads the list directly. Each page gets a PhotoViewAttacher once its image is
 * ready. Taps and long presses then go to the optional OnItemClickListener, and a long press also
 * reports whether the page is shown as a GIF.
 */
package com.garrivik.nine.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.garrivik.nine.R;
import com.garrivik.nine.util.gif.AlxGifHelper;

import java.io.File;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import pl.droidsonroids.gif.GifImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

public class MultiImageAdapter extends PagerAdapter {
    private Context mContext;

    private List<String> mImages;
    private List<Integer> mGifPositions;

    private OnItemClickListener mListener;

    public MultiImageAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * The lists are stored as given. gifPositions may be null, in which case only the .gif suffix
     * marks a page as a GIF.
     */
    public void setData(List<String> images, List<Integer> gifPositions) {
        mImages = images;
        mGifPositions = gifPositions;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // mImages has to be supplied by setData before the pager calls this.
        return mImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page is identified by its root view, which instantiateItem returns and destroyItem
        // removes.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View rootView;

        // A page is a GIF if its index is listed in mGifPositions or its path ends in .gif in any
        // case. For example, "a.GIF" at index 2 counts as a GIF even with an empty position list.
        if ((mGifPositions != null && mGifPositions.contains(position)) || mImages.get(position).toLowerCase().endsWith(".gif")) {
            rootView = View.inflate(mContext, R.layout.item_multi_image_gif, null);
            GifImageView ivView = rootView.findViewById(R.id.gif_photo_view);

            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
            int targetWidth = dm.widthPixels;

            // Paths starting with /storage are treated as local files. The loading wheel is hidden
            // and the attacher is set up at once.
            if (mImages.get(position).startsWith("/storage")) {
                ProgressWheel progressWheel = rootView.findViewById(R.id.pw_loading);
                progressWheel.setVisibility(View.GONE);
                AlxGifHelper.displayImage(new File(mImages.get(position)), ivView, targetWidth);
                PhotoViewAttacher attacher = new PhotoViewAttacher(ivView);
                attacher.setOnViewTapListener((view, v, v1) -> {
                    if (mListener != null) {
                        mListener.onClick();
                    }
                });
                attacher.setOnLongClickListener(view -> {
                    if (mListener != null) {
                        return mListener.onLongClick(mImages.get(position), position, true);
                    }
                    return false;
                });
            } else {
                ProgressWheel progressWheel = rootView.findViewById(R.id.pw_loading);
                TextView tvProgress = rootView.findViewById(R.id.tv_progress);
                // Remote GIFs show their progress in the wheel and the text view. The attacher is
                // created only in the callback, so zoom and click handling begin once the helper
                // invokes it.
                AlxGifHelper.displayImage(mImages.get(position), ivView, progressWheel, tvProgress, targetWidth, () -> {
                    PhotoViewAttacher attacher = new PhotoViewAttacher(ivView);
                    attacher.setOnViewTapListener((view, v, v1) -> {
                        if (mListener != null) {
                            mListener.onClick();
                        }
                    });
                    attacher.setOnLongClickListener(view -> {
                        if (mListener != null) {
                            return mListener.onLongClick(mImages.get(position), position, true);
                        }
                        return false;
                    });
                });
            }

        } else {
            // Other pages load a bitmap through Glide into a SimpleTarget, so the image view gets
            // its content only in onResourceReady.
            rootView = View.inflate(mContext, R.layout.item_multi_image, null);
            ImageView ivImage = rootView.findViewById(R.id.iv_image);
            MaterialProgressBar vpLoading = rootView.findViewById(R.id.vp_loading);

            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(mContext)
                    .asBitmap().load(mImages.get(position)).apply(options)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // On failure only the spinner is hidden; the page stays empty and has
                            // no tap handling.
                            vpLoading.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            PhotoViewAttacher attacher = new PhotoViewAttacher(ivImage);
                            ivImage.setImageBitmap(resource);
                            vpLoading.setVisibility(View.GONE);
                            // update runs after the bitmap is set, so the attacher recalculates
                            // its matrix for the new drawable size.
                            attacher.update();

                            attacher.setOnViewTapListener((view, v, v1) -> {
                                if (mListener != null) {
                                    mListener.onClick();
                                }
                            });
                            attacher.setOnLongClickListener(view -> {
                                if (mListener != null) {
                                    // Pages loaded as bitmaps report isGif as false.
                                    return mListener.onLongClick(mImages.get(position), position, false);
                                }
                                return false;
                            });
                        }
                    });
        }

        // The page must be added to the container before it is returned, because isViewFromObject
        // compares the returned object with the page view.
        container.addView(rootView);
        return rootView;
    }

    public interface OnItemClickListener {
        void onClick();
        boolean onLongClick(String url, int position, boolean isGif);
    }
}
