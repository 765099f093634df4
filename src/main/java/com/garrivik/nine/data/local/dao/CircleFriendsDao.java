/*
 * Stores friend-circle moment lists in the database under a key chosen by the caller and rebuilds
 * them from it. save walks a CircleFriendsResponse and saves each moment's MomentBbsBean entries
 * with their users, its likes, its user through UserDao and finally the moment row. get reads back
 * the moments tagged with the key and attaches their likes and user. The injected userDao must be
 * set before either runs; database errors are printed and swallowed.
 */
package com.garrivik.nine.data.local.dao;

import android.util.Log;

import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsResponse;
import com.garrivik.nine.biz.circle_friends.bean.entity.CircleFriendsBean;
import com.garrivik.nine.biz.circle_friends.bean.entity.MomentBbsBean;
import com.garrivik.nine.biz.circle_friends.bean.entity.MomentLikeBean;
import com.garrivik.nine.data.local.BaseDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CircleFriendsDao extends BaseDao {

    /**
     * Set by CircleFriendsDao_MembersInjector after construction; save and get call it without a
     * null check.
     */
    @Inject UserDao userDao;

    @Inject
    public CircleFriendsDao() {
    }

    /**
     * Insert-or-update writers for the three tables; each prints and swallows SQLException, so one
     * failed row does not stop save from moving on.
     */
    public void saveCircleFriends(CircleFriendsBean circleFriendsBean) {
        try {
            getHelper().getCircleFriendsBeanDao().createOrUpdate(circleFriendsBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void saveMomentBbsBean(MomentBbsBean momentBbsBean) {
        try {
            getHelper().getMomentBbsBeanDao().createOrUpdate(momentBbsBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void saveMomentLikeBean(MomentLikeBean momentLikeBean) {
        try {
            getHelper().getMomentLikeBeanDao().createOrUpdate(momentLikeBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null response, null or empty data and null beans are all skipped. Each bean is tagged with
     * key as its dynamic_key before it is written, and that is the column get later filters on.
     */
    public void save(CircleFriendsResponse circleFriendsResponse, String key) {
        if (circleFriendsResponse != null) {
            List<CircleFriendsBean> circleFriendsBeans = circleFriendsResponse.getData();
            if (circleFriendsBeans != null && circleFriendsBeans.size() > 0) {
                for(int i=0; i<circleFriendsBeans.size(); i++) {
                    CircleFriendsBean circleFriendsBean = circleFriendsBeans.get(i);
                    if (circleFriendsBean != null) {
                        circleFriendsBean.setDynamic_key(key);
                        List<MomentBbsBean> moment_bbs = circleFriendsBean.getMoment_bbs();
                        if (moment_bbs != null && moment_bbs.size() > 0) {
                            for (MomentBbsBean momentBbsBean : moment_bbs) {
                                // The MomentBbsBean's user and replyer both go through userDao
                                // with false as the second argument before the entry itself is
                                // saved.
                                userDao.saveUser(momentBbsBean.getUser(), false);
                                userDao.saveUser(momentBbsBean.getReplyer(), false);

                                saveMomentBbsBean(momentBbsBean);
                            }
                        }
                        circleFriendsBean.setMoment_bbs(moment_bbs);
                        List<MomentLikeBean> moment_like = circleFriendsBean.getMoment_like();
                        if (moment_like != null && moment_like.size() > 0) {
                            for (MomentLikeBean momentLikeBean : moment_like) {
                                userDao.saveUser(circleFriendsBean.getUser(), false);
                                saveMomentLikeBean(momentLikeBean);
                            }
                        }
                        circleFriendsBean.setMoment_like(moment_like);

                        // The moment's user is saved after its bbs entries and likes, and before
                        // the moment row itself.
                        userDao.saveUser(circleFriendsBean.getUser(), false);
                        circleFriendsBean.setUser(circleFriendsBean.getUser());
                        saveCircleFriends(circleFriendsBean);
                    }
                }
            }
        }
    }

    /**
     * Clears the moment, bbs and like tables row by row, deleting each row by its getMoment_id()
     * value; one SQLException stops the tables that remain.
     */
    public void deleteAll(){
        try {
            List<CircleFriendsBean> list_friendsBean = getHelper().getCircleFriendsBeanDao().queryForAll();
            if (list_friendsBean != null && list_friendsBean.size() > 0) {
                for (int i=0; i<list_friendsBean.size(); i++) {
                    getHelper().getCircleFriendsBeanDao().deleteById(list_friendsBean.get(i).getMoment_id());
                }
            }

            List<MomentBbsBean> list_MomentBbsBean = getHelper().getMomentBbsBeanDao().queryForAll();
            if (list_MomentBbsBean != null && list_MomentBbsBean.size() > 0) {
                for (int i=0; i<list_MomentBbsBean.size(); i++) {
                    getHelper().getMomentBbsBeanDao().deleteById(list_MomentBbsBean.get(i).getMoment_id());
                }
            }

            List<MomentLikeBean> list = getHelper().getMomentLikeBeanDao().queryForAll();
            if (list != null && list.size() > 0) {
                for (int i=0; i<list.size(); i++) {
                    getHelper().getMomentLikeBeanDao().deleteById(list.get(i).getMoment_id());
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns moments whose dynamic_key equals key, with no likes or user attached. Any Exception
     * is printed and logged under the tag "aaaa", and an empty list is returned.
     */
    public List<CircleFriendsBean> getCircleFriendsBean(String key) {
        try {
            List<CircleFriendsBean> list = getHelper().getCircleFriendsBeanDao().queryBuilder().where().eq("dynamic_key", key).query();
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("aaaa", e.getMessage());
        }
        return new ArrayList<>();
    }

    /**
     * Returns the bbs rows for one moment_id, or an empty list if the query throws.
     */
    public List<MomentBbsBean> getMomentBbsBeanById(int moment_id) {
        try {
            return getHelper().getMomentBbsBeanDao().queryBuilder().where().eq("moment_id", moment_id).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public List<MomentLikeBean> getMomentLikeBean(int moment_id) {
        try {
            return getHelper().getMomentLikeBeanDao().queryBuilder().where().eq("moment_id", moment_id).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Rebuilds a response for key: each stored moment gets its likes from getMomentLikeBean and
     * its user from userDao, looked up by user_id as a string. The code is always set to 200, even
     * when no rows match and the data list is empty.
     */
    public CircleFriendsResponse get(String key) {
        CircleFriendsResponse circleFriendsResponse = new CircleFriendsResponse();
        List<CircleFriendsBean> circleFriendsBeans = getCircleFriendsBean(key);
        for (CircleFriendsBean circleFriendsBean : circleFriendsBeans) {
            circleFriendsBean.setMoment_like(getMomentLikeBean(circleFriendsBean.getMoment_id()));
            circleFriendsBean.setUser(userDao.getUser(String.valueOf(circleFriendsBean.getUser_id())));
        }
        circleFriendsResponse.setData(circleFriendsBeans);
        circleFriendsResponse.setCode(200);
        return circleFriendsResponse;
    }

}
