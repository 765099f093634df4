/*
 * Single callback that receives a list of group summaries to display.
 */
package com.garrivik.nine.biz.group.view;

import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;

import java.util.List;

public interface GroupView {
    void showList(List<GroupIntroModel> groups);
}
