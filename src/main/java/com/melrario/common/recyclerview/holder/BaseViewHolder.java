/*
 * Caches child lookups per holder, so a recycled row searches for each id once for as long as the
 * holder lives.
 */
package com.melrario.common.recyclerview.holder;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * RecyclerView holder that finds the row's child views by id and remembers them.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // A null result is stored too, but it reads back as absent, so the search repeats for
            // an id the row lacks.
            mViews.put(viewId, view);
        }
        return view;
    }
}
