/*
 * Callbacks that show a group's details and pass a boolean for the my-group view.
 */
package com.garrivik.nine.biz.discover.view;

import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;

public interface GroupDetailView {

  void showGroup(GroupIntroModel data);

  void showMyGroupView(boolean data);
}
