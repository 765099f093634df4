/*
 * Thin wrappers over the Universal Image Loader singleton, plus one shared set of display options
 * for photos.
 */
package com.garrivik.nine.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.garrivik.nine.R;

public class ImageLoaderUtil {

    public static ImageLoader getImageLoader(Context context){
        // getInstance returns the process-wide singleton, which must be set up with init before
        // displayImage is called.
        ImageLoader mImageLoader = ImageLoader.getInstance();
        return mImageLoader;
    }

    public static DisplayImageOptions getPhotoImageOption(){
        // Caches in memory and on disk and shows the default drawable for empty URIs and failed
        // loads. Images decode to RGB_565, two bytes per pixel with no alpha, and the 1 is handed
        // to the downloader unchanged.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .showImageForEmptyUri(R.drawable.bj_img_default)            //设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.bj_img_default)                 //设置图片加载/解码过程中错误时候显示的图片
                .extraForDownloader(1)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        return  options;
    }


    public static void displayImage(Context context, ImageView imageView, String path, DisplayImageOptions options){
        getImageLoader(context).displayImage(path, imageView, options);
    }

    public static void displayImage(Context context, ImageView imageView, String path, DisplayImageOptions options, ImageLoadingListener listener){
        getImageLoader(context).displayImage(path, imageView, options, listener);
    }
}
