// Stand-in for the NetEase IM SDK (not served; cloud unreachable): team notification of a changed field.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

import java.io.Serializable;

public class UpdateTeamAttachment extends NotificationAttachment {
    private final TeamFieldEnum field;
    private final Serializable value;

    public UpdateTeamAttachment(TeamFieldEnum field, Serializable value) {
        super(NotificationType.UpdateTeam);
        this.field = field;
        this.value = value;
    }

    public TeamFieldEnum getField() {
        return field;
    }

    public Object getValue() {
        return value;
    }
}
