/*
 * Common contract for chat targets, giving item type, id, display name and session type, with USER
 * and GROUP constants declared alongside.
 */
package com.garrivik.nine.biz.message.bean.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

public interface ChatObjectModle extends Serializable, MultiItemEntity {
    int USER = 0;
    int GROUP = 1;

    @Override
    int getItemType();

    String getChatObjectId();

    String getChatObjectName();

    SessionTypeEnum getSessionTypeEnum();
}
