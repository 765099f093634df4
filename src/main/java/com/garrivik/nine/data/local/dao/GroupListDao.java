/*
 * Keeps one GroupListModel row per integer group type, whose group_list column holds group ids as
 * a single comma-joined string. addGroup and removeGroup read that string, split it, change the
 * list, join it back and save the row with createOrUpdate.
 */
package com.garrivik.nine.data.local.dao;

import android.text.TextUtils;

import com.garrivik.nine.biz.group.bean.model.GroupListModel;
import com.garrivik.nine.data.local.BaseDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class GroupListDao extends BaseDao {

    @Inject
    public GroupListDao() {
    }

    public void saveGroupList(GroupListModel model) {
        try {
            getHelper().getGroupListDao().createOrUpdate(model);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a SQLException to an empty array; addGroup and removeGroup call readGroupList directly
     * so they can return early instead.
     */
    public String[] getGroupList(int groupType) {
        try {
            return readGroupList(groupType);
        } catch (SQLException e) {
            e.printStackTrace();
            return new String[0];
        }
    }

    private String[] readGroupList(int groupType) throws SQLException {
        List<GroupListModel> list = getHelper().getGroupListDao().queryForEq("group_type", groupType);
        if (null != list && list.size() > 0) {
            String result = list.get(0).getGroup_list();
            // Needed because an empty string split on commas gives one empty element; after the
            // last id is removed, the saved string is empty and must read back as zero ids.
            if (TextUtils.isEmpty(result)) return new String[0];
            return list.get(0).getGroup_list().split(",");
        } else {
            return new String[0];
        }
    }

    public void addGroup(int groupType, String groupId) {
        String[] groupList;
        try {
            groupList = readGroupList(groupType);
        } catch (SQLException e) {
            e.printStackTrace();
            return;
        }

        List<String> groupIds = new ArrayList<>();
        Collections.addAll(groupIds, groupList);
        // Duplicates are skipped: with "a,b" stored, adding b saves "a,b" again and adding c saves
        // "a,b,c".
        if (!groupIds.contains(groupId)) {
            groupIds.add(groupId);
        }

        GroupListModel model = new GroupListModel(groupType, StringUtils.join(groupIds, ","));
        saveGroupList(model);
    }

    public void removeGroup(int groupType, String groupId) {
        String[] groupList;
        try {
            groupList = readGroupList(groupType);
        } catch (SQLException e) {
            e.printStackTrace();
            return;
        }

        List<String> groupIds = new ArrayList<>();
        Collections.addAll(groupIds, groupList);
        // List.remove drops the first match only; with "a,b" stored, removing a saves "b", and
        // removing an absent id rewrites the same string.
        if (groupIds.contains(groupId)) {
            groupIds.remove(groupId);
        }

        GroupListModel model = new GroupListModel(groupType, StringUtils.join(groupIds, ","));
        saveGroupList(model);
    }
}
