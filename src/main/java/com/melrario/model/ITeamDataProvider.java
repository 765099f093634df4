package com.melrario.model;

/**
 * 多人音视频圈子成员信息提供者
 */
public abstract class ITeamDataProvider {
    /**
     * Returns a member's display name within a team, looked up by team id and account.
     */
    public abstract String getDisplayNameWithoutMe(String teamId, String account);

    public abstract String getTeamMemberDisplayName(String teamId, String account);

}
