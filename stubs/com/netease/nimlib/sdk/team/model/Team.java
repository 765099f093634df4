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

    public Team(String id, String creator, Map<TeamFieldEnum, Serializable> fields, int memberCount,
            TeamMessageNotifyTypeEnum messageNotifyType) {
        this.id = id;
        this.creator = creator;
        this.fields = new HashMap<>(fields);
        this.memberCount = memberCount;
        this.messageNotifyType = messageNotifyType;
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

    /** No field sets it here. */
    public String getIntroduce() {
        return null;
    }

    /** Set by the app server on real teams; no call here sets it. */
    public String getExtServer() {
        return null;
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
