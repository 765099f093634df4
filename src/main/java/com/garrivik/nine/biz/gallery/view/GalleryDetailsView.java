/*
 * Callbacks a gallery detail screen implements. It receives the detail and comment responses,
 * loading, refresh and load-more states, and the results of saving, replying to and deleting
 * comments. It is also given a reply target described by a type, a comment, positions, a name and
 * a user id.
 */
package com.garrivik.nine.biz.gallery.view;

import com.garrivik.nine.biz.gallery.bean.GalleryBBSResponse;
import com.garrivik.nine.biz.gallery.bean.GalleryDetailsResponse;
import com.garrivik.nine.biz.gallery.bean.PaintBbsBeanModel;

public interface GalleryDetailsView {

    void setGalleryDetails(GalleryDetailsResponse galleryDetailsResponse);

    void setGalleryBBSList(GalleryBBSResponse galleryBBSResponse);

    void showError(String message);

    void showMsg(String msg);

    void showLoading();

    void dismissLoading();

    void finishRefresh();

    void finishLoadMore();

    void loadMoreFailed();

    void saveBBSSuccess(PaintBbsBeanModel tmp_paintBbsBeanModel);

    void saveReplyBBSSuccess(PaintBbsBeanModel tmp_paintBbsBeanModel);

    void deleteBBSAction(int anInt);

    void replyerPeople(int type, PaintBbsBeanModel tmp_paintBbsBeanModel, long pos, String replyerName, long paintUserId, int position_reply);

    void showDeleteSuccess();

    void saveSuccess();

    void scrollToFirstComment();

    void setGalleryList();
}
