/*
 * Opens the app's SQLite database at schema version 9 and runs ORMLite through an
 * AndroidConnectionSource built on this helper. Android's onCreate and onUpgrade callbacks each
 * register the database handed to them as ORMLite's special connection, then run private overloads
 * that create or drop-and-recreate the same eighteen entity tables. An upgrade erases all stored
 * rows, and cleanDB uses that same wipe on demand. Eighteen getters build a DAO on first use
 * through getDao, which prefers DaoManager's cache. They keep that DAO in a field until close
 * clears every field, so the next call builds or looks it up again.
 */
package com.garrivik.nine.data.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.android.AndroidDatabaseConnection;
import com.j256.ormlite.android.DatabaseTableConfigUtil;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.support.DatabaseConnection;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.j256.ormlite.table.TableUtils;
import com.garrivik.nine.biz.ad.bean.entity.AdChatEntity;
import com.garrivik.nine.biz.ad.bean.entity.AdContentEntity;
import com.garrivik.nine.biz.ad.bean.entity.AdDiscoveryEntity;
import com.garrivik.nine.biz.ad.bean.entity.AdEpisodeDetailEntity;
import com.garrivik.nine.biz.ad.bean.entity.AdMomentBbsEntity;
import com.garrivik.nine.biz.ad.bean.entity.AdMomentEntity;
import com.garrivik.nine.biz.ad.bean.entity.AdStartEntity;
import com.garrivik.nine.biz.circle_friends.bean.entity.CircleFriendsBean;
import com.garrivik.nine.biz.circle_friends.bean.entity.MomentBbsBean;
import com.garrivik.nine.biz.circle_friends.bean.entity.MomentLikeBean;
import com.garrivik.nine.biz.discover.bean.model.EpisodeBbsModel;
import com.garrivik.nine.biz.discover.bean.model.VideoIntroModel;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.group.bean.model.GroupListModel;
import com.garrivik.nine.biz.group.bean.model.GroupMemberListModel;
import com.garrivik.nine.biz.message.bean.model.NewFriendModel;
import com.garrivik.nine.biz.user.bean.model.UserListModel;
import com.garrivik.nine.biz.user.bean.model.UserModel;

import java.sql.SQLException;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Built on this helper, so ORMLite gets its database from this helper's own open methods;
     * every DAO and TableUtils call below goes through this one source.
     */
    protected AndroidConnectionSource connectionSource = new AndroidConnectionSource(this);
    /**
     * Each DAO field stays null until its getter first runs and is reset to null by close.
     */
    private Dao<UserModel, Integer> userDao = null;
    private Dao<GroupIntroModel, Integer> groupDao = null;
    private Dao<UserListModel, Integer> userListDao = null;
    private Dao<GroupListModel, Integer> groupListDao = null;
    private Dao<GroupMemberListModel, Integer> groupMemberListDao = null;
    private Dao<NewFriendModel, Integer> newFriendDao = null;
    private Dao<VideoIntroModel, Integer> videoIntroDao = null;
    private Dao<EpisodeBbsModel, Integer> episodeBbsDao = null;

    private Dao<AdStartEntity, Integer> adStartEntityIntegerDao = null;
    private Dao<AdChatEntity, Integer> adChatEntityIntegerDao = null;
    private Dao<AdMomentEntity, Integer> adMomentEntityIntegerDao = null;
    private Dao<AdMomentBbsEntity, Integer> adMomentBbsEntityIntegerDao = null;
    private Dao<AdDiscoveryEntity, Integer> adDiscoveryEntityIntegerDao = null;
    private Dao<AdEpisodeDetailEntity, Integer> adEpisodeDetailEntityIntegerDao = null;
    private Dao<AdContentEntity, Integer> adContentEntityIntegerDao = null;
    private Dao<CircleFriendsBean, Integer> circleFriendsBeanIntegerDao=null;
    private Dao<MomentBbsBean, Integer> momentBbsBeanIntegerDao = null;
    private Dao<MomentLikeBean, Integer> momentLikeBeans = null;


    public DatabaseHelper(Context context, String databaseName) {
        // Android compares this number with the version stored in the file; a stored version below
        // 9 leads to onUpgrade, which drops and recreates every table.
        super(context, databaseName, null, 9);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Android calls this while the database is still being opened, so ORMLite must not ask the
        // helper for a database again. Registering a connection that wraps sqLiteDatabase makes
        // TableUtils work on this same handle.
        DatabaseConnection conn = this.connectionSource.getSpecialConnection();
        // only a connection opened here gets cleared afterwards
        boolean clearSpecial = conn == null;
        if (clearSpecial == true) {
            // The true flag makes the wrapped connection writable, which table creation needs.
            conn = new AndroidDatabaseConnection(sqLiteDatabase, true);
            try {
                this.connectionSource.saveSpecialConnection(conn);
            } catch (SQLException e) {
                // SQLException cannot leave this override, so it is rethrown unchecked and the
                // open fails before any table is created.
                throw new IllegalStateException("Could not saveUser special connection", e);
            }
        }

        try {
            // Calls the private no-argument overload, not this method again.
            this.onCreate();
        } finally {
            if (clearSpecial == true) {
                // Runs even when table creation throws, so a failed create does not leave this
                // callback's connection registered with the source.
                this.connectionSource.clearSpecialConnection(conn);
            }

        }

    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Same connection handling as onCreate; declared final so a subclass cannot skip the
        // special connection setup.
        DatabaseConnection conn = this.connectionSource.getSpecialConnection();
        boolean clearSpecial = conn == null;
        if (clearSpecial == true) {
            conn = new AndroidDatabaseConnection(sqLiteDatabase, true);
            try {
                this.connectionSource.saveSpecialConnection(conn);
            } catch (SQLException e) {
                throw new IllegalStateException("Could not saveUser special connection", e);
            }
        }

        try {
            // Both version numbers are passed on, but the private overload does not read them.
            this.onUpgrade(oldVersion, newVersion);
        } finally {
            if (clearSpecial == true) {
                this.connectionSource.clearSpecialConnection(conn);
            }

        }

    }

    /**
     * Returns the same source the cached DAOs and table utilities use, so callers share its
     * connections.
     */
    public ConnectionSource getConnectionSource() {
        return this.connectionSource;
    }

    @Override
    public void close() {
        // Closes the Android database first, then drops every cached DAO reference; the next
        // getter call goes back through getDao, which can still find a DAO in DaoManager's cache.
        super.close();
        userDao = null;
        groupDao = null;
        userListDao = null;
        groupListDao = null;
        groupMemberListDao = null;
        newFriendDao = null;
        videoIntroDao = null;
        episodeBbsDao = null;

        adStartEntityIntegerDao = null;
        adChatEntityIntegerDao = null;
        adMomentEntityIntegerDao = null;
        adMomentBbsEntityIntegerDao = null;
        adDiscoveryEntityIntegerDao = null;
        adEpisodeDetailEntityIntegerDao = null;
        adContentEntityIntegerDao = null;
        circleFriendsBeanIntegerDao=null;
        momentBbsBeanIntegerDao=null;
        momentLikeBeans=null;
    }

    /**
     * First call builds the DAO through getDao and stores it; later calls return that same object
     * until close resets the field.
     */
    public Dao<UserModel, Integer> getUserDao() throws SQLException {
        if (userDao == null) {
            userDao = getDao(UserModel.class);
        }
        return userDao;
    }

    public Dao<GroupIntroModel, Integer> getGroupDao() throws SQLException {
        if (groupDao == null) {
            groupDao = getDao(GroupIntroModel.class);
        }
        return groupDao;
    }

    public Dao<UserListModel, Integer> getUserListDao() throws SQLException {
        if (userListDao == null) {
            userListDao = getDao(UserListModel.class);
        }
        return userListDao;
    }

    public Dao<GroupListModel, Integer> getGroupListDao() throws SQLException {
        if (groupListDao == null) {
            groupListDao = getDao(GroupListModel.class);
        }
        return groupListDao;
    }

    public Dao<GroupMemberListModel, Integer> getGroupMemberListDao() throws SQLException {
        if (groupMemberListDao == null) {
            groupMemberListDao = getDao(GroupMemberListModel.class);
        }
        return groupMemberListDao;
    }

    public Dao<NewFriendModel, Integer> getNewFriendDao() throws SQLException {
        if (newFriendDao == null) {
            newFriendDao = getDao(NewFriendModel.class);
        }
        return newFriendDao;
    }

    public Dao<VideoIntroModel, Integer> getVideoIntroDao() throws SQLException{
        if (videoIntroDao == null) {
            videoIntroDao = getDao(VideoIntroModel.class);
        }
        return videoIntroDao;
    }

    public Dao<EpisodeBbsModel, Integer> getEpisodeBbsDao() throws SQLException{
        if (episodeBbsDao == null) {
            episodeBbsDao = getDao(EpisodeBbsModel.class);
        }
        return episodeBbsDao;
    }

    //-----------------------------------------广告相关 START----------------------------------------

    public Dao<AdStartEntity, Integer> getAdStartEntityDao() throws SQLException{
        // Same build-once-then-reuse pattern as the getters above, keyed by the ad entity class.
        if (adStartEntityIntegerDao == null) {
            adStartEntityIntegerDao = getDao(AdStartEntity.class);
        }
        return adStartEntityIntegerDao;
    }

    public Dao<AdChatEntity, Integer> getAdChatEntityDao() throws SQLException{
        if (adChatEntityIntegerDao == null) {
            adChatEntityIntegerDao = getDao(AdChatEntity.class);
        }
        return adChatEntityIntegerDao;
    }

    public Dao<AdMomentEntity, Integer> getAdMomentEntityDao() throws SQLException{
        if (adMomentEntityIntegerDao == null) {
            adMomentEntityIntegerDao = getDao(AdMomentEntity.class);
        }
        return adMomentEntityIntegerDao;
    }

    public Dao<AdMomentBbsEntity, Integer> getAdMomentBbsEntityDao() throws SQLException{
        if (adMomentBbsEntityIntegerDao == null) {
            adMomentBbsEntityIntegerDao = getDao(AdMomentBbsEntity.class);
        }
        return adMomentBbsEntityIntegerDao;
    }

    public Dao<AdDiscoveryEntity, Integer> getAdDiscoveryEntityDao() throws SQLException{
        if (adDiscoveryEntityIntegerDao == null) {
            adDiscoveryEntityIntegerDao = getDao(AdDiscoveryEntity.class);
        }
        return adDiscoveryEntityIntegerDao;
    }

    public Dao<AdEpisodeDetailEntity, Integer> getAdEpisodeDetailEntityDao() throws SQLException{
        if (adEpisodeDetailEntityIntegerDao == null) {
            adEpisodeDetailEntityIntegerDao = getDao(AdEpisodeDetailEntity.class);
        }
        return adEpisodeDetailEntityIntegerDao;
    }

    public Dao<AdContentEntity, Integer> getAdContentEntityDao() throws SQLException{
        if (adContentEntityIntegerDao == null) {
            adContentEntityIntegerDao = getDao(AdContentEntity.class);
        }
        return adContentEntityIntegerDao;
    }

    //-----------------------------------------广告相关 END----------------------------------------

    //-----------------------------------------朋友圈相关 START----------------------------------------
    public Dao<CircleFriendsBean, Integer> getCircleFriendsBeanDao() throws SQLException{
        // Same caching pattern; the DAO is built from CircleFriendsBean's table config on first
        // call.
        if (circleFriendsBeanIntegerDao == null) {
            circleFriendsBeanIntegerDao = getDao(CircleFriendsBean.class);
        }
        return circleFriendsBeanIntegerDao;
    }

    public Dao<MomentBbsBean, Integer> getMomentBbsBeanDao() throws SQLException{
        if (momentBbsBeanIntegerDao == null) {
            momentBbsBeanIntegerDao = getDao(MomentBbsBean.class);
        }
        return momentBbsBeanIntegerDao;
    }

    public Dao<MomentLikeBean, Integer> getMomentLikeBeanDao() throws SQLException{
        // The field has an odd name but follows the same null check and caching as the other
        // getters.
        if (momentLikeBeans == null) {
            momentLikeBeans = getDao(MomentLikeBean.class);
        }
        return momentLikeBeans;
    }
    //-----------------------------------------朋友圈相关 END----------------------------------------

    private void onCreate() {
        // Tables are created one by one in this fixed order; createTable fails on a table that
        // already exists, so this runs only on a fresh file or after onUpgrade has dropped
        // everything.
        try {
            Log.i(DatabaseHelper.class.getName(), "onCreate");
            TableUtils.createTable(connectionSource, UserModel.class);
            TableUtils.createTable(connectionSource, GroupIntroModel.class);
            TableUtils.createTable(connectionSource, UserListModel.class);
            TableUtils.createTable(connectionSource, GroupListModel.class);
            TableUtils.createTable(connectionSource, GroupMemberListModel.class);
            TableUtils.createTable(connectionSource, NewFriendModel.class);
            TableUtils.createTable(connectionSource, VideoIntroModel.class);
            TableUtils.createTable(connectionSource, EpisodeBbsModel.class);

            TableUtils.createTable(connectionSource, AdChatEntity.class);
            TableUtils.createTable(connectionSource, AdContentEntity.class);
            TableUtils.createTable(connectionSource, AdStartEntity.class);
            TableUtils.createTable(connectionSource, AdEpisodeDetailEntity.class);
            TableUtils.createTable(connectionSource, AdMomentBbsEntity.class);
            TableUtils.createTable(connectionSource, AdMomentEntity.class);
            TableUtils.createTable(connectionSource, AdDiscoveryEntity.class);
            TableUtils.createTable(connectionSource, CircleFriendsBean.class);
            TableUtils.createTable(connectionSource, MomentBbsBean.class);
            TableUtils.createTable(connectionSource, MomentLikeBean.class);

        } catch (SQLException e) {
            // A failure stops the sequence, leaving tables created before it in place, and is
            // rethrown unchecked so the caller's open or wipe fails too.
            Log.e(DatabaseHelper.class.getName(), "Can't create database", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Every upgrade, whatever the versions, is a full wipe: all eighteen tables are dropped and
     * rebuilt empty, so stored rows are lost.
     */
    private void onUpgrade(int oldVersion, int newVersion) {
        try {
            Log.i(DatabaseHelper.class.getName(), "onUpgrade");
            // The true flag ignores drop errors, so a table absent from the old file does not stop
            // the remaining drops.
            TableUtils.dropTable(connectionSource, UserModel.class, true);
            TableUtils.dropTable(connectionSource, GroupIntroModel.class, true);
            TableUtils.dropTable(connectionSource, UserListModel.class, true);
            TableUtils.dropTable(connectionSource, GroupListModel.class, true);
            TableUtils.dropTable(connectionSource, GroupMemberListModel.class, true);
            TableUtils.dropTable(connectionSource, NewFriendModel.class, true);
            TableUtils.dropTable(connectionSource, VideoIntroModel.class, true);
            TableUtils.dropTable(connectionSource, EpisodeBbsModel.class, true);
            TableUtils.dropTable(connectionSource, AdChatEntity.class, true);
            TableUtils.dropTable(connectionSource, AdContentEntity.class, true);
            TableUtils.dropTable(connectionSource, AdStartEntity.class, true);
            TableUtils.dropTable(connectionSource, AdEpisodeDetailEntity.class, true);
            TableUtils.dropTable(connectionSource, AdMomentBbsEntity.class, true);
            TableUtils.dropTable(connectionSource, AdMomentEntity.class, true);
            TableUtils.dropTable(connectionSource, AdDiscoveryEntity.class, true);
            TableUtils.dropTable(connectionSource, CircleFriendsBean.class, true);
            TableUtils.dropTable(connectionSource, MomentBbsBean.class, true);
            TableUtils.dropTable(connectionSource, MomentLikeBean.class, true);
            // Recreation must come after all drops, since createTable would fail on any table
            // still present.
            onCreate();
        } catch (SQLException e) {
            // Errors from either the drops or the nested onCreate end up here; the nested one
            // arrives as RuntimeException and passes through untouched.
            Log.e(DatabaseHelper.class.getName(), "Can't drop databases", e);
            throw new RuntimeException(e);
        }
    }

    public void cleanDB(){
        // onUpgrade ignores its version arguments, so 0 and 0 only fill the signature. Outside the
        // Android callbacks no special connection is registered, so TableUtils gets its
        // connections from connectionSource the normal way.
        onUpgrade(0, 0);
    }

    /**
     * Resolves a DAO for clazz in three steps: DaoManager's cache, then a table config read from
     * the class, then plain creation from the class.
     */
    private <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) throws SQLException{
        // lookupDao returns a DAO already registered for this source and class, or null if none
        // was made yet.
        D dao=(D) DaoManager.lookupDao(connectionSource, clazz);
        if(dao==null){
            // fromClass reads the class's ORMLite annotations into a table config; when it yields
            // null the DAO is created straight from the class instead.
            DatabaseTableConfig<T> config= DatabaseTableConfigUtil.fromClass(connectionSource, clazz);
            if(config==null){
                dao=(D)DaoManager.createDao(connectionSource, clazz);
            }else{
                // createDao registers the new DAO with DaoManager, so a later lookupDao for the
                // same class returns it.
                dao=(D)DaoManager.createDao(connectionSource, config);
            }
        }
        // The cast is unchecked; each getter's declared id type, Integer here, must match the
        // entity's id field or the mismatch shows up only at use.
        return dao;
    }
}
