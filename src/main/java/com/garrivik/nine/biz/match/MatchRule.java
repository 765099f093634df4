/*
 * Holds one match filter setting, which starts as All until setMatchFilter changes it to Filter or
 * back.
 */
package com.garrivik.nine.biz.match;

public class MatchRule {
    private MatchFilter matchFilter = MatchFilter.All;

    public MatchFilter getMatchFilter() {
        return matchFilter;
    }

    public void setMatchFilter(MatchFilter matchFilter) {
        this.matchFilter = matchFilter;
    }

    public enum MatchFilter {
        Filter,
        All
    }
}
