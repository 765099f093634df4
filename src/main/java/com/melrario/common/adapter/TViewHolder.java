/*
 * Base for list rows of the call module, separating building a row's views from filling them with
 * data.
 */
package com.melrario.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * View holder of a list row: getView inflates getResId(), keeps context and view for the
 * subclass and calls inflate(); refresh shows an item in it.
 */
public abstract class TViewHolder {
    protected Context context;
    protected View view;

    public View getView(LayoutInflater inflater) {
        context = inflater.getContext();
        // Inflated with no parent, so the layout parameters of the row's root element are not
        // applied.
        view = inflater.inflate(getResId(), null);
        inflate();
        return view;
    }

    protected abstract int getResId();

    protected abstract void inflate();

    protected abstract void refresh(Object item);
}
