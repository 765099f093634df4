/*
 * Reads and writes GroupIntroModel rows through the helper's group dao; saves use createOrUpdate,
 * so a model whose id is already stored replaces that row, and lookups match the group_easemob
 * column. SQL errors are printed and swallowed.
 */
package com.garrivik.nine.data.local.dao;

import android.support.annotation.Nullable;

import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.data.local.BaseDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GroupDao extends BaseDao {
    @Inject
    UserDao userDao;

    @Inject
    public GroupDao() {
    }

    public void saveGroup(GroupIntroModel groupModel) {
        try {
            getHelper().getGroupDao().createOrUpdate(groupModel);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null list does nothing; each model is saved on its own, so an error on one does not stop
     * the rest.
     */
    public void saveGroups(List<GroupIntroModel> groupIntroModelList) {
        if (groupIntroModelList != null) {
            for (GroupIntroModel model : groupIntroModelList) {
                saveGroup(model);
            }
        }
    }

    @Nullable
    public GroupIntroModel getGroup(String groupId) {
        try {
            // Only the first match is kept, and null comes back both when nothing matches and when
            // the query throws.
            List<GroupIntroModel> groups = getHelper().getGroupDao().queryForEq("group_easemob", groupId);
            if (null != groups && groups.size() > 0) {
                return groups.get(0);
            } else {
                return null;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Ids with no stored group are skipped: for ids {a, b} where only b is stored, the result
     * holds one model.
     */
    public List<GroupIntroModel> getNearbyGroups(String[] groupId){
        List<GroupIntroModel> result = new ArrayList<GroupIntroModel>();
        for(String id : groupId){
            if(getGroup(id)!= null)
                result.add(getGroup(id));
        }

        return result;
    }
}
