/*
 * Injectable BaseDao subclass that declares nothing beyond its constructor.
 */
package com.garrivik.nine.data.local.dao;

import com.garrivik.nine.data.local.BaseDao;

import javax.inject.Inject;

public class EpisodeBbsDao extends BaseDao {

    @Inject
    public EpisodeBbsDao() {
    }


}
