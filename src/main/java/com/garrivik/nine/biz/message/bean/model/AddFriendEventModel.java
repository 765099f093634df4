/*
 * Presents the applicant field of NewFriendModel under the name username; the reason overrides
 * simply delegate.
 */
package com.garrivik.nine.biz.message.bean.model;

public class AddFriendEventModel extends NewFriendModel {
    public String getUsername() {
        return super.getApplyer();
    }

    public void setUsername(String username) {
        super.setApplyer(username);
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
