/*
 * Stores a group's members as one GroupMemberListModel row keyed by group id, holding their chat
 * object ids as a comma-joined string. Writes replace the row via createOrUpdate; on a SQL error
 * it is printed and reads fall back to an empty array.
 */
package com.garrivik.nine.data.local.dao;

import com.garrivik.nine.biz.group.bean.model.GroupMemberListModel;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.local.BaseDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class GroupMemberListDao extends BaseDao {

    @Inject
    UserDao userDao;

    @Inject
    public GroupMemberListDao() {
    }

    public void saveGroupMemberList(String groupId, List<UserModel> members) {
        try {
            // Members are reduced to chat object ids in list order, so members with ids x and y
            // are stored as "x,y".
            List<String> ids = new ArrayList<>();
            for (UserModel model : members) {
                ids.add(model.getChatObjectId());
            }
            getHelper().getGroupMemberListDao().createOrUpdate(new GroupMemberListModel(groupId, StringUtils.join(ids, ",")));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public String[] getGroupMemberList(String groupId) {
        try {
            List<GroupMemberListModel> list = getHelper().getGroupMemberListDao().queryForEq("group_id", groupId);
            if (null != list && list.size() > 0) {
                // Only the first matching row is used; a stored empty string splits into one empty
                // element rather than none.
                return list.get(0).getUser_list().split(",");
            } else {
                return new String[0];
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return new String[0];
        }
    }
}
