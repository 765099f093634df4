/*
 * Holds two boolean flags for a conversation, dontDisturb and top, both false until set.
 */
package com.garrivik.nine.biz.message.bean.model;

public class ConversationExt {
    private boolean dontDisturb;
    private boolean top;

    public boolean isDontDisturb() {
        return dontDisturb;
    }

    public void setDontDisturb(boolean dontDisturb) {
        this.dontDisturb = dontDisturb;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
