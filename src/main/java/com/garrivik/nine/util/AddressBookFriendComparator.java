/*
 * Orders UserModel entries by nickname through a Collator for Locale.CHINA, so Chinese sorts in
 * pinyin order; a null nickname compares as an empty string and never throws.
 */
package com.garrivik.nine.util;

import com.garrivik.nine.biz.user.bean.model.UserModel;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * 通讯录好友排序：按昵称（中文按拼音顺序）
 */
public class AddressBookFriendComparator implements Comparator<UserModel> {

    private final Collator mCollator = Collator.getInstance(Locale.CHINA);

    @Override
    public int compare(UserModel o1, UserModel o2) {
        return mCollator.compare(nameOf(o1), nameOf(o2));
    }

    private static String nameOf(UserModel user) {
        return user.getNick_name() == null ? "" : user.getNick_name();
    }
}
