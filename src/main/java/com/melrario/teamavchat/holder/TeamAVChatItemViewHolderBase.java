/*
 * Remembers the last BaseViewHolder it was bound to, so convert can tell a row's first bind from a
 * later one. The first bind runs inflate and then refresh; later binds run refresh alone. This
 * holds only while each instance stays paired with one row holder.
 */
package com.melrario.teamavchat.holder;

import com.melrario.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.melrario.common.recyclerview.holder.BaseViewHolder;
import com.melrario.teamavchat.module.TeamAVChatItem;

/**
 * Binds a room tile: inflate() looks up the row's views once per row, refresh() shows an item in
 * them on every bind. The adapter calls convert().
 */
public abstract class TeamAVChatItemViewHolderBase {
    private final BaseMultiItemFetchLoadAdapter mAdapter;
    private BaseViewHolder mHolder;

    public TeamAVChatItemViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        mAdapter = adapter;
    }

    public BaseMultiItemFetchLoadAdapter getAdapter() {
        return mAdapter;
    }

    public void convert(BaseViewHolder holder, TeamAVChatItem item) {
        // Compared by reference. mHolder starts null, so the first convert always inflates.
        if (mHolder != holder) {
            mHolder = holder;
            inflate(holder);
        }
        refresh(item);
    }

    protected abstract void inflate(BaseViewHolder holder);

    protected abstract void refresh(TeamAVChatItem item);
}
