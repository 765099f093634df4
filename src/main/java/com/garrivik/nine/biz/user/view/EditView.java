/*
 * Callbacks for a screen to set its result and to toggle a progress indicator.
 */
package com.garrivik.nine.biz.user.view;

public interface EditView {

    void setResult();

    void showProgress(boolean show);
}
