// Stand-in for the NetEase IM SDK (not served; cloud unreachable): result of TeamService.createTeam.
package com.netease.nimlib.sdk.team.model;

public class CreateTeamResult {
    private final Team team;

    public CreateTeamResult(Team team) {
        this.team = team;
    }

    public Team getTeam() {
        return team;
    }
}
