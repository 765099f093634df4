/*
 * Holds the users chosen for @-mentions and finds which of them a message still names.
 */
package com.garrivik.nine.biz.message.ui;

import com.garrivik.nine.biz.user.bean.model.UserModel;

import java.util.ArrayList;

public class AtMembersModel {
    private ArrayList<UserModel> mMembers = new ArrayList<>();

    public void addMember(UserModel member) {
        if (!mMembers.contains(member)) {
            mMembers.add(member);
        }
    }

    public ArrayList<String> getAtMemberIds(String sendContent) {
        ArrayList<String> ids = new ArrayList<>();
        for (UserModel member : mMembers) {
            // A member counts as mentioned when "@name " appears anywhere in the text or the text
            // ends with "@name". With the name Tom, "hi @Tom ok" and "hi @Tom" match, but "hi
            // @Tommy" does not.
            if (sendContent.contains("@" + member.getChatObjectName() + " ") || sendContent.endsWith("@" + member.getChatObjectName())) {
                ids.add(member.getChatObjectId());
            }
        }
        return ids;
    }

    public void reset() {
        mMembers.clear();
    }
}
