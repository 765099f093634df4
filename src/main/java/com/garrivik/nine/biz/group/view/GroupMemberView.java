/*
 * Callbacks for a group member screen: toggle progress and report a result.
 */
package com.garrivik.nine.biz.group.view;

public interface GroupMemberView {
    void showProgress(boolean needToShow);
    void setResult();
}
