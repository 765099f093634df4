/*
 * Callbacks for the publish step: progress display, button enabling and the publish outcome.
 */
package com.garrivik.nine.biz.gallery.view;

public interface EditGalleryAuthorView {

    void showProgress(boolean isShow);

    void setClickable(boolean b);

    void publishSuccess();

    void publishFail();

}
