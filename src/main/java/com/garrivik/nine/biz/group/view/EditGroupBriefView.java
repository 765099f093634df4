/*
 * Callbacks for editing a group brief: toggle progress and finishAffinity.
 */
package com.garrivik.nine.biz.group.view;

public interface EditGroupBriefView {
    void showProgress(boolean visible);
    void finishAffinity();
}
