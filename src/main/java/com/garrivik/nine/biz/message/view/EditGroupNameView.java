/*
 * Callback the group-name editing screen implements to hand back its result.
 */
package com.garrivik.nine.biz.message.view;

public interface EditGroupNameView {
    void setResult();
}
