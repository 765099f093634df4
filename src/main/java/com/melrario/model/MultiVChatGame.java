/*
 * Describes one message of a turn-based group game and sends it as a command message to chat
 * accounts. Each send method fills a fresh instance with the fields its turn type needs,
 * serializes it with fastjson through toString and posts it to each listed account through
 * ChatUtils; receivers rebuild it with parse. START carries only the game name and id, PREPARE
 * adds the preparing user, and TURN adds the loser and a result type. Blank required input makes a
 * send method return without sending anything.
 */
package com.melrario.model;

import android.support.annotation.StringDef;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.util.ChatUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class MultiVChatGame {

    /**
     * Lint-only constraint with source retention, limiting the turn type to the three constants
     * below; nothing checks it at run time, so parse accepts any string here.
     */
    @StringDef({START, PREPARE, TURN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TYPE {
    }

    private String room_game_name;

    private String room_game_turn_id;

    @TYPE
    private String room_game_turn_type;

    private String room_game_turn_prepare_userid;

    private String room_game_turn_loser_userid;

    private String room_game_turn_loser_result_type;

    /**
     * Values that the send methods below write into room_game_turn_type.
     */
    public static final String START = "start";

    public static final String PREPARE = "prepare";

    public static final String TURN = "turn";

    public MultiVChatGame() {
    }

    /**
     * The getter and setter names define the JSON keys, so renaming them changes the message
     * format for both sender and receiver.
     */
    public String getRoom_game_name() {
        return room_game_name;
    }

    public void setRoom_game_name(String room_game_name) {
        this.room_game_name = room_game_name;
    }

    public String getRoom_game_turn_id() {
        return room_game_turn_id;
    }

    public void setRoom_game_turn_id(String room_game_turn_id) {
        this.room_game_turn_id = room_game_turn_id;
    }

    @TYPE
    public String getRoom_game_turn_type() {
        return room_game_turn_type;
    }

    public void setRoom_game_turn_type(@TYPE String room_game_turn_type) {
        this.room_game_turn_type = room_game_turn_type;
    }

    public String getRoom_game_turn_prepare_userid() {
        return room_game_turn_prepare_userid;
    }

    public void setRoom_game_turn_prepare_userid(String room_game_turn_prepare_userid) {
        this.room_game_turn_prepare_userid = room_game_turn_prepare_userid;
    }

    public String getRoom_game_turn_loser_userid() {
        return room_game_turn_loser_userid;
    }

    public void setRoom_game_turn_loser_userid(String room_game_turn_loser_userid) {
        this.room_game_turn_loser_userid = room_game_turn_loser_userid;
    }

    public String getRoom_game_turn_loser_result_type() {
        return room_game_turn_loser_result_type;
    }

    public void setRoom_game_turn_loser_result_type(String room_game_turn_loser_result_type) {
        this.room_game_turn_loser_result_type = room_game_turn_loser_result_type;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * Yields null rather than throwing on malformed text, so callers must check the result before
     * reading fields.
     */
    public static MultiVChatGame parse(String json) {
        try {
            return JSON.parseObject(json, MultiVChatGame.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sends the START message separately to each account; an empty list sends nothing, and a null
     * list or a blank name or id returns early.
     */
    public static void sendStartMessage(String game_name, String game_id, List<String> interestedAccounts) {

        if (TextUtils.isEmpty(game_name) || TextUtils.isEmpty(game_id) || interestedAccounts == null) {
            return;
        }

        MultiVChatGame model = new MultiVChatGame();
        model.setRoom_game_name(game_name);
        model.setRoom_game_turn_id(game_id);
        model.setRoom_game_turn_type(MultiVChatGame.START);

        for (String account : interestedAccounts) {
            // Each recipient gets its own message, built from a UserModel wrapping the account;
            // the JSON body is the same for all of them.
            UserModel user = new UserModel(account);
            ChatUtils.sendCmdMessage(ChatUtils.buildCmdMessage(user, model.toString()));
        }
    }

    /**
     * Single-recipient variant of the PREPARE message, with the same blank-input rule applied to
     * the one account.
     */
    public static void sendPrepareMessage(String game_name, String game_id, String prepare_userid, String interestedAccount) {

        if (TextUtils.isEmpty(game_name) || TextUtils.isEmpty(game_id) || TextUtils.isEmpty(prepare_userid) || TextUtils.isEmpty(interestedAccount)) {
            return;
        }

        MultiVChatGame model = new MultiVChatGame();
        model.setRoom_game_name(game_name);
        model.setRoom_game_turn_id(game_id);
        model.setRoom_game_turn_type(MultiVChatGame.PREPARE);
        model.setRoom_game_turn_prepare_userid(prepare_userid);

        UserModel user = new UserModel(interestedAccount);
        ChatUtils.sendCmdMessage(ChatUtils.buildCmdMessage(user, model.toString()));
    }

    /**
     * Announces to each listed account that prepare_userid is preparing; a null list stops the
     * send and an empty one sends nothing.
     */
    public static void sendPrepareMessage(String game_name, String game_id, String prepare_userid, List<String> interestedAccounts) {

        if (TextUtils.isEmpty(game_name) || TextUtils.isEmpty(game_id) || TextUtils.isEmpty(prepare_userid) || interestedAccounts == null) {
            return;
        }

        MultiVChatGame model = new MultiVChatGame();
        model.setRoom_game_name(game_name);
        model.setRoom_game_turn_id(game_id);
        model.setRoom_game_turn_type(MultiVChatGame.PREPARE);
        model.setRoom_game_turn_prepare_userid(prepare_userid);

        for (String account : interestedAccounts) {
            UserModel user = new UserModel(account);
            ChatUtils.sendCmdMessage(ChatUtils.buildCmdMessage(user, model.toString()));
        }
    }

    /**
     * Broadcasts a round result naming the loser and the result type string; all four strings must
     * be non-blank and the list non-null.
     */
    public static void sendTurnMessage(String game_name, String game_id, String loser_userid, String loser_result_type, List<String> interestedAccounts) {

        if (TextUtils.isEmpty(game_name) || TextUtils.isEmpty(game_id) || TextUtils.isEmpty(loser_userid) || TextUtils.isEmpty(loser_result_type)
                || interestedAccounts == null) {
            return;
        }

        MultiVChatGame model = new MultiVChatGame();
        model.setRoom_game_name(game_name);
        model.setRoom_game_turn_id(game_id);
        model.setRoom_game_turn_type(MultiVChatGame.TURN);
        model.setRoom_game_turn_loser_userid(loser_userid);
        model.setRoom_game_turn_loser_result_type(loser_result_type);

        for (String account : interestedAccounts) {
            UserModel user = new UserModel(account);
            ChatUtils.sendCmdMessage(ChatUtils.buildCmdMessage(user, model.toString()));
        }
    }
}
