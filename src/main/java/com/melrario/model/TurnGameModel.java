/*
 * Keeps the local state of a turn game: its id, whether this device created it, whether it is
 * running or preparing, the joined players and the invitees. The creator calls start, which marks
 * the game prepared and adds the account from MelraRio.getAccount(); other participants call play.
 * turn and resultType then draw random outcomes.
 */
package com.melrario.model;

import android.text.TextUtils;

import com.melrario.MelraRio;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 轮转游戏
 */
public class TurnGameModel {

    private String gameId;

    private boolean creator;

    private boolean playing;

    private boolean prepare;

    private Random random;

    private List<String> players;

    private List<String> invitee;

    public TurnGameModel() {
        random = new Random();
    }

    public void start(String gameId) {
        this.creator = true;
        this.gameId = gameId;
        prepare();
    }

    public void prepare() {
        this.playing = true;
        this.prepare = true;
        this.addPlayer(MelraRio.getAccount());
    }

    /**
     * Joins an existing game without setting prepare or adding the current account to players.
     */
    public void play(String gameId) {
        this.playing = true;
        this.gameId = gameId;
    }

    /**
     * Picks one joined player uniformly at random, or returns null when nobody has joined.
     */
    public String turn() {
        if (players == null || players.size() == 0) return null;
        return players.get(random.nextInt(players.size()));
    }

    /**
     * Returns a string from 1 to 11, since nextInt(11) yields 0 to 10.
     */
    public String resultType() {
        return String.valueOf(random.nextInt(11) + 1);
    }

    /**
     * Clears the lists in place rather than dropping them. The invitee list is the caller's own
     * object from setInvitee, so the caller sees it emptied too.
     */
    public void reset() {
        gameId = null;
        creator = false;
        playing = false;
        prepare = false;
        if (players != null) {
            players.clear();
        }
        if (invitee != null) {
            invitee.clear();
        }
    }

    public boolean isCreator() {
        return creator;
    }

    public boolean isPlaying() {
        return playing;
    }

    public String getGameId() {
        return gameId;
    }

    public boolean isPrepare() {
        return prepare;
    }

    public void setPrepare(boolean prepare) {
        this.prepare = prepare;
    }

    public void addPlayer(String account) {
        if (players == null) {
            players = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(account) && !players.contains(account)) {
            players.add(account);
        }
    }

    public List<String> getPlayers() {
        return players;
    }

    public List<String> getInvitee() {
        return invitee;
    }

    public void setInvitee(List<String> invitee) {
        this.invitee = invitee;
    }
}
