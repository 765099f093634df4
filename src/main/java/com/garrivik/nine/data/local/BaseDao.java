/*
 * Gives subclasses a DatabaseHelper through an injected Lazy that resolves it on first getHelper
 * call.
 */
package com.garrivik.nine.data.local;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * Abstract Dao
 */

public abstract class BaseDao {

    @Inject
    Lazy<DatabaseHelper> lazyHelper;

    protected DatabaseHelper getHelper() {
        return lazyHelper.get();
    }

}
