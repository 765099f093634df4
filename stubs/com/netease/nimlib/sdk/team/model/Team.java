// Stand-in for the NetEase IM SDK (not served; cloud unreachable): a snapshot of a team as the signed-in account sees it.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Team {
    private final String id;
    private final String creator;
    private final Map<TeamFieldEnum, Serializable> fields;
    private final int memberCount;
    private final TeamMessageNotifyTypeEnum messageNotifyType;
    private final String introduce;
    private final String extServer;

    public Team(String id, String creator, Map<TeamFieldEnum, Serializable> fields, int memberCount,
            TeamMessageNotifyTypeEnum messageNotifyType, String introduce, String extServer) {
        this.id = id;
        this.creator = creator;
        this.fields = new HashMap<>(fields);
        this.memberCount = memberCount;
        this.messageNotifyType = messageNotifyType;
        this.introduce = introduce;
        this.extServer = extServer;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return (String) fields.get(TeamFieldEnum.Name);
    }

    public String getIcon() {
        return (String) fields.get(TeamFieldEnum.ICON);
    }

    public String getAnnouncement() {
        return (String) fields.get(TeamFieldEnum.Announcement);
    }

    /** What the app server created the team with (ServerApi.createTeam); null on teams the app creates. */
    public String getIntroduce() {
        return introduce;
    }

    /** The app server's ext text (ServerApi.createTeam); null on teams the app creates. */
    public String getExtServer() {
        return extServer;
    }

    public String getCreator() {
        return creator;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return messageNotifyType;
    }
}
