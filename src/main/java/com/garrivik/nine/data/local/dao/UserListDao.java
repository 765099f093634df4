/*
 * Keeps, for each integer type, a comma-joined string of accounts in a stored row, read and
 * written through the helper's user-list DAO. addUser and removeUser rebuild the whole list from
 * getUserList, change it in memory, then write the joined string back through saveUserList.
 * Database errors are printed and swallowed, and reads fall back to an empty array.
 */
package com.garrivik.nine.data.local.dao;

import android.text.TextUtils;

import com.garrivik.nine.biz.user.bean.model.UserListModel;
import com.garrivik.nine.data.local.BaseDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class UserListDao extends BaseDao {

    @Inject UserDao userDao;

    @Inject
    public UserListDao() {

    }

    public void saveUserList(UserListModel model) {
        try {
            // createOrUpdate inserts or overwrites the row by the model's id, and an exception is
            // only printed, so callers cannot tell the save failed.
            getHelper().getUserListDao().createOrUpdate(model);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    // The list saved for this type, or an empty one when none is saved or it cannot be read.
    public String[] getUserList(int type) {
        List<UserListModel> users;
        try {
            users = getHelper().getUserListDao().queryForEq("user_type", type);
        } catch (SQLException e) {
            e.printStackTrace();
            return new String[0];
        }
        // Only the first matching row is used, and an empty list string gives an empty array
        // rather than one empty entry; "a,b" gives ["a","b"].
        if (users != null && users.size() > 0) {
            return TextUtils.isEmpty(users.get(0).getUser_list()) ? new String[0] : users.get(0).getUser_list().split(",");
        } else {
            return new String[0];
        }
    }

    public void addUser(int type, String account) {
        List<String> userList = new ArrayList<>();
        Collections.addAll(userList, getUserList(type));
        // Adding an account already present re-saves the unchanged list, so "a,b" plus "b" stays
        // "a,b".
        if (!userList.contains(account)) {
            userList.add(account);
        }

        saveUserList(new UserListModel(type, StringUtils.join(userList, ",")));
    }

    public void removeUser(int type, String account) {
        List<String> userList = new ArrayList<>();
        Collections.addAll(userList, getUserList(type));
        // remove takes out only the first equal entry; removing "b" from "a,b,c" saves "a,c", and
        // removing the last account saves "", which reads back as empty.
        if (userList.contains(account)) {
            userList.remove(account);
        }

        saveUserList(new UserListModel(type, StringUtils.join(userList, ",")));
    }
}
