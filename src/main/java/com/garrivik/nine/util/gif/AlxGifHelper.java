/*
 * Shows a GIF in a GifImageView from either a local file or a URL. The URL overload downloads the
 * file through Glide's downloadOnly and hides the optional progress views on success or failure,
 * then calls the file overload. The file overload sizes the view to the given width and a height
 * scaled by the GIF's aspect ratio before setting the drawable. A file that cannot be opened as a
 * GifDrawable is loaded by Glide as an ordinary image instead.
 */
package com.garrivik.nine.util.gif;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * GIF 显示：本地文件直接播放，网络地址先下载（Glide 缓存）再播放；
 * 显示时把控件宽度设为 width（px），高度按 GIF 比例
 */
public class AlxGifHelper {

    private static final String TAG = "AlxGifHelper";

    public interface OnGifDisplayListener {
        void onDisplayed();
    }

    public static void displayImage(File file, GifImageView gifView, int width) {
        try {
            GifDrawable drawable = new GifDrawable(file);
            ViewGroup.LayoutParams params = gifView.getLayoutParams();
            // Resizes only when the view already has layout params and the GIF reports a positive
            // width, which also keeps the division below from dividing by zero.
            if (params != null && drawable.getIntrinsicWidth() > 0) {
                params.width = width;
                // Integer math: width 600 with a 400x300 GIF gives 600 * 300 / 400 = 450.
                params.height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
                gifView.setLayoutParams(params);
            }
            gifView.setImageDrawable(drawable);
        } catch (IOException | LinkageError e) {
            // 不是有效的 GIF（或没有 GIF 解码库）时按普通图片显示
            Log.e(TAG, "display gif failed: " + file, e);
            // The fallback keeps the view's existing size, because the resize above runs only
            // after the GifDrawable is created.
            Glide.with(gifView).load(file).into(gifView);
        }
    }

    /**
     * progressWheel / tvProgress 可为 null，下载期间显示；listener 在显示后回调，可为 null
     */
    public static void displayImage(String url, GifImageView gifView, @Nullable ProgressWheel progressWheel,
                                    @Nullable TextView tvProgress, int width, @Nullable OnGifDisplayListener listener) {
        // Progress views appear as soon as the request starts.
        showLoading(progressWheel, tvProgress, View.VISIBLE);
        // Glide.with(gifView) ties the request to the view's host lifecycle, and both callbacks
        // arrive on the main thread.
        Glide.with(gifView).downloadOnly().load(url).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                showLoading(progressWheel, tvProgress, View.GONE);
                // Reuses the file overload, so a downloaded file that is not a GIF still shows
                // through the Glide fallback.
                displayImage(resource, gifView, width);
                if (listener != null) {
                    listener.onDisplayed();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                showLoading(progressWheel, tvProgress, View.GONE);
                // A failed download only hides the progress views and logs; the listener is not
                // called.
                Log.e(TAG, "download gif failed: " + url);
            }
        });
    }

    /**
     * Either view may be null; each is toggled on its own.
     */
    private static void showLoading(ProgressWheel progressWheel, TextView tvProgress, int visibility) {
        if (progressWheel != null) {
            progressWheel.setVisibility(visibility);
        }
        if (tvProgress != null) {
            tvProgress.setVisibility(visibility);
        }
    }
}
