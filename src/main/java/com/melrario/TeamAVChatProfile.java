/*
 * Keeps one process-wide instance holding whether this user is currently in a room, and builds the
 * JSON text sent to invited members.
 */
package com.melrario;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * State of the multi-person video room shared across screens, and the invitation payload.
 */
public class TeamAVChatProfile {
    /**
     * Created eagerly, so sharedInstance never returns null and every screen sees the same flag.
     */
    private static final TeamAVChatProfile INSTANCE = new TeamAVChatProfile();

    private boolean teamAVChatting;

    public static TeamAVChatProfile sharedInstance() {
        return INSTANCE;
    }

    /**
     * Marks whether this user is in a room (true once a room is created or the room screen opens,
     * false when it closes).
     */
    public void setTeamAVChatting(boolean teamAVChatting) {
        this.teamAVChatting = teamAVChatting;
    }

    /**
     * JSON content of the invitation notification: {"room": room, "from": inviter, "members": [...]}.
     */
    public String buildContent(String room, String fromAccount, List<String> accounts) {
        JSONObject json = new JSONObject();
        json.put("room", room);
        json.put("from", fromAccount);
        // The list is written as a JSON array, for example ["a","b"] gives "members":["a","b"].
        json.put("members", accounts);
        return json.toJSONString();
    }
}
