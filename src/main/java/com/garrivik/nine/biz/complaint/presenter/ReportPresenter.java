/*
 * Submits a complaint report for the screen behind ReportView. It builds the form parameters and,
 * when images are attached, uploads them to remote storage before sending the report through
 * ReportService. The work is subscribed on the io scheduler, and callbacks arrive on the main
 * thread, where progress is hidden and a toast is shown. The view must also be an Android Context,
 * because it is cast to one for the toasts.
 */
package com.garrivik.nine.biz.complaint.presenter;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.complaint.bean.ReportContentModel;
import com.garrivik.nine.biz.complaint.bean.ReportInfoModel;
import com.garrivik.nine.biz.complaint.view.ReportView;
import com.garrivik.nine.data.net.file.UCloudDataStore;
import com.garrivik.nine.data.net.service.ReportService;
import com.garrivik.nine.util.ToastUtils;
import com.garrivik.nine.util.ucloud.IUFile;
import com.garrivik.nine.util.ucloud.UFileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportPresenter {
    @Inject
    ReportService mReportService;
    @Inject
    UCloudDataStore mUCloudDataStore;

    private ReportView mView;

    /**
     * mReportService and mUCloudDataStore are filled only after this constructor returns, so they
     * must not be used in it.
     */
    @Inject
    public ReportPresenter(ReportView view) {
        this.mView = view;
    }

    public void complaint(ReportInfoModel reportInfoModel) {
        mView.showProgress(true);

        Map<String, String> params = new ArrayMap<>();
        params.put("complaint_type", reportInfoModel.getComplaintType());
        params.put("target_type", reportInfoModel.getTargetType());
        params.put("target_id", reportInfoModel.getTargetId());

        Observable<BaseBeanResponse> reportObservable;
        ReportContentModel reportContentModel = reportInfoModel.getComplaintContent();
        List<String> filearray = reportContentModel.getFilearray();
        // With a null or empty file list the report is sent at once; otherwise each local path is
        // wrapped as an upload entity.
        if (filearray != null && filearray.size() > 0) {
            List<UFileEntity> iuFiles = new ArrayList<>();
            for (String filePath : filearray) {
                iuFiles.add(new UFileEntity(filePath));
            }
            // Submit the report only once every image has been uploaded
            reportObservable = mUCloudDataStore.handleUploadFile(iuFiles)
                    .map(IUFile::getRemotePath)
                    .skipWhile(filePath -> !mUCloudDataStore.checkIsUploadFinished(iuFiles))
                    .flatMap(filePath -> {
                        // Swapping in the remote paths before toString makes complaint_content
                        // carry the uploaded locations instead of the local ones.
                        reportContentModel.setFilearray(mUCloudDataStore.getRemotePaths(iuFiles));
                        params.put("complaint_content", reportInfoModel.getComplaintContent().toString());
                        return mReportService.complaint(params);
                    });
        } else {
            params.put("complaint_content", reportInfoModel.getComplaintContent().toString());
            reportObservable = mReportService.complaint(params);
        }

        // subscribeOn puts the upload and request on the io scheduler, and observeOn delivers the
        // callbacks on the main thread so the view can be updated.
        reportObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseBeanResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the screen stays open, so the user can submit again.
                        mView.showProgress(false);
                        ToastUtils.showToast((Context) mView, "举报失败");
                    }

                    @Override
                    public void onNext(BaseBeanResponse o) {
                        mView.showProgress(false);
                        ToastUtils.showToast((Context) mView, "感谢举报，我们会尽快处理");
                        mView.finish();
                    }
                });
    }
}
