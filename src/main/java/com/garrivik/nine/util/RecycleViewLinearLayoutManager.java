/*
 * A LinearLayoutManager that catches index errors thrown while laying out children and logs them
 * instead of crashing.
 */
package com.garrivik.nine.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 * 数据在布局过程中被改动时 RecyclerView 会抛 IndexOutOfBoundsException（Inconsistency detected），这里吞掉并记录
 */
public class RecycleViewLinearLayoutManager extends LinearLayoutManager {

    public RecycleViewLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("RecycleViewLayoutManager", "onLayoutChildren", e);
        }
    }
}
