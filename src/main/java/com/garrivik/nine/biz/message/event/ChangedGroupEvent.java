/*
 * Holds one GroupIntroModel for a changed group; the constructor sets it and the setter can
 * replace it later.
 */
package com.garrivik.nine.biz.message.event;

import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;

public class ChangedGroupEvent {
    private GroupIntroModel group;

    public ChangedGroupEvent(GroupIntroModel group) {
        this.group = group;
    }

    public GroupIntroModel getGroup() {
        return group;
    }

    public void setGroup(GroupIntroModel group) {
        this.group = group;
    }
}
