/*
 * Mutable holder for one seat in the LuckTurnManager spin: the seat's user id and View, its ready
 * flag and display status, and the step, position and lap last written during a spin.
 */
package com.garrivik.nine.biz.game;

import android.view.View;

public class LuckTurnItem {
    private long user_id; // 用户id
    private int old_position; // 在转动路线中的下标
    /**
     * Index into LuckTurnManager.dataItem of this seat, written at each step of the spin.
     */
    private int new_position;
    /**
     * Seat view whose ready, result, select and black child layouts, and whose img image,
     * LuckTurnManager switches on and off.
     */
    private View view;
    private int turn_circle; // 转动圈数

    /**
     * Only seats with ready set flash during the spin, and only they are candidates in the final
     * pass.
     */
    private boolean ready;
    /**
     * The last state constant that showState applied: NORMAL, READY, RESULT, SELECT or BLACK.
     */
    private int game_status;

    public boolean getReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public int getGame_status() {
        return game_status;
    }

    public void setGame_status(int game_status) {
        this.game_status = game_status;
    }

    public LuckTurnItem() {
    }

    public LuckTurnItem(long  user_id) {
        this.user_id = user_id;
    }

    public int getTurn_circle() {
        return turn_circle;
    }

    public void setTurn_circle(int turn_circle) {
        this.turn_circle = turn_circle;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public int getOld_position() {
        return old_position;
    }

    public void setOld_position(int old_position) {
        this.old_position = old_position;
    }

    public int getNew_position() {
        return new_position;
    }

    public void setNew_position(int new_position) {
        this.new_position = new_position;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
