/*
 * Single callback that hands a screen the data block of a user role response.
 */
package com.garrivik.nine.biz.user.view;

import com.garrivik.nine.biz.user.bean.response.UserRoleResponse;

public interface CharacterSelectView {


    void setList(UserRoleResponse.DataBean dataBean);
}
