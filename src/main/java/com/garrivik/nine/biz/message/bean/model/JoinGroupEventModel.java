/*
 * Models a group-join event with the group id, group name, applicant and reason fields of
 * NewFriendModel. Each override only calls the superclass method, so get and set behave exactly as
 * in NewFriendModel.
 */
package com.garrivik.nine.biz.message.bean.model;

public class JoinGroupEventModel extends NewFriendModel {
    @Override
    public String getGroupId() {
        return super.getGroupId();
    }

    @Override
    public void setGroupId(String groupId) {
        super.setGroupId(groupId);
    }

    @Override
    public String getGroupName() {
        return super.getGroupName();
    }

    @Override
    public void setGroupName(String groupName) {
        super.setGroupName(groupName);
    }

    @Override
    public String getApplyer() {
        return super.getApplyer();
    }

    @Override
    public void setApplyer(String applyer) {
        super.setApplyer(applyer);
    }

    @Override
    public String getReason() {
        return super.getReason();
    }

    @Override
    public void setReason(String reason) {
        super.setReason(reason);
    }
}
