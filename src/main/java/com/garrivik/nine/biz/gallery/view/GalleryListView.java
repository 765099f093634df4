/*
 * Callbacks for a gallery list screen: receiving its items, and success of a like or of removing
 * one.
 */
package com.garrivik.nine.biz.gallery.view;

import com.garrivik.nine.biz.gallery.bean.GalleryModel;

import java.util.List;

public interface GalleryListView {

    void setGalleryList(List<GalleryModel> galleryModels);

    void setLikeSuccess();

    void setDeleteLikeSuccess();
}
