/*
 * Plain row model for CommentOfMomentCommentAdapter. The comments adapter creates two per quoted
 * reply, one for each line.
 */
package com.garrivik.nine.biz.circle_friends.bean.entity;

/**
 * One line of the quote shown under a reply: "@name" or the replied text.
 */
public class BBSBeanReply {

    private String name;

    public BBSBeanReply(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
