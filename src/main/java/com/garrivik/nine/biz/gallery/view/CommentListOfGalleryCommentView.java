/*
 * Callbacks a gallery comment list screen implements so its caller can show a first page, appended
 * pages, a new comment, an updated comment and errors, set the input hint, and obtain a Context.
 */
package com.garrivik.nine.biz.gallery.view;

import android.content.Context;

import com.garrivik.nine.biz.gallery.bean.PaintBbsBeanModel;

import java.util.List;

public interface CommentListOfGalleryCommentView {

    void showList(List<PaintBbsBeanModel> paintBbsBeanModelLst);

    void showLoadMoreList(List<PaintBbsBeanModel> paintBbsBeanModelLst);

    void showNewData(PaintBbsBeanModel newData);

    void showError(String httpErrorMessage);

    void refreshList(PaintBbsBeanModel oldData);

    Context context();

    void setCommentHint(String messages);
}
