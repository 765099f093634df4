/*
 * Holds one rock-paper-scissors round between the local player and an opponent, stored as integer
 * codes in which 0 means no choice yet. The setters map the strings scissors, papers and rocks to
 * codes, and the getters map the codes back to names or drawables for display. isWin compares the
 * two codes.
 */
package com.melrario.model;

import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

import com.garrivik.nine.R;

/**
 * 猜拳
 */
public class RPSModel {

    private int selectionMe;

    private int selectionOpponent;

    /**
     * The codes run paper 1, scissors 2, rock 3, so each choice beats the one coded just below it,
     * which isWin relies on.
     */
    private static final int SCISSORS = 2;

    private static final int PAPERS = 1;

    private static final int ROCKS = 3;

    public RPSModel() {

    }

    /**
     * Returns 1 for a local win, 0 for a tie and -1 for a loss, based on the code difference. A
     * difference of 1 beats the next lower code (scissors 2 over paper 1, rock 3 over scissors 2),
     * and -2 is the wrap-around (paper 1 over rock 3); -1 and 2 are the mirrored losses.
     */
    public int isWin() {

        int sub = selectionMe - selectionOpponent;

        if (sub == 1 || sub == -2) {
            return 1;
        }

        if (sub == 0) {
            return 0;
        }

        return -1;
    }


    /**
     * Zero is the unset value, so both players must have chosen.
     */
    public boolean isReady() {
        return selectionMe > 0 && selectionOpponent > 0;
    }

    public void reset() {
        selectionMe = 0;
        selectionOpponent = 0;
    }

    @Nullable
    public String getSelectionNameMe() {

        switch (selectionMe) {
            case SCISSORS:
                return "scissors";
            case PAPERS:
                return "papers";
            case ROCKS:
                return "rocks";
        }

        return null;
    }

    /**
     * Returns -1 when no local choice is set.
     */
    @DrawableRes
    public int getSelectionImageMe() {

        switch (selectionMe) {
            case SCISSORS:
                return R.drawable.icon_game_1;
            case PAPERS:
                return R.drawable.icon_game_2;
            case ROCKS:
                return R.drawable.icon_game_3;
        }

        return -1;
    }

    @Nullable
    public String getSelectionNameOpponent() {

        switch (selectionOpponent) {
            case SCISSORS:
                return "scissors";
            case PAPERS:
                return "papers";
            case ROCKS:
                return "rocks";
        }

        return null;
    }

    @DrawableRes
    public int getSelectionImageOpponent() {

        switch (selectionOpponent) {
            case SCISSORS:
                return R.drawable.icon_game_1;
            case PAPERS:
                return R.drawable.icon_game_2;
            case ROCKS:
                return R.drawable.icon_game_3;
        }

        return -1;
    }

    /**
     * Any unrecognized string falls back to scissors, and a null string throws
     * NullPointerException from the switch.
     */
    public void setSelectionMe(String selectionMe) {

        switch (selectionMe) {
            case "scissors":
                this.selectionMe = SCISSORS;
                break;
            case "papers":
                this.selectionMe = PAPERS;
                break;
            case "rocks":
                this.selectionMe = ROCKS;
                break;
            default:
                this.selectionMe = SCISSORS;
                break;
        }
    }

    public void setSelectionOpponent(String selectionOpponent) {

        switch (selectionOpponent) {
            case "scissors":
                this.selectionOpponent = SCISSORS;
                break;
            case "papers":
                this.selectionOpponent = PAPERS;
                break;
            case "rocks":
                this.selectionOpponent = ROCKS;
                break;
            default:
                this.selectionOpponent = SCISSORS;
                break;
        }
    }
}
