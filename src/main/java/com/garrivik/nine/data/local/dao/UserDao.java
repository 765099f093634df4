/*
 * Persists UserModel rows through the helper's user dao and looks them up by the user_id column.
 * Bulk saves never overwrite stored rows while single saves can, and reads return null or an empty
 * list on no match or after a printed SQLException.
 */
package com.garrivik.nine.data.local.dao;

import android.support.annotation.Nullable;

import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.local.BaseDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserDao extends BaseDao {
    @Inject
    public UserDao() {
    }

    public void saveUser(UserModel user, boolean ignoreDuplicates) {
        try {
            // createIfNotExists leaves a row already stored with the same id untouched, while
            // createOrUpdate replaces it with the new values.
            if (ignoreDuplicates) {
                getHelper().getUserDao().createIfNotExists(user);
            } else {
                getHelper().getUserDao().createOrUpdate(user);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void saveUsers(List<UserModel> userModels) {
        if (userModels != null) {
            for (UserModel user : userModels) {
                // Passes true, so a user already in the table keeps its stored fields.
                saveUser(user, true);
            }
        }
    }


    @Nullable
    public UserModel getUser(String userId) {
        try {
            List<UserModel> users = getHelper().getUserDao().queryForEq("user_id", userId);
            if (null != users && users.size() > 0) {
                return users.get(0);
            } else {
                return null;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<UserModel> getUsers(List<String> userIds) {
        try {
            // One IN query for all ids; ids with no row are just absent, so asking for {a, b, c}
            // with only a stored returns one user.
            List<UserModel> users = getHelper().getUserDao().queryBuilder().where().in("user_id", userIds.toArray(new String[userIds.size()])).query();
            if (null != users && users.size() > 0) {
                return users;
            } else {
                return new ArrayList<>();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
