/*
 * Weibo SDK settings: an app key, a redirect URL, and a scope string made by joining permission
 * names with commas.
 */
package com.garrivik.nine.widget;

public interface WeiBoConstants {
    String APP_KEY = "YOUR_WEIBO_APP_KEY";
    String REDIRECT_URL = "http://www.app.example";
    String SCOPE = "email,direct_messages_read,direct_messages_write,"
            + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog," + "invitation_write";
}
