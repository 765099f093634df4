/*
 * Has only getters, so the two lists are filled through the fields, and each must be checked for
 * null before it is iterated.
 */
package com.garrivik.nine.biz.address_book.bean.model;

import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.user.bean.model.UserModel;

import java.util.List;

/**
 * Search result: matching users and matching groups. Either list may be null.
 */
public class SearchModel {

    private List<UserModel> user_list;
    private List<GroupIntroModel> group_list;

    public List<UserModel> getUser_list() {
        return user_list;
    }

    public List<GroupIntroModel> getGroup_list() {
        return group_list;
    }
}
