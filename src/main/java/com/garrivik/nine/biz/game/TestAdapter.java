/*
 * Binds each LuckTurnItem to the row view at its position and adds it to the static
 * LuckTurnManager.dataItem list, which is how the manager reaches each seat's view.
 */
package com.garrivik.nine.biz.game;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.nine.R;

import java.util.List;

/**
 * Test seats for the lucky-turn game. Each bound seat gets its row view and is registered in
 * LuckTurnManager.dataItem, which the activity clears before every data change, so dataItem is
 * rebuilt by the next layout pass.
 */
public class TestAdapter extends RecyclerView.Adapter<TestAdapter.SeatHolder> {

    private Context mContext;
    private List<LuckTurnItem> mList;
    private TestView view;

    public TestAdapter(Context context, List<LuckTurnItem> list) {
        mContext = context;
        mList = list;
    }

    public void setView(TestView view) {
        this.view = view;
    }

    @Override
    public SeatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The seat row of the video room, which holds the ready / result / select / black overlays
        // that LuckTurnManager switches.
        return new SeatHolder(LayoutInflater.from(mContext).inflate(R.layout.team_avchat_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SeatHolder holder, int position) {
        LuckTurnItem item = mList.get(position);
        // Holders are recycled, so the same row view is re-attached to whichever item now sits at
        // this position.
        item.setView(holder.itemView);
        // The contains check keeps a single entry per item when rows are rebound while scrolling;
        // it relies on LuckTurnItem's equals.
        if (!LuckTurnManager.dataItem.contains(item)) {
            LuckTurnManager.dataItem.add(item);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with it.
        return mList == null ? 0 : mList.size();
    }

    static class SeatHolder extends RecyclerView.ViewHolder {
        SeatHolder(View itemView) {
            super(itemView);
        }
    }
}
