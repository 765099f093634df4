/*
 * Shares an image by downloading it to a new file, decoding it, shrinking its encoded bytes toward
 * 32 KB, decoding those bytes again and passing the bitmap and target to the view. A loading
 * indicator is shown first and closed on completion or failure; failure shows a toast instead.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garrivik.nine.basic_data.LangYaConstant;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsShareView;
import com.garrivik.nine.data.net.service.DownLoadService;
import com.garrivik.nine.data.repository.LangyaSubscriber;
import com.garrivik.nine.util.DownloadUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.inject.Inject;

import zlc.season.rxdownload.entity.DownloadStatus;

public class CircleFriendsSharePresenter {

    /**
     * Declared but not read by any method here.
     */
    private Bitmap myBitmap;
    @Inject
    DownLoadService service;
    
    private CircleFriendsShareView view;


    @Inject
    CircleFriendsSharePresenter(CircleFriendsShareView view) {
        this.view = view;
    }


    public void shareImg(final String url, final String target) {
        view.showLoading("正在分享...");
        // The file name comes from the current time in milliseconds, e.g. 12345 gives APP_DIR
        // followed by "12345.png".
        final File file = new File(LangYaConstant.APP_DIR + System.currentTimeMillis() + ".png");
        DownloadUtil.downloadFile(url, file, new LangyaSubscriber<DownloadStatus>() {
            @Override
            public void onCompleted() {
                view.closeLoading();
                // The size limit is 32 KB, given to bitmap2Bytes in bytes.
                byte[] bytes = CircleFriendsSharePresenter.bitmap2Bytes(BitmapFactory.decodeFile(file.getAbsolutePath()), 32 * 1024);
                // The compressed bytes are decoded again, so the view gets the shrunken image
                // rather than the downloaded one.
                Bitmap bit = Bytes2Bimap(bytes);
                view.shareImg(bit, target);

            }

            @Override
            public void onError(Throwable e) {
                view.closeLoading();
                view.showToastMsg("分享失败，请重试");

            }

            @Override
            public void onNext(DownloadStatus status) {

            }

        });

    }

    // 先按PNG压缩，超过size字节时逐步降低JPEG质量重新压缩
    public static byte[] bitmap2Bytes(Bitmap bm, int size) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);

        int options = 100;

        while (baos.toByteArray().length > size) {
            if (options == 10)
                break;
            baos.reset();
            bm.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        return baos.toByteArray();
    }

    /**
     * An empty array returns null without decoding; other input goes to BitmapFactory, which also
     * returns null for data it cannot decode.
     */
    public Bitmap Bytes2Bimap(byte[] b) {
        if (b.length != 0) {
            return BitmapFactory.decodeByteArray(b, 0, b.length);
        } else {
            return null;
        }

    }

}
