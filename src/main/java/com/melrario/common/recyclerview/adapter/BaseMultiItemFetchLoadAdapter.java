/*
 * Stores the caller's list reference without copying, so getData returns that same object and
 * getItemCount reads its live size.
 */
package com.melrario.common.recyclerview.adapter;

import android.support.v7.widget.RecyclerView;

import com.melrario.common.recyclerview.holder.BaseViewHolder;

import java.util.List;

/**
 * RecyclerView adapter over a list it shares with its owner: changes to that list show after a
 * notify call.
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private final List<T> mData;

    public BaseMultiItemFetchLoadAdapter(List<T> data) {
        mData = data;
    }

    public List<T> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
