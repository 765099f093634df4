/*
 * Keeps the stored NewFriendModel rows in step with a given list. updateNewFriendList clears the
 * table and re-saves each model under a class-wide lock, and getNewFriends reads every row back,
 * returning null for an empty table as for a failed read.
 */
package com.garrivik.nine.data.local.dao;

import android.support.annotation.Nullable;

import com.j256.ormlite.table.TableUtils;
import com.garrivik.nine.biz.message.bean.model.NewFriendModel;
import com.garrivik.nine.data.local.BaseDao;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Inject;

public class NewFriendDao extends BaseDao {
    /**
     * Static, so one lock is shared by every NewFriendDao object; it guards only
     * updateNewFriendList, not single saves, clears or reads.
     */
    private static final Lock LOCK = new ReentrantLock();

    @Inject
    public NewFriendDao() {
    }

    public void saveNewFriend(NewFriendModel newFriendModel) {
        try {
            getHelper().getNewFriendDao().createOrUpdate(newFriendModel);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void updateNewFriendList(List<NewFriendModel> newFriendModelList) {
        LOCK.lock();
        try {
            // Clearing first makes this a full replacement: afterwards the table holds only the
            // given models, or nothing for a null list.
            clearNewFriendModel();
            if (newFriendModelList != null) {
                for (NewFriendModel newFriendModel : newFriendModelList) {
                    saveNewFriend(newFriendModel);
                }
            }
        } finally {
            LOCK.unlock();
        }
    }

    @Nullable
    public List<NewFriendModel> getNewFriends() {
        try {
            List<NewFriendModel> newFriendModels = getHelper().getNewFriendDao().queryForAll();
            if (newFriendModels != null && newFriendModels.size() > 0) return newFriendModels;
            return null;
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void clearNewFriendModel() {
        try {
            // clearTable deletes every row but keeps the table; a SQLException here is dropped
            // without being printed.
            TableUtils.clearTable(getHelper().getConnectionSource(), NewFriendModel.class);
        } catch (SQLException e) {
        }
    }
}
