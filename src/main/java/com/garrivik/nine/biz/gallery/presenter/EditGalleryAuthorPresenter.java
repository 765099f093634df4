/*
 * Presenter that publishes a gallery work with author and work names through
 * CircleFriendsRepository, showing progress on the view while the request runs and reporting
 * success or failure back to it.
 */
package com.garrivik.nine.biz.gallery.presenter;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.gallery.bean.PaintContentModel;
import com.garrivik.nine.biz.gallery.view.EditGalleryAuthorView;
import com.garrivik.nine.data.net.service.GalleryService;
import com.garrivik.nine.data.repository.CircleFriendsRepository;
import com.garrivik.nine.data.repository.LangyaSubscriber;

import javax.inject.Inject;

public class EditGalleryAuthorPresenter {
    private EditGalleryAuthorView mView;

    @Inject
    GalleryService mGalleryService;
    @Inject
    CircleFriendsRepository mCircleFriendsRepository;


    @Inject
    public EditGalleryAuthorPresenter(EditGalleryAuthorView view) {
        mView = view;
    }

    public void publishGalleryProduction(PaintContentModel paintContentModel, String authorName, String productionName) {
        // Progress is shown before the request and hidden in both onNext and onError.
        mView.showProgress(true);

        mCircleFriendsRepository.publishGalleryProduction(paintContentModel, authorName, productionName , new LangyaSubscriber<BaseBeanResponse>() {
            @Override
            public void onNext(BaseBeanResponse response) {
                mView.showProgress(false);
                mView.publishSuccess();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showProgress(false);
                // Only the failure path turns clicking back on, so the user can try publishing
                // again after publishFail.
                mView.setClickable(true);
                mView.publishFail();
            }
        });
    }
}
