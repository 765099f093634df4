/*
 * Drives a file download for the settings screen and mirrors its progress in a DownloadingDialog.
 * create() must run before handleDownloadApk, because every download callback and the cancel
 * listener use the dialog that create() builds. The Subscription returned by DownloadUtil is kept
 * so the dialog's cancel button can stop the transfer. When the download completes, the view is
 * asked to install; when it fails, a toast is shown.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.biz.user.view.SettingView;
import com.garrivik.nine.data.repository.LangyaSubscriber;
import com.garrivik.nine.util.DownloadUtil;
import com.garrivik.nine.widget.DownloadingDialog;

import java.io.File;

import javax.inject.Inject;

import rx.Subscription;

import zlc.season.rxdownload.entity.DownloadStatus;

public class SettingPresenter {
    private SettingView mView;
    /**
     * Holds the most recent download; each handleDownloadApk call replaces it, and the cancel
     * button unsubscribes it.
     */
    private Subscription subscription;
    private DownloadingDialog mDownloadingDialog;

    @Inject
    public SettingPresenter(SettingView view) {
        mView = view;
    }

    public void create() {
        // The dialog needs the view's context, so it is built here rather than in the constructor.
        mDownloadingDialog = new DownloadingDialog(mView.context());

    }

    public void handleDownloadApk(String url, File saveFile) {
        subscription = DownloadUtil.downloadFile(url, saveFile, new LangyaSubscriber<DownloadStatus>() {
            @Override
            public void onStart() {
                super.onStart();
                mDownloadingDialog.show();
            }

            @Override
            public void onNext(DownloadStatus downloadStatus) {
                // Multiplying by 1.0 makes the division floating point; for 512 of 2048 bytes p is
                // 0.25, which the next line turns into 25.
                double p = (downloadStatus.getDownloadSize() * 1.0 / downloadStatus.getTotalSize());
                mDownloadingDialog.handleUpdataProgress((int) (p * 100));
            }

            @Override
            public void onError(Throwable e) {
                mDownloadingDialog.dismiss();
                mView.showToast("下载失败");
            }

            @Override
            public void onCompleted() {
                mDownloadingDialog.dismiss();
                mView.install();
            }
        });
        // The listener is set after downloadFile returns, so subscription already refers to this
        // download when cancel is pressed.
        mDownloadingDialog.setOnOnCancelClickListener(() -> {
            subscription.unsubscribe();
            mDownloadingDialog.dismiss();
        });
    }

}
