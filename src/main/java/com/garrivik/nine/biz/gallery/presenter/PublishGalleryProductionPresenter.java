/*
 * Presenter for publishing a gallery work; it holds the view given to its constructor and has no
 * injected fields.
 */
package com.garrivik.nine.biz.gallery.presenter;

import com.garrivik.nine.biz.gallery.view.PublishGalleryProductionView;

import javax.inject.Inject;

/**
 * 描述：画廊 发布画作的ppresenter
 */
public class PublishGalleryProductionPresenter {
    private PublishGalleryProductionView mView;

    @Inject
    public PublishGalleryProductionPresenter(PublishGalleryProductionView view) {
        this.mView = view;
    }
}
