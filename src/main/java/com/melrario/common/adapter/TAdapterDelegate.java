/*
 * Per position, supplies the TViewHolder class and enabled flag, plus the view-type count.
 */
package com.melrario.common.adapter;

/**
 * 获取实际item
 */

public interface TAdapterDelegate {

    Class<? extends TViewHolder> viewHolderAtPosition(int position);

    boolean enabled(int position);
    int getViewTypeCount();
}
