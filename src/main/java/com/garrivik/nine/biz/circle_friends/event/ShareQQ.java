/*
 * Carries one link string, fixed by the constructor since no setter exists.
 */
package com.garrivik.nine.biz.circle_friends.event;

/**
 * Asks the hosting screen to share the given link to QQ.
 */
public class ShareQQ {

    private String url;

    public ShareQQ(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
