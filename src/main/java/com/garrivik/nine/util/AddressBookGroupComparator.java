/*
 * Orders groups so that those whose owner id equals the given user id come first, then by group
 * name through a Locale.CHINA Collator; null names compare as empty strings.
 */
package com.garrivik.nine.util;

import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * 通讯录群组排序：自己创建的群在前，其余按群名（中文按拼音顺序）
 */
public class AddressBookGroupComparator implements Comparator<GroupIntroModel> {

    private final long mUserId;
    private final Collator mCollator = Collator.getInstance(Locale.CHINA);

    public AddressBookGroupComparator(long userId) {
        mUserId = userId;
    }

    @Override
    public int compare(GroupIntroModel o1, GroupIntroModel o2) {
        boolean own1 = o1.getOwner_id() == mUserId;
        boolean own2 = o2.getOwner_id() == mUserId;
        // Ownership decides only when the two differ: with mUserId 5 and owner ids 5 and 7, the
        // first sorts before the second; two owned or two foreign groups fall through to the name
        // comparison.
        if (own1 != own2) {
            return own1 ? -1 : 1;
        }
        return mCollator.compare(nameOf(o1), nameOf(o2));
    }

    private static String nameOf(GroupIntroModel group) {
        return group.getGroup_name() == null ? "" : group.getGroup_name();
    }
}
