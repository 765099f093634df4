/*
 * Two callbacks that each take a list of nearby group summaries: one for the list and one for more
 * entries.
 */
package com.garrivik.nine.biz.group.view;

import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;

import java.util.List;

public interface NearbyGroupListView {
    void setGroupList(List<GroupIntroModel> list);
    void setMoreGroupList(List<GroupIntroModel> list);
}
