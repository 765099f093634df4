/*
 * Tracks one dice round between the local player and an opponent: each side's roll and whether
 * each side has agreed. The local roll is made here by setDicePointsMe, while the opponent's roll
 * arrives from outside as a DicePointsModel. isReady turns true once both rolls exist.
 */
package com.melrario.model;

/**
 * 掷骰子
 */
public class DiceModel {

    private DicePointsModel dicePointsMe;

    private DicePointsModel dicePointsOpponent;


    private boolean agreeMe;

    private boolean agreeOpponent;

    public DiceModel() {
    }

    public boolean isReady() {
        return dicePointsMe != null && dicePointsOpponent != null;
    }

    /**
     * Clears both agreement flags through refuse before dropping both rolls, so isReady is false
     * afterwards.
     */
    public void reset() {
        refuse();
        dicePointsMe = null;
        dicePointsOpponent = null;
    }

    public void refuse() {
        agreeMe = false;
        agreeOpponent = false;
    }

    public DicePointsModel getDicePointsModelMe() {
        return dicePointsMe;
    }

    public DicePointsModel getDicePointsModelOpponent() {
        return dicePointsOpponent;
    }

    /**
     * Needs the local roll to exist (call setDicePointsMe first, or check isReady); otherwise the
     * dereference throws NullPointerException.
     */
    public String[] getDicePointsMe() {
        return dicePointsMe.getGame_dice_data();
    }

    public String[] getDicePointsOpponent() {
        return dicePointsOpponent.getGame_dice_data();
    }

    public void setDicePointsMe() {
        dicePointsMe = new DicePointsModel();
    }

    public void setDicePointsOpponent(DicePointsModel dicePointsPpponent) {
        this.dicePointsOpponent = dicePointsPpponent;
    }

    public boolean isAgreeMe() {
        return agreeMe;
    }

    public void setAgreeMe(boolean agreeMe) {
        this.agreeMe = agreeMe;
    }

    public boolean isAgreeOpponent() {
        return agreeOpponent;
    }

    public void setAgreeOpponent(boolean agreeOpponent) {
        this.agreeOpponent = agreeOpponent;
    }
}
