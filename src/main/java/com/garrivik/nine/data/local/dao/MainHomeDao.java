/*
 * Wraps the helper's cleanDB call, printing and swallowing any exception it throws, not only
 * SQLException.
 */
package com.garrivik.nine.data.local.dao;

import com.garrivik.nine.data.local.BaseDao;

import javax.inject.Inject;

public class MainHomeDao extends BaseDao {
    @Inject
    public MainHomeDao() {
    }

    public void cleanDB() {
        try {
            getHelper().cleanDB();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
